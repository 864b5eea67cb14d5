// Stand-in for the Unity Ads SDK (an ad service, not rebuilt): a placement is ready once the SDK
// was initialised with a non-empty game id; show reports start, then a completed finish.
package com.unity3d.ads;

public interface IUnityAdsListener {
    void onUnityAdsReady(String placementId);

    void onUnityAdsStart(String placementId);

    void onUnityAdsFinish(String placementId, UnityAds.FinishState result);

    void onUnityAdsError(UnityAds.UnityAdsError error, String message);
}
