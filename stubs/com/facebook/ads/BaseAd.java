// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): no network;
// a load with a non-empty placement id succeeds, an empty one reports an error.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** Loading shared by the full-screen and native ads; answers arrive on the main looper. */
public abstract class BaseAd<L extends AdListener> implements Ad {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    final String placementId;
    L listener;
    boolean loaded;

    BaseAd(String placementId) {
        this.placementId = placementId;
    }

    public AdLoadConfig.Builder<L> buildLoadAdConfig() {
        return new AdLoadConfig.Builder<>();
    }

    public void loadAd(AdLoadConfig<L> config) {
        listener = config.listener;
        loadAd();
    }

    /** Loads again, reporting to the listener of the last configured load. */
    public void loadAd() {
        load(this, placementId, listener, () -> loaded = true);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    static void load(Ad ad, String placementId, AdListener listener, Runnable onLoaded) {
        MAIN.post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                if (listener != null) listener.onError(ad, new AdError("No fill: empty placement id"));
            } else {
                onLoaded.run();
                if (listener != null) listener.onAdLoaded(ad);
            }
        });
    }
}
