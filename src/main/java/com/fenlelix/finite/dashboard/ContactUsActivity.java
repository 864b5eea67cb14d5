/*
 * Collects a feedback message and sends it to the server's sendfeedback endpoint along with the
 * user id, device token and auth token from MainApplication.accountProvider. Submit does nothing
 * but show a toast while the field is empty. On a success status, the server's message is shown
 * and the field is cleared. A status of 0 either redirects to login, when the message is the
 * session-expired text, or shows that message. When offline, a dialog opens Wi-Fi settings under
 * request code 25, and the return from settings resubmits whatever text is in the field at that
 * moment.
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

import com.google.gson.Gson;
import com.fenlelix.finite.MainApplication;
import com.fenlelix.finite.Model.FeedbackResponse;
import com.fenlelix.finite.R;
import com.fenlelix.finite.ad.AdShow;
import com.fenlelix.finite.ad.AdShowing;
import com.fenlelix.finite.apicalling.Api;
import com.fenlelix.finite.apicalling.RetrofitClient;
import com.fenlelix.finite.databinding.ActivityContactUsBinding;
import com.fenlelix.finite.utils.Const;
import com.fenlelix.finite.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactUsActivity extends AppCompatActivity implements View.OnClickListener {
    Activity activity;
    ActivityContactUsBinding binding;
    Api api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContactUsBinding.inflate(getLayoutInflater());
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
        binding.header.tvTitle.setText("Contact Us");
        setClickListener();
        // The Api is created here, but it is first used only on a submit tap, after init has
        // finished.
        api = RetrofitClient.getInstance().getApi();
    }

    void setClickListener() {
        binding.header.ivBack.setOnClickListener(this);
        binding.header.rlWalletView.setOnClickListener(this);

        // The check uses the raw text, so a message of only spaces counts as non-empty and is
        // sent.
        binding.llSubmit.setOnClickListener(v -> {
            if (binding.etquey.getText().toString().isEmpty()) {
                Utils.showToast(activity, "Please Enter Text");
            } else {
                ContactUsAPITask();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack: {
                finish();
                break;
            }
            case R.id.rlWalletView: {
                // The wallet opens only from inside the AdShow callback, which is the same pattern
                // used on the About and FAQ screens.
                AdShow.getInstance(activity).ShowAd(activity, new AdShowing() {
                    @Override
                    public void showAd(boolean show) {
                        startActivity(new Intent(activity, WalletActivity.class));
                    }
                });
                break;
            }
        }
    }


    /**
     * The message is read from etquey when the request is built, so edits made while a request is
     * in flight do not affect that request.
     */
    private void ContactUsAPITask() {
        try {
            if (Utils.isNetworkAvailable(activity)) {
                Utils.showProgress(activity);
                api.sendfeedback(
                        MainApplication.accountProvider.getUserId(),
                        MainApplication.accountProvider.getDeviceToken(),
                        MainApplication.accountProvider.getAuthToken(),
                        binding.etquey.getText().toString()).enqueue(new Callback<FeedbackResponse>() {
                    @Override
                    public void onResponse(Call<FeedbackResponse> call, Response<FeedbackResponse> response) {
                        Utils.dismissProgress();
                        if (response.isSuccessful()) {
                            // The parsed body is round-tripped through Gson into a new
                            // FeedbackResponse before its status is read.
                            String JsonResponse = new Gson().toJson(response.body());
                            FeedbackResponse responseBody = new Gson().fromJson(JsonResponse, FeedbackResponse.class);
                            // Status 0 marks a rejected request. The session-expired text is
                            // matched case-insensitively and leads to the login screen instead of
                            // a toast.
                            if (responseBody.getStatus() == 0) {
                                if (responseBody.getMessage().equalsIgnoreCase("Session has been expired")) {
                                    Utils.RedirectToLoginScreen(activity);
                                } else {
                                    Utils.showToast(activity, responseBody.getMessage());
                                }
                            } else {
                                // The field is cleared only on success, so after an error status,
                                // an HTTP error or a failure, the typed text stays for another
                                // try.
                                Utils.showToast(activity, responseBody.getMessage());
                                binding.etquey.getText().clear();
                            }
                        } else {
                            Utils.showToast(activity, getString(R.string.error));
                        }
                    }

                    @Override
                    public void onFailure(Call<FeedbackResponse> call, Throwable t) {
                        // A network failure only closes the progress indicator and shows no
                        // message to the user.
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
        // This resubmits without the empty-text check from the submit button, sending whatever
        // etquey holds when the user returns from settings.
        if (requestCode == 25) {
            ContactUsAPITask();
        }
    }


    void checkInterNetConnection() {
        // This dialog is built the same way as in BuyCoinActivity, and its button returns here
        // through request code 25.
        Dialog dialog = new Dialog(ContactUsActivity.this);
        dialog.setContentView(R.layout.dialog_internet);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        CardView btnEnable = dialog.findViewById(R.id.cvEnable);

        btnEnable.setOnClickListener(v -> {
            startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS), 25);
            dialog.dismiss();
        });

        dialog.show();
    }
}
