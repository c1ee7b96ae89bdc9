/*
 * Sells one Play Billing subscription chosen by the launching screen and records it on the app's
 * server. onCreate reads the product id, amount and period from the Intent, builds a BillingClient
 * with this activity as its purchase listener, and connects. When setup finishes, showProducts
 * queries that product and, two seconds after its details arrive, launchPurchaseFlow opens the
 * Play purchase sheet with the product's first offer. Bought subscriptions reach verifySubPurchase
 * through onPurchasesUpdated or through the check for unacknowledged purchases in onResume.
 * verifySubPurchase acknowledges each one and, on an OK result, posts the record to the server and
 * sends the user to LoginActivity. The billing client, product list and amount are set in onCreate
 * and read by these later callbacks.
 */
package com.fenravia.Purchase;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import cc.cloudist.acplibrary.ACProgressFlower;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.fenravia.LoginActivity;
import com.fenravia.R;
import com.fenravia.Utils.SessionManager;
import com.fenravia.Utils.Webservice;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.common.collect.ImmutableList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements PurchasesUpdatedListener so that the client built in onCreate delivers purchase
 * results to onPurchasesUpdated.
 */
public class SubscriptionActivity extends AppCompatActivity implements PurchasesUpdatedListener {
    /**
     * Session store; its current user's id is the user_id sent in both server updates.
     */
    SessionManager sm;
    /**
     * Built once in onCreate and closed in onDestroy; every billing call in this class goes
     * through it.
     */
    private BillingClient billingClient;
    /**
     * Holds the product details from the last non-empty query. It is cleared as soon as results
     * arrive and refilled two seconds later, so it is briefly empty in between.
     */
    List<ProductDetails> productDetailsList;

    // Subscribe product
    public static final String ITEM_SKU_SUBSCRIBE = "sub_example";
    public static final String SUBSCRIBE_KEY = "subscribe";
    public static final String PREF_FILE = "MyPref";

    boolean isConnectionEstablished = false;
    /**
     * Set true when setup finishes and false when the service disconnects.
     */
    boolean isBillingClientConnected = false;
    int maxTries = 3;
    /**
     * Counts disconnects since the last finished setup, which resets it to zero.
     */
    int billingClientReconnectCount = 0;
    /**
     * Debug message of the latest setup result; the next field holds its response code as text.
     */
    String billingResultError = "";
    String billingResultCode = "";

    /**
     * Receives one entry from the Intent; showProducts queries only index 0.
     */
    List<String> productIds;
    RecyclerView recyclerView;
    ProgressBar loadProducts;
    ExtendedFloatingActionButton btn_restore_fab;
    /**
     * Created in onCreate on the main thread, so the delayed launch in showProducts also runs on
     * the main thread.
     */
    Handler handler;
    /**
     * Both come from Intent extras; only amount goes into the server record.
     */
    String amount,period;

    /**
     * Ends the billing connection with the activity; the null check covers an onCreate that
     * stopped before the client was built.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (billingClient != null)
            billingClient.endConnection();
    }

    /**
     * The extras are read before connecting because the setup callback goes straight to
     * showProducts, which needs productIds filled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription);
        sm=new SessionManager(SubscriptionActivity.this);

        productIds = new ArrayList<>();
        productDetailsList = new ArrayList<>();
        // A missing extra adds null here, and showProducts passes that null on as the product id.
        productIds.add(getIntent().getStringExtra("product_id"));

        amount=getIntent().getStringExtra("amount");
        period=getIntent().getStringExtra("period");

        handler = new Handler();

        // Briefly shows the received id list, period and amount.
        Toast.makeText(SubscriptionActivity.this, "((( "+productIds+" "+period+" "+amount, Toast.LENGTH_SHORT).show();


        // The billing library requires enablePendingPurchases before build, and setListener(this)
        // routes every purchase result to onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(getApplicationContext())
                .enablePendingPurchases()
                .setListener(this)
                .build();

        // The connection is asynchronous; product loading starts in the setup callback, not here.
        establishConnection();
    }

    /**
     * Starts the asynchronous connection; its listener updates the connection fields and starts
     * product loading.
     */
    void establishConnection() {
        billingClient.startConnection(new BillingClientStateListener() {

            @Override
            public void onBillingServiceDisconnected() {
                // A disconnect shows a toast, marks the client as disconnected and bumps the
                // disconnect count.
                Toast.makeText(SubscriptionActivity.this, "Connection failed", Toast.LENGTH_SHORT).show();
                isBillingClientConnected = false;
                billingClientReconnectCount += 1;
            }

            // Runs for every setup result. The response code is stored and printed, but it does
            // not decide whether showProducts is called.
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {

                // The purchase history query runs alongside and prints each record when its result
                // is OK; nothing else reads these records.
                billingClient.queryPurchaseHistoryAsync(
                        QueryPurchaseHistoryParams.newBuilder()
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build(),
                        (billingResult1, list) -> {

                            if (billingResult1.getResponseCode() == BillingClient.BillingResponseCode.OK){
                                for(PurchaseHistoryRecord purchaseHistoryRecord : list ){
                                    System.out.println("*********888  "+purchaseHistoryRecord);
                                }
                            }
                        });

                billingResultError = billingResult.getDebugMessage();
                billingResultCode = String.valueOf(billingResult.getResponseCode());
                int responseCode = billingResult.getResponseCode();
                System.out.println("******    "+responseCode);
                isBillingClientConnected = true;
                billingClientReconnectCount = 0;
                showProducts();
            }
        });
    }

