package com.fenlelix.finite.dashboard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlelix.finite.BuildConfig;
import com.fenlelix.finite.R;
import com.fenlelix.finite.ad.AdShow;
import com.fenlelix.finite.ad.AdShowing;
import com.fenlelix.finite.databinding.ActivitySettingBinding;
import com.fenlelix.finite.utils.Const;
import com.fenlelix.finite.utils.StringUtils;
import com.fenlelix.finite.utils.Utils;

public class SettingActivity extends AppCompatActivity implements View.OnClickListener {

    Activity activity;
    ActivitySettingBinding x;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(x.getRoot());
        activity = this;

        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Const.userTotalCoin(x.header.tvCoin);
    }

    void init() {
        x.header.tvTitle.setText("Settings");
        x.tvVersionName.setText("App Version : " + BuildConfig.VERSION_NAME);
        setViewClickEvent();
    }

    void setViewClickEvent() {
        x.header.ivBack.setOnClickListener(this);
        x.header.rlWalletView.setOnClickListener(this);
        x.rlPrivacyPolicy.setOnClickListener(this);
        x.rlFaqs.setOnClickListener(this);
        x.rlAboutUs.setOnClickListener(this);
        x.rlShareApp.setOnClickListener(this);
        x.rlRateApp.setOnClickListener(this);
        x.rlContactUs.setOnClickListener(this);
        x.rlProfile.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.rlAboutUs:
                openAboutUsScreen();
                break;
            case R.id.rlContactUs:
                openContactUsScreen();
                break;
            case R.id.rlFaqs:
                openFaqScreen();
                break;
            case R.id.rlPrivacyPolicy:
                openPrivacyPolicyScreen();
                break;
            case R.id.rlProfile:
                startActivity(new Intent(activity, ProfileActivity.class));
                break;
            case R.id.rlRateApp:
                Utils.rateApp(activity);
                break;
            case R.id.rlShareApp:
                openShareApp();
                break;
            case R.id.rlWalletView:
                AdShow.getInstance(activity).ShowAd(activity, new AdShowing() {
                    @Override
                    public void showAd(boolean isshow) {
                        startActivity(new Intent(activity, WalletActivity.class));
                    }
                });
                break;
        }
    }

    //Privacy Policy
    void openPrivacyPolicyScreen() {
        Intent privacyPolicyIntent = new Intent(activity, PrivacyPolicyActivity.class);
        privacyPolicyIntent.putExtra(StringUtils.isPolicyOpenLoginScreen, false);
        privacyPolicyIntent.putExtra(StringUtils.isPrivacyPolicy, true);
        startActivity(privacyPolicyIntent);
    }

    //Faqs
    void openFaqScreen() {
        startActivity(new Intent(activity, FaqActivity.class));
    }

    //AboutUs
    void openAboutUsScreen() {
        startActivity(new Intent(activity, AboutActivity.class));
    }

    //ContactUs
    void openContactUsScreen() {
        startActivity(new Intent(activity, ContactUsActivity.class));
    }

    //Share App
    void openShareApp() {
        String shareUrl = "https://play.google.com/store/apps/details?id=" + getPackageName();
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Hey, Check out this app " + shareUrl);
        shareIntent.setType("text/plain");
        startActivity(Intent.createChooser(shareIntent, "Share"));
    }

}
