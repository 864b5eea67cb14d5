/*
 * Starts the app: registers for push notifications, fetches the app settings, copies them into
 * MainApplication.accountProvider, then routes to the login or main screen after three seconds.
 * SettingAPITask drives the flow, and each reply ends in checkLogin except a session-expired one,
 * which goes to login directly. With no network it shows a dialog that opens Wi-Fi settings, and
 * onActivityResult retries the settings call on return with request code 25. The OneSignal
 * observer keeps the stored player id current while the activity is alive.
 */
package com.fenlelix.finite.dashboard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.gson.Gson;
import com.fenlelix.finite.MainApplication;
import com.fenlelix.finite.Model.SettingResponse;
import com.fenlelix.finite.R;
import com.fenlelix.finite.ad.FBInterstitialAd;
import com.fenlelix.finite.ad.FBRewardedVideoAd;
import com.fenlelix.finite.apicalling.Api;
import com.fenlelix.finite.apicalling.RetrofitClient;
import com.fenlelix.finite.databinding.ActivitySplashBinding;
import com.fenlelix.finite.utils.Const;
import com.fenlelix.finite.utils.Utils;
import com.onesignal.OSSubscriptionObserver;
import com.onesignal.OSSubscriptionStateChanges;
import com.onesignal.OneSignal;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity implements OSSubscriptionObserver {
    ActivitySplashBinding binding;
    Activity activity;
    Api api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;

        initOneSignal();
        api = RetrofitClient.getInstance().getApi();
        SettingAPITask();
    }

    /**
     * Registers the subscription observer, initializes the SDK with the app id from Const, and
     * stores the device's current push user id as the player id. onOSSubscriptionChanged stores
     * the id again when a subscription starts.
     */
    private void initOneSignal() {
        OneSignal.addSubscriptionObserver(this);
        OneSignal.initWithContext(this);
        OneSignal.setAppId(Const.oneSignal);
        String pushToken = OneSignal.getDeviceState().getUserId();
        MainApplication.accountProvider.setPlayerId(pushToken);
    }

    @Override
    protected void onDestroy() {
        // Unregisters the observer before the activity is torn down; checkLogin finishes this
        // activity after routing.
        OneSignal.removeSubscriptionObserver(this);
        super.onDestroy();
    }

    /**
     * Waits 3000 ms on a Handler bound to the current thread's looper, then routes. An empty
     * stored user id opens LoginActivity; any other id opens MainActivity. finish() removes the
     * splash screen, so back does not return to it.
     */
    private void checkLogin() {
        new Handler().postDelayed(() -> {
            if (MainApplication.accountProvider.getUserId().equals("")) {
                startActivity(new Intent(activity, LoginActivity.class));
            } else {
                startActivity(new Intent(activity, MainActivity.class));
            }
            finish();
        }, 3000);
    }

    @Override
    public void onOSSubscriptionChanged(OSSubscriptionStateChanges stateChanges) {
        // Acts only on the change from unsubscribed to subscribed, storing the new id.
        // Unsubscribes and other changes are ignored.
        if (!stateChanges.getFrom().isSubscribed() &&
                stateChanges.getTo().isSubscribed()) {
            MainApplication.accountProvider.setPlayerId(stateChanges.getTo().getUserId());
        }
    }

    /**
     * Fetches the settings and ad configuration. On a non-zero status every value is copied into
     * accountProvider, where other screens such as SpinActivity read the advertise flags. The ad
     * ids are stored first, and then the interstitial and rewarded ads are preloaded. An HTTP
     * error or a failure shows a toast and still goes on to checkLogin.
     */
    private void SettingAPITask() {
        try {
            if (Utils.isNetworkAvailable(activity)) {
                Utils.showProgress(activity);

                api.setting().enqueue(new Callback<SettingResponse>() {
                    @Override
                    public void onResponse(Call<SettingResponse> call, Response<SettingResponse> response) {
                        Utils.dismissProgress();
                        if (response.isSuccessful()) {
                            String json = new Gson().toJson(response.body());

                            SettingResponse responseBase = new Gson().fromJson(json, SettingResponse.class);
                            if (responseBase.getStatus() == 0) {
                                // A session-expired message sends the user to login without
                                // checkLogin. Any other status-0 message is shown, and routing
                                // goes on.
                                if (responseBase.getMessage().equalsIgnoreCase("Session has been expired")) {
                                    Utils.RedirectToLoginScreen(activity);
                                } else {
                                    Utils.showToast(activity, responseBase.getMessage());
                                    checkLogin();
                                }
                            } else {
                                MainApplication.accountProvider.setAboutUs(responseBase.getApp_setting().getAboutus());
                                MainApplication.accountProvider.setFaq(responseBase.getApp_setting().getFaq());
                                MainApplication.accountProvider.setTerm(responseBase.getApp_setting().getTerm());
                                MainApplication.accountProvider.setPrivacyPolicy(responseBase.getApp_setting().getPrivacypolicy());
                                MainApplication.accountProvider.setInviteCoin(responseBase.getApp_setting().getInvitecoin());

                                MainApplication.accountProvider.setUsdCoin(responseBase.getApp_setting().get_1usdequaltocoin());
                                MainApplication.accountProvider.setShowWithDrawn(responseBase.getApp_setting().getShowwithdraw());
                                MainApplication.accountProvider.setReviewCoin(responseBase.getApp_setting().getReviewcoin());

                                // SpinActivity compares these flags with "1" before it shows
                                // banners.
                                MainApplication.accountProvider.setShowAdvertise(responseBase.getApp_setting().getShowadvertise());
                                MainApplication.accountProvider.setVersionUpdate(responseBase.getApp_setting().getVersionupdate());
                                MainApplication.accountProvider.setVersionCode(responseBase.getApp_setting().getVersioncode());

                                MainApplication.accountProvider.setUnityActive(responseBase.getAdvertise().getUnity().getIsactive());
                                MainApplication.accountProvider.setFBActive(responseBase.getAdvertise().getFacebookaudiencenetwork().getIsactive());

                                MainApplication.accountProvider.setUnityAppId(responseBase.getAdvertise().getUnity().getAppid());
                                MainApplication.accountProvider.setFBBannerId(responseBase.getAdvertise().getFacebookaudiencenetwork().getBanner());
                                MainApplication.accountProvider.setFBInterstitialId(responseBase.getAdvertise().getFacebookaudiencenetwork().getInterstitial());
                                MainApplication.accountProvider.setFBNativeId(responseBase.getAdvertise().getFacebookaudiencenetwork().getNativeAd());
                                MainApplication.accountProvider.setFBRewardVideoId(responseBase.getAdvertise().getFacebookaudiencenetwork().getRewardvideo());
                                MainApplication.accountProvider.setFBNativeBannerId(responseBase.getAdvertise().getFacebookaudiencenetwork().getNativebanner());

                                FBInterstitialAd.getInstance(activity).LoadInterstitialAd(activity);
                                FBRewardedVideoAd.getInstance(activity).LoadRewardedVideoAd(activity);

                                checkLogin();
                            }
                        } else {
                            Utils.showToast(activity, getString(R.string.error));
                            checkLogin();
                        }
                    }

                    @Override
                    public void onFailure(Call<SettingResponse> call, Throwable t) {
                        Utils.dismissProgress();
                        // Goes on with the settings stored last time.
                        Utils.showToast(activity, getString(R.string.error));
                        checkLogin();
                    }
                });
            } else {
                // Without a network the flow stops at this dialog. Only a return from Wi-Fi
                // settings through onActivityResult retries the call.
                checkInterNetConnection();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void checkInterNetConnection() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_internet);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        CardView cvEnable = dialog.findViewById(R.id.cvEnable);

        cvEnable.setOnClickListener(view -> {
            dialog.dismiss();
            // Request code 25 is the value onActivityResult checks before it reruns
            // SettingAPITask.
            startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS), 25);
        });

        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 25) {
            SettingAPITask();
        }
    }
}
