/*
 * Shows the Unity interstitial placement "Android_Interstitial" and reports the outcome to one
 * AdShowing. Each ShowAd registers this instance as a UnityAds listener before showing. Results
 * arrive in onUnityAdsFinish or onUnityAdsError. Both answer through
 * setCallBackUnityInterstitialAd, which clears the callback after one answer. COMPLETED gives
 * true; SKIPPED and ERROR give false.
 */
package com.fenlelix.finite.ad;

import android.app.Activity;
import android.util.Log;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class UnityInterstitialAd implements IUnityAdsListener {

    private static UnityInterstitialAd mInstance = null;
    private static Activity activity;
    private final String TAG = UnityInterstitialAd.class.getSimpleName();
    private final String adUnitId = "Android_Interstitial";
    AdShowing adShowing = null;

    public UnityInterstitialAd(Activity activity) {
        UnityInterstitialAd.activity = activity;
    }

    public static UnityInterstitialAd getInstance(Activity activity) {
        UnityInterstitialAd.activity = activity;
        if (mInstance == null) {
            mInstance = new UnityInterstitialAd(activity);
        }
        return mInstance;
    }

    public void ShowAd(Activity activity, AdShowing adShowing) {
        // Registered before show, so finish events reach this instance; nothing in this class
        // removes it.
        UnityAds.addListener(this);

        this.adShowing = adShowing;

        // No ad ready answers false at once; this class starts no load and retries nothing.
        if (UnityAds.isReady(adUnitId)) {
            UnityAds.show(activity, adUnitId);

        } else {
            setCallBackUnityInterstitialAd(false);
        }
    }


    @Override
    public void onUnityAdsReady(String placementId) {
        Log.d(TAG, "onUnityAdsReady: " + placementId);
    }

    @Override
    public void onUnityAdsStart(String placementId) {
        Log.d(TAG, "onUnityAdsStart: " + placementId);
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
        Log.d(TAG, "onUnityAdsFinish: " + placementId);

        // onUnityAdsFinish does not check placementId, so a finish from another placement also
        // answers a waiting request here.
        if (result.equals(UnityAds.FinishState.COMPLETED)) {
            Log.d(TAG, "onUnityAdsFinish: COMPLETED");
            setCallBackUnityInterstitialAd(true);
        }
        else if (result == UnityAds.FinishState.SKIPPED) {
            Log.d(TAG, "onUnityAdsFinish: SKIPPED");
            setCallBackUnityInterstitialAd(false);
        }
        else if (result == UnityAds.FinishState.ERROR) {
            // Log an error.
            Log.d(TAG, "onUnityAdsFinish: ERROR");
            setCallBackUnityInterstitialAd(false);
        }
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        Log.d(TAG, "onUnityAdsError: " + message);
        // Any SDK error answers a waiting request false, whichever placement raised it.
        setCallBackUnityInterstitialAd(false);
    }


    /**
     * The Boolean argument is unboxed for showAd, so passing null would throw
     * NullPointerException; the callers here pass only literals.
     */
    void setCallBackUnityInterstitialAd(Boolean dismiss) {
        if (adShowing != null) {
            adShowing.showAd(dismiss);
            adShowing = null;
        }
    }
}
