/*
 * Keeps one Facebook rewarded video loaded and shows it on request, answering the
 * AdShowingRewarded given to ShowAd. LoadRewardedVideoAd must run before ShowAd, because
 * displayRewardedVideoAd reads rewardedVideoAd. The completed flag is set when playback finishes
 * and read when the video closes. A closed video reloads. Load errors and no video ready answer
 * false.
 */
package com.fenlelix.finite.ad;

import android.app.Activity;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.fenlelix.finite.MainApplication;

public class FBRewardedVideoAd {

    private final String TAG = FBRewardedVideoAd.class.getSimpleName();
    /**
     * The callback waiting for an answer; ShowAd sets it and rewardedVideoCallBack clears it.
     */
    AdShowingRewarded adShowing = null;
    private RewardedVideoAd rewardedVideoAd;
    /**
     * Set when the video shown last was watched to the end; the close answers with it.
     */
    private boolean completed = false;
    private static FBRewardedVideoAd mInstance = null;
    private static Activity activity;

    public FBRewardedVideoAd(Activity activity) {
        FBRewardedVideoAd.activity = activity;
    }

    public static FBRewardedVideoAd getInstance(Activity activity) {
        FBRewardedVideoAd.activity = activity;
        if (mInstance == null) {
            mInstance = new FBRewardedVideoAd(activity);
        }
        return mInstance;
    }


    public void LoadRewardedVideoAd(Activity activity) {
        rewardedVideoAd = new RewardedVideoAd(activity, MainApplication.accountProvider.getFBRewardVideoId());
        RewardedVideoAdListener rewardedVideoAdListener = new AbstractAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                super.onError(ad, adError);
                // An error while nothing waits, such as during the first preload, reaches no one,
                // because rewardedVideoCallBack skips a null adShowing.
                rewardedVideoCallBack(false);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                super.onAdLoaded(ad);
            }

            @Override
            public void onRewardedAdCompleted() {
                super.onRewardedAdCompleted();
                completed = true;
            }

            @Override
            public void onRewardedVideoClosed() {
                super.onRewardedVideoClosed();
                // Reloads before answering, so the next ShowAd can find a ready video. Only a
                // video watched to the end answers true.
                rewardedVideoAd.loadAd();
                rewardedVideoCallBack(completed);
                // Reset after answering; without it a later video closed early would still answer
                // true.
                completed = false;
            }
        };

        rewardedVideoAd.loadAd(rewardedVideoAd.buildLoadAdConfig().withAdListener(rewardedVideoAdListener).build());
    }


    public void ShowAd(Activity activity,AdShowingRewarded adShowing) {
        this.adShowing = adShowing;
        displayRewardedVideoAd();
    }


    private void displayRewardedVideoAd() {
        if (rewardedVideoAd.isAdLoaded()) {
            rewardedVideoAd.show();
        } else {
            // Answers false at once so AdShowRewarded can try Unity, then starts a load for later
            // requests.
            rewardedVideoCallBack(false);
            rewardedVideoAd.loadAd();
        }
    }

    /**
     * Passes the result and then drops the callback, so later events are ignored until the next
     * ShowAd.
     */
    public void rewardedVideoCallBack(boolean dismiss) {

        if (adShowing != null) {
            adShowing.showAdRewarded(dismiss);
            adShowing = null;
        }
    }

}
