/*
 * Shows the wallet balance, withdrawal rules and a grid of withdrawal levels, and starts a
 * withdrawal request. onCreate loads the levels; the response fills levelArrayList, attaches the
 * grid and locks or unlocks the "Any" amount option from the all-levels-complete flag. check and
 * openNextScreen test a level's status and compare its amount with the wallet balance, then
 * RequestCheckAPITask asks the server whether a withdrawal may start; on success an ad runs and
 * PaymentMethodSelectActivity opens with its static amount, level id and coin set. The task field
 * records which request ran last, so a return from Wi-Fi settings (code 25) retries only the level
 * load.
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

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.fenlelix.finite.MainApplication;
import com.fenlelix.finite.Model.WalletRequestCheck;
import com.fenlelix.finite.Model.WithdrawLevelResponse;
import com.fenlelix.finite.Model.WithdrawLevelResponse.Level;
import com.fenlelix.finite.R;
import com.fenlelix.finite.ad.AdShow;
import com.fenlelix.finite.ad.AdShowing;
import com.fenlelix.finite.adapter.WalletDollarAdapter;
import com.fenlelix.finite.adapter.WithdrawalRulesAdapter;
import com.fenlelix.finite.apicalling.Api;
import com.fenlelix.finite.apicalling.RetrofitClient;
import com.fenlelix.finite.databinding.ActivityWalletBalanceBinding;
import com.fenlelix.finite.utils.Const;
import com.fenlelix.finite.utils.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalletBalanceActivity extends AppCompatActivity implements View.OnClickListener {
    Activity activity;
    ActivityWalletBalanceBinding binding;
    Api api;
    WithdrawalRulesAdapter withdrawalRulesAdapter;
    WalletDollarAdapter walletDollarAdapter;
    ArrayList<String> rulesArrayList;
    List<Level> levelArrayList;
    /**
     * Stays false until a level response reports "Yes"; it gates the tap on rlDollarView.
     */
    Boolean anyAmountUnlocked = false;
    int checkAny;
    /**
     * 0 while the level load is the latest request, 1 after RequestCheckAPITask; onActivityResult
     * retries only when it is 0.
     */
    int task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWalletBalanceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.header.tvTitle.setText("Wallet");
        activity = this;

        api = RetrofitClient.getInstance().getApi();
        levelArrayList = new ArrayList<>();

        // Only enqueues the request; its callback builds the level grid later, while the rules
        // list below is attached synchronously.
        WithdrawLevelAPITask();

        setClickListener();
        AddRules();
        setRulesLayoutManager();
    }

    /**
     * Must run before setRulesLayoutManager, which hands rulesArrayList to the adapter; reversing
     * them would pass the adapter a null list.
     */
    private void AddRules() {
        rulesArrayList = new ArrayList<>();
        rulesArrayList.add("At a time you can send 1 payment request.");
        rulesArrayList.add("After first transaction complete you can make another transaction.");
        rulesArrayList.add("If you playing illegal with game your payment and your profile will be blocked.");
        rulesArrayList.add("Keep playing and supporting us.");
        rulesArrayList.add("payment will received within next 48Hours.");
    }

    @Override
    protected void onResume() {
        super.onResume();

        Const.userTotalCoin(binding.header.tvCoin);
        Const.userTotalCoin(binding.tvTotalCoins);

        // Shows the coin-to-dollar rate taken from the stored USD coin value.
        binding.textequalaztion.setText(MainApplication.accountProvider.getUsdCoin() + " MI Coins = $1");
        // The wallet balance is stored as a string; parseDouble throws if it is null or not
        // numeric, and the number is then converted with Const.coinsToUsd.
        double dollars = Const.coinsToUsd(Double.parseDouble(MainApplication.accountProvider.getWallet()));
        // "#.###" keeps at most three decimals and drops trailing zeros, so 2.0 shows as "$2", 1.5
        // as "$1.5" and 0.12345 as "$0.123".
        DecimalFormat df = new DecimalFormat("#.###");
        String formatted = df.format(dollars);
        binding.tvAvailableBalance.setText("$" + formatted);
    }

    void setClickListener() {
        binding.header.ivBack.setOnClickListener(this);
        binding.header.rlWalletView.setOnClickListener(this);
        // When unlocked, the "Any" option starts a request with amount 0, level id "Any" and coin
        // "0", which reach PaymentMethodSelectActivity unchanged if the server allows it.
        binding.rlDollarView.setOnClickListener(view -> {
            checkAny = 4;
            if (anyAmountUnlocked) {
                RequestCheckAPITask(0, "Any", "0");
            } else {
                Utils.showToast(activity, "Play More Unblock More");
            }
        });
    }

    void setRulesLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvWithdrawalRulesList.setLayoutManager(layoutManager);
        withdrawalRulesAdapter = new WithdrawalRulesAdapter(this, rulesArrayList);
        binding.rvWithdrawalRulesList.setAdapter(withdrawalRulesAdapter);
    }

    void setDollarLayoutManager() {
        // Two columns laid out vertically; the adapter gets levelArrayList, filled just before by
        // the level response.
        binding.rvDollarList.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        walletDollarAdapter = new WalletDollarAdapter(this, levelArrayList);
        binding.rvDollarList.setAdapter(walletDollarAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;

            case R.id.rlWalletView:
                // WalletActivity opens only when the ad callback runs.
                AdShow.getInstance(activity).ShowAd(activity, new AdShowing() {
                    @Override
                    public void showAd(boolean isCallBack) {
                        startActivity(new Intent(activity, WalletActivity.class));
                    }
                });
                break;

        }
    }

    private void WithdrawLevelAPITask() {

        // Marks the level load as the current request so a return from Wi-Fi settings repeats it.
        task = 0;
        try {
            if (Utils.isNetworkAvailable(activity)) {
                Utils.showProgress(activity);
                Call<WithdrawLevelResponse> call = api.withdrawlevel(MainApplication.accountProvider.getUserId(),
                        MainApplication.accountProvider.getDeviceToken(), MainApplication.accountProvider.getAuthToken());
                call.enqueue(new Callback<WithdrawLevelResponse>() {
                    @Override
                    public void onResponse(Call<WithdrawLevelResponse> call, Response<WithdrawLevelResponse> response) {
                        Utils.dismissProgress();
                        if (response.isSuccessful()) {
                            Gson gson = new Gson();
                            String json = gson.toJson(response.body());
                            WithdrawLevelResponse model = new Gson().fromJson(json, WithdrawLevelResponse.class);
                            if (model.getStatus() == 0) {
                                if (model.getMessage().equalsIgnoreCase("Session has been expired")) {
                                    Utils.RedirectToLoginScreen(activity);
                                } else {
                                    Utils.showToast(activity, model.getMessage());
                                }
                            } else {
                                // Clearing before addAll keeps a retried load from duplicating
                                // levels.
                                levelArrayList.clear();
                                levelArrayList.addAll(model.getData().getLevel());
                                setDollarLayoutManager();

                                // "No" locks and "Yes" unlocks the "Any" option with matching
                                // styling; any other value leaves the earlier state, initially
                                // locked, untouched.
                                if (model.getData().getAlllevelcomplete().equals("No")) {
                                    anyAmountUnlocked = false;
                                    binding.imageLock.setVisibility(View.VISIBLE);
                                    binding.rlDollarView.setBackground(activity.getResources().getDrawable(R.drawable.shape_wallet_dollar_unselect));
                                    binding.tvWalletDollar.setTextColor(activity.getResources().getColor(R.color.white));
                                } else if (model.getData().getAlllevelcomplete().equals("Yes")) {
                                    anyAmountUnlocked = true;
                                    binding.imageLock.setVisibility(View.GONE);
                                    binding.rlDollarView.setBackground(activity.getResources().getDrawable(R.drawable.shape_wallet_dollar_select));
                                    binding.tvWalletDollar.setTextColor(activity.getResources().getColor(R.color.colorTheme));
                                }

                            }
                        } else {
                            Utils.showToast(activity, getString(R.string.error));
                        }
                    }

                    @Override
                    public void onFailure(Call<WithdrawLevelResponse> call, Throwable t) {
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


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 25:
                // After RequestCheckAPITask has set task to 1, returning from settings starts
                // nothing, and the user has to tap again.
                if (task == 0) {
                    WithdrawLevelAPITask();
                }
                break;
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
            startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS), 25);
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * "Enable" opens the next step whether collect is "No" or "Yes"; "Disable" shows the same
     * toast for both; other values do nothing, and a null status or collect throws from the string
     * switch.
     */
    public void check(List<Level> levelList, int position) {
        switch (levelList.get(position).getStatus()) {
            case "Enable":
                switch (levelList.get(position).getCollect()) {
                    case "No":
                        openNextScreen(levelList, position);

                        break;
                    case "Yes":
                        openNextScreen(levelList, position);

                        break;
                }
                break;
            case "Disable":
                switch (levelList.get(position).getCollect()) {
                    case "No":
                        Utils.showToast(activity, "Play More Unblock More");
                        break;
                    case "Yes":
                        Utils.showToast(activity, "Play More Unblock More");
                        break;
                }
                break;
        }
    }

    void openNextScreen(List<Level> levelList, int position) {

        // Both sides pass through coinsToUsd; when the converted level amount is greater than the
        // converted wallet balance, the toast is shown and no request is made.
        if (Const.coinsToUsd(Double.parseDouble(levelList.get(position).getAmount()))
                <= Const.coinsToUsd(Double.parseDouble(MainApplication.accountProvider.getWallet()))) {

            checkAny = 5;
            // Sends the converted dollar amount, the level id and the raw coin string for that
            // level.
            RequestCheckAPITask(Const.coinsToUsd(Double.parseDouble(levelList.get(position).getAmount())),
                    levelList.get(position).getLevelid(),
                    levelList.get(position).getAmount());
        } else {
            Utils.showToast(activity, "Play More Earn More");
        }
    }

    private void RequestCheckAPITask(double amount, String levelid, String coin) {

        // Set to 1 so a return from Wi-Fi settings does not reload the levels in place of this
        // request.
        task = 1;
        try {
            if (Utils.isNetworkAvailable(activity)) {
                Utils.showProgress(activity);
                Call<WalletRequestCheck> call = api.checkwithdrawstatus(MainApplication.accountProvider.getUserId(),
                        MainApplication.accountProvider.getDeviceToken(), MainApplication.accountProvider.getAuthToken());
                call.enqueue(new Callback<WalletRequestCheck>() {
                    @Override
                    public void onResponse(Call<WalletRequestCheck> call, Response<WalletRequestCheck> response) {
                        Utils.dismissProgress();
                        if (response.isSuccessful()) {
                            Gson gson = new Gson();
                            String json = gson.toJson(response.body());
                            WalletRequestCheck model = new Gson().fromJson(json, WalletRequestCheck.class);
                            // Status 0 means the withdrawal may not start: an expired session goes
                            // to login, any other message is shown; a non-zero status continues to
                            // the ad and payment screen.
                            if (model.getStatus() == 0) {
                                if (model.getMessage().equalsIgnoreCase("Session has been expired")) {
                                    Utils.RedirectToLoginScreen(activity);
                                } else {
                                    Utils.showToast(activity, model.getMessage());
                                }
                            } else {
                                AdShow.getInstance(activity).ShowAd(activity, new AdShowing() {
                                    @Override
                                    public void showAd(boolean isCallBack) {
                                        Intent intent = new Intent(activity, PaymentMethodSelectActivity.class);
                                        // The values go through static fields set just before
                                        // startActivity rather than intent extras; they are the
                                        // arguments captured from this RequestCheckAPITask call.
                                        PaymentMethodSelectActivity.amount = amount;
                                        PaymentMethodSelectActivity.levelid = levelid;
                                        PaymentMethodSelectActivity.coin = coin;
                                        startActivity(intent);
                                    }
                                });
                            }

                        } else {
                            Utils.showToast(activity, getString(R.string.error));
                        }
                    }

                    @Override
                    public void onFailure(Call<WalletRequestCheck> call, Throwable t) {
                        // A network failure only hides the progress indicator, and no payment
                        // screen opens.
                        Utils.dismissProgress();
                    }
                });
            } else {
                // The settings dialog opens here too, but since task is already 1 the return from
                // settings retries nothing.
                checkInterNetConnection();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
