/*
 * Shows either the privacy policy or the terms of service, both stored as HTML in accountProvider
 * and chosen by a boolean intent extra. A second extra hides the wallet shortcut. onResume
 * refreshes the header coin view each time the screen returns, and the back and wallet taps are
 * handled in onClick.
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
import com.fenlelix.finite.databinding.ActivityPrivacyPolicyBinding;
import com.fenlelix.finite.utils.Const;
import com.fenlelix.finite.utils.StringUtils;

public class PrivacyPolicyActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityPrivacyPolicyBinding binding;
    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity=this;

        init();
    }

    void init() {
        setClickListener();
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Const.userTotalCoin(binding.header.tvCoin);
    }

    void getData() {
        // Missing extras default to false, so an intent with neither extra shows the terms with
        // the wallet shortcut visible.
        Boolean isPrivacyPolicy = getIntent().getBooleanExtra(StringUtils.isPrivacyPolicy, false);
        Boolean isPolicyOpenLoginScreen = getIntent().getBooleanExtra(StringUtils.isPolicyOpenLoginScreen, false);

        if (isPrivacyPolicy) {
            binding.header.tvTitle.setText("Privacy Policy");
            // Html.fromHtml turns the stored HTML markup into styled text for the TextView.
            binding.tvPrivacyPolicyText.setText(Html.fromHtml(MainApplication.accountProvider.getPrivacyPolicy()));
        } else {
            binding.header.tvTitle.setText("Terms of Service");
            binding.tvPrivacyPolicyText.setText(Html.fromHtml(MainApplication.accountProvider.getTerm()));
        }
        if (isPolicyOpenLoginScreen) {
            // When the screen is opened from login, the wallet view is hidden, so its click
            // listener cannot fire.
            binding.header.rlWalletView.setVisibility(View.GONE);
        } else {
            binding.header.rlWalletView.setVisibility(View.VISIBLE);
        }
    }

    void setClickListener() {
        binding.header.ivBack.setOnClickListener(this);
        binding.header.rlWalletView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.rlWalletView:
                // WalletActivity opens once ShowAd calls back, whatever isShow reports.
                AdShow.getInstance(activity).ShowAd(activity, new AdShowing() {
                    @Override
                    public void showAd(boolean isShow) {
                        startActivity(new Intent(activity,WalletActivity.class));
                    }
                });

                break;
        }
    }
}
