/*
 * Loads a Facebook banner, 50 tall, into the caller's LinearLayout on each ShowBanner call. The
 * placement id comes from accountProvider. The container keeps its current state until the load
 * ends. Then it is cleared and shows the banner, or it is hidden on error.
 */
package com.fenlelix.finite.ad;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.fenlelix.finite.MainApplication;

public class FBBannerAd {

    /**
     * Holds the banner from the most recent call only; earlier banners stay reachable only through
     * their own listener.
     */
    private static AdView adView;

    public static void ShowBanner(Activity activity, LinearLayout banner_container) {

        adView = new AdView(activity, MainApplication.accountProvider.getFBBannerId(), AdSize.BANNER_HEIGHT_50);
        // Each load shows its own banner, even when a later call has replaced the field.
        AdView loadingView = adView;
        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // A failed load hides the whole container rather than leaving it empty.
                banner_container.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Clearing first means repeated calls leave one banner in the container instead of
                // a stack.
                banner_container.removeAllViews();
                banner_container.addView(loadingView);
                banner_container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        adView.loadAd(
                adView.buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build());

    }

}
