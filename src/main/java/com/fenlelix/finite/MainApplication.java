/*
 * Sets up process-wide state when the app starts: it creates the shared account provider, then
 * starts the Audience Network and Unity Ads SDKs.
 */
package com.fenlelix.finite;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;
import com.fenlelix.finite.provider.AccountProvider;
import com.unity3d.ads.UnityAds;

public class MainApplication extends Application {

    public static AccountProvider accountProvider;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before the Unity Ads call, which reads its app id from this provider.
        accountProvider = AccountProvider.sharedClass(MainApplication.this);
        AudienceNetworkAds.initialize(this);
        UnityAds.initialize (this, accountProvider.getUnityAppId(), false);
    }
}
