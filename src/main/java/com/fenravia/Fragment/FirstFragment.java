/*
 * Runs the first sign-up step: it takes an email, name and password from the form, or gets an
 * identity through Google sign-in or a Firebase OAuth provider, and then asks the check_email web
 * service whether that email is free. A free email turns into a SignUpDetails saved in
 * SessionManager, and RegisterActivity is asked to show step 1. A taken email shows an error and,
 * on the social paths, signs the user out again. The Google path runs from onClick through
 * startActivityForResult, onActivityResult and firebaseAuthWithGoogle to CheckEmailExistOrNot,
 * passing name, email, firebaseAuth, firebaseUser and the progress dialog along in fields.
 */
package com.fenravia.Fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cc.cloudist.acplibrary.ACProgressConstant;
import cc.cloudist.acplibrary.ACProgressFlower;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.fenravia.Model.SignUpDetails;
import com.fenravia.R;
import com.fenravia.RegisterActivity;
import com.fenravia.Utils.Network_Detector;
import com.fenravia.Utils.SessionManager;
import com.fenravia.Utils.Webservice;
import com.fenravia.customfonts.MyButton;
import com.fenravia.customfonts.MyEditText;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.auth.OAuthProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single onClick handles all four clickable views, telling them apart by view id.
 */
public class FirstFragment extends Fragment implements View.OnClickListener {
    View view;
    MyEditText edt_email, edt_name, edt_password, edt_cnfm_pass;
    MyButton btn_next, btn_back;
    RelativeLayout google_login, apple_login;

