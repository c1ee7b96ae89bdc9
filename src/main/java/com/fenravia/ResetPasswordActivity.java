/*
 * Runs a change-password form whose button, a MyTextView, runs three checks in order and then, if
 * the network is up, posts the user id with the old and new passwords to reset_password. The
 * checks short-circuit, so only the first failing field gets an error mark. While the request
 * runs, a non-cancellable spinner blocks the screen; the reply's message is always shown, and the
 * screen closes only when status is "1".
 */
package com.fenravia;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cc.cloudist.acplibrary.ACProgressConstant;
import cc.cloudist.acplibrary.ACProgressFlower;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.fenravia.Utils.Network_Detector;
import com.fenravia.Utils.SessionManager;
import com.fenravia.Utils.Webservice;
import com.fenravia.customfonts.MyEditText;
import com.fenravia.customfonts.MyTextView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Changes the password of an email account: the current password, and a new one of at least 6
 * characters typed twice, go to reset_password. The screen closes when the server accepts it.
 */
public class ResetPasswordActivity extends AppCompatActivity {
    ImageView back;
    MyEditText old_password, new_password, confirm_password;
    MyTextView reset_password;
    SessionManager sm;
    ACProgressFlower acProgressFlower;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        INIT();
    }

    private void INIT() {
        sm = new SessionManager(ResetPasswordActivity.this);
        back = findViewById(R.id.back);
        old_password = findViewById(R.id.old_password);
        new_password = findViewById(R.id.new_password);
        confirm_password = findViewById(R.id.confirm_password);
        reset_password = findViewById(R.id.reset_password);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        reset_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // && stops at the first false: with the current password empty, the new and
                // confirm fields are not checked and show no error yet.
                if (validateOldPassword() && validateNewPassword() && ConfirmPassword()) {
                    if (Network_Detector.isNetworkStatusAvialable(ResetPasswordActivity.this)) {
                        ResetPassword();
                    } else {
                        Toast.makeText(ResetPasswordActivity.this, R.string.internet_error, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    public boolean validateOldPassword() {
        // Only checks that the current password is non-blank after trimming; whether it is correct
        // is left to the server.
        if (old_password.getText().toString().trim().length() > 0) {
            return true;
        }
        old_password.setError("Enter your current password");
        return false;
    }

    public boolean validateNewPassword() {
        // As at sign-up: at least 6 characters after trimming.
        if (new_password.getText().toString().trim().length() > 5) {
            return true;
        }
        new_password.setError("Password must be 6 characters ");
        return false;
    }

    public boolean ConfirmPassword() {
        // Both sides are trimmed before equals, so "abc123" and "abc123 " count as a match, and
        // the trimmed text is also what gets sent.
        if (new_password.getText().toString().trim().equals(confirm_password.getText().toString().trim())) {
            return true;
        }
        confirm_password.setError("Password does not match");
        return false;
    }

    private void ResetPassword() {
        acProgressFlower = new ACProgressFlower.Builder(ResetPasswordActivity.this)
                .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                .themeColor(Color.WHITE)
                .text("")
                .fadeColor(Color.DKGRAY).build();
        acProgressFlower.show();
        // The spinner is not cancellable, so a second tap cannot send another request before this
        // one answers.
        acProgressFlower.setCancelable(false);

        JSONObject jsonObject = new JSONObject();
        try {
            // The password values are trimmed here exactly as in the checks, so what was validated
            // is what the server receives.
            jsonObject.accumulate("user_id", sm.getUser().getId());
            jsonObject.accumulate("old_password", old_password.getText().toString().trim());
            jsonObject.accumulate("new_password", new_password.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AndroidNetworking.post(Webservice.reset_password)
                .addJSONObjectBody(jsonObject)
                .setTag("reset_password")
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        acProgressFlower.dismiss();
                        Toast.makeText(ResetPasswordActivity.this, response.optString("message"), Toast.LENGTH_SHORT).show();
                        // optString returns an empty string for a missing status, so an odd reply
                        // keeps the form open rather than crashing.
                        if (response.optString("status").equalsIgnoreCase("1")) {
                            finish();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        acProgressFlower.dismiss();
                        // On a network failure or HTTP error the fields stay filled in, so the
                        // user can try again without retyping.
                        Toast.makeText(ResetPasswordActivity.this, "Password could not be changed, please try again", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
