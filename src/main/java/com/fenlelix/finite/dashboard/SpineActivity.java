/*
 * Runs the spin-to-win wheel screen: it draws a 12-segment wheel from stored spin values, picks a
 * random segment, animates to it, and reports the won value to the server, which returns updated
 * spin counts, wallet and lock status. When the spin package is locked, tapping spin opens a
 * purchase dialog that goes through Google Play Billing: the product is loaded after the billing
 * connection is ready, the purchase is consumed, and then it is reported to the server, after
 * which the spin details are reloaded and saved. All account state is read from and written back
 * to MainApplication.accountProvider, and the on-screen counters and lock image are refreshed from
 * it after each server reply. The task field records which network call was attempted last, so
 * returning from the Wi-Fi settings screen can retry it.
 */
package com.fenlelix.finite.dashboard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.bluehomestudio.luckywheel.WheelItem;
import com.google.gson.Gson;
import com.fenlelix.finite.MainApplication;
import com.fenlelix.finite.Model.BuyNowResponse;
import com.fenlelix.finite.Model.SpinDetailsResponse;
import com.fenlelix.finite.Model.UsedSpinResponse;
import com.fenlelix.finite.R;
import com.fenlelix.finite.ad.AdShow;
import com.fenlelix.finite.ad.AdShowing;
import com.fenlelix.finite.ad.FBNativeBannerAd;
import com.fenlelix.finite.apicalling.Api;
import com.fenlelix.finite.apicalling.RetrofitClient;
import com.fenlelix.finite.databinding.ActivitySpineBinding;
import com.fenlelix.finite.textview.DrawableTextView;
import com.fenlelix.finite.utils.BillingClientSetup;
import com.fenlelix.finite.utils.Const;
import com.fenlelix.finite.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.emitters.StreamEmitter;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SpineActivity extends AppCompatActivity implements View.OnClickListener, PurchasesUpdatedListener {

    private static final String TAG = SpineActivity.class.getSimpleName();
    ActivitySpineBinding binding;
    Activity activity;
    BillingClient billingClient;
    List<WheelItem> wheelItems;
    /**
     * Prize labels for the wheel segments, loaded once in generateWheelItems; later lookups use
     * stringArray[indexToStopWheel - 1], so this array must hold at least 12 entries.
     */
    String[] stringArray;
    List<SkuDetails> purchasePlan;
    /**
     * 1-based segment index between 1 and 12, chosen in SpinWheel and read again by the collect
     * dialog and spinUsedAPITask to find the won label.
     */
    int indexToStopWheel;
    /**
     * Static value that init switches on to choose the wheel artwork, so it must be set before
     * this activity is created; switching on a null String throws a NullPointerException, and any
     * value other than "5" to "8" leaves the layout's default images.
     */
    public static String ClickedPostion;
    boolean isPlay = true;
    ConsumeResponseListener listener;
    Api api;
    /**
     * Records the last network call attempted (0 purchase report, 1 spin details, 2 used spin), so
     * onActivityResult can retry calls 1 and 2 after the user returns from Wi-Fi settings.
     */
    int task;
    /**
     * Becomes true when a spin starts and false only in the success branch of spinUsedAPITask;
     * while it is true, the back button does nothing.
     */
    Boolean isSpinning = false;


    /**
     * Creates the binding first, because init, setAd and the billing callbacks all write to its
     * views. The billing connection is then started asynchronously, so the product list may still
     * be empty when init runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySpineBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        purchasePlan = new ArrayList<>();
        SetupBillingClient();
        api = RetrofitClient.getInstance().getApi();
        init();
        setAd();
    }

    /**
     * Opens a Play Billing connection with this activity as the purchase listener, and loads the
     * spin product only once setup reports success.
     */
    private void SetupBillingClient() {
        listener = (billingResult, s) -> {

        };
        billingClient = BillingClientSetup.getInstance(activity, this);
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // A response code of 0 is BillingResponseCode.OK; on any other result purchasePlan
                // stays empty, and the purchase dialog's button then does nothing.
                if (billingResult.getResponseCode() == 0) {
                    // The list of existing in-app purchases is only logged; nothing else uses it.
                    List<Purchase> purchase = billingClient.queryPurchases("inapp").getPurchasesList();
                    Log.d(TAG, "onBillingSetupFinished: " + purchase);
                    AddBuyData();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.d(TAG, "onBillingServiceDisconnected: ");
                // A disconnect only shows a toast; the code does not reconnect, so later billing
                // calls depend on the client returned by BillingClientSetup.
                Utils.showToast(activity, "You are disconnected from billing service");
            }
        });
    }

    /**
     * Asks Play for the details of the one SKU stored in accountProvider. The result replaces
     * purchasePlan entirely, so OpenPurchase always buys the first, and only, entry of that reply.
     */
    private void AddBuyData() {
        purchasePlan.clear();
        SkuDetailsParams skuDetailsParams = SkuDetailsParams.newBuilder()
                .setSkusList(Collections.singletonList(MainApplication.accountProvider.getSpinSkuId())).setType("inapp").build();
        billingClient.querySkuDetailsAsync(skuDetailsParams, (billingResult, list) -> {
            Log.d(TAG, "onSkuDetailsResponse: " + list);
            Log.d(TAG, "onSkuDetailsResponse: " + billingResult);
            if (billingResult.getResponseCode() == 0) {
                // The callback's list replaces the field instead of being added to it, so the
                // clear() call above matters only until this callback arrives.
                purchasePlan = list;
            } else {
                Utils.showToast(activity, "Something want wrong");
            }
        });
    }

    /**
     * Starts the Play purchase screen for purchasePlan.get(0); callers must check that the list is
     * not empty, and PurchaseSpinDialog does this. The result of the purchase itself arrives later
     * in onPurchasesUpdated.
     */
    void OpenPurchase() {
        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(purchasePlan.get(0)).build();
        BillingResult responseCode = billingClient.launchBillingFlow(activity, flowParams);
        int code = responseCode.getResponseCode();
        // Maps the launch result codes to the billing library's constant names for a toast; 0 (OK)
        // and codes not listed, such as 1 for user cancel, show nothing here.
        switch (code) {
            case -3:
                Utils.showToast(activity, "SERVICE_TIMEOUT");
                break;
            case -2:
                Utils.showToast(activity, "FEATURE_NOT_SUPPORTED");
                break;
            case -1:
                Utils.showToast(activity, "SERVICE_DISCONNECTED");
                break;
            case 3:
                Utils.showToast(activity, "BILLING_UNAVAILABLE");
                break;
            case 4:
                Utils.showToast(activity, "ITEM_UNAVAILABLE");
                break;
            case 5:
                Utils.showToast(activity, "DEVELOPER_ERROR");
                break;
            case 7:
                Utils.showToast(activity, "ITEM_ALREADY_OWNED");
            default:
                break;
        }
    }

    /**
     * Called by Play Billing after a purchase attempt. For example, OK with a null list skips the
     * first branch and shows "Something went wrong!", and a user cancel shows its own toast.
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            for (Purchase purchase : list) {
                Log.d(TAG, "onPurchasesUpdated: " + list);
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Utils.showToast(activity, "User has been cancelled");
        } else {
            Utils.showToast(activity, "Something went wrong!");
        }
    }

    /**
     * Consumes the purchase first, so the same in-app product can be bought again, and only after
     * the consume succeeds is the purchase reported to the server through PurchaseAPITask.
     */
    private void handlePurchase(Purchase purchase) {
        Log.d(TAG, "handlePurchase: " + purchase.getOriginalJson());
        Log.d(TAG, "handlePurchase: " + purchase);
        ConsumeParams consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken()).build();
        ConsumeResponseListener listener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String s) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // A purchase whose state is not PURCHASED is consumed but never sent to the
                    // server.
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        PurchaseAPITask(purchase);
                    }
                }
            }
        };
        billingClient.consumeAsync(consumeParams, listener);
    }

    /**
     * Refreshes the coin total and the three spin counters from accountProvider each time the
     * screen returns, so values changed on other screens appear here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Const.userTotalCoin(binding.header.tvCoin);
        binding.textTodaySpinValue.setText(" : " + MainApplication.accountProvider.getSpinRemianTodaySpin());
        binding.textTotalSpinValue.setText(" : " + MainApplication.accountProvider.getSpinTotalRemainSpin());
        binding.textTotalDaysValue.setText(" : " + MainApplication.accountProvider.getSpinRemainDay());

    }

    /**
     * The native banner is shown only when both account flags equal "1"; openCollectCoinDialog
     * uses the same check for its own ad slot.
     */
    private void setAd() {
        if (MainApplication.accountProvider.getShowAdvertise().equals("1") &&
                MainApplication.accountProvider.getFBActive().equals("1")) {
            FBNativeBannerAd.ShowNativeBannerAd(activity, binding.nativeAdContainer);
        }
    }

    /**
     * While a spin is in progress, back presses are ignored; otherwise the exit confirmation
     * dialog is shown.
     */
    @Override
    public void onBackPressed() {
        if (!isSpinning) {
            backDialog();
        }
    }

    /**
     * Prepares the screen in order: title, wheel artwork, click listeners, then the spin button
     * state, then the lock state, and finally the wheel segments.
     */
    void init() {
        binding.header.tvTitle.setText("Spin To Win");
        // The same drawable is used for both the large and the small wheel image.
        switch (ClickedPostion) {
            case "5":
                binding.imageSpin.setImageResource(R.drawable.ic_spin_wheel1);
                binding.imageSpinSmall.setImageResource(R.drawable.ic_spin_wheel1);
                break;
            case "6":
                binding.imageSpin.setImageResource(R.drawable._ic_spin_wheel2);
                binding.imageSpinSmall.setImageResource(R.drawable._ic_spin_wheel2);
                break;
            case "7":
                binding.imageSpin.setImageResource(R.drawable.ic_spin_wheel3);
                binding.imageSpinSmall.setImageResource(R.drawable.ic_spin_wheel3);

                break;
            case "8":
                binding.imageSpin.setImageResource(R.drawable.ic_spin_wheel4);
                binding.imageSpinSmall.setImageResource(R.drawable.ic_spin_wheel4);
                break;
        }
        setClickListener();
        // When no spins remain today, the spin button is hidden and the non-cancellable time-over
        // dialog closes the screen, so the wheel is never usable in that state.
        if (MainApplication.accountProvider.getSpinRemianTodaySpin().equals("0")) {
            binding.lblSpin.setVisibility(View.INVISIBLE);
            TimeOverDialog();
        } else {
            binding.lblSpin.setVisibility(View.VISIBLE);
        }
        // "Lock" means the spin package must be bought. In that state the counters are hidden and
        // the lock image is shown; onClick, lockVisiblityCheck and spinUsedAPITask apply the same
        // rule.
        if (MainApplication.accountProvider.getSpinStatus().equals("Lock")) {
            binding.layoutDetails.setVisibility(View.GONE);
            binding.imageLock.setVisibility(View.VISIBLE);
        } else {
            binding.layoutDetails.setVisibility(View.VISIBLE);
            binding.imageLock.setVisibility(View.GONE);
        }
        // The wheel segments are built from the stored spin data even when the screen is locked or
        // out of spins.
        generateWheelItems();
    }

    void setClickListener() {
        binding.header.ivBack.setOnClickListener(this);
        binding.header.rlWalletView.setOnClickListener(this);
        binding.lblSpin.setOnClickListener(this);
    }

    /**
     * One handler serves the back arrow, the wallet header and the spin button, dispatching on the
     * view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lblSpin:
                // A locked package leads to the purchase dialog instead of a spin. Otherwise the
                // today-spin count is checked again, because it may have reached "0" after the
                // previous spin's server update.
                if (MainApplication.accountProvider.getSpinStatus().equals("Lock")) {
                    PurchaseSpinDialog();
                    binding.layoutDetails.setVisibility(View.GONE);
                    binding.imageLock.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutDetails.setVisibility(View.VISIBLE);
                    if (MainApplication.accountProvider.getSpinRemianTodaySpin().equals("0")) {
                        binding.lblSpin.setVisibility(View.INVISIBLE);
                        TimeOverDialog();
                    } else {
                        // Setting isSpinning and hiding the button before the rotation starts
                        // stops a second tap or a back press from interrupting the spin.
                        isSpinning = true;
                        binding.imageLock.setVisibility(View.GONE);
                        binding.lblSpin.setVisibility(View.INVISIBLE);
                        SpinWheel();
                    }
                }
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.rlWalletView:
                // The wallet screen opens from the ad callback whatever the closed flag is, so it
                // opens after the ad step in every case.
                AdShow.getInstance(activity).ShowAd(activity, new AdShowing() {
                    @Override
                    public void showAd(boolean closed) {
                        startActivity(new Intent(activity, WalletActivity.class));
                    }
                });
                break;

        }
    }

    // builds the wheel segments with alternating colors
    void generateWheelItems() {
        // Each string from getSpinData becomes one segment with a transparent image. The label
        // text is what the user later wins, and its position matches indexToStopWheel - 1.
        wheelItems = new ArrayList<>();
        stringArray = MainApplication.accountProvider.getSpinData();
        // x starts at 1, so the first segment takes the #FFD063 colour. x then goes to 2 and
        // resets to 0, giving #2B79A4 to the second segment, and the two colours alternate from
        // there.
        int x = 1;
        for (String s : stringArray) {
            if (x == 0) {
                wheelItems.add(new WheelItem(Color.parseColor("#2B79A4"), BitmapFactory.decodeResource(getResources(), R.drawable.trans), s));
            }
            if (x == 1) {
                wheelItems.add(new WheelItem(Color.parseColor("#FFD063"), BitmapFactory.decodeResource(getResources(), R.drawable.trans), s));
            }
            x++;
            if (x == 2) {
                x = 0;
            }
        }
        binding.lwv.addWheelItems(wheelItems);
    }

    /**
     * The stopping segment is chosen before the animation, so the prize is already fixed when the
     * wheel starts turning; the reach-target listener set below continues the flow.
     */
    void SpinWheel() {
        //get a random number from 1 to 12
        indexToStopWheel = getRandomNumber(1, 12);

        // rotate the wheel to the chosen position
        binding.lwv.rotateWheelTo(indexToStopWheel);

        // when the wheel reaches the target, show confetti and the collect dialog
        binding.lwv.setLuckyWheelReachTheTarget(() -> {
            // The spin button is enabled again here, but it stays invisible until spinUsedAPITask
            // succeeds and makes it visible.
            binding.lblSpin.setEnabled(true);
            isPlay = true;
            // The isFinishing check skips the confetti and the collect dialog if the activity is
            // closing when the animation ends, because a Dialog cannot be shown on a finishing
            // activity.
            if (!isFinishing()) {
                KonfettiView konfettiView = findViewById(R.id.viewKonfetti);
                // Confetti streams from a band 50 px beyond each side and 50 px above the view.
                // With INDEFINITE, it keeps streaming until stopGracefully is called in the
                // collect dialog.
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
     * Returns a value from min to max inclusive: for (1, 12) it is nextInt(12) + 1, which gives 1
     * through 12.
     */
    int getRandomNumber(int min, int max) {
        return new Random().nextInt((max - min) + 1) + min;
    }

    /**
     * Shows the won label and cannot be dismissed by back or an outside touch, so the only way
     * forward is the collect button, which reports the spin.
     */
    void openCollectCoinDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_collect_coin);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        window.getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        CardView cvCollectCoin = dialog.findViewById(R.id.cvCollectCoin);
        TextView tvCoin = dialog.findViewById(R.id.tvCoin);
        // indexToStopWheel is 1-based, so a stop at 12 shows stringArray[11].
        tvCoin.setText(stringArray[indexToStopWheel - 1]);

        if (MainApplication.accountProvider.getShowAdvertise().equals("1") &&
                MainApplication.accountProvider.getFBActive().equals("1")) {
            LinearLayout adLayout = dialog.findViewById(R.id.native_ad_container);
            FBNativeBannerAd.ShowNativeBannerAd(activity, adLayout);
        }

        cvCollectCoin.setOnClickListener(view -> {
            dialog.dismiss();
            binding.viewKonfetti.stopGracefully();
            // The spin is reported from the ad callback whatever the closed flag is, and the
            // confetti is stopped before the ad step.
            AdShow.getInstance(activity).ShowAd(activity, new AdShowing() {
                @Override
                public void showAd(boolean closed) {
                    spinUsedAPITask();
                }
            });
        });

        dialog.show();
    }

    /**
     * Fills the offer texts from the stored package values; the buy button reuses the
     * cvCollectCoin id within the purchase layout.
     */
    void PurchaseSpinDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_purchase_coin);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        window.getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        TextView win = dialog.findViewById(R.id.text_win_coin);
        win.setText(Html.fromHtml("<font color=#676767>Win upto </font> <font color=#000000>" + MainApplication.accountProvider.getSpindescr() + "</font><font color=#676767> MI COINS</font>"));

        TextView text_total_spin = dialog.findViewById(R.id.text_total_spin);
        text_total_spin.setText("Get " + MainApplication.accountProvider.getSpinTotalRemainSpin() + "Spin");

        TextView text_daily_spin = dialog.findViewById(R.id.text_daily_spin);
        text_daily_spin.setText("Daily Get " + MainApplication.accountProvider.getSpinRemianTodaySpin() + " Spin");

        CardView purchaseBtn = dialog.findViewById(R.id.cvCollectCoin);
        purchaseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // If the product details have not arrived yet, the tap only closes the dialog.
                if (!purchasePlan.isEmpty()) {
                    OpenPurchase();
                }
            }
        });
        dialog.show();
    }

    /**
     * Replaces the texts in the shared "better luck" layout with a time-over message. Both buttons
     * close the dialog and finish the activity.
     */
    void TimeOverDialog() {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_better_luck);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog cannot be cancelled, so the user cannot go back to the wheel while no spins
        // remain.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        window.getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        CardView cvPlayAgain = dialog.findViewById(R.id.cvPlayAgain);
        CardView cvExit = dialog.findViewById(R.id.cvExit);
        TextView text_title = dialog.findViewById(R.id.text_title);
        TextView text_title1 = dialog.findViewById(R.id.text_title1);
        TextView text_title2 = dialog.findViewById(R.id.text_title2);
        TextView text_play_again = dialog.findViewById(R.id.text_play_again);
        text_play_again.setText("Wait for 12 hours");
        text_title.setText("Your Time is Over!");
        text_title1.setText("Next Play after 12 Hours");
        text_title2.setVisibility(View.GONE);
        cvExit.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });

        cvPlayAgain.setOnClickListener(view -> {
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }

    /**
     * Asks the user to confirm leaving; only "yes" finishes the activity.
     */
    void backDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_exit);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        window.getAttributes().windowAnimations = R.style.PauseDialogAnimation;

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

    //  purchaseSpinApiTask
    private void PurchaseAPITask(Purchase purchase) {
        // Sends the purchase token and order id to the server. A status of 0 means failure, with a
        // session-expired message leading to the login screen; any other status shows the message
        // and reloads the spin details.
        Log.d(TAG, "PurchaseAPITask: " + purchase);
        // Task 0 is not retried by onActivityResult, so a purchase report skipped for lack of
        // network is not sent again from this screen.
        task = 0;
        try {
            if (Utils.isNetworkAvailable(activity)) {
                Utils.showProgress(activity);
                api.buyspin(MainApplication.accountProvider.getUserId(),
                        MainApplication.accountProvider.getDeviceToken(),
                        MainApplication.accountProvider.getAuthToken(),
                        MainApplication.accountProvider.getSpinSkuId(),
                        purchase.getPurchaseToken(),
                        purchase.getOrderId()
                ).enqueue(new Callback<BuyNowResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<BuyNowResponse> call, @NonNull Response<BuyNowResponse> response) {
                        Utils.dismissProgress();
                        if (response.isSuccessful()) {
                            BuyNowResponse ack = response.body();
                            if (ack.getStatus() == 0) {
                                if (ack.getMessage().equalsIgnoreCase("Session has been expired")) {
                                    Utils.RedirectToLoginScreen(activity);
                                } else {
                                    Utils.showToast(activity, ack.getMessage());
                                }
                            } else {
                                Utils.showToast(activity, ack.getMessage());
                                // The stored spin id is used to reload the package details, so the
                                // lock state and counters reflect the new purchase.
                                SpinDetailsApiTask(MainApplication.accountProvider.getSpinId());
                            }
                        } else {
                            Utils.showToast(activity, getString(R.string.error));
                        }
                    }

                    // A network failure only removes the progress indicator; no message is shown
                    // and nothing is retried.
                    @Override
                    public void onFailure(@NonNull Call<BuyNowResponse> call, @NonNull Throwable t) {
                        Utils.dismissProgress();
                    }
                });
            } else {
                checkInterNetConnection();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //    Spin Details Api
    private void SpinDetailsApiTask(String spinId) {
        // Task 1 lets onActivityResult repeat this call with the stored spin id after a trip to
        // Wi-Fi settings.
        task = 1;
        try {
            if (Utils.isNetworkAvailable(activity)) {
                Utils.showProgress(activity);
                api.spindetails(MainApplication.accountProvider.getUserId(),
                        MainApplication.accountProvider.getDeviceToken(),
                        MainApplication.accountProvider.getAuthToken(),
                        spinId
                ).enqueue(new Callback<SpinDetailsResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<SpinDetailsResponse> call, @NonNull Response<SpinDetailsResponse> response) {
                        Utils.dismissProgress();
                        if (response.isSuccessful()) {
                            // The body is serialised to JSON and parsed back with Gson, giving a
                            // new SpinDetailsResponse object for the checks below.
                            String jsonObject = new Gson().toJson(response.body());
                            SpinDetailsResponse ack = new Gson().fromJson(jsonObject, SpinDetailsResponse.class);

                            // The same status rule applies as for the purchase call: 0 is an
                            // error, and only the exact session-expired message, ignoring case,
                            // redirects to login.
                            if (ack.getStatus() == 0) {
                                if (ack.getMessage().equalsIgnoreCase("Session has been expired")) {
                                    Utils.RedirectToLoginScreen(activity);
                                } else {
                                    Utils.showToast(activity, ack.getMessage());
                                }
                            } else {
                                // The details are saved and the counter texts are set first; the
                                // lock visibility is queued on the main looper and runs after this
                                // callback returns.
                                extracted(ack);
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        lockVisiblityCheck(ack);
                                    }
                                });
                            }
                        } else {
                            Utils.showToast(activity, getString(R.string.error));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<SpinDetailsResponse> call, @NonNull Throwable t) {
                        Utils.dismissProgress();
                    }
                });
            } else {
                checkInterNetConnection();
            }
        } catch (Exception e) {
            Utils.showToast(activity, getString(R.string.error));
            e.printStackTrace();
        }
    }

    /**
     * Shows the counters or the lock image according to the server's spinstatus, comparing "Lock"
     * while ignoring case, unlike the exact equals used elsewhere in this class.
     */
    private void lockVisiblityCheck(SpinDetailsResponse ack) {
        if (ack.getDetail().getSpinstatus().equalsIgnoreCase("Lock")) {
            binding.layoutDetails.setVisibility(View.GONE);
            binding.imageLock.setVisibility(View.VISIBLE);
        } else {
            binding.layoutDetails.setVisibility(View.VISIBLE);
            binding.imageLock.setVisibility(View.GONE);
        }
    }

    /**
     * Copies every spin package field from the server reply into accountProvider and refreshes the
     * three counter texts from the saved values.
     */
    private void extracted(SpinDetailsResponse ack) {
        MainApplication.accountProvider.setSpinId(ack.getDetail().getId());
        MainApplication.accountProvider.setSpinName(ack.getDetail().getName());
        MainApplication.accountProvider.setSpinSkuId(ack.getDetail().getSkuid());
        MainApplication.accountProvider.setSpindescr(ack.getDetail().getDescr());
        MainApplication.accountProvider.setSpinPrice(ack.getDetail().getPrice());
        MainApplication.accountProvider.setSpinRemainDay(ack.getDetail().getRemainday());
        MainApplication.accountProvider.setSpinRemianTodaySpin(ack.getDetail().getRemiantodayspin());
        MainApplication.accountProvider.setSpinTotalRemainSpin(ack.getDetail().getTotalremainspin());
        MainApplication.accountProvider.setSpinStatus(ack.getDetail().getSpinstatus());
        binding.textTodaySpinValue.setText(" : " + MainApplication.accountProvider.getSpinRemianTodaySpin());
        binding.textTotalSpinValue.setText(" : " + MainApplication.accountProvider.getSpinTotalRemainSpin());
        binding.textTotalDaysValue.setText(" : " + MainApplication.accountProvider.getSpinRemainDay());
        // The twelve segment values v1 to v12 are saved in order, but stringArray and the wheel
        // keep the labels read in generateWheelItems until init runs again.
        MainApplication.accountProvider.setSpinData(
                ack.getDetail().getV1(),
                ack.getDetail().getV2(),
                ack.getDetail().getV3(),
                ack.getDetail().getV4(),
                ack.getDetail().getV5(),
                ack.getDetail().getV6(),
                ack.getDetail().getV7(),
                ack.getDetail().getV8(),
                ack.getDetail().getV9(),
                ack.getDetail().getV10(),
                ack.getDetail().getV11(),
                ack.getDetail().getV12()
        );
    }

    //used_spin
    private void spinUsedAPITask() {
        // Task 2 lets onActivityResult resend the same won label after Wi-Fi settings, because
        // indexToStopWheel keeps its value.
        task = 2;
        try {
            if (Utils.isNetworkAvailable(activity)) {
                Utils.showProgress(activity);
                // Reports the spin with the stored spin id and the won label, taken from
                // stringArray[indexToStopWheel - 1].
                api.usedspin(MainApplication.accountProvider.getUserId(),
                        MainApplication.accountProvider.getDeviceToken(),
                        MainApplication.accountProvider.getAuthToken(),
                        MainApplication.accountProvider.getSpinId(),
                        stringArray[indexToStopWheel - 1]
                ).enqueue(new Callback<UsedSpinResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<UsedSpinResponse> call, @NonNull Response<UsedSpinResponse> response) {
                        Utils.dismissProgress();
                        if (response.isSuccessful()) {
                            String jsonObject = new Gson().toJson(response.body());
                            UsedSpinResponse ack = new Gson().fromJson(jsonObject, UsedSpinResponse.class);
                            if (ack.getStatus() == 0) {
                                if (ack.getMessage().equalsIgnoreCase("Session has been expired")) {
                                    Utils.RedirectToLoginScreen(activity);
                                } else {
                                    Utils.showToast(activity, ack.getMessage());
                                }
                            } else {
                                // On success the server's remaining days, spins and status are
                                // saved, and the new wallet balance replaces the header coin text
                                // directly.
                                MainApplication.accountProvider.setSpinRemainDay(ack.getDetails().getRemainday());
                                MainApplication.accountProvider.setSpinRemianTodaySpin(ack.getDetails().getRemiantodayspin());
                                MainApplication.accountProvider.setSpinTotalRemainSpin(ack.getDetails().getTotalremainspin());
                                MainApplication.accountProvider.setSpinStatus(ack.getDetails().getSpinstatus());

                                MainApplication.accountProvider.setWallet(ack.getDetails().getWallet());
                                binding.header.tvCoin.setText(MainApplication.accountProvider.getWallet());
                                binding.textTodaySpinValue.setText(" : " + MainApplication.accountProvider.getSpinRemianTodaySpin());
                                binding.textTotalSpinValue.setText(" : " + MainApplication.accountProvider.getSpinTotalRemainSpin());
                                binding.textTotalDaysValue.setText(" : " + MainApplication.accountProvider.getSpinRemainDay());
                                if (MainApplication.accountProvider.getSpinStatus().equals("Lock")) {
                                    binding.layoutDetails.setVisibility(View.GONE);
                                    binding.imageLock.setVisibility(View.VISIBLE);
                                } else {
                                    binding.layoutDetails.setVisibility(View.VISIBLE);
                                    binding.imageLock.setVisibility(View.GONE);
                                }
                                // Only this success path shows the spin button again and clears
                                // isSpinning. After an error or a failure the button stays hidden
                                // and back presses stay blocked.
                                binding.lblSpin.setVisibility(View.VISIBLE);
                                isSpinning = false;
                            }
                        } else {
                            Utils.showToast(activity, getString(R.string.error));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<UsedSpinResponse> call, @NonNull Throwable t) {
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
     * Request code 25 matches the Wi-Fi settings launch in checkInterNetConnection. The resultCode
     * is not checked, so the retry runs whenever the user comes back from that screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 25) {
            if (task == 1) {
                SpinDetailsApiTask(MainApplication.accountProvider.getSpinId());
            }
            if (task == 2) {
                spinUsedAPITask();
            }
        }
    }

    /**
     * Shown by each network call when no connection is available; its button opens Wi-Fi settings
     * for a result, which leads to the retry in onActivityResult.
     */
    void checkInterNetConnection() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_internet);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        window.getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        CardView cvEnable = dialog.findViewById(R.id.cvEnable);
        cvEnable.setOnClickListener(v -> {
            // The settings screen is launched before the dialog is dismissed; the returning result
            // is what triggers the retry.
            startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS), 25);
            dialog.dismiss();
        });
        dialog.show();
    }
}
