/*
 * Runs a prize wheel whose segments come from the spin values stored in
 * MainApplication.accountProvider, charges a spin on the server, then credits the landed value to
 * the wallet. A tap on lblSpin hides the button, sets isSpinning and calls SpinWheel. SpinWheel
 * reports the spin as used, turns the wheel to a random segment and, when it stops, shows confetti
 * and a collect dialog. Collecting shows an interstitial ad and then runs CoinUpdateAPITask, whose
 * callback stores the new wallet and frees the wheel again. Whenever the stored remaining count is
 * the string "0", addMoreSpinDialog offers a rewarded ad that, if watched, asks the server for
 * more spins.
 */
package com.fenlelix.finite.dashboard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.bluehomestudio.luckywheel.WheelItem;
import com.google.gson.Gson;
import com.fenlelix.finite.MainApplication;
import com.fenlelix.finite.Model.AddMoreResponse;
import com.fenlelix.finite.Model.CoinResponse;
import com.fenlelix.finite.Model.UsedResponse;
import com.fenlelix.finite.R;
import com.fenlelix.finite.ad.AdShow;
import com.fenlelix.finite.ad.AdShowRewarded;
import com.fenlelix.finite.ad.AdShowing;
import com.fenlelix.finite.ad.AdShowingRewarded;
import com.fenlelix.finite.ad.FBNativeBannerAd;
import com.fenlelix.finite.apicalling.Api;
import com.fenlelix.finite.apicalling.RetrofitClient;
import com.fenlelix.finite.databinding.ActivitySpinBinding;
import com.fenlelix.finite.textview.DrawableTextView;
import com.fenlelix.finite.utils.Const;
import com.fenlelix.finite.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.emitters.StreamEmitter;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SpinActivity extends AppCompatActivity implements View.OnClickListener {
    ActivitySpinBinding binding;
    Activity activity;
    Api api;
    boolean isPlay = true;
    List<WheelItem> wheelItems;
    /**
     * One-based segment the wheel is sent to. It stays set after the wheel stops, so the collect
     * dialog and CoinUpdateAPITask both read the same prize from stringArray[indexToStopWheel -
     * 1].
     */
    int indexToStopWheel;
    int task;
    /**
     * Prize labels in wheel order, kept so a stop index can be mapped back to its value.
     * CoinUpdateAPITask parses the chosen entry with Integer.valueOf, so each entry is expected to
     * be numeric text.
     */
    String[] stringArray;
    /**
     * True from the lblSpin tap until the coin update finishes or fails. While it is set,
     * onBackPressed does nothing, so the exit dialog cannot end the screen mid-spin.
     */
    Boolean isSpinning = false;

    public static String ClickedPostion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySpinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        api = RetrofitClient.getInstance().getApi();

        init();
        setAd();
    }

    /**
     * Shows the native banner only when both stored flags are exactly "1"; SplashActivity saves
     * them from the settings call. Any other value shows no banner.
     */
    private void setAd() {
        if (MainApplication.accountProvider.getShowAdvertise().equals("1")) {
            if (MainApplication.accountProvider.getFBActive().equals("1")) {
                FBNativeBannerAd.ShowNativeBannerAd(activity, binding.nativeAdContainer);
            }
        }
    }

    private void init() {
        generateWheelItems();
        setClickListener();
        // The remaining spin count is kept as a string, so only the exact text "0" opens the
        // dialog here.
        if (MainApplication.accountProvider.getSpinRemainval().equals("0")) {
            addMoreSpinDialog();
        }
    }

    void setClickListener() {
        binding.header.ivBack.setOnClickListener(this);
        binding.header.rlWalletView.setOnClickListener(this);
        binding.lblSpin.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume keeps the coin total and spin count current after the user
        // returns from WalletActivity or another screen.
        Const.userTotalCoin(binding.header.tvCoin);
        binding.textSpinRemain.setText("Remain Spin : " + MainApplication.accountProvider.getSpinRemainval());
    }

    @Override
    public void onBackPressed() {
        // While a spin or its coin update is in progress, the back key is ignored entirely.
        // Otherwise the exit dialog asks before finishing.
        if (!isSpinning) {
            backDialog();
        }
    }

    /**
     * Builds one WheelItem per stored spin value, in array order, so segment n shows stringArray[n
     * - 1]. With values a, b, c the colours are #FFD063, #2B79A4, #FFD063, because i goes 1, 0, 1.
     * Every segment uses the same R.drawable.trans bitmap.
     */
    void generateWheelItems() {
        wheelItems = new ArrayList<>();

        stringArray = MainApplication.accountProvider.getSpinData();

        // Alternate the two segment colours, starting with the second one
        int i = 1;
        for (String value : stringArray) {
            if (i == 0) {
                wheelItems.add(new WheelItem(Color.parseColor("#2B79A4"), BitmapFactory.decodeResource(getResources(), R.drawable.trans), value));
            }
            if (i == 1) {
                wheelItems.add(new WheelItem(Color.parseColor("#FFD063"), BitmapFactory.decodeResource(getResources(), R.drawable.trans), value));
            }
            // Incrementing and then resetting at 2 keeps i toggling between 1 and 0.
            i++;
            if (i == 2) {
                i = 0;
            }
        }

        binding.lwv.addWheelItems(wheelItems);
    }

    /**
     * Reporting the spin and starting the rotation happen together: SpinUsedAPITask is only
     * enqueued, so the wheel turns without waiting for the server's reply.
     */
    void SpinWheel() {
        SpinUsedAPITask();
        // getRandomNumber(1, 12) returns 1 to 12 inclusive, and the code treats the result as a
        // one-based segment index.
        indexToStopWheel = getRandomNumber(1, 12);
        binding.lwv.rotateWheelTo(indexToStopWheel);

        // Runs when the wheel reaches the target segment.
        binding.lwv.setLuckyWheelReachTheTarget(() -> {
            // lblSpin is still INVISIBLE at this point. It becomes visible again only in
            // CoinUpdateAPITask's callbacks or its offline branch, so enabling it here does not
            // yet let the user spin.
            binding.lblSpin.setEnabled(true);
            isPlay = true;
            // Skips the effects and the dialog if the activity is already finishing, because
            // showing a Dialog on a finishing activity can fail.
            if (!isFinishing()) {
                KonfettiView konfettiView = findViewById(R.id.viewKonfetti);
                // Confetti streams without end from just above the view, across its full width
                // plus 50 on each side, until stopGracefully is called in the collect handler.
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
        });
    }

    /**
     * Inclusive at both ends: nextInt(max - min + 1) yields 0..max-min, and adding min shifts that
     * range. For (1, 12), nextInt(12) gives 0..11, and adding 1 gives 1..12.
     */
    int getRandomNumber(int min, int max) {
        return (new Random()).nextInt((max - min) + 1) + min;
    }

    /**
     * The dialog cannot be cancelled, so leaving it goes through the collect card, which leads to
     * the ad and then the coin update.
     */
    void openCollectCoinDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_collect_coin);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        CardView cvCollectCoin = dialog.findViewById(R.id.cvCollectCoin);
        TextView textView = dialog.findViewById(R.id.tvCoin);

        // Shows the same entry CoinUpdateAPITask will later send; stop index 5 shows
        // stringArray[4].
        textView.setText(stringArray[indexToStopWheel - 1]);

        if (MainApplication.accountProvider.getShowAdvertise().equals("1")) {
            if (MainApplication.accountProvider.getFBActive().equals("1")) {
                FBNativeBannerAd.ShowNativeBannerAd(activity, dialog.findViewById(R.id.native_ad_container));
            }
        }

        cvCollectCoin.setOnClickListener(view -> {
            dialog.dismiss();
            binding.viewKonfetti.stopGracefully();
            // The show flag is ignored: once AdShow calls back, the coin update runs.
            AdShow.getInstance(activity).ShowAd(activity, new AdShowing() {
                @Override
                public void showAd(boolean show) {
                    CoinUpdateAPITask();
                }
            });
        });

        dialog.show();
    }

    /**
     * Asks before leaving. Yes finishes the activity; No or a tap outside just closes the dialog.
     */
    void backDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        DrawableTextView lblYes = dialog.findViewById(R.id.lblYes);
        DrawableTextView lblNo = dialog.findViewById(R.id.lblNo);

        lblNo.setOnClickListener(view -> {
            dialog.dismiss();
        });

        lblYes.setOnClickListener(view -> {
            dialog.dismiss();
            finish();
        });

        dialog.show();
    }

    /**
     * Offers the Wi-Fi settings screen, started for result with request code 25.
     */
    void checkInterNetConnection() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_internet);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        CardView cvEnable = dialog.findViewById(R.id.cvEnable);

        cvEnable.setOnClickListener(view -> {
            startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS), 25);
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * The dialog cannot be cancelled, so the user must pick Yes or No. Yes shows a rewarded ad,
     * and only a true show flag requests more spins. A false flag shows a toast and leaves the
     * count unchanged.
     */
    void addMoreSpinDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_add_more);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        TextView tvNo = dialog.findViewById(R.id.lblNo);
        TextView tvYes = dialog.findViewById(R.id.lblYes);
        TextView tvMsg = dialog.findViewById(R.id.lblMsg);

        tvMsg.setText("Add more Spin ?");

        tvNo.setOnClickListener(view -> {
            dialog.dismiss();
        });

        tvYes.setOnClickListener(view -> {
            dialog.dismiss();
            AdShowRewarded.getInstance(activity).ShowAd(activity, new AdShowingRewarded() {
                @Override
                public void showAdRewarded(boolean show) {
                    if (show) {
                        AddMoreSpinAPITask();
                    } else {
                        Utils.showToast(activity, "Something Wrong");
                    }
                }
            });
        });

        dialog.show();
    }

    /**
     * Asks the server to grant more spins and, on a non-zero status, stores and displays the
     * remaining count it returns. A status of 0 with the session-expired message sends the user to
     * login; any other status-0 message is shown as a toast. A network failure only dismisses the
     * progress indicator.
     */
    private void AddMoreSpinAPITask() {
        try {
            if (Utils.isNetworkAvailable(activity)) {
                Utils.showProgress(activity);

                api.addmorespin(
                        MainApplication.accountProvider.getUserId(),
                        MainApplication.accountProvider.getDeviceToken(),
                        MainApplication.accountProvider.getAuthToken(),
                        Const.Spin
                ).enqueue(new Callback<AddMoreResponse>() {
                    @Override
                    public void onResponse(Call<AddMoreResponse> call, Response<AddMoreResponse> response) {
                        Utils.dismissProgress();
                        if (response.isSuccessful()) {
                            // The body is serialized and parsed back with Gson, which gives a
                            // fresh AddMoreResponse to read from.
                            String json = new Gson().toJson(response.body());

                            AddMoreResponse responseBase = new Gson().fromJson(json, AddMoreResponse.class);
                            if (responseBase.getStatus().equals(0)) {
                                if (responseBase.getMessage().equalsIgnoreCase("Session has been expired")) {
                                    Utils.RedirectToLoginScreen(activity);
                                } else {
                                    Utils.showToast(activity, responseBase.getMessage());
                                }
                            } else {
                                // The server's count replaces the stored one, so the next lblSpin
                                // tap and the next init read the new value.
                                MainApplication.accountProvider.setSpinRemainval(responseBase.getRemainval());
                                binding.textSpinRemain.setText("Remain Spin : " + MainApplication.accountProvider.getSpinRemainval());
                            }
                        } else {
                            Utils.showToast(activity, getString(R.string.error));
                        }
                    }

                    @Override
                    public void onFailure(Call<AddMoreResponse> call, Throwable t) {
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

    /**
     * Tells the server, through the usedscratch endpoint with Const.Spin as the type, that one
     * spin was used, and stores the remaining count it returns. The reply is handled apart from
     * the wheel, so the rotation and the collect dialog go ahead whatever the server answers.
     */
    private void SpinUsedAPITask() {
        task = 0;

        try {
            if (Utils.isNetworkAvailable(activity)) {
                Utils.showProgress(activity);

                api.usedscratch(
                        MainApplication.accountProvider.getUserId(),
                        MainApplication.accountProvider.getDeviceToken(),
                        MainApplication.accountProvider.getAuthToken(),
                        Const.Spin
                ).enqueue(new Callback<UsedResponse>() {
                    @Override
                    public void onResponse(Call<UsedResponse> call, Response<UsedResponse> response) {
                        Utils.dismissProgress();
                        if (response.isSuccessful()) {
                            String json = new Gson().toJson(response.body());

                            UsedResponse responseBase = new Gson().fromJson(json, UsedResponse.class);
                            if (responseBase.getStatus().equals(0)) {
                                if (responseBase.getMessage().equalsIgnoreCase("Session has been expired")) {
                                    Utils.RedirectToLoginScreen(activity);
                                } else {
                                    Utils.showToast(activity, responseBase.getMessage());
                                }
                            } else {
                                // Stored so that a later lblSpin tap, or the coin-update callback,
                                // sees "0" and opens the add-more dialog.
                                MainApplication.accountProvider.setSpinRemainval(responseBase.getRemainval());
                                binding.textSpinRemain.setText("Remain Spin : " + MainApplication.accountProvider.getSpinRemainval());
                            }
                        } else {
                            Utils.showToast(activity, getString(R.string.error));
                        }
                    }

                    @Override
                    public void onFailure(Call<UsedResponse> call, Throwable t) {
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

    /**
     * Credits the landed prize. stringArray[indexToStopWheel - 1] is parsed with Integer.valueOf
     * inside the try, so non-numeric text throws NumberFormatException, which is caught and only
     * dismisses the progress indicator.
     */
    final void CoinUpdateAPITask() {
        task = 2;

        try {
            if (Utils.isNetworkAvailable(activity)) {
                Utils.showProgress(activity);

                api.coinupdate(
                        MainApplication.accountProvider.getUserId(),
                        MainApplication.accountProvider.getDeviceToken(),
                        MainApplication.accountProvider.getAuthToken(),
                        Integer.valueOf(stringArray[indexToStopWheel - 1]),
                        Const.Spin
                ).enqueue(new Callback<CoinResponse>() {
                    @Override
                    public void onResponse(Call<CoinResponse> call, Response<CoinResponse> response) {
                        Utils.dismissProgress();
                        if (response.isSuccessful()) {
                            String json = new Gson().toJson(response.body());

                            CoinResponse responseBase = new Gson().fromJson(json, CoinResponse.class);
                            if (responseBase.getStatus().equals(0)) {
                                if (responseBase.getMessage().equalsIgnoreCase("Session has been expired")) {
                                    Utils.RedirectToLoginScreen(activity);
                                } else {
                                    Utils.showToast(activity, responseBase.getMessage());
                                }
                            } else {
                                // Stores the wallet returned by the server and shows it in the
                                // header at once, without waiting for onResume.
                                MainApplication.accountProvider.setWallet(responseBase.getWallet());
                                binding.header.tvCoin.setText(MainApplication.accountProvider.getWallet());
                                // Reads the count stored by SpinUsedAPITask's callback. If the
                                // spin just used was the last one, the add-more dialog opens right
                                // after collecting.
                                if (MainApplication.accountProvider.getSpinRemainval().equals("0")) {
                                    addMoreSpinDialog();
                                }
                                // Restores the button hidden in onClick and clears isSpinning, so
                                // the back key and new spins work again.
                                binding.lblSpin.setVisibility(View.VISIBLE);
                                isSpinning = false;
                            }
                        } else {
                            Utils.showToast(activity, getString(R.string.error));
                        }
                    }

                    @Override
                    public void onFailure(Call<CoinResponse> call, Throwable t) {
                        Utils.dismissProgress();
                        Utils.showToast(activity, getString(R.string.error));
                        // On a network failure the wheel is released, so the button does not stay
                        // hidden.
                        binding.lblSpin.setVisibility(View.VISIBLE);
                        isSpinning = false;
                    }
                });
            } else {
                checkInterNetConnection();
                // This screen has no retry on return, so the wheel is freed at once.
                binding.lblSpin.setVisibility(View.VISIBLE);
                isSpinning = false;
            }
        } catch (Exception e) {
            Utils.dismissProgress();
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // The wallet opens after the interstitial callback. The back icon finishes without the
        // exit dialog. The spin button checks the stored count first.
        switch (v.getId()) {
            case R.id.rlWalletView:
                AdShow.getInstance(activity).ShowAd(activity, new AdShowing() {
                    @Override
                    public void showAd(boolean show) {
                        startActivity(new Intent(activity, WalletActivity.class));
                    }
                });
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.lblSpin:
                if (MainApplication.accountProvider.getSpinRemainval().equals("0")) {
                    addMoreSpinDialog();
                } else {
                    // Set before SpinWheel so the back key is blocked for the whole spin. The
                    // button is hidden so it cannot be tapped again while the wheel turns.
                    isSpinning = true;
                    binding.lblSpin.setVisibility(View.INVISIBLE);
                    SpinWheel();
                }
                break;
        }
    }
}
