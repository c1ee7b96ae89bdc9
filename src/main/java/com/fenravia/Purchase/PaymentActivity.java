/*
 * Plan-selection screen whose layout and prices depend on the session user's role. On create it
 * opens a Realm instance, builds Firebase and Google sign-in clients for logout, and reads the
 * receiver and isFromEditSub extras. It then shows either the monthly/yearly panel with
 * role-specific prices or the weekly/three-month/yearly panel. Each plan button picks a product id
 * and amount and starts SubscriptionActivity with period extras; the three so buttons also finish
 * this screen. Logout clears the session, the local Realm tables and both sign-ins, then restarts
 * at SplashScreen in a fresh task, and onDestroy closes the Realm instance.
 */
package com.fenravia.Purchase;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.fenravia.R;
import com.fenravia.Realm.BuyerObject;
import com.fenravia.Realm.LenderObject;
import com.fenravia.Realm.LenderRole;
import com.fenravia.Realm.Locations;
import com.fenravia.Realm.OwnerObject;
import com.fenravia.Realm.SellerObject;
import com.fenravia.Realm.TenantObject;
import com.fenravia.Realm.buyer;
import com.fenravia.SplashScreen;
import com.fenravia.Utils.SessionManager;
import com.fenravia.customfonts.MyButton;
import com.fenravia.customfonts.MyTextView;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Plan picker. It shows prices by user role and starts SubscriptionActivity with a product id, an
 * amount, a period code and an ISO-8601 period such as P1M.
 */
