/*
 * Pressing the button checks, in order, that a reason is picked and that the network is up, then
 * hands the reason text and the trimmed comments to ReportPost. ReportPost shows a blocking
 * progress spinner and posts one JSON body. On the reply it dismisses the spinner and shows the
 * server's message, and it leaves the form open on any status other than "1".
 */
package com.fenravia;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.fenravia.customfonts.MyButton;
import com.fenravia.customfonts.MyEditText;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports the person whose id arrives as the extra user_id: a reason picked in radioGroup and
 * optional comments go to report_post. The screen closes when the server accepts the report.
 */
public class ReportIssueActivity extends AppCompatActivity {
    ImageView image_close;
    RadioGroup radioGroup;
    MyEditText edt_comments;
    MyButton btn_report_post;
    /**
     * The id of the person being reported is read once from the intent in INIT and sent as
     * other_user_id, while the reporter's own id comes from the session.
     */
    String user_id;
    SessionManager sm;
    /**
     * This is the spinner of the current request; ReportPost replaces it on each send, and both
     * callbacks dismiss it.
     */
    ACProgressFlower acProgressFlower;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_issue);
        INIT();
    }

    private void INIT() {
        sm = new SessionManager(ReportIssueActivity.this);
        user_id = getIntent().getStringExtra("user_id");
        image_close = findViewById(R.id.image_close);
        radioGroup = findViewById(R.id.radioGroup);
        edt_comments = findViewById(R.id.edt_comments);
        btn_report_post = findViewById(R.id.btn_report_post);

        image_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btn_report_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reason sent is the text of the checked button.
                RadioButton checked = findViewById(radioGroup.getCheckedRadioButtonId());
                // With nothing checked, getCheckedRadioButtonId returns -1, findViewById finds no
                // view and checked is null, so the reason prompt appears before the network is
                // even looked at.
                if (checked == null) {
                    Toast.makeText(ReportIssueActivity.this, "Please select a reason", Toast.LENGTH_SHORT).show();
                } else if (Network_Detector.isNetworkStatusAvialable(ReportIssueActivity.this)) {
                    ReportPost(checked.getText().toString(), edt_comments.getText().toString().trim());
                } else {
                    Toast.makeText(ReportIssueActivity.this, R.string.internet_error, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void ReportPost(String reason, String comments) {
        acProgressFlower = new ACProgressFlower.Builder(ReportIssueActivity.this)
                .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                .themeColor(Color.WHITE)
                .text("")
                .fadeColor(Color.DKGRAY).build();
        acProgressFlower.show();
        // The spinner is not cancellable, so the user cannot tap report again and send a duplicate
        // while the request is in flight.
        acProgressFlower.setCancelable(false);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.accumulate("user_id", sm.getUser().getId());
            jsonObject.accumulate("other_user_id", user_id);
            jsonObject.accumulate("reason", reason);
            // The caller has already trimmed the comments, so an empty box is sent as an empty
            // string.
            jsonObject.accumulate("comments", comments);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AndroidNetworking.post(Webservice.report_post)
                .addJSONObjectBody(jsonObject)
                .setTag("report_post")
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        acProgressFlower.dismiss();
                        Toast.makeText(ReportIssueActivity.this, response.optString("message"), Toast.LENGTH_SHORT).show();
                        // optString gives an empty string when status is missing, so a malformed
                        // reply leaves the form open instead of throwing; the message toast above
                        // shows in every case.
                        if (response.optString("status").equalsIgnoreCase("1")) {
                            finish();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        acProgressFlower.dismiss();
                        // Network failures and HTTP error replies show a fixed text and keep the
                        // form filled in, so the user can retry.
                        Toast.makeText(ReportIssueActivity.this, "Report could not be sent, please try again", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
