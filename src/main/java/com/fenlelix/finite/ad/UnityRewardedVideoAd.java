/*
 * Shows the Unity rewarded placement "Android_Rewarded" and answers one AdShowingRewarded per
 * request. Unlike the interstitial class, it adds a fresh anonymous listener for each ad shown.
 * That listener ignores other placements and removes itself once it has answered, after a finish
 * or an error. The ad plays on the activity stored by the last getInstance call.
 */
package com.fenlelix.finite.ad;

import android.app.Activity;
import android.util.Log;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class UnityRewardedVideoAd {

    private static UnityRewardedVideoAd mInstance = null;
    private static Activity activity;
    private final String TAG = UnityRewardedVideoAd.class.getSimpleName();
    private final String adUnitId = "Android_Rewarded";
    /**
     * The callback waiting for an answer; ShowAd sets it and setCallBackUnityRewardAd clears it.
     */
    AdShowingRewarded adShowing = null;

    public UnityRewardedVideoAd(Activity activity) {
        UnityRewardedVideoAd.activity = activity;
    }

    public static UnityRewardedVideoAd getInstance(Activity activity) {
        UnityRewardedVideoAd.activity = activity;
        if (mInstance == null) {
            mInstance = new UnityRewardedVideoAd(activity);
        }
        return mInstance;
    }

    public void ShowAd(AdShowingRewarded adShowingActivity) {
        adShowing = adShowingActivity;
        if (UnityAds.isReady(adUnitId)) {
            // Uses the static activity from the most recent getInstance call, since ShowAd takes
            // none.
            UnityAds.show(activity, adUnitId);

            // Registered after show is called, with a new listener on each call that removes
            // itself once it has answered.
            UnityAds.addListener(new IUnityAdsListener() {
                @Override
                public void onUnityAdsReady(String placementId) {
                    Log.d(TAG, "onUnityAdsReady : " + placementId);
                }

                @Override
                public void onUnityAdsStart(String placementId) {
                    Log.d(TAG, "onUnityAdsStart : " + placementId);
                }

                @Override
                public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
                    Log.d(TAG, "onUnityAdsFinish: " + placementId);
                    // Other placements, such as the interstitial, finish through every listener.
                    if (!adUnitId.equals(placementId)) {
                        return;
                    }
                    // Removed before answering, so this listener handles at most one finish of
                    // this placement.
                    UnityAds.removeListener(this);

                    // Only COMPLETED answers true; SKIPPED and ERROR answer false.
                    if (result.equals(UnityAds.FinishState.COMPLETED)) {
                        // Reward the user for watching the ad to completion.
                        Log.d(TAG, "onUnityAdsFinish: COMPLETED");
                        setCallBackUnityRewardAd(true);
                    } else if (result == UnityAds.FinishState.SKIPPED) {
                        // Do not reward the user for skipping the ad.
                        Log.d(TAG, "onUnityAdsFinish: SKIPPED");
                        setCallBackUnityRewardAd(false);
                    } else if (result == UnityAds.FinishState.ERROR) {
                        // Log an error.
                        Log.d(TAG, "onUnityAdsFinish: ERROR");
                        setCallBackUnityRewardAd(false);
                    }
                }

                @Override
                public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

                    Log.d(TAG, "onUnityAdsError: " + message);
                    // onUnityAdsError does not check the placement, so any SDK error removes this
                    // listener and answers the waiting request false.
                    UnityAds.removeListener(this);
                    setCallBackUnityRewardAd(false);

                }


            });
        } else {
            // Not ready: the answer is false at once and no listener is added.
            setCallBackUnityRewardAd(false);

        }

    }

    /**
     * Passes the result, then clears the callback so a second event cannot answer the same request
     * again.
     */
    void setCallBackUnityRewardAd(Boolean dismiss) {
        if (adShowing != null) {
            adShowing.showAdRewarded(dismiss);
            adShowing = null;
        }
    }
}
