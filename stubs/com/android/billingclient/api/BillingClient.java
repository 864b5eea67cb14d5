// Stand-in for Google Play Billing (a billing service, not rebuilt): it connects, owns nothing,
// describes any asked sku, and answers unpaid: no purchase ever completes through it.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BillingClient {
    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int BILLING_UNAVAILABLE = 3;
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private boolean connected;

    private BillingClient() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    public void startConnection(BillingClientStateListener listener) {
        MAIN.post(() -> {
            connected = true;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK));
        });
    }

    /** Nothing is ever owned through the stand-in. */
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(new ArrayList<>());
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        MAIN.post(() -> {
            if (!connected) {
                listener.onSkuDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), null);
                return;
            }
            List<SkuDetails> details = new ArrayList<>();
            for (String sku : params.skus) {
                details.add(new SkuDetails(new JSONObject(Map.of("productId", sku, "type", params.type)).toString()));
            }
            listener.onSkuDetailsResponse(result(BillingResponseCode.OK), details);
        });
    }

    /** No store can take a payment here: the flow answers unpaid. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return result(connected ? BillingResponseCode.BILLING_UNAVAILABLE : BillingResponseCode.SERVICE_DISCONNECTED);
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        MAIN.post(() -> listener.onConsumeResponse(result(connected ? BillingResponseCode.OK
                : BillingResponseCode.SERVICE_DISCONNECTED), params.purchaseToken));
    }

    /** Purchases never complete here, so the listener is never called. */
    public static class Builder {
        public Builder setListener(PurchasesUpdatedListener listener) {
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient();
        }
    }
}
