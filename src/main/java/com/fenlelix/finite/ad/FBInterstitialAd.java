/*
 * Keeps one Facebook interstitial loaded and shows it on request, answering the AdShowing given to
 * ShowAd. LoadInterstitialAd must run before ShowAd, because displayInterstitialAd reads
 * interstitialAd. Closing an ad reloads it and answers true. A load error, or no ad ready, answers
 * false. interstitialCallBack clears the pending callback, so each request is answered at most
 * once.
 */
package com.fenlelix.finite.ad;

import android.app.Activity;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.fenlelix.finite.MainApplication;

public class FBInterstitialAd {

    private final String TAG = FBInterstitialAd.class.getSimpleName();
    /**
     * The callback waiting for an answer; ShowAd sets it and interstitialCallBack clears it.
     */
    AdShowing adShowing = null;
    private InterstitialAd interstitialAd;
    private static FBInterstitialAd mInstance = null;
    private static Activity activity;

    public FBInterstitialAd(Activity activity) {
        FBInterstitialAd.activity = activity;
    }

    public static FBInterstitialAd getInstance(Activity activity) {
        FBInterstitialAd.activity = activity;
        if (mInstance == null) {
            mInstance = new FBInterstitialAd(activity);
        }
        return mInstance;
    }

    public void ShowAd(Activity activity ,AdShowing adShowing) {
        this.adShowing = adShowing;
        displayInterstitialAd();
    }


    public void LoadInterstitialAd(Activity activity) {
        interstitialAd = new InterstitialAd(activity, MainApplication.accountProvider.getFBInterstitialId());
        InterstitialAdListener interstitialAdListener = new AbstractAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                super.onError(ad, adError);
                // An error while nothing waits, such as during the first preload, reaches no one,
                // because interstitialCallBack skips a null adShowing.
                interstitialCallBack(false);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                super.onAdLoaded(ad);


            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                super.onInterstitialDismissed(ad);
                // The next load starts before the answer, so a later request may find an ad ready.
                interstitialAd.loadAd();
                interstitialCallBack(true);
            }
        };

        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }

    private void displayInterstitialAd() {
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            // Answers false at once so AdShow can try Unity, then starts a load for later
            // requests.
            interstitialCallBack(false);
            interstitialAd.loadAd();
        }
    }


    /**
     * Passes the result and then drops the callback, so later events such as a reload error are
     * ignored until the next ShowAd.
     */
    public void interstitialCallBack(boolean dismiss) {

        if (adShowing != null) {
            adShowing.showAd(dismiss);
            adShowing = null;
        }
    }
}
