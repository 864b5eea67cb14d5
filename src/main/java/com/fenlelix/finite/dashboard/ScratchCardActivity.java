/*
 * Runs a scratch-card reward game in which each card hides a random coin amount drawn from the
 * account's configured range, and scratching to completion spends one scratch and offers that
 * amount for collection. onScratchStarted and onScratchComplete reset the card when the stored
 * remaining count is "0". Otherwise completion fires confetti and openCollectCoinDialog, which
 * calls scratchUsedAPITask and then, after the collect tap and the ad step, CoinUpdateAPITask.
 * Both API tasks update accountProvider and the on-screen counts from the server reply. The task
 * field records which of the two ran last, so returning from the Wi-Fi settings opened by
 * checkInterNetConnection reruns that same call.
 */
package com.fenlelix.finite.dashboard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.gson.Gson;
import com.fenlelix.finite.MainApplication;
import com.fenlelix.finite.Model.CoinResponse;
import com.fenlelix.finite.Model.UsedResponse;
import com.fenlelix.finite.R;
import com.fenlelix.finite.ad.AdShow;
import com.fenlelix.finite.ad.AdShowing;
import com.fenlelix.finite.ad.FBNativeAd;
import com.fenlelix.finite.ad.FBNativeBannerAd;
import com.fenlelix.finite.apicalling.Api;
import com.fenlelix.finite.apicalling.RetrofitClient;
import com.fenlelix.finite.databinding.ActivityScratchCardBinding;
import com.fenlelix.finite.textview.DrawableTextView;
import com.fenlelix.finite.utils.Const;
import com.fenlelix.finite.utils.Utils;

import dev.skymansandy.scratchcardlayout.listener.ScratchListener;
import dev.skymansandy.scratchcardlayout.ui.ScratchCardLayout;

import java.util.Random;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.emitters.StreamEmitter;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

import retrofit2.Call;
import retrofit2.Callback;

public class ScratchCardActivity extends AppCompatActivity implements View.OnClickListener, ScratchListener {