    private GoogleSignInClient googleSignInClient;
    /**
     * Request code for the Google sign-in intent; onActivityResult handles only results that carry
     * it.
     */
    private static final int RC_SIGN_IN = 1;
    SessionManager sm;
    /**
     * Shared progress dialog: each attempt builds a new one, and whichever callback ends that
     * attempt dismisses it.
     */
    ACProgressFlower acProgressFlower;
    /**
     * Login type sent in the latest check_email request: "1" for the form, "2" for the OAuth
     * provider path and "3" for the Google path.
     */
    String logintype;
    /**
     * Set to true when the form path finds the email already taken.
     */
    boolean error = false;
    /**
     * Filled from the Google account or the Firebase user before the email check runs.
     */
    String name, email, idToken;
    FirebaseUser firebaseUser;
    FirebaseAuth firebaseAuth;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        view = inflater.inflate(R.layout.signup_layout1, container, false);
        // Resize mode shrinks the window when the keyboard opens, so the lower fields and buttons
        // stay reachable.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // INit looks its views up in view, so it must run after the inflate above.
        INit();
        return view;
    }


    private void INit() {
        // The ID token is requested because firebaseAuthWithGoogle builds its Firebase credential
        // from account.getIdToken(); without requestIdToken that value is null.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.web_client_id))
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(getActivity(), gso);
        sm = new SessionManager(getContext());
        edt_email = (MyEditText) view.findViewById(R.id.edt_email);
        edt_name = (MyEditText) view.findViewById(R.id.edt_name);
        edt_password = (MyEditText) view.findViewById(R.id.edt_password);
        edt_cnfm_pass = (MyEditText) view.findViewById(R.id.edt_cnfm_pass);


        btn_next = (MyButton) view.findViewById(R.id.btn_next);
        btn_back = (MyButton) view.findViewById(R.id.btn_back);
        google_login = view.findViewById(R.id.google_login);
        apple_login = view.findViewById(R.id.apple_login);


        btn_next.setOnClickListener(this);
        btn_back.setOnClickListener(this);
        google_login.setOnClickListener(this);
        apple_login.setOnClickListener(this);

        // Only checks connectivity once the trimmed email is longer than 3 characters. Typing
        // "abcd" (length 4) triggers the check, and while offline every further edit shows the
        // toast again.
        edt_email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() > 3) {

                    boolean res = Network_Detector.isNetworkStatusAvialable(getActivity());
                    if (!res) {
                        Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }


    /**
     * Form path. It posts {"email": trimmed text, "login_type": logintype}. A status of "0" sets
     * an error on the field. Any other status saves the form values with login type fixed at "1"
     * and empty ref and chat ids, then advances. The edt_email parameter hides the field of the
     * same name.
     */
    public void CheckEmailAlreadyExistorNot(MyEditText edt_email, String logintype) {
        acProgressFlower = new ACProgressFlower.Builder(getActivity())
                .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                .themeColor(Color.WHITE)
                .text("")
                .fadeColor(Color.DKGRAY).build();
        acProgressFlower.show();
        // Not cancelable, so the user cannot dismiss it while the request is pending; only the
        // listener callbacks dismiss it.
        acProgressFlower.setCancelable(false);

        JSONObject json = new JSONObject();
        try {
            // On a fresh JSONObject, accumulate simply stores the value. If it throws, the request
            // still goes out without that key.
            json.accumulate("email", edt_email.getText().toString().trim());
            json.accumulate("login_type", logintype);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.logintype = logintype;
        AndroidNetworking.post(Webservice.check_email)
                .addJSONObjectBody(json)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Dismissed first, so the dialog closes whatever the response holds.
                        acProgressFlower.dismiss();
                        try {

                            String status = response.getString("status");
                            // A status of "0" means the email is already registered. A response
                            // with no "status" throws JSONException, which is caught, and the step
                            // does not advance.
                            if (status.equalsIgnoreCase("0")) {
                                edt_email.setError("EmailId Already Exist");

                                error = true;

                            } else {


                                SignUpDetails signUpDetails = new SignUpDetails();
                                signUpDetails.setEmail(edt_email.getText().toString().trim());
                                // The name is kept exactly as typed, while the email and password
                                // are trimmed.
                                signUpDetails.setName(edt_name.getText().toString());
                                signUpDetails.setPassword(edt_password.getText().toString().trim());
                                signUpDetails.setLogintype("1");
                                signUpDetails.setRef_id("");
                                signUpDetails.setChat_user_id("");

                                sm.SetUserSignUpDetails(signUpDetails);
                                // The response can arrive after the fragment has detached, so the
                                // activity is checked first. The cast assumes the host is
                                // RegisterActivity.
                                if (getActivity() != null) {
                                    ((RegisterActivity) getActivity()).UpdateFragment(1);
                                }


                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        // A network error only closes the dialog; the user stays on this step and
                        // sees no message.
                        acProgressFlower.dismiss();

                    }
                });
    }


    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.btn_next) {

            // The && chain short-circuits, so only the first failing check shows its error. With a
            // bad email, for example, the name is never checked.
            if (validateEmail() && validateName() && validatePassword() && ConfirmPassword()) {

                CheckEmailAlreadyExistorNot(edt_email, "1");
            }
        } else if (view.getId() == R.id.google_login) {

            boolean res = Network_Detector.isNetworkStatusAvialable(getActivity());
            if (res) {
                // Shown before the Google chooser opens. It is dismissed in onActivityResult's
                // catch or when firebaseAuthWithGoogle completes.
                acProgressFlower = new ACProgressFlower.Builder(getActivity())
                        .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                        .themeColor(Color.WHITE)
                        .text("")
                        .fadeColor(Color.DKGRAY).build();
                acProgressFlower.show();
                acProgressFlower.setCancelable(false);


                Intent signInIntent = googleSignInClient.getSignInIntent();
                // Calling the fragment's own startActivityForResult sends the result back to this
                // fragment's onActivityResult with RC_SIGN_IN.
                startActivityForResult(signInIntent, RC_SIGN_IN);
            } else {
                Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.apple_login) {
            boolean res = Network_Detector.isNetworkStatusAvialable(getActivity());
            if (res) {
                appleLoginNew();
            } else {
                Toast.makeText(getActivity(), R.string.internet_error, Toast.LENGTH_SHORT).show();
            }

        } else if (view.getId() == R.id.btn_back) {
            // Back closes the whole host activity; it does not go back through fragments.
            getActivity().finish();
        }
    }

    /**
     * Builds the "apple.com" OAuth provider with email and name scopes and starts Firebase's
     * provider sign-in flow from the host activity.
     */
    private void appleLoginNew() {

        OAuthProvider.Builder provider = OAuthProvider.newBuilder("apple.com");

        List<String> scopes =
                new ArrayList<String>() {
                    {
                        add("email");
                        add("name");
                    }
                };
        provider.setScopes(scopes);


        firebaseAuth = FirebaseAuth.getInstance();
        // Returns a task only when an earlier provider flow is still pending, for example after
        // the activity was recreated. Its listeners here do nothing.
        Task<AuthResult> pendingResultTask = firebaseAuth.getPendingAuthResult();
        if (pendingResultTask != null) {
            pendingResultTask
                    .addOnSuccessListener(
                            new OnSuccessListener<AuthResult>() {
                                @Override
                                public void onSuccess(AuthResult authResult) {
                                }
                            })
                    .addOnFailureListener(
                            new OnFailureListener() {
                                @Override
                                public void onFailure(@NonNull Exception e) {
                                }
                            });
        }

        // On success, the email is checked as on the Google path; a free one makes the Firebase
        // user's display name and email the sign-up details with login type "2". Both the chat id
        // and the ref id are the Firebase uid. The name and email can be null when the provider
        // withholds them.
        firebaseAuth
                .startActivityForSignInWithProvider(/* activity= */ getActivity(), provider.build())
                .addOnSuccessListener(
                        new OnSuccessListener<AuthResult>() {
                            @Override
                            public void onSuccess(AuthResult authResult) {
                                FirebaseUser user = authResult.getUser();
                                // getIdToken(false) returns a Task that uses the cached token and
                                // does not force a refresh.
                                Task<GetTokenResult> tokenTask = user.getIdToken(false);
                                idToken = tokenTask.toString();
                                name = user.getDisplayName();
                                email = user.getEmail();
                                firebaseUser = authResult.getUser();


                                // This path shows no dialog before the flow, so one is created
                                // here; CheckEmailExistOrNot dismisses it when the request
                                // finishes.
                                acProgressFlower = new ACProgressFlower.Builder(getActivity())
                                        .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                                        .themeColor(Color.WHITE)
                                        .text("")
                                        .fadeColor(Color.DKGRAY).build();
                                acProgressFlower.show();
                                acProgressFlower.setCancelable(false);

                                // The Firebase uid is passed as refId; CheckEmailExistOrNot also
                                // uses firebaseUser's uid as the chat id.
                                CheckEmailExistOrNot(email, name, user.getUid(), "2");
                            }
                        })
                .addOnFailureListener(
                        new OnFailureListener() {
                            // Failures, including the user closing the flow, end silently and show
                            // no message.
                            @Override
                            public void onFailure(@NonNull Exception e) {
                            }
                        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code get only the super call.
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when sign-in failed or was cancelled; the catch
                // closes the dialog the Google click opened.
                GoogleSignInAccount account = task.getResult(ApiException.class);


                // The Google account id, later passed as id, becomes the ref id in the saved
                // details.
                idToken = account.getId();
                name = account.getDisplayName();
                email = account.getEmail();

                firebaseAuth = FirebaseAuth.getInstance();
                // account.getIdToken() is the token requested through requestIdToken in INit.
                firebaseAuthWithGoogle(account.getIdToken(), account.getId());

            } catch (ApiException e) {
                acProgressFlower.dismiss();
                Toast.makeText(getActivity(), "Google Sign In failed", Toast.LENGTH_SHORT).show();

            }
        }
    }


    private void firebaseAuthWithGoogle(String idToken, String id) {

        // The credential uses only the ID token; the access token argument is null.
        AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);

        firebaseAuth.signInWithCredential(credential)
                .addOnCompleteListener(getActivity(), new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        // Closed before the check runs, so this path shows no progress dialog
                        // while check_email is in flight.
                        acProgressFlower.dismiss();
                        // A failed Firebase sign-in ends here with no message.
                        if (task.isSuccessful()) {
                            firebaseUser = firebaseAuth.getCurrentUser();

                            // Login type "3" marks the Google path.
                            CheckEmailExistOrNot(email, name, id, "3");
                        }
                    }
                });
    }


    /**
     * Email check shared by both social paths. A taken email shows a toast and signs out of both
     * Google and Firebase, so the next attempt starts fresh. A free email saves the details with
     * an empty password and advances like the form path does.
     */
    private void CheckEmailExistOrNot(final String emailAddress, final String userName, final String refId, final String loginType) {
        JSONObject json = new JSONObject();
        try {
            json.accumulate("email", emailAddress);
            json.accumulate("login_type", loginType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.logintype = loginType;
        AndroidNetworking.post(Webservice.check_email)
                .addJSONObjectBody(json)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        acProgressFlower.dismiss();
                        try {

                            String status = response.getString("status");
                            if (status.equalsIgnoreCase("0")) {

                                Toast.makeText(getActivity(), "EmailID already exist", Toast.LENGTH_SHORT).show();
                                // Signing out of the Google client clears the chosen account, so
                                // the next sign-in intent asks for an account again. It also runs
                                // on the OAuth provider path.
                                googleSignInClient.signOut();
                                if (firebaseAuth.getCurrentUser() != null) {

                                    firebaseAuth.signOut();

                                }

                            } else {


                                SignUpDetails signUpDetails = new SignUpDetails();
                                signUpDetails.setEmail(emailAddress);
                                signUpDetails.setName(userName);
                                signUpDetails.setPassword("");
                                // Relies on firebaseUser having been set by the success callback
                                // that made this call.
                                signUpDetails.setChat_user_id(firebaseUser.getUid());
                                signUpDetails.setLogintype(loginType);
                                signUpDetails.setRef_id(refId);


                                sm.SetUserSignUpDetails(signUpDetails);
                                if (getActivity() != null) {
                                    ((RegisterActivity) getActivity()).UpdateFragment(1);
                                }

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        acProgressFlower.dismiss();

                    }
                });
    }

    /**
     * The trimmed length must be greater than 5, so "abcde" fails and "abcdef" passes.
     */
    public boolean validatePassword() {
        boolean b = false;
        if (edt_password.getText().toString().trim().length() > 5) {
            b = true;
        } else {
            edt_password.setError("Password must be 6 characters ");

            b = false;
        }

        return b;
    }

    public boolean ConfirmPassword() {
        boolean b = false;
        // Both values are trimmed before comparing, so "pass1 " and "pass1" count as a match.
        if (edt_password.getText().toString().trim().equals(edt_cnfm_pass.getText().toString().trim())) {
            b = true;
        } else {
            edt_cnfm_pass.setError("Password does not match");

            b = false;
        }

        return b;
    }

    public boolean validateName() {
        boolean b = false;
        // A name made only of spaces trims to length 0 and fails.
        if (edt_name.getText().toString().trim().length() > 0) {
            b = true;
        } else {
            edt_name.setError("Please enter Name");

            b = false;
        }

        return b;
    }

    public boolean validateEmail() {
        boolean a = false;
        if (edt_email.getText().toString().trim().matches("[a-zA-Z0-9._%+-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+")) {
            a = true;

        } else {
            edt_email.setError("Enter valid email");
            a = false;
        }
        return a;
    }

    /**
     * Requires a digit, a lowercase letter, one of @#$%^&+=!, no whitespace and at least 6
     * characters. "abc1@x" passes, while "abcdef1" fails for lack of a special character. The
     * pattern is compiled again on every call.
     */
    public static boolean isValidPassword(String str) {
        Pattern PASSWORD_PATTERN = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[@#$%^&+=!])(?=\\S+$).{6,}$");
        return PASSWORD_PATTERN.matcher(str).matches();
    }
}
