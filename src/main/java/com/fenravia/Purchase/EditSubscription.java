/*
 * Shows the signed-in user's current subscription. On create it hides the details panel and, when
 * a network is available, posts the user id to the subscription-detail web service. The response
 * callback dismisses the spinner. Only when status is "1" and a data object exists does it reveal
 * the panel and fill the expiry date, the price and a duration label chosen from the product
 * identifier. The change-plan button opens PaymentActivity flagged as coming from this screen, and
 * the close icon acts as Back.
 */
package com.fenravia.Purchase;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cc.cloudist.acplibrary.ACProgressConstant;
import cc.cloudist.acplibrary.ACProgressFlower;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.fenravia.R;
import com.fenravia.Utils.Network_Detector;
import com.fenravia.Utils.SessionManager;
import com.fenravia.Utils.Webservice;
import com.fenravia.customfonts.MyButton;
import com.fenravia.customfonts.MyTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class EditSubscription extends AppCompatActivity {
    MyButton btn_change_plan;
    MyTextView txv_exp_date,txv_duration,txv_amount;
    SessionManager sm;
    ACProgressFlower acProgressFlower;
    LinearLayout ll_details;
    ImageView image_close;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_subscription);
        // The session manager must exist before getSubscriptionDetails runs, because that method
        // reads the user id from it.
        sm=new SessionManager(EditSubscription.this);
        btn_change_plan=findViewById(R.id.btn_change_plan);
        txv_exp_date=findViewById(R.id.txv_exp_date);
        txv_duration=findViewById(R.id.txv_duration);
        txv_amount=findViewById(R.id.txv_amount);
        ll_details = findViewById(R.id.ll_details);
        image_close = findViewById(R.id.image_close);
        // The details stay hidden until a successful response fills them, so starting offline or
        // getting a failed request leaves the panel hidden.
        ll_details.setVisibility(View.GONE);

        btn_change_plan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(EditSubscription.this, PaymentActivity.class);
                // PaymentActivity reads this flag to hide its logout button and to make its close
                // icon go back one screen.
                i.putExtra("isFromEditSub", true);
                startActivity(i);
            }
        });

        image_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditSubscription.this.onBackPressed();
            }
        });


        // Without a network only a toast is shown. The panel stays hidden and the request is not
        // retried.
        if (Network_Detector.isNetworkStatusAvialable(EditSubscription.this)) {
            getSubscriptionDetails();

        } else {
            Toast.makeText(EditSubscription.this, R.string.internet_error, Toast.LENGTH_SHORT).show();
        }
    }

    private void getSubscriptionDetails() {
        // setCancelable(false) keeps the user from dismissing the spinner, so it stays up until
        // onResponse or onError dismisses it.
        acProgressFlower = new ACProgressFlower.Builder(EditSubscription.this)
                .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                .themeColor(Color.WHITE)
                .text("")
                .fadeColor(Color.DKGRAY).build();
        acProgressFlower.show();
        acProgressFlower.setCancelable(false);

        final JSONObject jsonObject=new JSONObject();
        try {
            // accumulate on a fresh object simply sets user_id. A JSONException is only printed,
            // and the request is sent anyway.
            jsonObject.accumulate("user_id",sm.getUser().getId());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        AndroidNetworking.post(Webservice.subscription_detail)
                .addJSONObjectBody(jsonObject)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The spinner is dismissed first, so it closes even when the status check
                        // below fails.
                        acProgressFlower.dismiss();
                        System.out.println("* "+response);

                        System.out.println("* "+jsonObject);
                        // A missing or different status does not equal "1", so the panel stays
                        // hidden.
                        if (response.optString("status").equalsIgnoreCase("1")){
                            JSONObject data=response.optJSONObject("data");
                            if (data!=null) {
                                ll_details.setVisibility(View.VISIBLE);
                                try {

                                    // The parser expects the server format yyyy-MM-dd HH:mm:ss
                                    // with a 24-hour clock, and the result is rewritten as
                                    // day/month/year with a 12-hour clock and an AM/PM marker. A
                                    // value that does not parse jumps to the catch, leaving the
                                    // expiry, amount and duration views unset while the panel is
                                    // already visible.
                                    Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(data.optString("subscription_expiry_date"));
                                    SimpleDateFormat newFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm aa");
                                    String finalDate = newFormat.format(date);
                                    txv_exp_date.setText("Expiring on " + finalDate);
                                    // The amount is shown as the server returned it, with a dollar
                                    // sign in front and no rounding or formatting.
                                    txv_amount.setText("$"+data.optString("subscription_amount"));
                                    // The duration is picked from the product identifier. These
                                    // ids must match the product_id values that PaymentActivity
                                    // sends to SubscriptionActivity.
                                    if (data.optString("product_identifier").equalsIgnoreCase("esc_monthly") || data.optString("product_identifier").equalsIgnoreCase("lre_monthly") ||
                                            data.optString("product_identifier").equalsIgnoreCase("others_monthly") ||
                                            data.optString("product_identifier").equalsIgnoreCase("ret_monthly")) {
                                        txv_duration.setText("Duration: 1 Month");

                                    } else if (data.optString("product_identifier").equalsIgnoreCase("lre_yearly") ||
                                            data.optString("product_identifier").equalsIgnoreCase("ret_yearly") || data.optString("product_identifier").equalsIgnoreCase("others_yearly") ||
                                            data.optString("product_identifier").equalsIgnoreCase("so_yearly")|| data.optString("product_identifier").equalsIgnoreCase("esc_yearly")) {
                                        txv_duration.setText("Duration: 1 Year");

                                    } else {
                                        // so_weekly and so_3_month get fixed labels. Any other
                                        // identifier falls back to the server's payment_duration
                                        // text.
                                        if (data.optString("product_identifier").equalsIgnoreCase("so_weekly")) {
                                            txv_duration.setText("Duration: 1 Week");
                                        } else  if (data.optString("product_identifier").equalsIgnoreCase("so_3_month")) {
                                            txv_duration.setText("Duration: 3 Month");
                                        }
                                        else {
                                            txv_duration.setText("Duration " + data.optString("payment_duration"));
                                        }
                                    }

                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }



                            }
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // On a network or server error only the spinner is dismissed; the panel
                        // stays hidden and no message is shown.
                        acProgressFlower.dismiss();
                    }
                });
    }
}
