// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): no network;
// a load with a non-empty placement id succeeds, an empty one reports an error.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends BaseAd<InterstitialAdListener> {
    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    /** Shows a loaded ad: it is reported displayed, then dismissed. */
    public boolean show() {
        if (!loaded) return false;
        loaded = false;
        InterstitialAdListener l = listener;
        MAIN.post(() -> {
            l.onInterstitialDisplayed(this);
            l.onInterstitialDismissed(this);
        });
        return true;
    }
}
