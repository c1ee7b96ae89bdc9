/*
 * Builds the account settings screen. INIT reads the logged-in user from SessionManager, labels
 * the role, shows or hides menu rows, and sends every row tap to onClick, which opens other
 * screens, web pages, a share sheet or confirmation dialogs. Logout and account deletion end the
 * same way: the session is cleared, cached Realm tables are wiped in one transaction, Firebase and
 * Google are signed out, and SplashScreen starts in a fresh task. Inviting friends stores a start
 * time in the session, and onResume later compares it with the current time to decide whether to
 * report the invite. The Realm instance opened in INIT lives as long as the activity and is closed
 * in onDestroy.
 */
package com.fenravia;

import android.app.UiModeManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import cc.cloudist.acplibrary.ACProgressConstant;
import cc.cloudist.acplibrary.ACProgressFlower;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.fenravia.Appointment.AppointmentListActivity;
import com.fenravia.Bidding.BiddingListActivity;
import com.fenravia.Chat.InboxActivity;
import com.fenravia.Purchase.EditSubscription;
import com.fenravia.Realm.BuyerObject;
import com.fenravia.Realm.LenderObject;
import com.fenravia.Realm.LenderRole;
import com.fenravia.Realm.Locations;
import com.fenravia.Realm.OwnerObject;
import com.fenravia.Realm.SellerObject;
import com.fenravia.Realm.TenantObject;
import com.fenravia.Realm.buyer;
import com.fenravia.Realm.lender;
import com.fenravia.Utils.Network_Detector;
import com.fenravia.Utils.SessionManager;
import com.fenravia.Utils.Webservice;
import com.fenravia.customfonts.MyTextView;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;

import io.realm.Realm;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One click listener serves every menu row and the close icon, and onClick tells them apart by
 * view id.
 */
