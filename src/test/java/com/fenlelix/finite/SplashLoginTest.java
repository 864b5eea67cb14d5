/*
 * Covers the splash and login screens. Splash loads the remote settings into the account provider,
 * then starts Login when no session exists or Main when one does, and still moves on to Login when
 * the settings request fails. Login starts the account picker for a result only after the terms
 * box is ticked. A RESULT_OK carrying an account stores the session and opens Main on a cleared
 * task. A system property steers the backend's version code and is cleared in a finally block so
 * later tests see the default.
 */
package com.fenlelix.finite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.fenlelix.finite.dashboard.LoginActivity;
import com.fenlelix.finite.dashboard.MainActivity;
import com.fenlelix.finite.dashboard.PrivacyPolicyActivity;
import com.fenlelix.finite.dashboard.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class SplashLoginTest extends AppTestSupport {
    @Test
    public void freshStartLoadsSettingsThenOpensLogin() {
        start(SplashActivity.class);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The "1000" coin rate and the Facebook switch "1" both come from the settings the splash
        // fetched.
        assertEquals("1000", MainApplication.accountProvider.getUsdCoin());
        assertEquals("1", MainApplication.accountProvider.getFBActive());
    }

    @Test
    public void unreachableSettingsStillMoveOnToLogin() throws Exception {
        whileBackendIsDown(() -> {
            start(SplashActivity.class);
            assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
            // The failed request is reported with the shared error string, yet navigation
            // continues.
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error), latestToast());
        });
    }

    @Test
    public void startWithASessionOpensMain() {
        signIn("Ada Lovelace");
        start(SplashActivity.class);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aNewerVersionFromTheSettingsShowsTheUpdateNotice() {
        // A version code of 12 in the settings makes the splash show an update notice once Main is
        // followed.
        System.setProperty("backend.versioncode", "12");
        try {
            signIn("Grace Hopper");
            start(SplashActivity.class);
            follow();
        } finally {
            System.clearProperty("backend.versioncode");
        }
        // Several dialogs may have been shown. The update notice is the one still showing that
        // holds the version text view.
        Dialog update = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.tvVersionText) != null).findFirst().get();
        assertEquals("Version : 12", text(update, R.id.tvVersionText));
        // "Later" dismisses the notice.
        click(update, R.id.layout_later);
        assertFalse(update.isShowing());
    }

    @Test
    public void signInStoresTheSessionAndOpensMain() {
        start(SplashActivity.class);
        nextStarted();
        LoginActivity login = start(LoginActivity.class);
        // The terms box must be ticked first; without it, the login click only toasts.
        login.findViewById(R.id.checkBox_one).performClick();
        login.findViewById(R.id.cvLogin).performClick();
        Intent picker = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(login).receiveResult(picker, Activity.RESULT_OK, accountIntent("g-ada", "Ada Lovelace"));
        // Login finishes after the session is stored. The name, email, six-character referral code
        // and token asserted below come from that sign-in.
        waitFor(login::isFinishing);
        Intent main = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK removes Login from the back stack under Main.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("Ada Lovelace", MainApplication.accountProvider.getUsername());
        assertEquals("g-ada@mail.example", MainApplication.accountProvider.getEmail());
        assertEquals(6, MainApplication.accountProvider.getRefferalCode().length());
        assertFalse(MainApplication.accountProvider.getAuthToken().isEmpty());
    }

    @Test
    public void signInNeedsTheTermsAndAnAccount() {
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.cvLogin).performClick();
        assertEquals("Please Accept Terms of Service and Privacy Policy", latestToast());
        // No picker was started while the terms were unticked.
        assertNull(shadowOf(login).getNextStartedActivityForResult());
        login.findViewById(R.id.checkBox_one).performClick();
        login.findViewById(R.id.cvLogin).performClick();
        Intent picker = shadowOf(login).getNextStartedActivityForResult().intent;
        // A canceled pick shows a toast and stores no user id.
        shadowOf(login).receiveResult(picker, Activity.RESULT_CANCELED, new Intent());
        assertEquals("Sign in cancel", latestToast());
        assertEquals("", MainApplication.accountProvider.getUserId());
    }

    @Test
    public void termsAndPrivacyOpenThePolicyScreen() {
        start(SplashActivity.class);
        nextStarted();
        LoginActivity login = start(LoginActivity.class);
        // Terms and privacy open the same policy screen with different titles and texts, and the
        // wallet strip is hidden there.
        login.findViewById(R.id.llTerms).performClick();
        Activity terms = follow();
        assertEquals("Terms of Service", text(terms, R.id.tvTitle));
        assertTrue(text(terms, R.id.tvPrivacyPolicyText).contains("One account per person"));
        assertEquals(View.GONE, terms.findViewById(R.id.rlWalletView).getVisibility());
        login.findViewById(R.id.llPrivacyPolicy).performClick();
        Activity privacy = follow();
        assertEquals(PrivacyPolicyActivity.class, privacy.getClass());
        assertTrue(text(privacy, R.id.tvPrivacyPolicyText).contains("We keep your name"));
    }

    @Test
    public void backAsksBeforeClosing() {
        LoginActivity login = start(LoginActivity.class);
        login.onBackPressed();
        // Back asks before closing, and answering yes finishes Login.
        click(latestDialog(), R.id.lblYes);
        assertTrue(login.isFinishing());
    }
}
