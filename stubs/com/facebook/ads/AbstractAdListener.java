// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): no network;
// a load with a non-empty placement id succeeds, an empty one reports an error.
package com.facebook.ads;

public abstract class AbstractAdListener implements InterstitialAdListener, RewardedVideoAdListener {
    @Override public void onError(Ad ad, AdError adError) { }
    @Override public void onAdLoaded(Ad ad) { }
    @Override public void onAdClicked(Ad ad) { }
    @Override public void onLoggingImpression(Ad ad) { }
    @Override public void onInterstitialDisplayed(Ad ad) { }
    @Override public void onInterstitialDismissed(Ad ad) { }
    @Override public void onRewardedAdCompleted() { }
    @Override public void onRewardedVideoClosed() { }
}
