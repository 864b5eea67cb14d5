/*
 * Shows a single-column list of coin packs fetched from the server's purchasecoin endpoint. init
 * wires the click listeners, creates the Api and the adapter, and only then starts BuyCoinAPITask,
 * so the response always finds an adapter to fill. When the device is offline, a dialog offers
 * Wi-Fi settings under request code 25, and onActivityResult retries the fetch when that request
 * returns. A status of 0 in the body is treated as an error: it sends the user to login if the
 * message is the session-expired text, and otherwise shows that message.
 */
package com.fenlelix.finite.dashboard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.fenlelix.finite.Model.PurchaseCoinResponse;
import com.fenlelix.finite.R;
import com.fenlelix.finite.adapter.CoinBuyListAdapter;
import com.fenlelix.finite.apicalling.Api;
import com.fenlelix.finite.apicalling.RetrofitClient;
import com.fenlelix.finite.databinding.ActivityBuyCoinBinding;
import com.fenlelix.finite.utils.Const;
import com.fenlelix.finite.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BuyCoinActivity extends AppCompatActivity implements View.OnClickListener {
    Activity activity;
    ActivityBuyCoinBinding binding;
    Api api;
    CoinBuyListAdapter coinBuyListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBuyCoinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Const.userTotalCoin(binding.header.tvCoin);
    }

    void init() {
        binding.header.tvTitle.setText("Mine Infinite");
        setClickListener();

        // The api field must be set before BuyCoinAPITask runs, because that method dereferences
        // it directly.
        api = RetrofitClient.getInstance().getApi();
        setCoinBuyLayoutManager();
        BuyCoinAPITask();
    }

    void setCoinBuyLayoutManager() {
        coinBuyListAdapter = new CoinBuyListAdapter(BuyCoinActivity.this);
        // A GridLayoutManager with a span count of 1 lays the items out as one column, like a
        // vertical list.
        binding.rvCoinBuyList.setLayoutManager(new GridLayoutManager(this, 1));
        binding.rvCoinBuyList.setAdapter(coinBuyListAdapter);
    }

    void setClickListener() {
        binding.header.ivBack.setOnClickListener(this);
        binding.header.rlWalletView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack: {
                finish();
                break;
            }
            case R.id.rlWalletView: {
                // Unlike the other dashboard screens, this one opens the wallet directly, without
                // going through AdShow.
                startActivity(new Intent(this, WalletActivity.class));
                break;
            }
        }
    }

    /**
     * Shows progress before the request, and both onResponse and onFailure dismiss it. A network
     * failure therefore just closes the spinner, with no message and no retry.
     */
    private void BuyCoinAPITask() {
        try {
            if (Utils.isNetworkAvailable(activity)) {
                Utils.showProgress(activity);
                api.purchasecoin().enqueue(new Callback<PurchaseCoinResponse>() {
                    @Override
                    public void onResponse(Call<PurchaseCoinResponse> call, Response<PurchaseCoinResponse> response) {
                        Utils.dismissProgress();
                        if (response.isSuccessful()) {
                            // The parsed body is serialised back to JSON and parsed again, which
                            // yields a fresh PurchaseCoinResponse of the same type.
                            String jsonResponse = new Gson().toJson(response.body());

                            PurchaseCoinResponse responseBody = new Gson().fromJson(jsonResponse, PurchaseCoinResponse.class);

                            // A body status of 0 marks an error even on HTTP 200. The expiry text
                            // is compared case-insensitively, so "session has been expired" also
                            // redirects.
                            if (responseBody.getStatus() == 0) {
                                if (responseBody.getMessage().equalsIgnoreCase("Session has been expired")) {
                                    Utils.RedirectToLoginScreen(activity);
                                } else {
                                    Utils.showToast(activity, responseBody.getMessage());
                                }
                            } else {
                                // The adapter's list is replaced, then notifyDataSetChanged
                                // redraws every row, because the old and new lists are not
                                // compared.
                                coinBuyListAdapter.setReplaceDataList(responseBody.getPurchasecoinlist());
                                coinBuyListAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // This branch handles a non-2xx HTTP status, which gets only the
                            // generic error string.
                            Utils.showToast(activity, getString(R.string.error));
                        }
                    }

                    @Override
                    public void onFailure(Call<PurchaseCoinResponse> call, Throwable t) {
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 25 matches the request started from the internet dialog. resultCode is not checked,
        // so the fetch is retried even if the user just backs out of settings; if the device is
        // still offline, the dialog appears again.
        if (requestCode == 25) {
            BuyCoinAPITask();
        }
    }


    void checkInterNetConnection() {
        Dialog dialog = new Dialog(BuyCoinActivity.this);
        dialog.setContentView(R.layout.dialog_internet);
        // The window background is made transparent so only the layout's own shape is drawn around
        // the dialog.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        CardView btnEnable = dialog.findViewById(R.id.cvEnable);

        // Settings opens under request code 25 before the dialog closes, which ties the user's
        // return to the retry in onActivityResult.
        btnEnable.setOnClickListener(v -> {
            startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS), 25);
            dialog.dismiss();
        });

        dialog.show();
    }
}
