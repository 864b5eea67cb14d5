/*
 * Picks a rewarded-video network for one request, Facebook first and then Unity, and answers
 * through AdShowingRewarded. True tells the caller to grant the reward. When advertising is
 * switched off the answer is true without any video, so the reward is still granted. When neither
 * network is enabled the answer is false.
 */
package com.fenlelix.finite.ad;

import android.app.Activity;

import com.fenlelix.finite.MainApplication;

public class AdShowRewarded {

    private static final String TAG = "AdShowRewarded";
    private static AdShowRewarded mInstance = null;
    private static Activity activity;

    public AdShowRewarded(Activity activity) {
        AdShowRewarded.activity = activity;
    }

    /**
     * Later calls only replace the stored activity; the same instance comes back each time.
     */
    public static AdShowRewarded getInstance(Activity activity) {
        AdShowRewarded.activity = activity;
        if (mInstance == null) {
            mInstance = new AdShowRewarded(activity);
        }
        return mInstance;
    }


    public void ShowAd(Activity activity, AdShowingRewarded adShowing) {

        if (MainApplication.accountProvider.getShowAdvertise().equals("1")) {

            if(MainApplication.accountProvider.getFBActive().equals("1"))
            {
                FBRewardedVideoAd.getInstance(activity).ShowAd(activity, new AdShowingRewarded() {
                    @Override
                    public void showAdRewarded(boolean isDismiss) {
                        // True means the Facebook video was watched to the end. False means it gave
                        // no reward, so Unity gets a chance.
                        if (isDismiss) {
                            adShowing.showAdRewarded(true);
                        }
                        else {
                            if (MainApplication.accountProvider.getUnityActive().equals("1")) {
                                // UnityRewardedVideoAd.ShowAd takes no activity; it shows on the
                                // activity last passed to its getInstance, which this line sets
                                // just before.
                                UnityRewardedVideoAd.getInstance(activity).ShowAd(adShowing);
                            } else {
                                adShowing.showAdRewarded(false);
                            }
                        }
                    }
                });
            }else if (MainApplication.accountProvider.getUnityActive().equals("1")) {
                UnityRewardedVideoAd.getInstance(activity).ShowAd(adShowing);
            }else {
                // Ads are on but no network is enabled, so the request ends false and no reward is
                // given.
                adShowing.showAdRewarded(false);
            }



        } else {
            // Ads are off, so the caller is answered true and grants the reward without a video.
            adShowing.showAdRewarded(true);
        }
    }



}
