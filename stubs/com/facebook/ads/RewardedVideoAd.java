// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): no network;
// a load with a non-empty placement id succeeds, an empty one reports an error.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd extends BaseAd<RewardedVideoAdListener> {
    public RewardedVideoAd(Context context, String placementId) {
        super(placementId);
    }

    /** Plays a loaded video: it is reported completed, then closed. */
    public boolean show() {
        if (!loaded) return false;
        loaded = false;
        RewardedVideoAdListener l = listener;
        MAIN.post(() -> {
            l.onRewardedAdCompleted();
            l.onRewardedVideoClosed();
        });
        return true;
    }
}
