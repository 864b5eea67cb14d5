// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): no network;
// a load with a non-empty placement id succeeds, an empty one reports an error.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/** The ad choices mark: a small label. */
public class AdOptionsView extends TextView {
    public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
        setText("AdChoices");
    }
}
