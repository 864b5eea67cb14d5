/*
 * Receives the result of each interstitial request: true after an ad was closed or completed, or
 * when ads are off.
 */
package com.fenlelix.finite.ad;

public interface AdShowing {

    void showAd(boolean isDismiss);
}
