/*
 * Settings menu screen: onCreate binds the layout, sets the title and the build's version name,
 * and routes every row and header button to the single onClick switch. Each row opens another
 * screen or a system action, such as the profile, FAQ, about, contact and privacy policy screens,
 * rating through Utils.rateApp, or a share chooser. onResume refreshes the header coin count on
 * each return.
 */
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
    ActivitySettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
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
        binding.header.tvTitle.setText("Settings");
        // VERSION_NAME comes from the build configuration, so the label follows each build without
        // a code change.
        binding.tvVersionName.setText("App Version : " + BuildConfig.VERSION_NAME);
        setViewClickEvent();
    }

    void setViewClickEvent() {
        // Every clickable row shares this activity as its listener; a row added here also needs a
        // case in onClick, or its taps do nothing.
        binding.header.ivBack.setOnClickListener(this);
        binding.header.rlWalletView.setOnClickListener(this);
        binding.rlPrivacyPolicy.setOnClickListener(this);
        binding.rlFaqs.setOnClickListener(this);
        binding.rlAboutUs.setOnClickListener(this);
        binding.rlShareApp.setOnClickListener(this);
        binding.rlRateApp.setOnClickListener(this);
        binding.rlContactUs.setOnClickListener(this);
        binding.rlProfile.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id; an id with no case is ignored.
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
                        // The wallet opens from the ad callback whatever isshow holds.
                        startActivity(new Intent(activity, WalletActivity.class));
                    }
                });
                break;
        }
    }

    //Privacy Policy
    void openPrivacyPolicyScreen() {
        Intent privacyPolicyIntent = new Intent(activity, PrivacyPolicyActivity.class);
        // The flags are keyed by StringUtils constants, so the target screen must read the same
        // keys to see them.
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
        // The store listing address is built from the running package name, so it follows the
        // application id of each build.
        String shareUrl = "https://play.google.com/store/apps/details?id=" + getPackageName();
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Hey, Check out this app " + shareUrl);
        shareIntent.setType("text/plain");
        // Wrapped in a chooser so the user picks the share target each time rather than a
        // remembered default.
        startActivity(Intent.createChooser(shareIntent, "Share"));
    }

}
