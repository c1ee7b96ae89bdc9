// Stand-in for Firebase Authentication (not served as a jar): one sign-in state per process.
// Email sign-in and account creation succeed with any password for that email. A Google credential
// signs in the email of its id token (a JWT whose payload holds "email" and maybe "name"). A
// provider sign-in (OAuthProvider, e.g. "apple.com") asks for the email in a dialog on the given
// activity. The current user is the last one signed in, with a uid derived from the email; signOut
// clears it. Task listeners run on the main thread (the real gms Task posts them there).
package com.google.firebase.auth;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputType;
import android.util.Base64;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class FirebaseAuth {

    public interface AuthStateListener {
        void onAuthStateChanged(@NonNull FirebaseAuth auth);
    }

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    @NonNull
    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    @Nullable
    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    @NonNull
    public Task<AuthResult> signInWithEmailAndPassword(@NonNull String email, @NonNull String password) {
        return signIn(email, null);
    }

    @NonNull
    public Task<AuthResult> createUserWithEmailAndPassword(@NonNull String email, @NonNull String password) {
        return signIn(email, null);
    }

    @NonNull
    public Task<AuthResult> signInWithCredential(@NonNull AuthCredential credential) {
        if (credential.idToken == null) {
            return Tasks.forException(new Exception("The credential has no id token"));
        }
        String[] parts = credential.idToken.split("\\.");
        if (parts.length < 2) {
            return Tasks.forException(new Exception("The id token is not a JWT"));
        }
        try {
            byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            JSONObject claims = new JSONObject(new String(payload, StandardCharsets.UTF_8));
            String email = claims.optString("email");
            if (email.isEmpty()) {
                return Tasks.forException(new Exception("The id token holds no email"));
            }
            return signIn(email, claims.has("name") ? claims.optString("name") : null);
        } catch (IllegalArgumentException | JSONException e) {
            return Tasks.forException(new Exception("The id token can't be read", e));
        }
    }

    /** No sign-in is ever left pending by an earlier run of the app. */
    @Nullable
    public Task<AuthResult> getPendingAuthResult() {
        return null;
    }

    /** Asks for the account's email (and name, when the scopes ask for it) in a dialog. */
    @NonNull
    public Task<AuthResult> startActivityForSignInWithProvider(@NonNull Activity activity, @NonNull OAuthProvider provider) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();

        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText emailField = new EditText(activity);
        emailField.setHint("Email");
        emailField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        layout.addView(emailField);
        EditText nameField = null;
        if (provider.scopes.contains("name")) {
            nameField = new EditText(activity);
            nameField.setHint("Name");
            layout.addView(nameField);
        }
        final EditText nameInput = nameField;

        new AlertDialog.Builder(activity)
                .setTitle("Sign in with " + provider.providerId)
                .setView(layout)
                .setPositiveButton("Sign in", (dialog, which) -> {
                    String email = emailField.getText().toString().trim();
                    if (email.isEmpty()) {
                        source.setException(new Exception("No email was given"));
                        return;
                    }
                    String name = nameInput == null ? null : nameInput.getText().toString().trim();
                    source.setResult(signInNow(email, name == null || name.isEmpty() ? null : name));
                })
                .setNegativeButton("Cancel", (dialog, which) -> dialog.cancel())
                .setOnCancelListener(dialog -> source.trySetException(new Exception("The sign-in was cancelled")))
                .show();
        return source.getTask();
    }

    private Task<AuthResult> signIn(String email, String displayName) {
        return Tasks.forResult(signInNow(email, displayName));
    }

    private synchronized AuthResult signInNow(String email, String displayName) {
        currentUser = new FirebaseUser(email.trim(), displayName);
        return new AuthResult(currentUser);
    }
}
