// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): no network;
// a load with a non-empty placement id succeeds, an empty one reports an error.
package com.facebook.ads;

import android.view.View;

import java.util.List;

/** The texts of a native ad; the stand-in shows sample texts. */
public abstract class NativeAdBase extends BaseAd<NativeAdListener> {
    NativeAdBase(String placementId) {
        super(placementId);
    }

    public String getAdvertiserName() { return "Sample advertiser"; }

    public String getAdBodyText() { return "Sample ad"; }

    public boolean hasCallToAction() { return true; }

    public String getAdCallToAction() { return "Learn more"; }

    /** Nothing is tracked for clicks or impressions here. */
    public void unregisterView() {
    }

    void register(View view, List<View> clickableViews) {
    }
}
