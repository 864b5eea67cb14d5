/*
 * Shows the account's name, email and photo from accountProvider, and routes taps to logout,
 * referral code entry, wallet, payment, share and rate. Logout and referral each call the server
 * through api and share the task field. Each sets task before checking the network, so when the
 * user returns from Wi-Fi settings with code 25, onActivityResult reruns whichever one ran last.
 * The referral section is visible only while accountProvider.getReferView is false, and that flag
 * is updated from the server after a successful code.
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
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.fenlelix.finite.MainApplication;
import com.fenlelix.finite.Model.LogoutResponse;
import com.fenlelix.finite.Model.RefferalCodeResponse;
import com.fenlelix.finite.R;
import com.fenlelix.finite.ad.AdShow;
import com.fenlelix.finite.ad.AdShowing;
import com.fenlelix.finite.ad.FBNativeBannerAd;
import com.fenlelix.finite.apicalling.Api;
import com.fenlelix.finite.apicalling.RetrofitClient;
import com.fenlelix.finite.databinding.ActivityProfileBinding;
import com.fenlelix.finite.utils.Const;
import com.fenlelix.finite.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityProfileBinding binding;
    Activity activity;
    Api api;
    Dialog logOutDialog;
    /**
     * 0 means logout ran last and 1 means referral ran last. As an int field it starts at 0.
     */
    int task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.header.tvTitle.setText("Profile");
        // Runs before activity is assigned; this works because the listeners read activity only
        // when a click happens, after onCreate has finished.
        setClickListener();

        activity = this;

        init();
        setAd();
    }

    private void setAd() {
        // The native banner loads only when both flags are the string "1".
        if ((MainApplication.accountProvider.getShowAdvertise().equals("1") && (MainApplication.accountProvider.getFBActive().equals("1")))) {
            FBNativeBannerAd.ShowNativeBannerAd(activity, binding.nativeAdContainer);
        }
    }

    private void init() {
        binding.tvUseName.setText(MainApplication.accountProvider.getUsername());
        binding.tvUserEmail.setText(MainApplication.accountProvider.getEmail());

        Glide.with(activity)
                .load(MainApplication.accountProvider.getProfile())
                .placeholder(R.drawable.placeholder)
                .into(binding.ivUserImage);

        // Created in init, so it exists before any click can call logoutAPITask or
        // RefferalAPITask.
        api = RetrofitClient.getInstance().getApi();

        // true means a code was already used, so the entry field and its spacer are hidden.
        if (MainApplication.accountProvider.getReferView()) {

            binding.space.setVisibility(View.GONE);
            binding.layoutRefe.setVisibility(View.GONE);
        } else {
            binding.space.setVisibility(View.VISIBLE);
            binding.layoutRefe.setVisibility(View.VISIBLE);

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        Const.userTotalCoin(binding.header.tvCoin);
    }

    void setClickListener() {
        binding.header.ivBack.setOnClickListener(this::onClick);
        binding.cvLogOut.setOnClickListener(this::onClick);
        binding.header.rlWalletView.setOnClickListener(this::onClick);
        binding.rlTellFriend.setOnClickListener(this::onClick);
        binding.rlPayment.setOnClickListener(this::onClick);
        // View binding turns the id cv_submt into cvSubmt, which is why onClick checks
        // R.id.cv_submt.
        binding.cvSubmt.setOnClickListener(this);
        binding.rlRate.setOnClickListener(v -> {
            Utils.rateApp(activity);
        });
    }

    void setLogOutDialog() {
        logOutDialog = new Dialog(ProfileActivity.this);
        logOutDialog.setContentView(R.layout.dialog_logout);
        logOutDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        logOutDialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        logOutDialog.setCancelable(false);
        logOutDialog.setCanceledOnTouchOutside(false);
        // This cvLogOut belongs to the dialog layout and has its own listener. It does not go
        // through onClick, which would open another dialog.
        CardView cvLogOut = logOutDialog.findViewById(R.id.cvLogOut);
        TextView tvDismiss = logOutDialog.findViewById(R.id.tvDismiss);
        cvLogOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before the request, so the progress indicator is not hidden
                // behind it.
                logOutDialog.dismiss();
                logoutAPITask();
            }
        });
        tvDismiss.setOnClickListener(v -> logOutDialog.dismiss());
        logOutDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.cvLogOut:
                setLogOutDialog();
                break;

            case R.id.cv_submt:

                // Only a fully empty field is rejected here; RefferalAPITask trims the text when
                // it sends it.
                if (binding.etreferalCode.getText().toString().isEmpty()) {
                    binding.etreferalCode.setError("Enter Referral Code");
                } else {
                    RefferalAPITask();
                }
                break;

            case R.id.rlWalletView:
                AdShow.getInstance(activity).ShowAd(activity, new AdShowing() {
                    @Override
                    public void showAd(boolean isShow) {
                        startActivity(new Intent(activity, WalletActivity.class));
                    }
                });

                break;
            case R.id.rlTellFriend:
                startActivity(new Intent(this, ReferFriendActivity.class));
                break;
            case R.id.rlPayment:

                // WalletBalanceActivity opens from the ad callback, whatever isShow reports.
                AdShow.getInstance(activity).ShowAd(activity, new AdShowing() {
                    @Override
                    public void showAd(boolean isShow) {
                        startActivity(new Intent(ProfileActivity.this, WalletBalanceActivity.class));

                    }
                });

                break;

        }
    }

    private void logoutAPITask() {
        // Set before the network check, so a retry after the settings screen knows to redo logout.
        task = 0;
        try {
            if (Utils.isNetworkAvailable(activity)) {
                Utils.showProgress(activity);
                api.logout(
                        MainApplication.accountProvider.getUserId(),
                        MainApplication.accountProvider.getDeviceToken(),
                        MainApplication.accountProvider.getAuthToken()
                ).enqueue(new Callback<LogoutResponse>() {
                    @Override
                    public void onResponse(Call<LogoutResponse> call, Response<LogoutResponse> response) {
                        Utils.dismissProgress();
                        if (response.isSuccessful()) {
                            String data = new Gson().toJson(response.body());
                            LogoutResponse logoutResponse = new Gson().fromJson(data, LogoutResponse.class);

                            // Status 0 is a failure: an expired session goes to login, and other
                            // messages are shown as a toast. Any other status counts as logged
                            // out, so the message is shown and the login screen opens.
                            if (logoutResponse.getStatus().equals(0)) {
                                if (logoutResponse.getMessage().equalsIgnoreCase("Session has been expired")) {
                                    Utils.RedirectToLoginScreen(activity);
                                } else {
                                    Utils.showToast(activity, logoutResponse.getMessage());
                                }
                            } else {
                                Utils.showToast(activity, logoutResponse.getMessage());

                                Utils.RedirectToLoginScreen(ProfileActivity.this);

                            }
                        } else {
                            Utils.showToast(activity, getString(R.string.error));
                        }
                    }

                    @Override
                    public void onFailure(Call<LogoutResponse> call, Throwable t) {
                        // On a network failure only the progress indicator is closed, and the user
                        // stays on this screen.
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

    void checkInterNetConnection() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_internet);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        CardView cvEnable = dialog.findViewById(R.id.cvEnable);
        // Closes the dialog before leaving, so it is not still showing on return.
        cvEnable.setOnClickListener(view -> {
            dialog.dismiss();
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            startActivityForResult(intent, 25);
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 25) {
            // task is only ever set to 0 or 1, so at most one of these two calls runs.
            if (task == 0) {
                logoutAPITask();
            }
            if (task == 1) {
                RefferalAPITask();
            }

        }
    }

    private void RefferalAPITask() {
        // Set before the network check, so returning from settings retries the referral rather
        // than logout.
        task = 1;
        try {
            if (Utils.isNetworkAvailable(activity)) {
                Utils.showProgress(activity);

                api.addrefferalcode(
                        MainApplication.accountProvider.getUserId(),
                        MainApplication.accountProvider.getDeviceToken(),
                        MainApplication.accountProvider.getAuthToken(),
                        binding.etreferalCode.getText().toString().trim()
                ).enqueue(new Callback<RefferalCodeResponse>() {
                    @Override
                    public void onResponse(Call<RefferalCodeResponse> call, Response<RefferalCodeResponse> response) {
                        Utils.dismissProgress();

                        if (response.isSuccessful()) {
                            String data = new Gson().toJson(response.body());
                            RefferalCodeResponse refferalCodeResponse = new Gson().fromJson(data, RefferalCodeResponse.class);

                            if (refferalCodeResponse.getStatus() == 0) {
                                if (refferalCodeResponse.getMessage().equalsIgnoreCase("Session has been expired")) {
                                    Utils.RedirectToLoginScreen(activity);
                                } else {
                                    Utils.showToast(activity, refferalCodeResponse.getMessage());
                                }
                            } else {

                                Utils.showToast(activity, refferalCodeResponse.getMessage());
                                // Stores the server's used-code flag, then applies the same
                                // visibility rule as init, so the section hides once a code is
                                // accepted.
                                MainApplication.accountProvider.setReferView(refferalCodeResponse.isUsedreferalcode());
                                if (MainApplication.accountProvider.getReferView()) {

                                    binding.space.setVisibility(View.GONE);
                                    binding.layoutRefe.setVisibility(View.GONE);
                                } else {
                                    binding.space.setVisibility(View.VISIBLE);
                                    binding.layoutRefe.setVisibility(View.VISIBLE);

                                }
                                // Clears the input after success, so a repeated tap sends nothing
                                // until a new code is typed.
                                binding.etreferalCode.setText("");
                                binding.etreferalCode.clearFocus();
                            }
                        } else {
                            Utils.showToast(activity, getString(R.string.error));
                        }

                    }

                    @Override
                    public void onFailure(Call<RefferalCodeResponse> call, Throwable t) {
                        Utils.dismissProgress();
                    }
                });
            } else {
                checkInterNetConnection();
            }
        } catch (Exception e) {
            // Closes the progress indicator in case the exception comes after showProgress.
            Utils.dismissProgress();
            e.printStackTrace();
        }
    }

}
