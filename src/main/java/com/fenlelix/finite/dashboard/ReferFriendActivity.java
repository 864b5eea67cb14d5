/*
 * Shows the user's referral code and invite reward, and lets them copy or share the code. onCreate
 * inflates the view binding, wires the header and the two code actions, then fills the texts from
 * MainApplication.accountProvider. onResume refreshes the header coin count each time the screen
 * returns. The header wallet button opens WalletActivity only through the AdShow callback.
 */
package com.fenlelix.finite.dashboard;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlelix.finite.MainApplication;
import com.fenlelix.finite.R;
import com.fenlelix.finite.ad.AdShow;
import com.fenlelix.finite.ad.AdShowing;
import com.fenlelix.finite.databinding.ActivityReferFriendBinding;
import com.fenlelix.finite.utils.Const;
import com.fenlelix.finite.utils.Utils;

public class ReferFriendActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityReferFriendBinding binding;
    Activity activity;
    /**
     * Set by init: TotalCoin is the parsed invite reward and DivideCoin is its integer half.
     */
    int TotalCoin,DivideCoin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReferFriendBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;

        binding.header.tvTitle.setText("Refer Friend");
        setClickListener();
        init();
    }

    void init() {
        // Set before the try, so the code still shows if the coin value fails to parse.
        binding.tvreferCode.setText(MainApplication.accountProvider.getRefferalCode());

        try {
            // A non-numeric invite coin value throws here, and the catch then leaves the coin and
            // step texts unset by this method.
            TotalCoin = Integer.parseInt(MainApplication.accountProvider.getInviteCoin());
            binding.tvTotalCoins.setText(TotalCoin + " MI COINS");
            // Integer division, so one coin of an odd total is not shown: 25 gives 12 in both step
            // texts.
            DivideCoin = TotalCoin / 2;
            binding.tvStep2.setText("After successfully registrations you will get " + DivideCoin + " MI coins Instant.");
            binding.tvStep3.setText("Remain " + DivideCoin + " MI coins you get when your friend sent 1st withdrawal request.");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Const.userTotalCoin(binding.header.tvCoin);
    }

    void setClickListener() {
        binding.header.ivBack.setOnClickListener(this::onClick);
        binding.header.rlWalletView.setOnClickListener(this::onClick);

        binding.tvtaptocopy.setOnClickListener(v -> {
            // Reads the code back from the view, so the copied text matches what is displayed; an
            // empty view only gets a toast.
            if (!binding.tvreferCode.getText().toString().isEmpty()) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Referral Code", binding.tvreferCode.getText().toString());
                clipboard.setPrimaryClip(clip);
                Utils.showToast(activity, "Copied");
            } else {
                Utils.showToast(activity, "No text to be copied");
            }
        });

        binding.layoutRefer.setOnClickListener(v -> {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            String referCode = binding.tvreferCode.getText().toString();
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Referral Code");
            // The share text is the bare code, with no empty check, and the chooser lets the user
            // pick the target app.
            sendIntent.putExtra(Intent.EXTRA_TEXT, referCode);
            startActivity(Intent.createChooser(sendIntent, "Share via"));
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.rlWalletView:
                AdShow.getInstance(activity).ShowAd(activity, new AdShowing() {
                    @Override
                    public void showAd(boolean isshow) {
                        // Runs from the ad callback whatever isshow holds, so the wallet opens
                        // after the ad step either way.
                        startActivity(new Intent(activity, WalletActivity.class));
                    }
                });
                break;
        }
    }
}
