/*
 * Collects an email address and asks the server to start a password reset. Tapping done runs these
 * checks in order: the field is not empty, the trimmed text matches the email pattern, and the
 * network is up. Only then is a progress dialog shown that cannot be cancelled, and the email is
 * posted. Both request callbacks dismiss that dialog. The close and cancel buttons both just go
 * back.
 */
package com.fenravia;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cc.cloudist.acplibrary.ACProgressConstant;
import cc.cloudist.acplibrary.ACProgressFlower;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.fenravia.Utils.Network_Detector;
import com.fenravia.Utils.Webservice;
import com.fenravia.customfonts.MyEditText;
import com.fenravia.customfonts.MyTextView;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPassword extends AppCompatActivity implements View.OnClickListener {
    ImageView image_close;
    MyTextView dialog_done, dialog_cancel;
    MyEditText dialog_edit_email;
    /**
     * A new progress dialog is built for each request and kept here so the callbacks can dismiss
     * it.
     */
    ACProgressFlower acProgressFlower;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        INIT();
    }

    private void INIT() {
        image_close = findViewById(R.id.image_close);
        dialog_done = findViewById(R.id.dialog_done);
        dialog_edit_email = findViewById(R.id.dialog_edit_email);
        dialog_cancel = findViewById(R.id.dialog_cancel);
        image_close.setOnClickListener(this);
        dialog_cancel.setOnClickListener(this);
        dialog_done.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.image_close) {
            onBackPressed();
        } else if (v.getId() == R.id.dialog_cancel)
            onBackPressed();
        else if (v.getId() == R.id.dialog_done)
            ForgotPassword();
    }


    public void ForgotPassword() {
        // The length is checked before trimming, so "   " passes this step, is trimmed to "", and
        // then fails the pattern with "Enter valid email".
        if (dialog_edit_email.getText().toString().length() > 0) {
            if (validateUsername(dialog_edit_email.getText().toString().trim())) {
                if (Network_Detector.isNetworkStatusAvialable(ForgotPassword.this)) {
                    acProgressFlower = new ACProgressFlower.Builder(ForgotPassword.this)
                            .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                            .themeColor(Color.WHITE)
                            .text("")
                            .fadeColor(Color.DKGRAY).build();
                    acProgressFlower.show();
                    // The dialog cannot be cancelled, so the screen stays blocked until a callback
                    // dismisses it.
                    acProgressFlower.setCancelable(false);
                    requestPasswordReset(dialog_edit_email.getText().toString().trim());
                } else {
                    Toast.makeText(this, R.string.internet_error, Toast.LENGTH_SHORT).show();
                }
            } else {
                dialog_edit_email.setError("Enter valid email");
            }
        } else {
            Toast.makeText(this, "Please enter email", Toast.LENGTH_SHORT).show();
        }
    }

    private void requestPasswordReset(String email) {

        JSONObject object = new JSONObject();
        try {
            object.accumulate("email", email);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AndroidNetworking.post(Webservice.forgot_password)
                .addJSONObjectBody(object)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // On any server response the field is cleared and the server's "message"
                        // is shown; org.json's optString gives an empty string when that key is
                        // absent.
                        acProgressFlower.dismiss();
                        dialog_edit_email.setText("");

                        Toast.makeText(ForgotPassword.this, response.optString("message"), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(ANError error) {
                        // On a network error the dialog closes with an error message, and the typed
                        // email is kept.
                        acProgressFlower.dismiss();
                        Log.e("ForgotPassword", "Reset request failed", error);
                        Toast.makeText(ForgotPassword.this, "Request failed, please try again", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private boolean validateUsername(String username) {
        String regx = "[a-zA-Z0-9._%+-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+";
        if (username.matches(regx))
            return true;
        else
            return false;
    }
}
