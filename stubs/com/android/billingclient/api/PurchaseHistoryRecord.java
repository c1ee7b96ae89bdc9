// Stand-in for Google Play Billing (not served as a jar): an earlier purchase in the history.
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public final class PurchaseHistoryRecord {
    private final String description;

    PurchaseHistoryRecord(Purchase purchase) {
        this.description = purchase.toString();
    }

    @NonNull
    @Override
    public String toString() {
        return "PurchaseHistoryRecord{" + description + "}";
    }
}
