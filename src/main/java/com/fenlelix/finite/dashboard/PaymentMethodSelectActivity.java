/*
 * Collects a withdrawal request: the user picks one of three payout methods, fills in the matching
 * fields, and the request goes to the server through Api.withdrawRequest. The static fields
 * amount, levelid and coin must be set before onCreate, because getData reads levelid at once and
 * onResume shows amount. When levelid is "Any", the user types a dollar amount instead, and amount
 * and coin are recomputed here. A choice reaches dismissPopupMenu, which sets selectType. The
 * withdraw button then runs onClick, checkMethodFieldsAndSend and WithdrawAPITask in that order.
 * With no network, a dialog opens Wi-Fi settings and the request is retried on return with request
 * code 25.
 */
package com.fenlelix.finite.dashboard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.fenlelix.finite.MainApplication;
import com.fenlelix.finite.Model.WithdrawResponse;
import com.fenlelix.finite.R;
import com.fenlelix.finite.adapter.PaymentMethodAdapter;
import com.fenlelix.finite.apicalling.Api;
import com.fenlelix.finite.apicalling.RetrofitClient;
import com.fenlelix.finite.databinding.ActivitySelectPaymentMethodBinding;
import com.fenlelix.finite.utils.Const;
import com.fenlelix.finite.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentMethodSelectActivity extends AppCompatActivity implements View.OnClickListener {

    ActivitySelectPaymentMethodBinding binding;
    ArrayList<String> paymentMethod;
    PaymentMethodAdapter paymentMethodAdapter;
    /**
     * Server code for the chosen method: 2 for index 0, 1 for index 1, 4 for index 2. It is set
     * only in checkMethodFieldsAndSend, after validation passes.
     */
    int selectPaymentMethod;
    /**
     * Account identifier sent with the request. It is left empty for the bank method, whose
     * details travel in their own request parameters.
     */
    String id;
    /**
     * Shared dollar amount. It is shown by onResume and sent by WithdrawAPITask, and it is
     * overwritten in onClick when levelid is "Any".
     */
    public static double amount;
    /**
     * A levelid of "Any" switches the screen to free amount entry. coin is the coin count sent to
     * the server; it is recomputed only on the "Any" path and is otherwise sent as it was set
     * before this screen.
     */
    public static String levelid, coin;
    Activity activity;
    /**
     * Index of the chosen method. As an int field it starts at 0, so the first method's checks
     * apply if the user never picks one.
     */
    int selectType;
    Api api;
    Dialog sendRequestDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectPaymentMethodBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;

        // Must run after setContentView, because it toggles views on binding.
        getData();

        binding.header.tvTitle.setText("Wallet");
        // Also creates api and hides the withdrawal form until a method is chosen, so it must run
        // before any withdraw click can happen.
        setViewClickEvent();
        addPaymentData();
        // Needs paymentMethod from addPaymentData; with the two calls swapped, the adapter would
        // be built with a null list.
        setSpinnerViewLayoutManager();

    }

    private void getData() {
        // levelid must be non-null here; "Any" shows the amount input and hides the fixed-amount
        // label, and any other value does the reverse.
        if (levelid.equals("Any")) {
            binding.layoutEt.setVisibility(View.VISIBLE);
            binding.textTotalDollor.setVisibility(View.GONE);
        } else {
            binding.layoutEt.setVisibility(View.GONE);
            binding.textTotalDollor.setVisibility(View.VISIBLE);
        }
    }

    /**
     * List order defines the indexes 0 to 2 that dismissPopupMenu and checkMethodFieldsAndSend
     * switch on, so reordering it means changing both switches.
     */
    private void addPaymentData() {
        paymentMethod = new ArrayList<>();
        paymentMethod.add("Paytm");
        paymentMethod.add("Paypal");
        paymentMethod.add("Bank Transfer");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Const.userTotalCoin(binding.header.tvCoin);
        // Done in onResume so a changed amount shows after returning to the screen; for example,
        // amount 5.0 shows "You select 5.0$ Payment".
        binding.textTotalDollor.setText("You select " + amount + "$ Payment");
    }

    void setViewClickEvent() {
        binding.header.ivBack.setOnClickListener(this);
        binding.llSpinnerView.setOnClickListener(this);
        binding.rlWithdrawalButton.setOnClickListener(this);
        binding.llWithdrawalView.setVisibility(View.GONE);
        api = RetrofitClient.getInstance().getApi();
    }

    void setSpinnerViewLayoutManager() {
        paymentMethodAdapter = new PaymentMethodAdapter(this, paymentMethod);
        // A span count of 1 lays the methods out as a single-column list.
        binding.rvPaymentMethodList.setLayoutManager(new GridLayoutManager(this, 1));
        binding.rvPaymentMethodList.setAdapter(paymentMethodAdapter);
    }

    /**
     * Stores the chosen index in selectType, which checkMethodFieldsAndSend() uses to pick which
     * fields to validate. Only that method's input layout is shown. The index must be valid for
     * paymentMethod, or get throws.
     */
    public void dismissPopupMenu(int selectPosition) {
        selectType = selectPosition;
        binding.textMethodSelect.setText(paymentMethod.get(selectPosition));
        switch (selectPosition) {
            case 0:
                binding.layoutPaytm.setVisibility(View.VISIBLE);
                binding.layoutPaypal.setVisibility(View.GONE);
                binding.layoutBank.setVisibility(View.GONE);
                break;
            case 1:
                binding.layoutPaytm.setVisibility(View.GONE);
                binding.layoutPaypal.setVisibility(View.VISIBLE);
                binding.layoutBank.setVisibility(View.GONE);
                break;
            case 2:
                binding.layoutPaytm.setVisibility(View.GONE);
                binding.layoutPaypal.setVisibility(View.GONE);
                binding.layoutBank.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.layoutPaytm.setVisibility(View.GONE);
                binding.layoutPaypal.setVisibility(View.GONE);
                binding.layoutBank.setVisibility(View.GONE);
                break;
        }
        // Closes the method list and opens the form, the reverse of the open state in
        // clickOnSpinnerView.
        binding.rvPaymentMethodList.setVisibility(View.GONE);
        binding.llWithdrawalView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llSpinnerView:
                clickOnSpinnerView();
                break;
            case R.id.ivBack:
                finish();
                break;

            case R.id.rlWithdrawalButton:
                if (levelid.equals("Any")) {
                    // Stays 0 only when the field is blank, and then the empty-field error is
                    // shown instead of sending.
                    double dolloramount = 0;

                    if (!binding.etamount.getText().toString().trim().isEmpty()) {
                        dolloramount = Double.parseDouble(binding.etamount.getText().toString().trim());
                    }

                    // A positive entry is accepted only if it is no more than the wallet balance
                    // after Const.coinsToUsd. Otherwise the user gets a toast and nothing is sent.
                    if (binding.etamount.getText().toString().trim().isEmpty() || dolloramount <= 0) {
                        binding.etamount.setError("Enter Dollor Amount");
                    } else if (dolloramount <= Const.coinsToUsd(Double.parseDouble(MainApplication.accountProvider.getWallet()))) {

                        amount = dolloramount;

                        Log.d("TAG", "onClick:amount " + amount);
                        double usdCoin = Double.parseDouble(MainApplication.accountProvider.getUsdCoin());
                        Log.d("TAG", "onClick:Coin " + usdCoin);


                        // For example, 2.5 dollars at a usdCoin of 1000 gives 2500.0, so coin
                        // becomes the string "2500.0".
                        double totalcoin = amount * usdCoin;

                        Log.d("TAG", "onClick:totalcoin " + totalcoin);
                        coin = String.valueOf(totalcoin);
                        checkMethodFieldsAndSend();


                    } else {
                        Utils.showToast(activity, "Play More Earn More");
                    }
                } else {
                    // Fixed-level path: sends amount and coin exactly as they were set before this
                    // screen opened.
                    checkMethodFieldsAndSend();
                }
                break;
        }
    }

    /**
     * Checks fields top to bottom and stops at the first failure with setError. Only when all
     * checks pass does it set selectPaymentMethod and id and send. For index 0, length is counted
     * on the trimmed text, so "12345" gets "Please enter valid number".
     */
    private void checkMethodFieldsAndSend() {
        switch (selectType) {
            case 0:
                if (binding.textPaytmNo.getText().toString().trim().isEmpty()) {
                    binding.textPaytmNo.setError("Please Enter Paytm Mobile Number");
                } else if (binding.textPaytmNo.getText().toString().trim().length() != 10) {
                    binding.textPaytmNo.setError("Please enter valid number");
                } else {
                    selectPaymentMethod = 2;
                    id = binding.textPaytmNo.getText().toString().trim();
                    WithdrawAPITask();
                }
                break;
            case 1:
                if (binding.textPaypalid.getText().toString().trim().isEmpty()) {
                    binding.textPaypalid.setError("Please Enter PayPal ID");
                } else {
                    selectPaymentMethod = 1;
                    id = binding.textPaypalid.getText().toString().trim();
                    WithdrawAPITask();
                }
                break;
            case 2:
                if (binding.textName.getText().toString().trim().isEmpty()) {
                    binding.textName.setError("Please Enter Name");
                } else if (binding.textIfscCode.getText().toString().trim().isEmpty()) {
                    binding.textIfscCode.setError("Please Enter Bank IFSC Code");
                } else if (binding.textAccountNumber.getText().toString().trim().isEmpty()) {
                    binding.textAccountNumber.setError("Please Enter Bank Account Number");
                } else if (binding.textBankName.getText().toString().trim().isEmpty()) {
                    binding.textBankName.setError("Please Enter Bank Name");
                } else {
                    // Bank name, IFSC code and account number go as separate arguments to
                    // withdrawRequest, so id stays empty.
                    id = "";
                    selectPaymentMethod = 4;
                    WithdrawAPITask();
                }
                break;
        }
    }


    /**
     * Reads the fields set by checkMethodFieldsAndSend, so it must run after that method.
     * onActivityResult calls it again with the last values.
     */
    private void WithdrawAPITask() {
        try {
            if (Utils.isNetworkAvailable(activity)) {
                Utils.showProgress(activity);
                // The bank inputs are read whatever method is chosen, so any text left in the
                // hidden bank fields is sent too.
                api.withdrawRequest(
                        MainApplication.accountProvider.getUserId(),
                        MainApplication.accountProvider.getDeviceToken(),
                        MainApplication.accountProvider.getAuthToken(),
                        String.valueOf(selectPaymentMethod),
                        id,
                        String.valueOf(amount),
                        binding.textAccountNumber.getText().toString().trim(),
                        binding.textIfscCode.getText().toString().trim(),
                        binding.textBankName.getText().toString().trim(),
                        levelid,
                        "",
                        coin
                ).enqueue(new Callback<WithdrawResponse>() {
                    @Override
                    public void onResponse(Call<WithdrawResponse> call, Response<WithdrawResponse> response) {
                        Utils.dismissProgress();
                        if (response.isSuccessful()) {
                            // Converts the body to JSON and back into a new WithdrawResponse
                            // before reading it.
                            String data = new Gson().toJson(response.body());
                            WithdrawResponse withdrawResponse = new Gson().fromJson(data, WithdrawResponse.class);

                            // Status 0 is a failure: the message "Session has been expired" (any
                            // case) sends the user to login, and other messages are shown as a
                            // toast. Status 1 opens the success dialog, and any other status shows
                            // its message.
                            if (withdrawResponse.getStatus() == 0) {
                                if (withdrawResponse.getMessage().equalsIgnoreCase("Session has been expired")) {
                                    Utils.RedirectToLoginScreen(activity);
                                } else {
                                    Utils.showToast(activity, withdrawResponse.getMessage());
                                }
                            } else if (withdrawResponse.getStatus() == 1) {
                                sendRequestDialog();
                            } else {
                                Utils.showToast(activity, withdrawResponse.getMessage());
                            }
                        } else {
                            Utils.showToast(activity, getString(R.string.error));
                        }
                    }

                    @Override
                    public void onFailure(Call<WithdrawResponse> call, Throwable t) {
                        // On a network failure only the progress indicator is closed; no message
                        // is shown.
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
        // 25 matches the code used in checkInterNetConnection. The retry runs whatever resultCode
        // the settings screen returns, and WithdrawAPITask checks the network again.
        if (requestCode == 25) {
            WithdrawAPITask();
        }
    }


    /**
     * The dialog can be cancelled; closing it any way other than cvEnable leaves no retry
     * scheduled.
     */
    void checkInterNetConnection() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_internet);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        CardView cvEnable = dialog.findViewById(R.id.cvEnable);
        cvEnable.setOnClickListener(view -> {
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            startActivityForResult(intent, 25);
            dialog.dismiss();
        });
        dialog.show();
    }

    void clickOnSpinnerView() {
        // Toggles between the method list and the form, so the two are never visible together.
        if (binding.rvPaymentMethodList.getVisibility() == View.GONE) {
            binding.rvPaymentMethodList.setVisibility(View.VISIBLE);
            binding.llWithdrawalView.setVisibility(View.GONE);
        } else {
            binding.rvPaymentMethodList.setVisibility(View.GONE);
            binding.llWithdrawalView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Not cancelable, so cvHome is the only way out, and it leads to the main screen.
     */
    void sendRequestDialog() {
        sendRequestDialog = new Dialog(this);
        sendRequestDialog.setContentView(R.layout.dialog_send_request);
        sendRequestDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        sendRequestDialog.setCancelable(false);
        sendRequestDialog.setCanceledOnTouchOutside(false);
        CardView cvHome = sendRequestDialog.findViewById(R.id.cvHome);
        cvHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendRequestDialog.dismiss();
                Utils.RedirectToMainScreen(PaymentMethodSelectActivity.this);
            }
        });

        sendRequestDialog.show();
    }
}
