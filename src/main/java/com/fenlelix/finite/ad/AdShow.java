/*
 * Decides which interstitial network serves one request and reports the result through a single
 * AdShowing callback. Flags from MainApplication.accountProvider steer the choice. With ads turned
 * off the answer is true at once. With Facebook enabled its interstitial goes first, and a false
 * answer falls through to Unity when Unity is enabled. Otherwise Unity is tried, or the answer is
 * false.
 */
package com.fenlelix.finite.ad;

import android.app.Activity;

import com.fenlelix.finite.MainApplication;

public class AdShow {

    private static final String TAG = "AdShow";
    private static AdShow mInstance = null;
    private static Activity activity;

    public AdShow(Activity activity) {
        AdShow.activity = activity;
    }

    /**
     * Each call replaces the stored activity, but only the first call creates the instance.
     */
    public static AdShow getInstance(Activity activity) {
        AdShow.activity = activity;
        if (mInstance == null) {
            mInstance = new AdShow(activity);
        }
        return mInstance;
    }


    /**
     * Starts at -1, so the first ShowAd call raises it to 0.
     */
    public static int ClickCounter = -1;


    public void ShowAd(Activity activity,AdShowing adShowing) {


        ClickCounter++;

        // Every flag is compared with the string "1", and any other value counts as off.
        if (MainApplication.accountProvider.getShowAdvertise().equals("1")) {

            if(MainApplication.accountProvider.getFBActive().equals("1"))
            {   FBInterstitialAd.getInstance(activity).ShowAd(activity, new AdShowing() {
                @Override
                public void showAd(boolean isDismiss) {
                    // A false answer from Facebook (no ad loaded or a load error) goes on to Unity
                    // when Unity is enabled.
                    if (isDismiss) {
                        adShowing.showAd(true);
                    }
                    else {
                        if (MainApplication.accountProvider.getUnityActive().equals("1")) {
                            UnityInterstitialAd.getInstance(activity).ShowAd(activity, adShowing);
                        } else {
                            adShowing.showAd(false);
                        }
                    }
                }
            });
            }else if (MainApplication.accountProvider.getUnityActive().equals("1")) {
                UnityInterstitialAd.getInstance(activity).ShowAd(activity, adShowing);
            }else {
                adShowing.showAd(false);
            }
        } else {
            // With ads off the caller gets true, the same answer as an ad that was closed
            // normally.
            adShowing.showAd(true);
        }

    }


}