public class PaymentActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The list is rebuilt on every plan click with exactly one id, and only element 0 is ever
     * sent.
     */
    List<String> productIds;
    MyButton monthly_button, yearly_button, btn_logout, btn_so_weekly, btn_so_monthly, btn_so_yearly;
    FirebaseAuth firebaseAuth;
    GoogleSignInClient googleSignInClient;
    /**
     * The instance is opened in INit and closed in onDestroy. The logout transaction runs on this
     * same instance, so it must still be open when Yes is tapped.
     */
    Realm realm;
    SessionManager sm;
    /**
     * The three so plan buttons forward these values to SubscriptionActivity. A non-empty
     * receiver_name also makes the close icon go back one screen instead of calling
     * finishAffinity.
     */
    String receiver_name, receiver_id;
    /**
     * Set from the extra sent by EditSubscription; when true it hides logout and makes the close
     * icon act as Back.
     */
    Boolean isFromEditSub;
    ImageView image_close;
    TextView txv_payment_hint;
    LinearLayout ll_seller_owner, ll_others;
    MyTextView txv_lender_yearly, txv_lender_monthly, txv_strike;

    @Override
    public void onBackPressed() {

        // The method only delegates to the default Back behaviour; the close icon calls it to pop
        // this screen.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        INit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an INit that threw before realm was assigned, and isClosed avoids
        // closing the instance twice.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    private void INit() {
        sm = new SessionManager(PaymentActivity.this);
        realm = Realm.getDefaultInstance();
        firebaseAuth = FirebaseAuth.getInstance();

        // This screen builds the Google client only so it can call signOut on logout; no sign-in
        // is started from here.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.web_client_id))
                .requestEmail()
                .build();

// Build a GoogleSignInClient with the options specified by gso.
        googleSignInClient = GoogleSignIn.getClient(PaymentActivity.this, gso);

        receiver_name = getIntent().getStringExtra("receiver_name");

        receiver_id = getIntent().getStringExtra("receiver_id");



        // The flag defaults to false when the extra is absent, so a plain launch keeps logout
        // visible.
        isFromEditSub=getIntent().getBooleanExtra("isFromEditSub",false);
        btn_logout = findViewById(R.id.btn_logout);
        btn_so_weekly = findViewById(R.id.btn_so_weekly);
        btn_so_monthly = findViewById(R.id.btn_so_monthly);
        btn_so_yearly = findViewById(R.id.btn_so_yearly);
        yearly_button = findViewById(R.id.btn_yearly);
        monthly_button = findViewById(R.id.btn_monthly);
        image_close = findViewById(R.id.image_close);
        txv_payment_hint = findViewById(R.id.txv_payment_hint);
        txv_strike = findViewById(R.id.txv_strike);
        txv_lender_yearly = findViewById(R.id.txv_lender_yearly);
        txv_lender_monthly = findViewById(R.id.txv_lender_monthly);
        ll_seller_owner = findViewById(R.id.ll_seller_owner);
        ll_others = findViewById(R.id.ll_others);

        // OR-ing in STRIKE_THRU_TEXT_FLAG keeps the existing paint flags and draws txv_strike
        // crossed out, shown beside the yearly price.
        txv_strike.setPaintFlags(txv_strike.getPaintFlags() |Paint.STRIKE_THRU_TEXT_FLAG);

        if (isFromEditSub){
            btn_logout.setVisibility(View.GONE);
        }
        image_close = findViewById(R.id.image_close);
        image_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Order matters here. A non-empty receiver name, or entry from EditSubscription,
                // goes back one screen. Otherwise finishAffinity closes this activity and the
                // activities below it in the task that share its affinity, so no earlier screen is
                // returned to. A receiver name of length 0 counts as absent.
                if (receiver_name!=null && receiver_name.length()>0){
                    onBackPressed();
                }else{
                    if (isFromEditSub){
                        onBackPressed();
                    }else {
                        finishAffinity();
                    }

                }
            }
        });
        btn_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmLogout();
            }
        });
        monthly_button.setOnClickListener(this);
        yearly_button.setOnClickListener(this);
        btn_so_weekly.setOnClickListener(this);
        btn_so_monthly.setOnClickListener(this);
        btn_so_yearly.setOnClickListener(this);

        // The hint defaults to the user's profile_info; roles 25 and 2 overwrite it below with a
        // fixed membership text.
        txv_payment_hint.setText(sm.getUser().getProfile_info());
        // Roles are compared as strings. Roles 3, 13 and 17 get the monthly/yearly panel at
        // 9.99/79.99 with 119.99 struck through. Roles 25 and 2 get the other panel, with no price
        // text set here. Any other role gets the monthly/yearly panel at 2.99/24.99 with 35.99
        // struck through. A null role throws on the first comparison.
        if (sm.getUser().getRole().equalsIgnoreCase("3")) {
            ll_others.setVisibility(View.VISIBLE);
            ll_seller_owner.setVisibility(View.GONE);
            txv_lender_monthly.setText("$9.99");
            txv_lender_yearly.setText("$79.99");
            txv_strike.setText("$119.99");
        }else  if  (sm.getUser().getRole().equalsIgnoreCase("13")) {
            ll_others.setVisibility(View.VISIBLE);
            ll_seller_owner.setVisibility(View.GONE);
            txv_lender_monthly.setText("$9.99");
            txv_lender_yearly.setText("$79.99");
            txv_strike.setText("$119.99");
        }else  if  (sm.getUser().getRole().equalsIgnoreCase("17")) {
            ll_others.setVisibility(View.VISIBLE);
            ll_seller_owner.setVisibility(View.GONE);
            txv_lender_monthly.setText("$9.99");
            txv_lender_yearly.setText("$79.99");
            txv_strike.setText("$119.99");
        }else  if  (sm.getUser().getRole().equalsIgnoreCase("25")) {
            ll_others.setVisibility(View.GONE);
            ll_seller_owner.setVisibility(View.VISIBLE);
            txv_payment_hint.setText("Become a Fenravia member. You can chat with the users, schedule appointments with real estate providers");

        }else  if  (sm.getUser().getRole().equalsIgnoreCase("2")) {
            ll_others.setVisibility(View.GONE);
            ll_seller_owner.setVisibility(View.VISIBLE);
            txv_payment_hint.setText("Become a Fenravia member. You can chat with the users, schedule appointments with real estate providers");
        } else {
            txv_lender_monthly.setText("$2.99");
            txv_lender_yearly.setText("$24.99");
            txv_strike.setText("$35.99");
            ll_others.setVisibility(View.VISIBLE);
            ll_seller_owner.setVisibility(View.GONE);
        }


    }

    @Override
    public void onClick(View view) {

        // The monthly and yearly buttons map the role to a product id and an amount. Prices here
        // that differ from the labels set in INit would send SubscriptionActivity an amount other than
        // the one displayed.
        if (view.getId() == R.id.btn_monthly) {

            // Example: role "13" yields ret_monthly and 9.99, while role "25" or any unlisted role
            // yields others_monthly and the 2.99 default.
            productIds = new ArrayList<>();
            String amount = "2.99";
            if (sm.getUser().getRole().equalsIgnoreCase("3")) {
                productIds.add("lre_monthly");
                amount = "9.99";
            }else  if  (sm.getUser().getRole().equalsIgnoreCase("13")) {
                productIds.add("ret_monthly");
                amount = "9.99";
            }else  if  (sm.getUser().getRole().equalsIgnoreCase("17")) {
                productIds.add("esc_monthly");
                amount = "9.99";
            }else {
                productIds.add("others_monthly");
                amount = "2.99";
            }
            Intent i = new Intent(this, SubscriptionActivity.class);
            i.putExtra("product_id", productIds.get(0));
            i.putExtra("amount", amount);
            // period is a short code: 1 for weekly, 2 for monthly and the three-month plan, 3 for
            // yearly. SubscriptionPeriod carries the ISO-8601 length, and both are passed as
            // strings.
            i.putExtra("period", "2");
            i.putExtra("SubscriptionPeriod", "P1M");
            // This screen is not finished here, so Back from SubscriptionActivity returns to the
            // plan picker.
            startActivity(i);
        } else if (view.getId() == R.id.btn_yearly) {
            productIds = new ArrayList<>();

            // 24.99 is only the default. The three listed roles replace it with 79.99, and every
            // other role keeps it with others_yearly.
            String amount = "24.99";
            if (sm.getUser().getRole().equalsIgnoreCase("3")) {
                productIds.add("lre_yearly");
                amount = "79.99";
            }else  if  (sm.getUser().getRole().equalsIgnoreCase("13")) {
                productIds.add("ret_yearly");
                amount = "79.99";
            }else  if  (sm.getUser().getRole().equalsIgnoreCase("17")) {
                productIds.add("esc_yearly");
                amount = "79.99";
            }else {
                productIds.add("others_yearly");
            }
            Intent i = new Intent(this, SubscriptionActivity.class);
            i.putExtra("product_id", productIds.get(0));
            i.putExtra("amount", amount);
            i.putExtra("period", "3");
            i.putExtra("SubscriptionPeriod", "P1Y");
            startActivity(i);
        } else if (view.getId() == R.id.btn_so_weekly) {

            // The so plans use one fixed product id and price whatever the role. receiver_id and
            // receiver_name are forwarded as read, and they are null when the extras were absent.
            productIds = new ArrayList<>();
            String amount = "1.99";

            productIds.add("so_weekly");
            Intent i = new Intent(this, SubscriptionActivity.class);
            i.putExtra("product_id", productIds.get(0));
            i.putExtra("amount", amount);
            i.putExtra("period", "1");
            i.putExtra("isFromEditSub", isFromEditSub);
            i.putExtra("SubscriptionPeriod", "P1W");
            i.putExtra("receiver_id", receiver_id);
            i.putExtra("receiver_name", receiver_name);
            startActivity(i);

            // finish() removes this screen, so Back from SubscriptionActivity skips the plan
            // picker.
            finish();
        } else if (view.getId() == R.id.btn_so_monthly) {

            productIds = new ArrayList<>();
            String amount = "9.99";

            productIds.add("so_3_month");
            Intent i = new Intent(this, SubscriptionActivity.class);
            i.putExtra("product_id", productIds.get(0));
            i.putExtra("amount", amount);
            i.putExtra("period", "2");
            i.putExtra("isFromEditSub", isFromEditSub);
            // The button named btn_so_monthly buys the three-month plan, sending P3M with period
            // code 2 and 9.99.
            i.putExtra("SubscriptionPeriod", "P3M");
            i.putExtra("receiver_id", receiver_id);
            i.putExtra("receiver_name", receiver_name);
            startActivity(i);

            finish();
        } else if (view.getId() == R.id.btn_so_yearly) {

            productIds = new ArrayList<>();
            String amount = "24.99";

            productIds.add("so_yearly");
            Intent i = new Intent(this, SubscriptionActivity.class);
            i.putExtra("product_id", productIds.get(0));
            i.putExtra("amount", amount);
            // The so yearly plan shares the yearly period code 3 and P1Y with the role-based
            // yearly button, but uses its own so_yearly id and 24.99.
            i.putExtra("period", "3");
            i.putExtra("SubscriptionPeriod", "P1Y");
            i.putExtra("receiver_id", receiver_id);
            i.putExtra("receiver_name", receiver_name);
            startActivity(i);
            finish();
        }
    }

    /**
     * setCancelable(false) means only Yes or No closes the dialog; No passes a null listener, so
     * it just dismisses.
     */
    public void confirmLogout() {
        new AlertDialog.Builder(PaymentActivity.this)
                .setMessage("Are you sure you want to Logout?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        try {

                            dialog.dismiss();
                            // The session is cleared first. All the Realm tables listed below are
                            // then emptied in one transaction, which commits every clear together.
                            sm.clear_session();

                            // Any exception in these steps lands in the empty catch, so a failure
                            // part way skips the remaining sign-outs and the restart with no
                            // message.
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

                            // Firebase signOut runs only when a Firebase user exists. The Google
                            // client's signOut is called either way, and the Task it returns is
                            // not waited on before the restart.
                            if (firebaseAuth.getCurrentUser() != null) {
                                firebaseAuth.signOut();
                            }
                            googleSignInClient.signOut();
                            Intent intent = new Intent(PaymentActivity.this, SplashScreen.class);
                            // NEW_TASK with CLEAR_TASK removes every activity in the task before
                            // SplashScreen starts, and finish() then removes this screen.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();

                        } catch (Exception e) {
                        }
                    }
                })
                .setNegativeButton("No", null)
                .show();

    }
}
