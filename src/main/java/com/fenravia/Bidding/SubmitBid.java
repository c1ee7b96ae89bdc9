/*
 * Collects a bid amount and a description for one seller and posts them to the submit_bid service.
 * INIT reads the seller id, shows the stored asking price when a SellerObject with that id exists,
 * and wires the submit button, which checks both fields and the network before SubmitBidding runs.
 * On a success status the stored SellerObject is marked as bid on and the screen closes; any other
 * status only shows the server's message. The Realm opened in INIT serves both the lookup and that
 * write, and onDestroy closes it.
 */
package com.fenravia.Bidding;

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
import com.fenravia.R;
import com.fenravia.Realm.SellerObject;
import com.fenravia.Utils.Network_Detector;
import com.fenravia.Utils.SessionManager;
import com.fenravia.Utils.Webservice;
import com.fenravia.customfonts.MyButton;
import com.fenravia.customfonts.MyEditText;
import com.fenravia.customfonts.MyTextView;

import io.realm.Realm;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bids on the seller whose row id arrives as the int extra "id". The asking price comes from the
 * stored SellerObject with that id; the bid amount and a description go to submit_bid.
 */
public class SubmitBid extends AppCompatActivity {
    ImageView image_close, seller_currency_icon;
    MyTextView txv_seller_bid_price;
    MyEditText edt_bidding_price, edt_seller_bid_description;
    MyButton btn_submit_bid;
    /**
     * From the "id" extra, 0 when the extra is absent; it is both the Realm lookup key and the
     * seller_id sent to the server.
     */
    int id;
    Realm realm;
    /**
     * The Realm object found in INIT, or null; it is kept so the success callback can mark it
     * without a second query.
     */
    SellerObject sellerObject;
    SessionManager sm;
    ACProgressFlower acProgressFlower;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_bid);
        INIT();
    }

    private void INIT() {
        sm = new SessionManager(SubmitBid.this);
        realm = Realm.getDefaultInstance();
        id = getIntent().getIntExtra("id", 0);
        image_close = findViewById(R.id.image_close);
        seller_currency_icon = findViewById(R.id.seller_currency_icon);
        txv_seller_bid_price = findViewById(R.id.txv_seller_bid_price);
        edt_bidding_price = findViewById(R.id.edt_bidding_price);
        edt_seller_bid_description = findViewById(R.id.edt_seller_bid_description);
        btn_submit_bid = findViewById(R.id.btn_submit_bid);

        // A seller not stored locally (for example a profile opened by search) keeps the "-".
        sellerObject = realm.where(SellerObject.class).equalTo("id", id).findFirst();
        if (sellerObject != null && sellerObject.getSeller() != null) {
            txv_seller_bid_price.setText(sellerObject.getSeller().getCurrency() + sellerObject.getSeller().getPrice());
        }

        image_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btn_submit_bid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The && stops at the first failing check, so the description error only appears
                // once the amount is valid.
                if (validateAmount() && validateDescription()) {
                    if (Network_Detector.isNetworkStatusAvialable(SubmitBid.this)) {
                        SubmitBidding();
                    } else {
                        Toast.makeText(SubmitBid.this, R.string.internet_error, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Accepts any trimmed text that Double.parseDouble reads, so "12.5" and "1e3" pass while "abc"
     * sets an error on the field.
     */
    public boolean validateAmount() {
        String amount = edt_bidding_price.getText().toString().trim();
        if (amount.length() == 0) {
            edt_bidding_price.setError("Enter your bid amount");
            return false;
        }
        try {
            Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            edt_bidding_price.setError("Enter a valid amount");
            return false;
        }
        return true;
    }

    /**
     * Only blank text fails; whitespace alone trims to nothing and counts as blank.
     */
    public boolean validateDescription() {
        if (edt_seller_bid_description.getText().toString().trim().length() > 0) {
            return true;
        }
        edt_seller_bid_description.setError("Enter a description");
        return false;
    }

    private void SubmitBidding() {
        acProgressFlower = new ACProgressFlower.Builder(SubmitBid.this)
                .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                .themeColor(Color.WHITE)
                .text("")
                .fadeColor(Color.DKGRAY).build();
        acProgressFlower.show();
        // Not cancelable, so only the response callbacks close the dialog.
        acProgressFlower.setCancelable(false);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.accumulate("user_id", sm.getUser().getId());
            // The id goes as a string, and the amount as the trimmed text typed rather than the
            // parsed number, e.g. " 150 " is sent as "150".
            jsonObject.accumulate("seller_id", String.valueOf(id));
            jsonObject.accumulate("bid_amount", edt_bidding_price.getText().toString().trim());
            jsonObject.accumulate("description", edt_seller_bid_description.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AndroidNetworking.post(Webservice.submit_bid)
                .addJSONObjectBody(jsonObject)
                .setTag("submit_bid")
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        acProgressFlower.dismiss();
                        Toast.makeText(SubmitBid.this, response.optString("message"), Toast.LENGTH_SHORT).show();
                        if (response.optString("status").equalsIgnoreCase("1")) {
                            // The stored row now says this user has bid, so the lists hide the
                            // bid button.
                            if (sellerObject != null) {
                                // Changing a stored Realm object must happen inside a write
                                // transaction, so the update sits between begin and commit.
                                realm.beginTransaction();
                                sellerObject.setIs_bid_submit("1");
                                realm.copyToRealmOrUpdate(sellerObject);
                                realm.commitTransaction();
                            }
                            // The screen closes only on success, so after a refused bid the form
                            // stays filled for another try.
                            finish();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        acProgressFlower.dismiss();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Closes the Realm from INIT; sellerObject belongs to it and is not read after this.
        if (realm != null) {
            realm.close();
        }
        super.onDestroy();
    }
}
