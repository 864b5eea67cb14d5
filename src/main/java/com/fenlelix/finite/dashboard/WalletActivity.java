/*
 * Shows the user's withdrawal history as a list and links onward to the withdrawal screen.
 * onCreate wires the back and withdrawal buttons and then requests the history; only a successful
 * response fills withdrawHistory and attaches the adapter. With no network, a dialog offers Wi-Fi
 * settings under request code 25, and onActivityResult reruns the history request when that code
 * comes back. onResume refreshes both coin totals each time the screen comes to the foreground.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.fenlelix.finite.MainApplication;
import com.fenlelix.finite.Model.WithdrawHistoryResponse;
import com.fenlelix.finite.R;
import com.fenlelix.finite.ad.AdShow;
import com.fenlelix.finite.ad.AdShowing;
import com.fenlelix.finite.adapter.WalletStatusAdapter;
import com.fenlelix.finite.apicalling.Api;
import com.fenlelix.finite.apicalling.RetrofitClient;
import com.fenlelix.finite.databinding.ActivityWalletBinding;
import com.fenlelix.finite.utils.Const;
import com.fenlelix.finite.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalletActivity extends AppCompatActivity implements View.OnClickListener {
    Activity activity;
    ActivityWalletBinding binding;
    Api api;
    /**
     * Handed by reference to the adapter; each successful response clears and refills it, so it is
     * created in onCreate before the first request is enqueued.
     */
    List<WithdrawHistoryResponse.Data> withdrawHistory;
    WalletStatusAdapter walletStatusAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWalletBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;

        binding.header.tvTitle.setText("Wallet");
        setViewClickEvent();

        withdrawHistory = new ArrayList<>();
        api = RetrofitClient.getInstance().getApi();
        withdrawHistoryAPITask();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Placed in onResume rather than onCreate so both coin labels are read again whenever the
        // activity resumes, including on return from other screens.
        Const.userTotalCoin(binding.header.tvCoin);
        Const.userTotalCoin(binding.tvTotalCoins);
    }

    /**
     * Builds a new layout manager and adapter on every call; it is only called from the success
     * branch, so the list is attached once data exists and each later load replaces the adapter.
     */
    void setLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rvWalletStatus.setLayoutManager(layoutManager);
        walletStatusAdapter = new WalletStatusAdapter(this, withdrawHistory);
        binding.rvWalletStatus.setAdapter(walletStatusAdapter);
    }

    void setViewClickEvent() {
        // Both views route to the single onClick switch below, which tells them apart by view id.
        binding.header.ivBack.setOnClickListener(this::onClick);
        binding.rvWithdrawal.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;

            case R.id.rvWithdrawal:
                // WalletBalanceActivity opens inside the ad callback, so navigation happens only
                // when AdShow calls showAd; the isCallBack flag is not checked.
                AdShow.getInstance(activity).ShowAd(activity, new AdShowing() {
                    @Override
                    public void showAd(boolean isCallBack) {
                        startActivity(new Intent(activity, WalletBalanceActivity.class));
                    }
                });
                break;
        }
    }


    private void withdrawHistoryAPITask() {

        try {
            if (Utils.isNetworkAvailable(activity)) {
                Utils.showProgress(activity);
                // The request carries the user id, device token and auth token held by
                // accountProvider.
                Call<WithdrawHistoryResponse> call = api.withdrawhistory(MainApplication.accountProvider.getUserId(),
                        MainApplication.accountProvider.getDeviceToken(), MainApplication.accountProvider.getAuthToken());
                call.enqueue(new Callback<WithdrawHistoryResponse>() {
                    @Override
                    public void onResponse(Call<WithdrawHistoryResponse> call, Response<WithdrawHistoryResponse> response) {
                        Utils.dismissProgress();
                        if (response.isSuccessful()) {
                            Gson gson = new Gson();
                            // The body is written to JSON and parsed back into a fresh
                            // WithdrawHistoryResponse before use.
                            String json = gson.toJson(response.body());
                            WithdrawHistoryResponse model = new Gson().fromJson(json, WithdrawHistoryResponse.class);
                            // Status 0 marks a failed call: the exact message "Session has been
                            // expired" (any case) sends the user to login, and any other message
                            // is shown as a toast.
                            if (model.getStatus() == 0) {
                                if (model.getMessage().equalsIgnoreCase("Session has been expired")) {
                                    Utils.RedirectToLoginScreen(activity);
                                } else {
                                    Utils.showToast(activity, model.getMessage());
                                }
                            } else {
                                // Clearing first keeps a repeated load, such as the retry after
                                // Wi-Fi settings, from duplicating entries.
                                withdrawHistory.clear();
                                withdrawHistory.addAll(model.getData());
                                setLayoutManager();
                            }
                        } else {
                            Utils.showToast(activity, getString(R.string.error));
                        }
                    }

                    @Override
                    public void onFailure(Call<WithdrawHistoryResponse> call, Throwable t) {
                        // A network failure only hides the progress indicator; the list keeps
                        // whatever it held before.
                        Utils.dismissProgress();
                    }
                });
            } else {
                checkInterNetConnection();
            }
        } catch (Exception e) {
            // Exceptions raised while building or enqueuing the call are printed and not rethrown.
            e.printStackTrace();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // 25 matches the code used in checkInterNetConnection; resultCode is not checked, so
            // any return from settings retries the request.
            case 25:
                withdrawHistoryAPITask();
                break;
        }
    }

    /**
     * Tapping cvEnable opens Wi-Fi settings with code 25 and closes the dialog; cancelling by back
     * or outside tap starts no retry.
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

}
