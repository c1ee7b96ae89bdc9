/*
 * Once onCreate has inflated the layout, INIT reads the three extras, fills the name and role
 * labels and wires two taps: close just finishes, and submit runs its checks before SubmitReview.
 * SubmitReview holds a progress dialog open over a single AndroidNetworking POST whose body pairs
 * the session user with the reviewed one, and each of its two callbacks dismisses that dialog. The
 * extras read in INIT are the state kept for the whole screen, read back when the list is
 * reopened.
 */
package com.fenravia.Reviews;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cc.cloudist.acplibrary.ACProgressConstant;
import cc.cloudist.acplibrary.ACProgressFlower;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.fenravia.R;
import com.fenravia.Utils.Network_Detector;
import com.fenravia.Utils.SessionManager;
import com.fenravia.Utils.Webservice;
import com.fenravia.customfonts.MyButton;
import com.fenravia.customfonts.MyEditText;
import com.fenravia.customfonts.MyTextView;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reviews the user whose user_id, name and role arrive as extras (from ReviewsList, which finishes
 * as this opens). A rating and a comment go to submit_review; on success ReviewsList opens again
 * for the same user with the same three extras.
 */
public class SubmitReviewActivity extends AppCompatActivity {
    ImageView image_close;
    MyTextView txv_profile_name, txv_profile_role;
    RatingBar rating;
    MyEditText edt_comments;
    MyButton btn_submit_review;
    String user_id, name, role;
    SessionManager sm;
    ACProgressFlower acProgressFlower;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_review);
        INIT();
    }

    private void INIT() {
        sm = new SessionManager(SubmitReviewActivity.this);
        // Nothing here checks the extras; whatever arrives is shown in the labels and passed on
        // unchanged after a successful submit.
        user_id = getIntent().getStringExtra("user_id");
        name = getIntent().getStringExtra("name");
        role = getIntent().getStringExtra("role");
        image_close = findViewById(R.id.image_close);
        txv_profile_name = findViewById(R.id.txv_profile_name);
        txv_profile_role = findViewById(R.id.txv_profile_role);
        rating = findViewById(R.id.rating);
        edt_comments = findViewById(R.id.edt_comments);
        btn_submit_review = findViewById(R.id.btn_submit_review);

        txv_profile_name.setText(name);
        txv_profile_role.setText(role);

        image_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btn_submit_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order and stop at the first failure: an unrated bar gives a
                // toast, an empty or blank comment marks the field, and no network gives
                // R.string.internet_error; only when all pass is a request sent.
                if (rating.getRating() <= 0) {
                    Toast.makeText(SubmitReviewActivity.this, "Please give a rating", Toast.LENGTH_SHORT).show();
                } else if (edt_comments.getText().toString().trim().length() == 0) {
                    edt_comments.setError("Write your review");
                } else if (Network_Detector.isNetworkStatusAvialable(SubmitReviewActivity.this)) {
                    SubmitReview();
                } else {
                    Toast.makeText(SubmitReviewActivity.this, R.string.internet_error, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void SubmitReview() {
        acProgressFlower = new ACProgressFlower.Builder(SubmitReviewActivity.this)
                .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                .themeColor(Color.WHITE)
                .text("")
                .fadeColor(Color.DKGRAY).build();
        acProgressFlower.show();
        // Not cancelable, so back cannot hide it while the request runs; only the two callbacks
        // below dismiss it.
        acProgressFlower.setCancelable(false);

        JSONObject jsonObject = new JSONObject();
        try {
            // The reviewer is the logged-in user from the session, sent as user_id; the person
            // reviewed goes as other_user_id.
            jsonObject.accumulate("user_id", sm.getUser().getId());
            jsonObject.accumulate("other_user_id", user_id);
            // Sent as the text of the float, so four stars gives "4.0".
            jsonObject.accumulate("rating", String.valueOf(rating.getRating()));
            // ReviewsList shows the review through unescapeJava, so it is sent escaped.
            jsonObject.accumulate("review", StringEscapeUtils.escapeJava(edt_comments.getText().toString().trim()));
        } catch (JSONException e) {
            // A failure here is only printed; the POST below still goes with the keys added so
            // far.
            e.printStackTrace();
        }

        AndroidNetworking.post(Webservice.submit_review)
                .addJSONObjectBody(jsonObject)
                .setTag("submit_review")
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        acProgressFlower.dismiss();
                        Toast.makeText(SubmitReviewActivity.this, response.optString("message"), Toast.LENGTH_SHORT).show();
                        // optString gives "" for a missing status, so only a status of "1" reopens
                        // the list; any other keeps this form open with the server's message
                        // shown.
                        if (response.optString("status").equalsIgnoreCase("1")) {
                            Intent i = new Intent(SubmitReviewActivity.this, ReviewsList.class);
                            i.putExtra("user_id", user_id);
                            i.putExtra("name", name);
                            i.putExtra("role", role);
                            startActivity(i);
                            // Finishing removes the submitted form from the back stack, so back
                            // from the reopened list does not return to it.
                            finish();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // The form keeps its rating and text, so the user can tap submit again.
                        acProgressFlower.dismiss();
                        Toast.makeText(SubmitReviewActivity.this, "Review not submitted, please try again", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