    /**
     * Queries details for the single product in productIds as a subscription, then hands the first
     * result to launchPurchaseFlow after a two-second delay.
     */
    void showProducts() {
        System.out.println("**** "+productIds);
        System.out.println("**** "+productIds.size());
        List<QueryProductDetailsParams.Product> productList = ImmutableList.of(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productIds.get(0))
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build());

        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build();

        billingClient.queryProductDetailsAsync(params, (billingResult, productDetailsList1) -> {
            // An empty result ends here with no message, so no purchase sheet opens.
            if (!productDetailsList1.isEmpty()) {
                // Clearing first means the list ends up holding only this query's products.
                productDetailsList.clear();
                // Posting through the main-thread handler runs the rest on the main thread, 2000
                // ms later.
                handler.postDelayed(() -> {
                    productDetailsList.addAll(productDetailsList1);
                    ProductDetails productDetails = productDetailsList1.get(0);
                    // Takes the first offer of the first product; get(0) throws if the offer list
                    // is empty.
                    ProductDetails.SubscriptionOfferDetails selectedOfferDetails = (ProductDetails.SubscriptionOfferDetails)
                            productDetails.getSubscriptionOfferDetails().get(0);
                    String offerToken = selectedOfferDetails.getOfferToken();
                    System.out.println("********&*^&^  "+productDetailsList);
                    System.out.println("********&*^&^  "+productDetailsList.size());
                    // Only the first product is passed on; launchPurchaseFlow reads its offer
                    // token again itself.
                    launchPurchaseFlow(productDetailsList.get(0));
                }, 2000);

            }
        });

    }

    /**
     * Pairs the product with its first subscription offer token and opens the Play purchase sheet
     * over this activity. The returned result only reports whether the sheet could start; the
     * outcome of the purchase arrives later in onPurchasesUpdated.
     */
    void launchPurchaseFlow(ProductDetails productDetails) {
        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList =
                ImmutableList.of(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails)
                                .setOfferToken(((ProductDetails.SubscriptionOfferDetails)productDetails.getSubscriptionOfferDetails().get(0))
                                        .getOfferToken())
                                .build()
                );

        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build();

            BillingResult billingResult1 = billingClient.launchBillingFlow(this, billingFlowParams);


    }

    /**
     * Acknowledges a purchase by its token. Only an OK acknowledgment leads to
     * UpdatePaymentStatus, which posts the record to the server. The log lines at the end run
     * right after the request is queued, before the acknowledgment callback.
     */
    void verifySubPurchase(Purchase purchases) {
        AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchases.getPurchaseToken())
                .build();

        billingClient.acknowledgePurchase(acknowledgePurchaseParams, billingResult -> {
            // Response code 0 is BillingResponseCode.OK.
            if (billingResult.getResponseCode() == 0) {
                Toast.makeText(SubscriptionActivity.this, "Subscription activated, Enjoy!", Toast.LENGTH_SHORT).show();
                System.out.println(" ***&*&^*v  "+purchases);
                UpdatePaymentStatus(purchases);
            }

            Toast.makeText(SubscriptionActivity.this, "Subscription activated, Enjoy! elseeeeeeeeee", Toast.LENGTH_SHORT).show();
        });

        Log.d("SelectableRoundedImageView", "Purchase Token received");
        Log.d("SelectableRoundedImageView", "Purchase Time: " + purchases.getPurchaseTime());
        Log.d("SelectableRoundedImageView", "Purchase OrderID: " + purchases.getOrderId());
    }

    /**
     * Runs on every return to the screen, including the first. It finds subscriptions that were
     * bought but never acknowledged, such as when the app closed before acknowledging, and passes
     * them to verifySubPurchase.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // to check if user already subscribe
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build(),
                (billingResult, list) -> {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        for (Purchase purchase : list) {
                            // Pending purchases and already acknowledged ones are skipped, so this
                            // path does not post an acknowledged purchase to the server again.
                            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                                    && !purchase.isAcknowledged())
                                verifySubPurchase(purchase);
                        }
                    }
                });
    }

    /**
     * Posts a subscription record built from the session user id, the Intent amount and fixed
     * literal values for every other field. It handles the reply the same way as the overload that
     * takes a Purchase.
     */
    private void UpdatePaymentStatus() {
        ACProgressFlower dialog = new ACProgressFlower.Builder(this)
                .direction(100)
                .themeColor(Color.WHITE)
                .text("")
                .fadeColor(Color.DKGRAY).build();
        // The dialog cannot be cancelled, so the user waits until onResponse or onError dismisses
        // it.
        dialog.show();
        dialog.setCancelable(false);

        JSONObject jsonObject = new JSONObject();
        try {
                    // accumulate acts like put here because each key is added once to a fresh
                    // object; a repeated key would turn its value into a JSON array.
                    jsonObject.accumulate("user_id", sm.getUser().getId());
                    jsonObject.accumulate("email", "purchase");
                    jsonObject.accumulate("payment_status", "2");
                    jsonObject.accumulate("auto_renewable", "1");
                    jsonObject.accumulate("payment_duration", "2");
                    jsonObject.accumulate("transaction_id", "123");
                    jsonObject.accumulate("expiresOn", "2022-10-13 12:00:00");
                    jsonObject.accumulate("subscribedOn", "2022-10-13 12:00:00");
                    jsonObject.accumulate("amount", amount);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AndroidNetworking.post(Webservice.update_subscription)
                .addJSONObjectBody(jsonObject)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        dialog.dismiss();
                        Toast.makeText(SubscriptionActivity.this, response.optString("message"), Toast.LENGTH_SHORT).show();
                             Intent intent = new Intent(SubscriptionActivity.this, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                    }

                    @Override
                    public void onError(ANError anError) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Sends the same request as the no-argument overload, but the transaction id and both
     * timestamps come from the acknowledged purchase.
     */
    private void UpdatePaymentStatus(Purchase purchases) {
        ACProgressFlower dialog = new ACProgressFlower.Builder(this)
                .direction(100)
                .themeColor(Color.WHITE)
                .text("")
                .fadeColor(Color.DKGRAY).build();
        dialog.show();
        dialog.setCancelable(false);
        // getPurchaseTime gives milliseconds since the epoch, the unit the Date constructor takes;
        // the string round trip yields the same long.
        long unix_seconds = Long.parseLong(String.valueOf(purchases.getPurchaseTime()));
        Date date = new Date(unix_seconds);
        // The pattern formats in the device's default time zone, so the sent time is local time
        // rather than UTC.
        SimpleDateFormat jdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.accumulate("user_id", sm.getUser().getId());
            jsonObject.accumulate("email", purchases);
            jsonObject.accumulate("payment_status", "2");
            jsonObject.accumulate("auto_renewable", "1");
            jsonObject.accumulate("payment_duration", "2");
            jsonObject.accumulate("transaction_id", purchases.getOrderId());
            jsonObject.accumulate("expiresOn", jdf.format(date));
            // Both timestamp fields receive the same formatted purchase time.
            jsonObject.accumulate("subscribedOn",jdf.format(date));
            jsonObject.accumulate("amount",  amount);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AndroidNetworking.post(Webservice.update_subscription)
                .addJSONObjectBody(jsonObject)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        dialog.dismiss();
                        Toast.makeText(SubscriptionActivity.this, response.optString("message"), Toast.LENGTH_SHORT).show();
                             Intent intent = new Intent(SubscriptionActivity.this, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                    }

                    @Override
                    public void onError(ANError anError) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * The billing library calls this after the purchase sheet closes or a purchase changes. Only
     * an OK result with a non-null list is handled, so a cancelled or failed purchase does
     * nothing. Unlike onResume, this path does not check purchase state, so each purchase in the
     * list goes to verifySubPurchase.
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && list != null) {
            for (Purchase purchase : list) {
                verifySubPurchase(purchase);
            }
        }

    }
}