public class SettingsActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Menu rows are looked up in INIT, and each one registers this activity as its click listener,
     * so a new row needs both a lookup and a branch in onClick.
     */
    LinearLayout ll_invite_frds, ll_appearence, ll_logout, ll_myprofile, ll_appoinment,ll_resetpassword,ll_fav,ll_contactus,ll_myinbox,ll_delete_account,ll_fenravia_conn,ll_landlord_owner;
    LinearLayout ll_bidding,ll_helpcenter, ll_privacypolicy,ll_mysubscription;
    private UiModeManager uiModeManager;
    /**
     * Opened in INIT and used by the logout and delete transactions, so it has to stay open until
     * the activity finishes; onDestroy closes it.
     */
    Realm realm;
    /**
     * Source of the logged-in user's name, role, id and login type, and storage for the invite
     * start time that onClick writes and onResume reads.
     */
    SessionManager sm;
    MyTextView profile_role, profile_name;
    /**
     * Used only to sign out of Google during logout and account deletion.
     */
    GoogleSignInClient googleSignInClient;
    /**
     * Used only to check for a signed-in user and sign out during logout and account deletion.
     */
    FirebaseAuth firebaseAuth;
    ImageView image_close;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout has to be set before INIT, because every findViewById call there looks up
        // views in this inflated layout and would return null otherwise.
        setContentView(R.layout.activity_settings);
        INIT();
    }

    /**
     * Sets up all the state for the screen. It expects sm.getUser() to return a user whose role
     * and login type are not null, because equalsIgnoreCase is called on them directly and would
     * throw otherwise.
     */
    private void INIT() {

        realm = Realm.getDefaultInstance();
        sm = new SessionManager(this);
        firebaseAuth = FirebaseAuth.getInstance();

        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.web_client_id))
                .requestEmail()
                .build();
        // The ID token request reads the web client id from a string resource, and the client
        // built here is kept only so that it can sign out later.
        googleSignInClient = GoogleSignIn.getClient(this, gso);

        profile_role = findViewById(R.id.profile_role);
        profile_name = findViewById(R.id.profile_name);

        image_close = findViewById(R.id.image_close);
        ll_logout = findViewById(R.id.ll_logout);
        ll_landlord_owner = findViewById(R.id.ll_landlord_owner);
        ll_invite_frds = findViewById(R.id.ll_invite_frds);
        ll_myprofile = findViewById(R.id.ll_myprofile);
        ll_fenravia_conn = findViewById(R.id.ll_fenravia_conn);
        ll_helpcenter = findViewById(R.id.ll_helpcenter);
        ll_fav = findViewById(R.id.ll_fav);
        ll_delete_account = findViewById(R.id.ll_delete_account);
        ll_myinbox = findViewById(R.id.ll_myinbox);
        ll_appoinment = findViewById(R.id.ll_appoinment);
        ll_bidding = findViewById(R.id.ll_bidding);
        ll_appearence = findViewById(R.id.ll_appearence);
        ll_resetpassword = findViewById(R.id.ll_resetpassword);
        ll_privacypolicy = findViewById(R.id.ll_privacypolicy);
        ll_mysubscription = findViewById(R.id.ll_mysubscription);
        ll_contactus = findViewById(R.id.ll_contactus);

        profile_name.setText(sm.getUser().getName());
        // Role "1" is labelled Buyer and hides the subscription row, and "2" is labelled Seller.
        // Any other code shows the role name stored with the user and hides both the bidding and
        // the landlord/owner rows. For example, role "17" gives "Role : " plus getIs_role_name(),
        // with both of those rows gone.
        if (sm.getUser().getRole().equalsIgnoreCase("1")) {
            profile_role.setText("Role : Buyer");
            ll_mysubscription.setVisibility(View.GONE);
            ll_bidding.setVisibility(View.VISIBLE);
        }
        else if (sm.getUser().getRole().equalsIgnoreCase("2")){
            profile_role.setText("Role : Seller");
            ll_bidding.setVisibility(View.VISIBLE);
        }
        else {
            profile_role.setText("Role : " + sm.getUser().getIs_role_name());
            ll_bidding.setVisibility(View.GONE);
            ll_landlord_owner.setVisibility(View.GONE);
        }

        if (sm.getUser().getRole().equalsIgnoreCase("24") || sm.getUser().getRole().equalsIgnoreCase("25") || sm.getUser().getRole().equalsIgnoreCase("2")
                ||(sm.getUser().getRole().equalsIgnoreCase("1"))){
            ll_fenravia_conn.setVisibility(View.GONE);
        } else {
            ll_fenravia_conn.setVisibility(View.GONE);
        }

        // Listeners are attached even to rows hidden above, so a row whose visibility is switched
        // back on needs no extra wiring.
        ll_logout.setOnClickListener(this);
        ll_myprofile.setOnClickListener(this);
        ll_fenravia_conn.setOnClickListener(this);
        image_close.setOnClickListener(this);
        ll_fav.setOnClickListener(this);
        ll_myinbox.setOnClickListener(this);
        ll_appearence.setOnClickListener(this);
        ll_resetpassword.setOnClickListener(this);
        ll_privacypolicy.setOnClickListener(this);
        ll_contactus.setOnClickListener(this);
        ll_appoinment.setOnClickListener(this);
        ll_delete_account.setOnClickListener(this);
        ll_bidding.setOnClickListener(this);
        ll_landlord_owner.setOnClickListener(this);
        ll_helpcenter.setOnClickListener(this);
        ll_mysubscription.setOnClickListener(this);
        ll_invite_frds.setOnClickListener(this);

        // The password reset row appears only when the login type is "1", and every other login
        // type hides it.
        if (sm.getUser().getLogin_type().equalsIgnoreCase("1")){
            ll_resetpassword.setVisibility(View.VISIBLE);
        } else {
            ll_resetpassword.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_logout) {
            confirmLogout();
        } else if (view.getId() == R.id.ll_appearence) {
            setAppearence();
        } else if (view.getId() == R.id.ll_invite_frds) {
            // The share sheet is offered only when a network is available; otherwise a toast is
            // shown and no time is stored.
            if (Network_Detector.isNetworkStatusAvialable(SettingsActivity.this)) {
                try{
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    // The subject is the app name and the body is fixed promotional text with
                    // store download addresses, sent as plain text.
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "\n"+ "Download Fenravia and save big on realtor fees" +" \u2013 "+ "it\u2019s free! List your property in just 3 easy steps and start connecting with buyers and real estate professionals.\n" + "\n Apple users, please click here to download: https://apps.apple.com/us/app/fenravia/id6446809326" + "\n\n Android users, please click here: https://play.google.com/store/apps/details?id=" + "com.fenravia" +"\n\n");
                    // createChooser shows the app picker every time instead of reusing a default
                    // share target.
                    startActivity(Intent.createChooser(sendIntent, "Invite Friends Using!"));
                }catch (Exception e){

                }
                // The start time is saved after the chooser call whether or not it succeeded, and
                // onResume measures from this value when the user comes back.
                Date currentTime = Calendar.getInstance().getTime();
                long start_time = currentTime.getTime();
                sm.setTime(start_time);
            } else {
                Toast.makeText(SettingsActivity.this, R.string.internet_error, Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.ll_mysubscription) {
            startActivity(new Intent(SettingsActivity.this, EditSubscription.class));
        } else if (view.getId() == R.id.ll_myprofile) {
            Intent intent = new Intent(SettingsActivity.this, ProfileActivity.class);
            // The numeric user id goes into the extra as a String, converted with String.valueOf.
            intent.putExtra("user_id", String.valueOf(sm.getUser().getId()));
            startActivity(intent);
        } else if (view.getId() == R.id.ll_fenravia_conn) {
            // Roles "1" and "25" start the chain at lenders (role_id "3"), then AskForEscrowOfficer,
            // then AskForAttorney. Other roles skip lenders and start at escrow. "Cancel" on
            // the first dialog finishes this screen instead of only closing the dialog.
            if (sm.getUser().getRole().equalsIgnoreCase("1") || sm.getUser().getRole().equalsIgnoreCase("25")) {
                new AlertDialog.Builder(this)
                        .setMessage(getString(R.string.fenravia_connection_buyer_tenant))
                        .setCancelable(false)
                        .setPositiveButton("Accept", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                new AlertDialog.Builder(SettingsActivity.this)
                                        .setMessage("Do you want to connect with a lender or mortgage provider?")
                                        .setCancelable(false).setTitle("Fenravia Connection")
                                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                Intent intent = new Intent(SettingsActivity.this, LenderListActivity.class);
                                                // Each step of this chain opens the same list
                                                // screen, and only the role_id and name extras
                                                // change between provider types.
                                                intent.putExtra("role_id", "3");
                                                intent.putExtra("name", "Lenders / Mortgage Company");
                                                startActivity(intent);
                                            }
                                        })
                                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                AskForEscrowOfficer();
                                            }
                                        }).show();
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                finish();
                            }
                        }).show();
            } else {
                // For other roles, the second dialog repeats AskForEscrowOfficer's text, role_id
                // and name inline, so a change to one should be copied to the other.
                new AlertDialog.Builder(this)
                        .setMessage(getString(R.string.fenravia_connection_seller_owner))
                        .setCancelable(false)
                        .setPositiveButton("Accept", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                new AlertDialog.Builder(SettingsActivity.this)
                                        .setMessage("Do you want to connect with Title company or ESCROW officer?")
                                        .setCancelable(false).setTitle("Fenravia Connection")
                                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                Intent intent = new Intent(SettingsActivity.this, LenderListActivity.class);
                                                intent.putExtra("role_id", "17");
                                                intent.putExtra("name", "ESCROW Officers");
                                                startActivity(intent);
                                            }
                                        })
                                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                AskForAttorney();
                                            }
                                        })
                                        .show();
                            }
                        })
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                finish();
                            }
                        }).show();
            }
        } else if (view.getId() == R.id.ll_landlord_owner) {
            // The landlord/owner row can only be tapped for roles "1" and "2", because INIT hides
            // it for every other role.
            startActivity(new Intent(SettingsActivity.this, TenantLandlordActivity.class));
        } else if (view.getId() == R.id.ll_appoinment) {
            Intent intent = new Intent(SettingsActivity.this, AppointmentListActivity.class);
            // As with the profile row, the current user's id goes in as a String extra.
            intent.putExtra("user_id", String.valueOf(sm.getUser().getId()));
            startActivity(intent);
        } else if (view.getId() == R.id.ll_bidding) {
            Intent intent = new Intent(SettingsActivity.this, BiddingListActivity.class);
            intent.putExtra("user_id", String.valueOf(sm.getUser().getId()));
            startActivity(intent);
        } else if (view.getId() == R.id.ll_privacypolicy) {
            // Privacy, help and contact pages open in an external browser through ACTION_VIEW,
            // with no network check, unlike invite and delete.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://realty-app.example/privacy-policy.php"));
            startActivity(browserIntent);
        } else if (view.getId() == R.id.ll_helpcenter) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://realty-app.example/terms.php"));
            startActivity(browserIntent);
        } else if (view.getId() == R.id.ll_contactus) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://realty-app.example/contact-us.php"));
            startActivity(browserIntent);
        } else if (view.getId() == R.id.ll_myinbox) {
            startActivity(new Intent(SettingsActivity.this, InboxActivity.class));
        } else if (view.getId() == R.id.ll_fav) {
            startActivity(new Intent(SettingsActivity.this, MyFavouritesActivity.class));
        } else if (view.getId() == R.id.ll_resetpassword) {
            startActivity(new Intent(SettingsActivity.this, ResetPasswordActivity.class));
        }else if (view.getId() == R.id.image_close) {
            // The close icon behaves the same as the system back action.
            onBackPressed();
        } else if (view.getId() == R.id.ll_delete_account) {
            // The dialog cannot be cancelled, so only Yes or No closes it, and No uses a null
            // listener that just dismisses.
            new AlertDialog.Builder(SettingsActivity.this)
                    .setMessage("Are you sure? Deleting your account will remove all account information. This action cannot be undone").setCancelable(false)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, int id) {
                            // The network is checked only after Yes is tapped; without a network
                            // only a toast appears and no delete request is sent.
                            if (Network_Detector.isNetworkStatusAvialable(SettingsActivity.this)) {
                                dialog.dismiss();
                                DeleteAccount();
                            } else {
                                Toast.makeText(SettingsActivity.this, R.string.internet_error, Toast.LENGTH_SHORT).show();
                            }
                        }
                    })
                    .setNegativeButton("No", null).show();
        }
    }

    /**
     * Second step of the buyer/tenant chain. "Yes" lists escrow officers (role_id "17"), and "No"
     * moves on to AskForAttorney.
     */
    private void AskForEscrowOfficer(){
        new AlertDialog.Builder(SettingsActivity.this)
                .setMessage("Do you want to connect with Title company or ESCROW officer?")
                .setCancelable(false).setTitle("Fenravia Connection")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(SettingsActivity.this, LenderListActivity.class);
                        intent.putExtra("role_id", "17");
                        intent.putExtra("name", "ESCROW Officers");
                        startActivity(intent);
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        AskForAttorney();
                    }
                }).show();
    }
    /**
     * Last step of both chains, with role_id "16". Unlike the "No" buttons in earlier steps, which
     * move on, Cancel here finishes the settings screen. Yes opens the list and leaves this screen
     * on the back stack.
     */
    private void AskForAttorney(){
        new AlertDialog.Builder(SettingsActivity.this)
                .setMessage("Do you want to connect with Real estate Attorneys?")
                .setCancelable(false).setTitle("Fenravia Connection")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(SettingsActivity.this, LenderListActivity.class);
                        intent.putExtra("role_id", "16");
                        intent.putExtra("name", "Attorney Services");
                        startActivity(intent);
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                    }
                }).show();
    }

    /**
     * Shows a blocking spinner, posts the user id to the delete_profile endpoint, and only a
     * status of "1" triggers the local teardown. Any other status, or a network error, just
     * dismisses the spinner and leaves the session and the screen as they were, with no message to
     * the user.
     */
    private void DeleteAccount() {
        final ACProgressFlower dialog = new ACProgressFlower.Builder(this).direction(ACProgressConstant.DIRECT_CLOCKWISE).themeColor(Color.WHITE).text("").fadeColor(Color.DKGRAY).build();
        dialog.show();
        // With cancelable turned off, the back button cannot dismiss the spinner while the request
        // is running.
        dialog.setCancelable(false);

        JSONObject parameter = new JSONObject();
        try {
            // On a freshly created object, accumulate stores a single value just like put, so the
            // body is {"user_id": <id>}.
            parameter.accumulate("user_id", sm.getUser().getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AndroidNetworking.post(Webservice.delete_profile)
                .addJSONObjectBody(parameter)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        dialog.dismiss();
                        // optString returns an empty string when status is missing, so a response
                        // without a status counts as a failure.
                        if (response.optString("status").equalsIgnoreCase("1")) {
                            // The session is cleared first, and after that the Realm wipe and the
                            // sign-outs run, all before SplashScreen starts.
                            sm.clear_session();
                            // As in confirmLogout, plus lender. A new Realm class has to be added
                            // to each list separately.
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    realm.clear(buyer.class);
                                    realm.clear(BuyerObject.class);
                                    realm.clear(SellerObject.class);
                                    realm.clear(lender.class);
                                    realm.clear(LenderObject.class);
                                    realm.clear(OwnerObject.class);
                                    realm.clear(TenantObject.class);
                                    realm.clear(Locations.class);
                                    realm.clear(LenderRole.class);
                                }
                            });
                            // Firebase is signed out only when it has a current user, while the
                            // Google sign-out is always called and its result is not awaited
                            // before the restart.
                            if (firebaseAuth.getCurrentUser() != null) {
                                firebaseAuth.signOut();
                            }
                            googleSignInClient.signOut();
                            Intent intent1 = new Intent(SettingsActivity.this, SplashScreen.class);
                            // NEW_TASK with CLEAR_TASK removes every activity in the task before
                            // SplashScreen starts, and finish() then removes this screen.
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent1);
                            finish();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // On a network or server error only the spinner closes, and the account
                        // and session stay intact.
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Reads the night bit of the current configuration and sets the opposite AppCompat default
     * mode, which AppCompat then applies to its activities. For example, uiMode 0x21 masked with
     * 0x30 gives 0x20 (NIGHT_YES), which selects MODE_NIGHT_NO.
     */
    private void setAppearence() {
        int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // Any other masked value, such as UI_MODE_NIGHT_UNDEFINED, matches no case and leaves the
        // mode unchanged.
        switch (currentNightMode) {
            case Configuration.UI_MODE_NIGHT_NO:
                // Night mode is not active, we're using the light theme
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            case Configuration.UI_MODE_NIGHT_YES:
                // Night mode is active, we're using dark theme
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
        }
    }

    /**
     * Logs out locally with no server call, using the same teardown and restart as a successful
     * account deletion.
     */
    public void confirmLogout() {
        new AlertDialog.Builder(SettingsActivity.this)
                .setMessage("Are you sure you want to Logout?").setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, int id) {
                        // Any exception thrown during teardown is caught and ignored, so the steps
                        // after the failing one are skipped and the user stays on this screen.
                        try {
                            // The dialog is dismissed before teardown so it does not stay attached
                            // to an activity that is about to finish.
                            dialog.dismiss();
                            sm.clear_session();
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    realm.clear(buyer.class);
                                    realm.clear(BuyerObject.class);
                                    realm.clear(SellerObject.class);
                                    realm.clear(LenderObject.class);
                                    realm.clear(OwnerObject.class);
                                    realm.clear(TenantObject.class);
                                    realm.clear(Locations.class);
                                    realm.clear(LenderRole.class);
                                }
                            });
                            if (firebaseAuth.getCurrentUser() != null) {
                                firebaseAuth.signOut();
                            }
                            googleSignInClient.signOut();
                            Intent intent1 = new Intent(SettingsActivity.this, SplashScreen.class);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent1);
                            finish();
                        } catch (Exception ignored) {
                        }
                    }
                })
                .setNegativeButton("No", null).show();
    }

    @Override
    protected void onResume() {
        // onResume also runs on first start and on every other return, and a stored time of zero
        // or less means no invite is pending.
        if (sm.getTime() > 0) {
            Date date_1 = new Date(sm.getTime());
            // The stored time is cleared before the check, so one share is reported at most once
            // even if onResume runs again.
            sm.clear_invitedtime();
            Date date = Calendar.getInstance().getTime();
            long end_time = date.getTime();
            // Report the invite when more than 10 seconds passed since the share screen was opened
            if (TimeUnit.MILLISECONDS.toSeconds(end_time - date_1.getTime()) > 10) {

                JSONObject parameter = new JSONObject();
                try {
                    parameter.accumulate("user_id", sm.getUser().getId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                AndroidNetworking.post(Webservice.post_invite)
                        .addJSONObjectBody(parameter)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                // Only roles "2" and "25" see the server's message; for the other
                                // roles a successful post is silent.
                                if (sm.getUser().getRole().equalsIgnoreCase("2") || sm.getUser().getRole().equalsIgnoreCase("25")) {
                                    Toast.makeText(SettingsActivity.this, response.optString("message"), Toast.LENGTH_SHORT).show();
                                }
                            }

                            // Errors are dropped silently, and since the stored time is already
                            // cleared, a failed report is not retried.
                            @Override
                            public void onError(ANError anError) {

                            }
                        });
            }
        }
        // super.onResume runs only after the invite check has finished.
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The null and isClosed guard keeps close from running on a Realm that was never opened or
        // is already closed.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroy();
    }
}
