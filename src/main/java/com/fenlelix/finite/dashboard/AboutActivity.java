/*
 * Shows the "About Us" screen: it renders HTML text held by MainApplication.accountProvider into a
 * text view under a shared header with a back button, a coin count and a wallet button. The coin
 * count is refreshed in onResume, so it also updates when the user comes back from another screen.
 * Tapping the wallet runs AdShow first and opens WalletActivity only from inside its callback.
 */
package com.fenlelix.finite.dashboard;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlelix.finite.MainApplication;
import com.fenlelix.finite.R;
import com.fenlelix.finite.ad.AdShow;
import com.fenlelix.finite.ad.AdShowing;
import com.fenlelix.finite.databinding.ActivityAboutBinding;
import com.fenlelix.finite.utils.Const;

public class AboutActivity extends AppCompatActivity implements View.OnClickListener {
    Activity activity;
    ActivityAboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The activity is kept in a field so the anonymous AdShowing callback can use it as a
        // Context.
        activity = this;
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the screen, not only once, so a coin total changed in
        // WalletActivity appears when the user comes back.
        Const.userTotalCoin(binding.header.tvCoin);
    }

    void init() {
        binding.header.tvTitle.setText("About Us");

        // The two-argument Html.fromHtml exists only from API 24 (N). Older devices fall back to
        // the single-argument form.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            binding.tvPrivacyPolicyText.setText(Html.fromHtml(MainApplication.accountProvider.getAboutUs(),
                    Html.FROM_HTML_MODE_COMPACT));
        } else {
            binding.tvPrivacyPolicyText.setText(Html.fromHtml(MainApplication.accountProvider.getAboutUs()));
        }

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
                // WalletActivity starts only when AdShow invokes showAd, whatever the boolean it
                // passes. If the callback never fires, the tap does nothing.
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
