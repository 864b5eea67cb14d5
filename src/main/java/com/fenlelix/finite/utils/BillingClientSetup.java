package com.fenlelix.finite.utils;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * Builds the billing client for a screen; each call gives a new, not yet connected client whose
 * purchase updates go to the given listener.
 */
public class BillingClientSetup {

    public static BillingClient getInstance(Activity activity, PurchasesUpdatedListener listener) {
        return BillingClient.newBuilder(activity)
                .setListener(listener)
                .enablePendingPurchases()
                .build();
    }
}
