// Stand-in for Google Play Billing (not served as a jar). It answers as a store where nothing is
// paid: the connection succeeds, every asked subscription has one offer, and launchBillingFlow
// ends with USER_CANCELED and no purchases. Queries made before the connection is set up (or after
// endConnection) answer SERVICE_DISCONNECTED. Listeners run on the main thread.
//
// For tests only: BillingClient.setTestPurchase(true) makes the billing flow end with OK and a
// purchased (not yet acknowledged) Purchase of the asked product, which queryPurchasesAsync and
// queryPurchaseHistoryAsync then return and acknowledgePurchase acknowledges. Every call of
// setTestPurchase forgets the purchases made so far. The app never calls it.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class BillingClient {

    public static final class ProductType {
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    private static boolean testPurchase;
    private static final List<Purchase> PURCHASES = new ArrayList<>();

    /** For tests only: see the comment at the top of this file. */
    public static synchronized void setTestPurchase(boolean purchase) {
        testPurchase = purchase;
        PURCHASES.clear();
    }

    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    @NonNull
    public static Builder newBuilder(@NonNull Context context) {
        // The context is ignored in this stub, while Play Billing uses it to bind to the store's
        // billing service.
        return new Builder();
    }

    public void startConnection(@NonNull BillingClientStateListener stateListener) {
        mainHandler.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
        });
    }

    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(@NonNull QueryProductDetailsParams params,
                                         @NonNull ProductDetailsResponseListener responseListener) {
        if (!ready) {
            mainHandler.post(() -> responseListener.onProductDetailsResponse(disconnected(), new ArrayList<>()));
            return;
        }
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            details.add(new ProductDetails(product.productId, product.productType));
        }
        mainHandler.post(() -> responseListener.onProductDetailsResponse(
                new BillingResult(BillingResponseCode.OK, ""), details));
    }

    /** Starts the flow (OK); its outcome reaches the PurchasesUpdatedListener afterwards. */
    @NonNull
    public BillingResult launchBillingFlow(@NonNull Activity activity, @NonNull BillingFlowParams params) {
        // The activity is never used, so no purchase screen appears, unlike Play Billing, which
        // shows its purchase UI over that activity.
        if (!ready) {
            return disconnected();
        }
        ProductDetails product = params.productDetailsParamsList.get(0).productDetails;
        Purchase purchase = null;
        synchronized (BillingClient.class) {
            if (testPurchase) {
                purchase = new Purchase(product.getProductId(), "GPA." + UUID.randomUUID(),
                        UUID.randomUUID().toString(), System.currentTimeMillis());
                PURCHASES.add(purchase);
            }
        }
        if (purchase != null) {
            List<Purchase> bought = Collections.singletonList(purchase);
            mainHandler.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""), bought));
        } else {
            mainHandler.post(() -> listener.onPurchasesUpdated(
                    new BillingResult(BillingResponseCode.USER_CANCELED, "The user cancelled the purchase"), null));
        }
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(@NonNull AcknowledgePurchaseParams params,
                                    @NonNull AcknowledgePurchaseResponseListener responseListener) {
        BillingResult result;
        if (!ready) {
            result = disconnected();
        } else {
            result = new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "No purchase has this token");
            synchronized (BillingClient.class) {
                for (Purchase purchase : PURCHASES) {
                    if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                        purchase.acknowledged = true;
                        result = new BillingResult(BillingResponseCode.OK, "");
                    }
                }
            }
        }
        BillingResult answer = result;
        mainHandler.post(() -> responseListener.onAcknowledgePurchaseResponse(answer));
    }

    public void queryPurchasesAsync(@NonNull QueryPurchasesParams params, @NonNull PurchasesResponseListener responseListener) {
        if (!ready) {
            mainHandler.post(() -> responseListener.onQueryPurchasesResponse(disconnected(), new ArrayList<>()));
            return;
        }
        List<Purchase> purchases = new ArrayList<>();
        if (ProductType.SUBS.equals(params.productType)) {
            synchronized (BillingClient.class) {
                purchases.addAll(PURCHASES);
            }
        }
        mainHandler.post(() -> responseListener.onQueryPurchasesResponse(
                new BillingResult(BillingResponseCode.OK, ""), purchases));
    }

    public void queryPurchaseHistoryAsync(@NonNull QueryPurchaseHistoryParams params,
                                          @NonNull PurchaseHistoryResponseListener responseListener) {
        if (!ready) {
            mainHandler.post(() -> responseListener.onPurchaseHistoryResponse(disconnected(), new ArrayList<>()));
            return;
        }
        List<PurchaseHistoryRecord> records = new ArrayList<>();
        if (ProductType.SUBS.equals(params.productType)) {
            synchronized (BillingClient.class) {
                for (Purchase purchase : PURCHASES) {
                    records.add(new PurchaseHistoryRecord(purchase));
                }
            }
        }
        mainHandler.post(() -> responseListener.onPurchaseHistoryResponse(
                new BillingResult(BillingResponseCode.OK, ""), records));
    }

    private static BillingResult disconnected() {
        return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "The billing service is not connected");
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        @NonNull
        public Builder setListener(@NonNull PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /** Pending purchases never occur here. */
        @NonNull
        public Builder enablePendingPurchases() {
            return this;
        }

        @NonNull
        public BillingClient build() {
            // Play Billing's build also throws when enablePendingPurchases was not called; this
            // stub checks only the listener.
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }
}
