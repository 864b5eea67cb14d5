/*
 * Checks ad gating and account rules without going through the game screens. adFlags writes three
 * "0"/"1" string switches into the shared account provider: advertising on, Facebook on and Unity
 * on. interstitial and rewarded then ask an ad helper for an answer and wait until its callback
 * has added a Boolean. Each assertion compares against a one-element list, so a callback that
 * fires twice before the check fails the test. Further tests cover banner containers, the account
 * defaults and logout, and the coin-to-dollar rate.
 */
package com.fenlelix.finite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.LinearLayout;

import com.fenlelix.finite.ad.AdShow;
import com.fenlelix.finite.ad.AdShowRewarded;
import com.fenlelix.finite.ad.FBBannerAd;
import com.fenlelix.finite.ad.FBInterstitialAd;
import com.fenlelix.finite.ad.FBRewardedVideoAd;
import com.fenlelix.finite.dashboard.AboutActivity;
import com.fenlelix.finite.provider.AccountProvider;
import com.fenlelix.finite.utils.Const;
import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class RulesTest extends AppTestSupport {
    static void adFlags(String show, String facebook, String unity) {
        MainApplication.accountProvider.setShowAdvertise(show);
        MainApplication.accountProvider.setFBActive(facebook);
        MainApplication.accountProvider.setUnityActive(unity);
    }

    /** Loads the Facebook interstitial and rewarded video with these placement ids, as the splash does. */
    static void loadFacebookAds(Activity activity, String interstitialId, String rewardedId) {
        MainApplication.accountProvider.setFBInterstitialId(interstitialId);
        MainApplication.accountProvider.setFBRewardVideoId(rewardedId);
        FBInterstitialAd.getInstance(activity).LoadInterstitialAd(activity);
        FBRewardedVideoAd.getInstance(activity).LoadRewardedVideoAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The list itself is returned, so the caller's equality check sees every answer given by the
     * time it compares.
     */
    static List<Boolean> interstitial(Activity activity) {
        List<Boolean> answers = new ArrayList<>();
        AdShow.getInstance(activity).ShowAd(activity, answers::add);
        waitFor(() -> !answers.isEmpty());
        return answers;
    }

    static List<Boolean> rewarded(Activity activity) {
        List<Boolean> answers = new ArrayList<>();
        AdShowRewarded.getInstance(activity).ShowAd(activity, answers::add);
        waitFor(() -> !answers.isEmpty());
        return answers;
    }

    @Test
    public void adsGoAheadWhenOffAndSayNoWhenNoNetworkIsOn() {
        // With advertising "0", both helpers answer true whatever the network switches say. With
        // advertising on and both networks off, they answer false.
        Activity activity = start(AboutActivity.class);
        adFlags("0", "1", "1");
        assertEquals(List.of(true), interstitial(activity));
        assertEquals(List.of(true), rewarded(activity));
        adFlags("1", "0", "0");
        assertEquals(List.of(false), interstitial(activity));
        assertEquals(List.of(false), rewarded(activity));
        // Facebook on with no ad to show and Unity off: the caller still hears no.
        adFlags("1", "1", "0");
        // Empty placement ids leave Facebook with nothing loaded, so nothing can be shown.
        loadFacebookAds(activity, "", "");
        assertEquals(List.of(false), interstitial(activity));
        assertEquals(List.of(false), rewarded(activity));
    }

    @Test
    public void eachBannerLoadFillsItsOwnContainer() {
        Activity activity = start(AboutActivity.class);
        // Both banner loads share one placement id. Each container must end with exactly one
        // child, and the two children must be different views, so one ad view is not moved between
        // containers.
        MainApplication.accountProvider.setFBBannerId("fb-banner");
        LinearLayout first = new LinearLayout(activity);
        LinearLayout second = new LinearLayout(activity);
        FBBannerAd.ShowBanner(activity, first);
        FBBannerAd.ShowBanner(activity, second);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, first.getChildCount());
        assertEquals(1, second.getChildCount());
        assertNotSame(first.getChildAt(0), second.getChildAt(0));
    }

    @Test
    public void facebookAdsAnswerOnceShownAndClosed() {
        Activity activity = start(AboutActivity.class);
        adFlags("1", "1", "0");
        loadFacebookAds(activity, "fb-interstitial", "fb-rewarded");
        assertEquals(List.of(true), interstitial(activity));
        assertEquals(List.of(true), rewarded(activity));
    }

    @Test
    public void unityAnswersWhenFacebookIsOffOrHasNoAd() {
        Activity activity = start(AboutActivity.class);
        // Unity is initialized first so its placements can answer whenever Facebook is off or
        // empty.
        UnityAds.initialize(activity, "unity-game", false);
        adFlags("1", "0", "1");
        assertEquals(List.of(true), interstitial(activity));
        assertEquals(List.of(true), rewarded(activity));
        adFlags("1", "1", "1");
        // Clearing the interstitial id and reloading leaves Facebook without an interstitial.
        // Unity must then supply the true answer even though Facebook is switched on.
        MainApplication.accountProvider.setFBInterstitialId("");
        FBInterstitialAd.getInstance(activity).LoadInterstitialAd(activity);
        assertEquals(List.of(true), interstitial(activity));
    }

    @Test
    public void accountDefaultsAndLogoutKeepTheDeviceAndSettings() {
        // A fresh provider reports the defaults: wallet "0", scratch range 5 to 10, puzzle coin 5,
        // review on, refer view off, and 12 spin entries.
        AccountProvider account = AccountProvider.sharedClass(RuntimeEnvironment.getApplication());
        assertEquals("0", account.getWallet());
        assertEquals("5", account.getScratchCoinFrom());
        assertEquals("10", account.getScratchCoinTo());
        assertEquals("5", account.getPuzzleCoin());
        assertTrue(account.getReview());
        assertFalse(account.getReferView());
        assertEquals(12, account.getSpinData().length);
        account.setUserId("7");
        account.setAuthToken("token");
        account.setWallet("120");
        account.setDeviceToken("device");
        account.setPlayerId("player");
        account.setUsdCoin("1000");
        // Logout clears the session values, with user id and token emptied and the wallet back to
        // "0". The device token, player id and coin rate survive.
        account.logout();
        assertEquals("", account.getUserId());
        assertEquals("", account.getAuthToken());
        assertEquals("0", account.getWallet());
        assertEquals("device", account.getDeviceToken());
        assertEquals("player", account.getPlayerId());
        assertEquals("1000", account.getUsdCoin());
    }

    @Test
    public void coinsConvertToDollarsAtTheStoredRate() {
        MainApplication.accountProvider.setUsdCoin("100");
        // At a rate of "100", 500 coins convert to 5.0 dollars. A rate of "0" gives infinity
        // through double division by zero. An empty rate fails parsing with NumberFormatException
        // instead of falling back to a default.
        assertEquals(5.0, Const.coinsToUsd(500), 0.0);
        MainApplication.accountProvider.setUsdCoin("0");
        assertTrue(Double.isInfinite(Const.coinsToUsd(500)));
        MainApplication.accountProvider.setUsdCoin("");
        assertThrows(NumberFormatException.class, () -> Const.coinsToUsd(500));
    }
}
