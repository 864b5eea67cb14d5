// Stand-in for Google Play Billing (a billing service, not rebuilt): it connects, owns nothing,
// describes any asked sku, and answers unpaid: no purchase ever completes through it.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
