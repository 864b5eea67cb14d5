/*
 * Runs the app's home screen: it loads the game list, the wallet balance and a horizontally
 * auto-scrolling strip of user entries from the server, and sends each game tap to its own request
 * or screen. Each request method records a replay code in clikedpostion before it checks the
 * network. If there is no network, a dialog opens Wi-Fi settings with request code 25, and
 * onActivityResult uses that code to rerun the last request. Successful responses are written into
 * MainApplication.accountProvider before the next screen opens, usually after an interstitial from
 * AdShow. Returning from the store page (code 202) triggers the review-coin credit.
 */
package com.fenlelix.finite.dashboard;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.fenlelix.finite.BuildConfig;
import com.fenlelix.finite.MainApplication;
import com.fenlelix.finite.Model.CoinResponse;
import com.fenlelix.finite.Model.GameData;
import com.fenlelix.finite.Model.GameListResponse;
import com.fenlelix.finite.Model.ScratchResponse;
import com.fenlelix.finite.Model.SpinDetailsResponse;
import com.fenlelix.finite.Model.SpinWheelResponse;
import com.fenlelix.finite.R;
import com.fenlelix.finite.ad.AdShow;
import com.fenlelix.finite.ad.AdShowing;
import com.fenlelix.finite.ad.FBNativeBannerAd;
import com.fenlelix.finite.adapter.GameListAdapter;
import com.fenlelix.finite.adapter.UserDataListAdapter;
import com.fenlelix.finite.apicalling.Api;
import com.fenlelix.finite.apicalling.RetrofitClient;
import com.fenlelix.finite.databinding.ActivityMainBinding;
import com.fenlelix.finite.textview.DrawableTextView;
import com.fenlelix.finite.utils.Const;
import com.fenlelix.finite.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * View binding inflated in onCreate; every view access in this class goes through it, so it
     * must be set before init runs.
     */
    ActivityMainBinding binding;
    /**
     * Alias of this, passed to the Utils, AdShow and provider helpers that take an Activity.
     */
    Activity activity;
    /**
     * Rebuilt on each call to setUserDataLayoutManager; the scroll-end reset reattaches this same
     * instance to rewind the strip.
     */
    UserDataListAdapter userDataListAdapter;
    /**
     * Shared with the user strip's adapter: gamelistAPITask clears and refills it in place and
     * then rebuilds the adapter around it.
     */
    List<GameListResponse.Marqueeview> marqueeviewArrayList;
    /**
     * Replay code for onActivityResult request 25: 0 game list, 1 spin details, 2 scratch, 3 coin
     * update, 4 spin wheel. Each request method sets it as its first step, so it always names the
     * request that most recently ran or hit the no-network dialog.
     */
    int clikedpostion;
    Api api;
    ArrayList<GameData> gameData;
    /**
     * Spin entry id ("5" to "8") last chosen in openNextScreen; replay code 1 sends it back to
     * SpinDetailsApiTask.
     */
    String spinclick;
    /**
     * Runs the user strip's scrolling; cleared when the strip is rebuilt and when the screen goes.
     */
    final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Inflating the binding and setting the content view must come before init, because init
        // and setAd touch binding views.
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        init();
        setAd();
    }

    /**
     * Shows the native banner only when both provider flags are exactly "1"; any other value,
     * including "0", leaves the container as the layout defines it.
     */
    private void setAd() {
        if (MainApplication.accountProvider.getShowAdvertise().equals("1") &&
                MainApplication.accountProvider.getFBActive().equals("1")) {
            FBNativeBannerAd.ShowNativeBannerAd(activity, binding.nativeAdContainer);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so a balance changed by a game or the wallet screen
        // is redrawn without a new game-list request.
        Const.userTotalCoin(binding.tvCoin);
    }

    @Override
    protected void onDestroy() {
        // Removes both the scrolling runnable and any pending strip reset, so neither touches the
        // binding after the screen is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    void init() {

        // The update dialog needs two things: the flag must be "1" and the version code must be
        // above this build's. getVersionCode must hold integer text, because parseInt throws
        // NumberFormatException on anything else.
        if (MainApplication.accountProvider.getVersionUpdate().equals("1") && Integer.parseInt(MainApplication.accountProvider.getVersionCode()) > BuildConfig.VERSION_CODE) {
            AppUpdateDialog();
        }
        
        // The rate row shows only when the withdraw flag is not "0" and the review flag is true;
        // either condition alone hides it.
        if (MainApplication.accountProvider.getShowWithDraw().equals("0")) {
            binding.llRate.setVisibility(View.GONE);
        } else {
            if (MainApplication.accountProvider.getReview()) {
                binding.llRate.setVisibility(View.VISIBLE);
            } else {
                binding.llRate.setVisibility(View.GONE);
            }

        }


        marqueeviewArrayList = new ArrayList<>();
        gameData = new ArrayList<>();
        // The api must be set before gamelistAPITask, because every request method calls it
        // directly.
        api = RetrofitClient.getInstance().getApi();
        gamelistAPITask();
        setClickListener();

    }

    void setClickListener() {
        binding.rlWalletView.setOnClickListener(this::onClick);
        binding.ivSetting.setOnClickListener(this::onClick);
        binding.llRate.setOnClickListener(this::onClick);
        // The reward amount is read from the provider at this point, so the text reflects the
        // value held when the screen was created.
        binding.textReview.setText("Give a 5star review and get " + MainApplication.accountProvider.getReviewCoin() + "MI coin free.");
    }

    @Override
    public void onClick(View v) {
        // Dispatches the three views registered in setClickListener; any other id is ignored.
        switch (v.getId()) {
            case R.id.ivSetting:
                openSettingScreen();
                break;
            case R.id.llRate:
                final String appPackageName = activity.getPackageName();
                try {
                    // Tries the store app's market: scheme first. If no app handles it, the catch
                    // opens the web store page. Both use request code 202, so returning from
                    // either starts CoinUpdateAPITask.
                    activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)), 202);
                } catch (ActivityNotFoundException anfe) {
                    activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)), 202);
                }
                break;

            case R.id.rlWalletView:
                // The wallet opens inside the ad callback whatever isok holds, so a shown or
                // skipped ad both lead to the wallet.
                AdShow.getInstance(activity).ShowAd(activity, new AdShowing() {
                    @Override
                    public void showAd(boolean isok) {
                        Intent intent = new Intent(activity, WalletActivity.class);
                        startActivity(intent);
                    }
                });

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 202 comes back from the store page and credits the review reward. Code 25 comes
        // back from Wi-Fi settings opened by checkInterNetConnection and reruns the request named
        // by clikedpostion. For example, scratch sets 2 and then finds no network; after the user
        // returns from settings, ScratchAPITask runs again.
        if (requestCode == 202) {
            CoinUpdateAPITask();
        }
        if (requestCode == 25) {

            if (clikedpostion == 0) {
                gamelistAPITask();
            }
            if (clikedpostion == 1) {
                // Uses the id saved in openNextScreen, because the replay has no other record of
                // which spin entry was chosen.
                SpinDetailsApiTask(spinclick);
            }
            if (clikedpostion == 2) {
                ScratchAPITask();
            }
            if (clikedpostion == 3) {
                CoinUpdateAPITask();
            }
            if (clikedpostion == 4) {
                SpinWheelDetailsAPITask();
            }

        }
    }


    /**
     * Rebuilds the strip as a horizontal list and starts an endless marquee. After 2000 ms the
     * runnable scrolls 40 px and requeues itself every 20 ms, roughly 2000 px per second. Reaching
     * the last item stops the loop, reattaches the adapter to rewind to the start, and resumes
     * scrolling 500 ms later.
     */
    void setUserDataLayoutManager() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        binding.rvUserDataList.setLayoutManager(linearLayoutManager);
        userDataListAdapter = new UserDataListAdapter(this, marqueeviewArrayList);
        binding.rvUserDataList.setAdapter(userDataListAdapter);
        // Clears any loop left from an earlier build, so a second game-list load does not run two
        // scrolling runnables at once.
        mHandler.removeCallbacksAndMessages(null);
        Runnable SCROLLING_RUNNABLE = new Runnable() {
            @Override
            public void run() {
                binding.rvUserDataList.smoothScrollBy(40, 0);
                mHandler.postDelayed(this, 20);
            }
        };

        binding.rvUserDataList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fires once the final entry is fully on screen. With an empty list getItemCount()
                // - 1 is -1, which matches the NO_POSITION value the manager returns, so an empty
                // strip also takes this branch.
                if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == linearLayoutManager.getItemCount() - 1) {
                    // Also drops a reset still waiting, so only one is ever queued.
                    mHandler.removeCallbacksAndMessages(null);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Setting the adapter to null and back makes the RecyclerView lay its
                            // items out again from position 0, which is what rewinds the marquee.
                            recyclerView.setAdapter(null);
                            recyclerView.setAdapter(userDataListAdapter);
                            // The reset posts the scroller with a 500 ms delay because
                            // removeCallbacksAndMessages cleared it; without this post the strip
                            // would stay still after the first pass.
                            mHandler.postDelayed(SCROLLING_RUNNABLE, 500);
                        }
                    }, 500);

                }
            }
        });
        // The first scroll waits 2000 ms so the strip is visible at rest before it starts moving.
        mHandler.postDelayed(SCROLLING_RUNNABLE, 2000);
    }


    void openSettingScreen() {
        startActivity(new Intent(this, SettingActivity.class));
    }


    /**
     * Maps a game's position code to its action. "1" and "3" load server data before opening their
     * screens. "2" and "4" open directly after an ad. "5" to "8" record the id for replay and in
     * SpineActivity.ClickedPostion, then load that entry's details. Any other code does nothing.
     */
    public void openNextScreen(String position) {
        switch (position) {
            case "1":
                SpinWheelDetailsAPITask();
                break;
            case "2":
                AdShow.getInstance(activity).ShowAd(activity, new AdShowing() {
                    @Override
                    public void showAd(boolean isok) {
                        startActivity(new Intent(MainActivity.this, TicTacToyActivity.class));
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_in_right);
                    }
                });

                break;
            case "3":
                ScratchAPITask();
                break;
            case "4":
                AdShow.getInstance(activity).ShowAd(activity, new AdShowing() {
                    @Override
                    public void showAd(boolean isok) {
                        startActivity(new Intent(MainActivity.this, PuzzleActivity.class));
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_in_right);
                    }
                });

                break;
            case "5":
            case "6":
            case "7":
            case "8":
                spinclick = position;
                // Set before the request, so the static value is already in place when
                // SpineActivity is opened from the response.
                SpineActivity.ClickedPostion = position;
                SpinDetailsApiTask(position);
                break;
            default:
                break;

        }
    }

    private void gamelistAPITask() {
        // Set before the network check, so a no-network dialog raised here replays the game list.
        clikedpostion = 0;
        try {
            if (Utils.isNetworkAvailable(activity)) {
                // Every response branch and onFailure dismiss this progress, so no outcome leaves
                // it showing.
                Utils.showProgress(activity);
                api.gameList(MainApplication.accountProvider.getUserId(), MainApplication.accountProvider.getDeviceToken(),
                        MainApplication.accountProvider.getAuthToken()).enqueue(new Callback<GameListResponse>() {
                    @Override
                    public void onResponse(Call<GameListResponse> call, Response<GameListResponse> response) {
                        Utils.dismissProgress();
                        if (response.isSuccessful()) {

                            // Serializes the body and parses it back into a new GameListResponse;
                            // the fields read below come from that copy.
                            String responseString = new Gson().toJson(response.body());
                            GameListResponse model = new Gson().fromJson(responseString, GameListResponse.class);
                            // A status of 0 means the server refused the call: the exact
                            // session-expired text, compared ignoring case, sends the user to
                            // login, and any other message is shown as a toast.
                            if (model.getStatus() == 0) {
                                if (model.getMessage().equalsIgnoreCase("Session has been expired")) {
                                    Utils.RedirectToLoginScreen(activity);
                                } else {
                                    Utils.showToast(activity, model.getMessage());
                                }
                            } else {
                                // Stores the balance first, because Const.userTotalCoin draws the
                                // text view from the provider value.
                                MainApplication.accountProvider.setWallet(model.getTotalcoin());
                                Const.userTotalCoin(binding.tvCoin);
                                // Cleared even when no marquee data arrives, so stale entries
                                // never remain behind a hidden strip.
                                marqueeviewArrayList.clear();
                                if (model.getMarqueeview() != null) {
                                    binding.relativelayoutuserlayout.setVisibility(View.VISIBLE);
                                    marqueeviewArrayList.addAll(model.getMarqueeview());
                                    setUserDataLayoutManager();
                                } else {
                                    binding.relativelayoutuserlayout.setVisibility(View.GONE);
                                }

                                // Stores whether a referral code has been used; this screen does
                                // not read it back.
                                MainApplication.accountProvider.setReferView(model.isUsedreferalcode());
                                setGameData(model.getData());

                            }
                        } else {
                            Utils.showToast(activity, getString(R.string.error));
                        }


                    }

                    @Override
                    public void onFailure(Call<GameListResponse> call, Throwable t) {
                        // A transport failure only closes the progress; the user sees no message
                        // and nothing retries.
                        Utils.dismissProgress();
                    }
                });

            } else {
                // Without a network no request is sent; clikedpostion already holds 0, so
                // returning from Wi-Fi settings reloads the list.
                checkInterNetConnection();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new dialog on each call, so repeated failures can stack dialogs. It can be
     * dismissed by back or an outside touch, which simply drops the pending replay.
     */
    void checkInterNetConnection() {
        final Dialog dialog_internet = new Dialog(this);
        dialog_internet.setContentView(R.layout.dialog_internet);
        dialog_internet.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_internet.setCancelable(true);
        dialog_internet.setCanceledOnTouchOutside(true);
        dialog_internet.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        CardView cv_enable = dialog_internet.findViewById(R.id.cvEnable);
        cv_enable.setOnClickListener(view -> {
            dialog_internet.dismiss();
            // Request code 25 is the one onActivityResult listens for to rerun the request that
            // found no network.
            startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS), 25);
        });
        dialog_internet.show();
    }


    private void setGameData(List<GameListResponse.Datum> data) {
        // A new adapter is built around the server list on every successful load; this screen
        // keeps no separate copy of the games.
        GameListAdapter gamelistadapter = new GameListAdapter(this, data);
        binding.rvGameList.setAdapter(gamelistadapter);
    }

    /**
     * Requests details for one spin entry ("5" to "8") through spindetails. Do not confuse this
     * with SpinWheelDetailsAPITask, which calls spinwheelgamedetails without an argument and
     * replays as 4, not 1.
     */
    private void SpinDetailsApiTask(String spinId) {
        clikedpostion = 1;
        try {
            if (Utils.isNetworkAvailable(activity)) {
                Utils.showProgress(activity);
                api.spindetails(MainApplication.accountProvider.getUserId(), MainApplication.accountProvider.getDeviceToken(),
                        MainApplication.accountProvider.getAuthToken(), spinId).enqueue(new Callback<SpinDetailsResponse>() {
                    @Override
                    public void onResponse(Call<SpinDetailsResponse> call, Response<SpinDetailsResponse> response) {
                        Utils.dismissProgress();
                        if (response.isSuccessful()) {

                            String responseString = new Gson().toJson(response.body());
                            SpinDetailsResponse model = new Gson().fromJson(responseString, SpinDetailsResponse.class);
                            if (model.getStatus() == 0) {
                                if (model.getMessage().equalsIgnoreCase("Session has been expired")) {
                                    Utils.RedirectToLoginScreen(activity);
                                } else {
                                    Utils.showToast(activity, model.getMessage());
                                }
                            } else {
                                // Writes the twelve values v1 to v12 and the entry's id, name,
                                // sku, description, price and remaining-day and remaining-spin
                                // counts into the provider before any screen opens, so the spin
                                // screen can read them when it starts.
                                MainApplication.accountProvider.setSpinData(model.getDetail().getV1(), model.getDetail().getV2(), model.getDetail().getV3(), model.getDetail().getV4(), model.getDetail().getV5(), model.getDetail().getV6(), model.getDetail().getV7(), model.getDetail().getV8(), model.getDetail().getV9(), model.getDetail().getV10(), model.getDetail().getV11(), model.getDetail().getV12());
                                MainApplication.accountProvider.setSpinId(model.getDetail().getId());
                                MainApplication.accountProvider.setSpinName(model.getDetail().getName());
                                MainApplication.accountProvider.setSpinSkuId(model.getDetail().getSkuid());
                                MainApplication.accountProvider.setSpindescr(model.getDetail().getDescr());
                                MainApplication.accountProvider.setSpinPrice(model.getDetail().getPrice());
                                MainApplication.accountProvider.setSpinRemainDay(model.getDetail().getRemainday());
                                MainApplication.accountProvider.setSpinRemianTodaySpin(model.getDetail().getRemiantodayspin());
                                MainApplication.accountProvider.setSpinTotalRemainSpin(model.getDetail().getTotalremainspin());
                                MainApplication.accountProvider.setSpinStatus(model.getDetail().getSpinstatus());

                                // Opening happens only on a non-zero status; a refusal or HTTP
                                // error leaves the user on this screen.
                                OpenSpinActivity();

                            }
                        } else {
                            Utils.showToast(activity, getString(R.string.error));
                        }


                    }

                    @Override
                    public void onFailure(Call<SpinDetailsResponse> call, Throwable t) {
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

    /**
     * Shows an interstitial through AdShow and opens SpineActivity in its callback whatever isok
     * reports, with the slide transition.
     */
    private void OpenSpinActivity() {
        AdShow.getInstance(activity).ShowAd(activity, new AdShowing() {
            @Override
            public void showAd(boolean isok) {
                startActivity(new Intent(MainActivity.this, SpineActivity.class));
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_in_right);
            }
        });

    }

    private void ScratchAPITask() {
        clikedpostion = 2;
        try {
            if (Utils.isNetworkAvailable(activity)) {
                Utils.showProgress(activity);
                api.scratchgamedata(MainApplication.accountProvider.getUserId(), MainApplication.accountProvider.getDeviceToken(),
                        MainApplication.accountProvider.getAuthToken()).enqueue(new Callback<ScratchResponse>() {
                    @Override
                    public void onResponse(Call<ScratchResponse> call, Response<ScratchResponse> response) {
                        Utils.dismissProgress();
                        if (response.isSuccessful()) {

                            String responseString = new Gson().toJson(response.body());
                            ScratchResponse model = new Gson().fromJson(responseString, ScratchResponse.class);
                            // getStatus is compared with equals(0) here, so it is a boxed value; a
                            // null status makes equals throw inside the callback.
                            if (model.getStatus().equals(0)) {
                                if (model.getMessage().equalsIgnoreCase("Session has been expired")) {
                                    Utils.RedirectToLoginScreen(activity);
                                } else {
                                    Utils.showToast(activity, model.getMessage());
                                }
                            } else {
                                // The coin range and remaining count are stored before the ad, so
                                // they are in the provider before ScratchCardActivity is started.
                                MainApplication.accountProvider.setScratchCoinFrom(model.getData().getScratchcoinfrom());
                                MainApplication.accountProvider.setScratchCoinTo(model.getData().getScratchcointo());
                                MainApplication.accountProvider.setScratchRemainval(model.getData().getRemainval());

                                AdShow.getInstance(activity).ShowAd(activity, new AdShowing() {
                                    @Override
                                    public void showAd(boolean isok) {
                                        startActivity(new Intent(MainActivity.this, ScratchCardActivity.class));
                                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_in_right);
                                    }
                                });
                            }
                        } else {
                            Utils.showToast(activity, getString(R.string.error));
                        }


                    }

                    @Override
                    public void onFailure(Call<ScratchResponse> call, Throwable t) {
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


    /**
     * Credits the review reward after the user returns from the store page (code 202), or reruns
     * it from code 25. On success it updates the review flag, the rate row and the wallet text.
     */
    private void CoinUpdateAPITask() {
        clikedpostion = 3;

        try {
            if (Utils.isNetworkAvailable(activity)) {
                Utils.showProgress(activity);
                // Integer.valueOf parses the reward text after showProgress has run; non-integer
                // text throws NumberFormatException, which the catch below handles by dismissing
                // the progress.
                api.coinupdate(MainApplication.accountProvider.getUserId(), MainApplication.accountProvider.getDeviceToken(),
                        MainApplication.accountProvider.getAuthToken(), Integer.valueOf(MainApplication.accountProvider.getReviewCoin()), "").enqueue(new Callback<CoinResponse>() {
                    @Override
                    public void onResponse(Call<CoinResponse> call, Response<CoinResponse> response) {
                        Utils.dismissProgress();
                        if (response.isSuccessful()) {

                            String responseString = new Gson().toJson(response.body());
                            CoinResponse model = new Gson().fromJson(responseString, CoinResponse.class);
                            if (model.getStatus().equals(0)) {
                                if (model.getMessage().equalsIgnoreCase("Session has been expired")) {
                                    Utils.RedirectToLoginScreen(activity);
                                } else {
                                    Utils.showToast(activity, model.getMessage());
                                }
                            } else {
                                // The review flag is written first and then read back through
                                // getReview, so the rate row's visibility follows whatever the
                                // provider reports after the write.
                                MainApplication.accountProvider.setReview(false);
                                if (MainApplication.accountProvider.getReview()) {
                                    binding.llRate.setVisibility(View.VISIBLE);

                                } else {
                                    binding.llRate.setVisibility(View.GONE);
                                }
                                MainApplication.accountProvider.setWallet(model.getWallet());
                                // Shows the stored wallet string directly, unlike the other paths,
                                // which format it through Const.userTotalCoin.
                                binding.tvCoin.setText(MainApplication.accountProvider.getWallet());
                            }
                        } else {
                            Utils.showToast(activity, getString(R.string.error));
                        }


                    }

                    @Override
                    public void onFailure(Call<CoinResponse> call, Throwable t) {
                        Utils.dismissProgress();
                    }
                });

            } else {
                checkInterNetConnection();
            }
        } catch (Exception e) {
            // Needed here because the progress may already be showing when the exception is
            // thrown, for example from the reward parse.
            Utils.dismissProgress();
            e.printStackTrace();
        }
    }


    /**
     * Loads the shared spin wheel's data with no entry id and opens SpinActivity, not
     * SpineActivity, after an ad. It stores the same twelve values as SpinDetailsApiTask plus the
     * remaining count and the add-more value.
     */
    private void SpinWheelDetailsAPITask() {
        clikedpostion = 4;

        try {
            if (Utils.isNetworkAvailable(activity)) {
                Utils.showProgress(activity);
                api.spinwheelgamedetails(MainApplication.accountProvider.getUserId(), MainApplication.accountProvider.getDeviceToken(),
                        MainApplication.accountProvider.getAuthToken()).enqueue(new Callback<SpinWheelResponse>() {
                    @Override
                    public void onResponse(Call<SpinWheelResponse> call, Response<SpinWheelResponse> response) {
                        Utils.dismissProgress();
                        if (response.isSuccessful()) {

                            String responseString = new Gson().toJson(response.body());
                            SpinWheelResponse model = new Gson().fromJson(responseString, SpinWheelResponse.class);
                            if (model.getStatus() == 0) {
                                if (model.getMessage().equalsIgnoreCase("Session has been expired")) {
                                    Utils.RedirectToLoginScreen(activity);
                                } else {
                                    Utils.showToast(activity, model.getMessage());
                                }
                            } else {
                                // This overwrites the twelve values that spin details may have
                                // stored earlier, because both tasks write through the same
                                // setSpinData.
                                MainApplication.accountProvider.setSpinData(model.getData().getV1(), model.getData().getV2(), model.getData().getV3(), model.getData().getV4(), model.getData().getV5(), model.getData().getV6(), model.getData().getV7(), model.getData().getV8(), model.getData().getV9(), model.getData().getV10(), model.getData().getV11(), model.getData().getV12());
                                MainApplication.accountProvider.setSpinRemainval(model.getData().getRemainval());
                                MainApplication.accountProvider.setAddMoreSpin(model.getData().getAddmore());
                                AdShow.getInstance(activity).ShowAd(activity, new AdShowing() {
                                    @Override
                                    public void showAd(boolean isok) {
                                        startActivity(new Intent(activity, SpinActivity.class));
                                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_in_right);
                                    }
                                });

                            }
                        } else {
                            Utils.showToast(activity, getString(R.string.error));
                        }


                    }

                    @Override
                    public void onFailure(Call<SpinWheelResponse> call, Throwable t) {
                        Utils.dismissProgress();
                    }
                });

            } else {
                checkInterNetConnection();
            }
        } catch (Exception e) {
            // Closes the progress if the exception is thrown after showProgress has already run.
            Utils.dismissProgress();
            e.printStackTrace();
        }
    }


    /**
     * Built as non-cancellable and unclosable by an outside touch, so it can only be left through
     * its two buttons: update hands off to Utils.rateApp, and later just dismisses. It is shown
     * only from init when the server version is newer than this build.
     */
    void AppUpdateDialog() {
        final Dialog dialog_update = new Dialog(this);
        dialog_update.setContentView(R.layout.dialog_update);
        dialog_update.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_update.setCancelable(false);
        dialog_update.setCanceledOnTouchOutside(false);
        dialog_update.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        CardView cv_update = dialog_update.findViewById(R.id.cvUpdate);
        cv_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_update.dismiss();
                Utils.rateApp(activity);
            }
        });
        TextView tvVersion = dialog_update.findViewById(R.id.tvVersionText);
        // Shows the server's version code text, the same value init compared with this build's
        // version.
        tvVersion.setText("Version : " + MainApplication.accountProvider.getVersionCode());

        LinearLayout layout_later = dialog_update.findViewById(R.id.layout_later);
        layout_later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_update.dismiss();
            }
        });
        dialog_update.show();
    }

    @Override
    public void onBackPressed() {
        backDialog();
    }

    void backDialog() {
        final Dialog dialog_exit = new Dialog(this);
        dialog_exit.setContentView(R.layout.dialog_exit);
        dialog_exit.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog_exit.setCancelable(true);
        dialog_exit.setCanceledOnTouchOutside(true);
        dialog_exit.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        DrawableTextView lbl_yes = dialog_exit.findViewById(R.id.lblYes);
        DrawableTextView lbl_no = dialog_exit.findViewById(R.id.lblNo);
        lbl_no.setOnClickListener(view -> {
            dialog_exit.dismiss();
        });
        lbl_yes.setOnClickListener(view -> {
            dialog_exit.dismiss();
            // finishAffinity closes this activity and the activities below it in the same task, so
            // confirming leaves the app rather than just this screen.
            finishAffinity();
        });
        dialog_exit.show();
    }
}
