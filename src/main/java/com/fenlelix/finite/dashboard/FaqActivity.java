/*
 * Displays the FAQ, which is HTML text held by MainApplication.accountProvider, in a text view
 * under the shared header with back, coin count and wallet buttons. The coin total refreshes in
 * onResume, and the wallet tap goes through AdShow before WalletActivity opens.
 */
package com.fenlelix.finite.dashboard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlelix.finite.MainApplication;
import com.fenlelix.finite.R;
import com.fenlelix.finite.ad.AdShow;
import com.fenlelix.finite.ad.AdShowing;
import com.fenlelix.finite.databinding.ActivityFaqBinding;
import com.fenlelix.finite.utils.Const;

public class FaqActivity extends AppCompatActivity implements View.OnClickListener {

    Activity activity;
    ActivityFaqBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFaqBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The coin count is refreshed each time the screen resumes, so changes made on other
        // screens are shown here too.
        Const.userTotalCoin(binding.header.tvCoin);
    }

    void init() {
        binding.header.tvTitle.setText("FAQ");
        // Only the single-argument Html.fromHtml is used here, on every API level, unlike
        // AboutActivity, which switches to the flagged form from API 24.
        binding.tvPrivacyPolicyText.setText(Html.fromHtml(MainApplication.accountProvider.getFaq()));

        setClickListener();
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
                // WalletActivity starts from the showAd callback whatever boolean it receives. If
                // AdShow never calls back, no screen opens.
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
}
