/*
 * Runs the sign-in screen: the terms checkbox must be ticked before the Google Sign-In picker
 * opens. The chosen account's name, email, photo and id, plus the device's Android ID and stored
 * player id, go to the backend login call. A success response stores the session fields in
 * MainApplication.accountProvider and replaces this screen with MainActivity. Control runs from
 * onClick through startActivityForResult, onActivityResult and handleSignInResult to loginAPITask
 * and its Retrofit callback. Being offline at any step shows a dialog that opens Wi-Fi settings;
 * coming back from there re-triggers the login click.
 */
package com.fenlelix.finite.dashboard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.fenlelix.finite.MainApplication;
import com.fenlelix.finite.Model.LoginResponse;
import com.fenlelix.finite.R;
import com.fenlelix.finite.apicalling.Api;
import com.fenlelix.finite.apicalling.RetrofitClient;
import com.fenlelix.finite.databinding.ActivitySplaceBinding;
import com.fenlelix.finite.textview.DrawableTextView;
import com.fenlelix.finite.utils.StringUtils;
import com.fenlelix.finite.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnConnectionFailedListener because enableAutoManage in init takes this activity as
 * its failure listener.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Tells the sign-in result apart from the Wi-Fi settings return, which uses request code 25,
     * in onActivityResult.
     */
    private static final int RC_SIGN_IN = 1;
    /**
     * Kept so the anonymous Retrofit callback can reach the activity, since `this` inside it is
     * the callback object.
     */
    Activity activity;
    ActivitySplaceBinding binding;
    private GoogleApiClient googleApiClient;
    Api api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplaceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;

        binding.tvWelcomeTo.setText(Html.fromHtml("<font color=#FFCF0D>Welcome </font> <font color=#FFFFFF>to</font>"));
        setClickListener();
        // Creates the api and googleApiClient fields; the login click and loginAPITask both need
        // them to exist.
        init();
    }

    private void init() {
        api = RetrofitClient.getInstance().getApi();

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestProfile()
                .build();

        // enableAutoManage connects and disconnects the client with this activity's lifecycle and
        // reports unresolved connection errors to onConnectionFailed.
        googleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
    }

    void setClickListener() {
        binding.cvLogin.setOnClickListener(this::onClick);
        binding.llTerms.setOnClickListener(this::onClick);
        binding.llPrivacyPolicy.setOnClickListener(this::onClick);
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back action; the activity only closes through the dialog's Yes
        // button.
        backDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llTerms:
                startActivity(new Intent(this, PrivacyPolicyActivity.class).putExtra(StringUtils.isPrivacyPolicy, false).putExtra(StringUtils.isPolicyOpenLoginScreen, true));
                break;
            case R.id.llPrivacyPolicy:
                startActivity(new Intent(this, PrivacyPolicyActivity.class).putExtra(StringUtils.isPrivacyPolicy, true).putExtra(StringUtils.isPolicyOpenLoginScreen, true));
                break;
            case R.id.cvLogin:
                // Login goes ahead only with the checkbox ticked and the network up; otherwise it
                // shows a toast or the internet dialog instead.
                if (binding.checkBoxOne.isChecked()) {
                    if (!Utils.isNetworkAvailable(this)) {
                        checkInterNetConnection();
                        return;
                    } else {
                        // Signing out first clears the previously chosen account, so the picker
                        // asks again rather than reusing it.
                        Auth.GoogleSignInApi.signOut(googleApiClient);
                        Intent intent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
                        startActivityForResult(intent, RC_SIGN_IN);
                    }
                } else {
                    Utils.showToast(activity, "Please Accept Terms of Service and Privacy Policy");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        }

        // Back from the Wi-Fi settings screen: retry the login
        if (requestCode == 25) {
            // Simulates a tap on the login card, so the checkbox and network checks run again and
            // a new sign-in starts if they pass. The result code is not checked, so this runs
            // however the settings screen was left.
            binding.cvLogin.callOnClick();
        }
    }

    private void handleSignInResult(GoogleSignInResult result) {
        if (result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();

            String personName = acct.getDisplayName();
            String personGoogleId = acct.getId();
            String email = acct.getEmail();
            // String.valueOf turns a missing photo URL into the text "null" rather than a null
            // reference.
            String personPhoto = String.valueOf(acct.getPhotoUrl());
            String fName, lName;

            // Only the first two space-separated pieces are used: "First Last" gives fName "First"
            // and lName "Last"; a single word "First" gives fName "First" and an empty lName.
            if (personName.contains(" ")) {
                fName = personName.split(" ")[0];
                lName = personName.split(" ")[1];
            } else {
                fName = personName;
                lName = "";
            }
            if (Utils.isNetworkAvailable(activity)) {
                loginAPITask(fName, lName, email, personPhoto, personGoogleId);
            } else {
                checkInterNetConnection();
            }

        } else {
            Utils.showToast(activity, "Sign in cancel");
        }
    }

    private void loginAPITask(String fName, String lname, String email, String image, String personGoogleId) {
        try {
            if (Utils.isNetworkAvailable(activity)) {
                Utils.showProgress(activity);
                // The Android ID is sent as the device id, and the player id comes from what
                // accountProvider already holds.
                String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                api.login(fName, lname, email, image, deviceId, "", personGoogleId, MainApplication.accountProvider.getPlayerId()).enqueue(new Callback<LoginResponse>() {
                    @Override
                    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                        Utils.dismissProgress();
                        if (response.isSuccessful()) {
                            // Serialises the body with Gson and parses it back, producing a
                            // separate LoginResponse object.
                            String jsonInString = new Gson().toJson(response.body());
                            LoginResponse loginResponse = new Gson().fromJson(jsonInString, LoginResponse.class);
                            // A status of 0 is a failure. The exact message "Session has been
                            // expired" (case ignored) redirects to the login screen; any other
                            // message is shown as a toast.
                            if (loginResponse.getStatus().equals(0)) {
                                if (loginResponse.getMessage().equalsIgnoreCase("Session has been expired")) {
                                    Utils.RedirectToLoginScreen(activity);
                                } else {
                                    Utils.showToast(activity, loginResponse.getMessage());
                                }
                            } else {
                                // Any non-zero status is handled as success, and every session
                                // field from the response data is written to accountProvider
                                // before navigating.
                                MainApplication.accountProvider.setWallet(loginResponse.getData().getWallet());
                                MainApplication.accountProvider.setUserId(loginResponse.getData().getUserid());
                                MainApplication.accountProvider.setPlayerId(loginResponse.getData().getPlayerId());
                                MainApplication.accountProvider.setDeviceToken(loginResponse.getData().getDevicetoken());
                                MainApplication.accountProvider.setAuthToken(loginResponse.getData().getAuthtoken());
                                MainApplication.accountProvider.setEmail(loginResponse.getData().getEmail());
                                MainApplication.accountProvider.setUsername(loginResponse.getData().getUsername());
                                MainApplication.accountProvider.setProfile(loginResponse.getData().getProfile());
                                MainApplication.accountProvider.setRefferalCode(loginResponse.getData().getReferralcode());
                                // NEW_TASK with CLEAR_TASK starts MainActivity in a fresh task, so
                                // Back from there cannot return to this screen; finish closes this
                                // one too.
                                startActivity(new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                finish();
                            }
                        } else {
                            // A non-2xx HTTP response only gets the generic error string.
                            Utils.showToast(activity, getString(R.string.error));
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginResponse> call, Throwable t) {
                        // Hides the progress indicator when the request fails at the network
                        // level; no message is shown.
                        Utils.dismissProgress();
                    }
                });
            } else {
                checkInterNetConnection();
            }
        } catch (Exception e) {
            // Only catches exceptions raised while building or enqueuing the request; the
            // callbacks run later, outside this try.
            e.printStackTrace();
        }
    }

    void backDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_exit);
        // A transparent window background lets the dialog layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // The animation style is set on the window attributes before show so it applies when the
        // dialog appears.
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        DrawableTextView tvYes = dialog.findViewById(R.id.lblYes);
        DrawableTextView tvNo = dialog.findViewById(R.id.lblNo);

        tvNo.setOnClickListener(v1 -> dialog.dismiss());
        tvYes.setOnClickListener(v1 -> {
            dialog.dismiss();
            // Closes the dialog, then finishes the activity, which is the only exit path once Back
            // is overridden.
            finish();
        });
        dialog.show();
    }

    void checkInterNetConnection() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_internet);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;

        CardView cvEnable = dialog.findViewById(R.id.cvEnable);
        cvEnable.setOnClickListener(v -> {
            dialog.dismiss();
            // Request code 25 makes onActivityResult retry the login when the user returns from
            // Wi-Fi settings.
            startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS), 25);
        });
        dialog.show();
    }

    /**
     * Left empty; connection failures reported by the auto-managed client get no handling here.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }
}
