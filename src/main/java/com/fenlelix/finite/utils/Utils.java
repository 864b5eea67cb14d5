/*
 * Static helpers that activities call for several jobs: checking connectivity, showing a blocking
 * progress dialog, showing a toast with a custom layout, restarting the task at the login or main
 * screen, and opening the app's store page. The progress dialog lives in one static field.
 * showProgress dismisses whatever it holds before creating a new dialog, and dismissProgress
 * always nulls it, so at most one reference is kept.
 */
package com.fenlelix.finite.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.Gravity;
import android.widget.Toast;

import com.fenlelix.finite.MainApplication;
import com.fenlelix.finite.dashboard.LoginActivity;
import com.fenlelix.finite.dashboard.MainActivity;
import com.fenlelix.finite.databinding.CustomProgressBarBinding;
import com.fenlelix.finite.databinding.CustomToastBinding;

/**
 * Shared screen helpers. One progress dialog is shown at a time; dismissProgress may be called
 * when none is showing.
 */
public class Utils {

    /**
     * This field is static so any caller can dismiss the dialog. The dialog keeps its activity's
     * context until it is dismissed.
     */
    private static Dialog progressDialog;

    public static boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showProgress(Activity activity) {
        // Dismissing first makes a second showProgress replace the earlier dialog rather than
        // stack on top of it.
        dismissProgress();
        // A finishing activity gets no new window. The field stays null here, so a later
        // dismissProgress does nothing.
        if (activity.isFinishing()) {
            return;
        }
        progressDialog = new Dialog(activity);
        progressDialog.setContentView(CustomProgressBarBinding.inflate(activity.getLayoutInflater()).getRoot());
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog is not cancelable, so the back key can't hide it. Only dismissProgress
        // removes it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void dismissProgress() {
        if (progressDialog != null) {
            try {
                progressDialog.dismiss();
            } catch (RuntimeException ignored) {
                // The activity that owned it is already gone.
            }
            // The field is cleared even when dismiss threw, so the stale dialog is never dismissed
            // twice.
            progressDialog = null;
        }
    }

    public static void showToast(Activity activity, String message) {
        CustomToastBinding binding = CustomToastBinding.inflate(activity.getLayoutInflater());
        binding.customToastText.setText(message);
        Toast toast = new Toast(activity.getApplicationContext());
        // The toast sits 100 pixels above the bottom edge, horizontally centred with no offset.
        toast.setGravity(Gravity.BOTTOM, 0, 100);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(binding.getRoot());
        toast.show();
    }

    public static void RedirectToLoginScreen(Activity activity) {
        // The stored account is cleared before the login screen starts. The clear-task flags drop
        // every activity in the task, so back can't return to a signed-in screen.
        MainApplication.accountProvider.logout();
        activity.startActivity(new Intent(activity, LoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }

    public static void RedirectToMainScreen(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }

    public static void rateApp(Activity activity) {
        final String appPackageName = activity.getPackageName();
        try {
            // The store app's URI scheme is tried first. When no activity handles it, the web page
            // for the same package name opens instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }
}