    Activity activity;
    ActivityScratchCardBinding binding;
    Api api;
    /**
     * random holds the amount currently under the card and is the value CoinUpdateAPITask sends;
     * task is 0 once scratchUsedAPITask starts and 1 once CoinUpdateAPITask starts.
     */
    int random = 0, task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScratchCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        init();
        setAd();
    }

    private void setAd() {
        // The native ad loads only when both account flags equal "1".
        if (MainApplication.accountProvider.getShowAdvertise().equals("1")) {
            if (MainApplication.accountProvider.getFBActive().equals("1")) {
                FBNativeAd.ShowNativeAd(activity,binding.nativeAdContainer);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Const.userTotalCoin(binding.header.tvCoin);
        // After Const.userTotalCoin, the header is set directly from the stored wallet value, and
        // the remaining count from the stored value that the API tasks update.
        binding.header.tvCoin.setText(MainApplication.accountProvider.getWallet());
        binding.tvRemainingCoin.setText(MainApplication.accountProvider.getScratchRemainval());
    }

    @Override
    public void onBackPressed() {
        // Back does not call super, so the screen closes only through the exit dialog's Yes
        // button.
        backDialog();
    }

    void init() {
        binding.header.tvTitle.setText("Scratch To Win");
        setClickListener();
        // Set here, before the card is enabled, so api is ready by the time a scratch triggers an
        // API call.
        api = RetrofitClient.getInstance().getApi();
        setScratchView();
    }

    void setClickListener() {
        binding.header.ivBack.setOnClickListener(this);
        binding.scratchCard.setScratchListener(this);
        binding.header.rlWalletView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.rlWalletView:
                AdShow.getInstance(activity).ShowAd(activity, new AdShowing() {
                    @Override
                    public void showAd(boolean isshow) {
                        startActivity(new Intent(activity, WalletActivity.class));
                    }
                });
                break;
        }
    }

    @Override
    public void onScratchComplete() {
        // The remaining count is a stored string; "0" blocks the reward, resets the card and shows
        // 0 as the hidden amount.
        if (MainApplication.accountProvider.getScratchRemainval().equals("0")) {
            binding.scratchCard.resetScratch();
            binding.scratchView.tvRandomCoin.setText("0");
            Utils.showToast(activity, "You not enough Scratch");
        } else {
            // Confetti streams 300 particles a second from a line just above the view, spanning
            // its width plus 50 on each side, in all directions, each living 2000 ms; it keeps
            // running until the collect button calls stopGracefully.
            KonfettiView konfettiView = findViewById(R.id.viewKonfetti);
            konfettiView.build()
                    .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA)
                    .setDirection(0.0, 359.0)
                    .setSpeed(1f, 5f)
                    .setFadeOutEnabled(true)
                    .setTimeToLive(2000L)
                    .addShapes(Shape.Square.INSTANCE, Shape.Circle.INSTANCE)
                    .addSizes(new Size(12, 5f))
                    .setPosition(-50f, konfettiView.getWidth() + 50f, -50f, -50f)
                    .streamFor(300, StreamEmitter.INDEFINITE);
            openCollectCoinDialog();
        }
    }

    @Override
    public void onScratchProgress(@NonNull ScratchCardLayout scratchCardLayout, int i) {

    }

    @Override
    public void onScratchStarted() {
        // The same check as on completion, run as soon as scratching begins.
        if (MainApplication.accountProvider.getScratchRemainval().equals("0")) {
            binding.scratchCard.resetScratch();
            binding.scratchView.tvRandomCoin.setText("0");
            Utils.showToast(activity, "You not enough Scratch");
        }
    }

    //Enable Internet Access
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 25 is the Wi-Fi settings screen launched by checkInterNetConnection, and
        // the task field picks which call to retry.
        if (requestCode == 25) {
            if (task == 0) {
                scratchUsedAPITask();
            }
            if (task == 1) {
                CoinUpdateAPITask();
            }
        }
    }

    void checkInterNetConnection() {
        // A new dialog is built on each call; it is cancelable, so the user can dismiss it without
        // retrying.
        Dialog dialogInternet = new Dialog(this);
        dialogInternet.setContentView(R.layout.dialog_internet);
        dialogInternet.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogInternet.setCancelable(true);
        dialogInternet.setCanceledOnTouchOutside(true);
        dialogInternet.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        CardView cvEnable = dialogInternet.findViewById(R.id.cvEnable);

        cvEnable.setOnClickListener(v -> {
            // Started for a result so that onActivityResult can retry the pending API call when
            // the user comes back.
            startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS), 25);
            dialogInternet.dismiss();
        });
        dialogInternet.show();
    }

    private void scratchUsedAPITask() {
        // Recorded before the network check, so a retry from the Wi-Fi settings knows to rerun
        // this call.
        task = 0;
        try {
            if (Utils.isNetworkAvailable(activity)) {
                Utils.showProgress(activity);
                api.usedscratch(MainApplication.accountProvider.getUserId(), MainApplication.accountProvider.getDeviceToken(), MainApplication.accountProvider.getAuthToken(), Const.Scratch).enqueue(new Callback<UsedResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<UsedResponse> call, @NonNull retrofit2.Response<UsedResponse> response) {
                        Utils.dismissProgress();
                        if (response.isSuccessful()) {
                            // The body is serialized with Gson and parsed back into a UsedResponse
                            // before its fields are read.
                            String responseData = new Gson().toJson(response.body());
                            UsedResponse usedResponse = new Gson().fromJson(responseData, UsedResponse.class);
                            // Status 0 is a refusal: the session-expired message, compared
                            // ignoring case, sends the user to login, and any other message is
                            // shown as a toast.
                            if (usedResponse.getStatus().equals(0)) {
                                if (usedResponse.getMessage().equalsIgnoreCase("Session has been expired")) {
                                    Utils.RedirectToLoginScreen(activity);
                                } else {
                                    Utils.showToast(activity, usedResponse.getMessage());
                                }
                            } else {
                                // On success the server's remaining count replaces the stored one,
                                // and the card is reset for the next scratch.
                                MainApplication.accountProvider.setScratchRemainval(usedResponse.getRemainval());
                                binding.tvRemainingCoin.setText(MainApplication.accountProvider.getScratchRemainval());
                                binding.scratchCard.resetScratch();
                            }
                        } else {
                            Utils.showToast(activity, getString(R.string.error));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<UsedResponse> call, @NonNull Throwable t) {
                        // A failed call only hides the progress, leaving the stored remaining
                        // count unchanged.
                        Utils.dismissProgress();
                    }
                });
            } else {
                checkInterNetConnection();
            }
        } catch (Exception e) {
            Utils.dismissProgress();
            e.printStackTrace();
        }
    }

    private void CoinUpdateAPITask() {
        // Marks a pending credit, so returning from the Wi-Fi settings reruns the coin update
        // rather than the scratch-used call.
        task = 1;
        try {
            if (Utils.isNetworkAvailable(activity)) {
                Utils.showProgress(activity);
                // Sends the amount in random, the same value shown under the card and in the
                // collect dialog.
                api.coinupdate(MainApplication.accountProvider.getUserId(), MainApplication.accountProvider.getDeviceToken(), MainApplication.accountProvider.getAuthToken(), random, Const.Scratch).enqueue(new Callback<CoinResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<CoinResponse> call, @NonNull retrofit2.Response<CoinResponse> response) {
                        Utils.dismissProgress();
                        if (response.isSuccessful()) {
                            String responseData = new Gson().toJson(response.body());
                            CoinResponse coinResponse = new Gson().fromJson(responseData, CoinResponse.class);
                            if (coinResponse.getStatus().equals(0)) {
                                if (coinResponse.getMessage().equalsIgnoreCase("Session has been expired")) {
                                    Utils.RedirectToLoginScreen(activity);
                                } else {
                                    Utils.showToast(activity, coinResponse.getMessage());
                                }
                            } else {
                                // Both the wallet and the remaining count are taken from the reply
                                // and written to accountProvider before the views are updated.
                                MainApplication.accountProvider.setWallet(coinResponse.getWallet());
                                binding.header.tvCoin.setText(MainApplication.accountProvider.getWallet());
                                MainApplication.accountProvider.setScratchRemainval(coinResponse.getRemainval());
                                binding.tvRemainingCoin.setText(MainApplication.accountProvider.getScratchRemainval());
                                binding.scratchCard.resetScratch();
                                setRandomNumber();
                            }
                        } else {
                            Utils.showToast(activity, getString(R.string.error));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<CoinResponse> call, @NonNull Throwable t) {
                        Utils.dismissProgress();
                        // The coins are still owed: the dialog's return retries the update.
                        checkInterNetConnection();
                    }
                });
            } else {
                checkInterNetConnection();
            }
        } catch (Exception e) {
            Utils.dismissProgress();
            e.printStackTrace();
        }
    }


    //Set Scratch Random Number
    public void setScratchView() {
        binding.scratchCard.animate();
        binding.scratchCard.setScratchEnabled(true);
        binding.scratchCard.resetScratch();
        // The card is set to reveal fully once 15 percent of it has been scratched.
        binding.scratchCard.setRevealFullAtPercent(15);
        setRandomNumber();
    }

    void setRandomNumber() {
        Random r = new Random();
        int from = Integer.parseInt(MainApplication.accountProvider.getScratchCoinFrom());
        int to = Integer.parseInt(MainApplication.accountProvider.getScratchCoinTo());
        // Draws uniformly from from to to inclusive: with from 10 and to 50, nextInt(41) yields 0
        // to 40, shifted to 10 to 50. Both settings must parse as integers and to must not be
        // below from, or parseInt or nextInt throws.
        random = r.nextInt(to - from + 1) + from;
        binding.scratchView.tvRandomCoin.setText(random + " Coins");
    }

    //Dialogs
    void openCollectCoinDialog() {

        // The scratch is reported as used as soon as the dialog opens, whether or not the coins
        // are collected afterwards.
        scratchUsedAPITask();

        // Scratching stays off while the dialog is up, and the collect button turns it back on.
        binding.scratchCard.setScratchEnabled(false);

        Dialog collectCoinDialog = new Dialog(this);
        collectCoinDialog.setContentView(R.layout.dialog_collect_coin);
        collectCoinDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Neither back nor an outside touch closes it, so the collect button is the only way out.
        collectCoinDialog.setCancelable(false);
        collectCoinDialog.setCanceledOnTouchOutside(false);
        collectCoinDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        CardView cvCollectCoin = collectCoinDialog.findViewById(R.id.cvCollectCoin);
        TextView tvCoin = collectCoinDialog.findViewById(R.id.tvCoin);

        // Shows the same random value that CoinUpdateAPITask will send.
        tvCoin.setText(random + "");

        if (MainApplication.accountProvider.getShowAdvertise().equals("1")) {
            if (MainApplication.accountProvider.getFBActive().equals("1")) {
                LinearLayout nativeAdContainer = collectCoinDialog.findViewById(R.id.native_ad_container);
                FBNativeBannerAd.ShowNativeBannerAd(activity, nativeAdContainer);
            }
        }

        cvCollectCoin.setOnClickListener(v -> {
            binding.viewKonfetti.stopGracefully();
            collectCoinDialog.dismiss();
            binding.scratchCard.setScratchEnabled(true);
            binding.scratchCard.resetScratch();
            // the shown amount is credited; a new number is drawn once the update succeeds
            AdShow.getInstance(activity).ShowAd(activity, new AdShowing() {
                @Override
                public void showAd(boolean isshow) {
                    // Runs from the ad callback whatever isshow holds, so the credit request
                    // follows the ad step either way.
                    CoinUpdateAPITask();
                }
            });
        });

        collectCoinDialog.show();

    }

    void backDialog() {
        // Exit confirmation: No only dismisses, Yes dismisses and finishes, and back or an outside
        // touch also just closes it.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        DrawableTextView lblYes = dialog.findViewById(R.id.lblYes);
        DrawableTextView lblNo = dialog.findViewById(R.id.lblNo);

        lblNo.setOnClickListener(v -> {
            dialog.dismiss();
        });

        lblYes.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });

        dialog.show();
    }

}
