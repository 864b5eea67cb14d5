/*
 * Tests the profile and refer-a-friend screens for the signed-in user. They cover the shown name
 * and email, and the links to other screens and to the store. They also cover each reply to a
 * submitted referral code and the credit paid to the code's owner. The rest check logging out with
 * confirmation and copying and sharing the code.
 */
package com.fenlelix.finite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.fenlelix.finite.apicalling.RetrofitClient;
import com.fenlelix.finite.dashboard.LoginActivity;
import com.fenlelix.finite.dashboard.ProfileActivity;
import com.fenlelix.finite.dashboard.ReferFriendActivity;
import com.fenlelix.finite.dashboard.WalletBalanceActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ProfileTest extends AppTestSupport {
    /**
     * Types the code and taps submit. The outcome shows up either as a field error or as a toast.
     */
    static void submitCode(ProfileActivity profile, String code) {
        ((EditText) profile.findViewById(R.id.etreferal_code)).setText(code);
        profile.findViewById(R.id.cv_submt).performClick();
    }

    @Test
    public void openShowsTheUserAndItsLinksWork() {
        signIn("Ada Byron");
        ProfileActivity profile = start(ProfileActivity.class);
        assertEquals("Ada Byron", text(profile, R.id.tvUseName));
        assertTrue(text(profile, R.id.tvUserEmail).endsWith("@mail.example"));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.layout_refe).getVisibility());
        profile.findViewById(R.id.rlTellFriend).performClick();
        assertEquals(ReferFriendActivity.class.getName(), nextStarted().getComponent().getClassName());
        profile.findViewById(R.id.rlPayment).performClick();
        assertEquals(WalletBalanceActivity.class.getName(), nextStarted().getComponent().getClassName());
        profile.findViewById(R.id.rlRate).performClick();
        // The rate row uses startActivity, not a request for a result, so nextStarted sees the
        // store URI.
        assertEquals("market://details?id=com.fenlelix.finite", nextStarted().getData().toString());
    }

    @Test
    public void aReferralCodeIsAcceptedOnceAndPaysItsOwner() {
        // A fixed Google id lets the owner sign in again at the end as the same user to check the
        // credit.
        signIn("Owner", "g-owner-1");
        String ownCode = MainApplication.accountProvider.getRefferalCode();
        signIn("Friend");
        ProfileActivity profile = start(ProfileActivity.class);
        // An empty code is rejected at once with a field error, which is why no waiting is needed
        // here.
        submitCode(profile, "");
        assertEquals("Enter Referral Code", ((EditText) profile.findViewById(R.id.etreferal_code)).getError().toString());
        // While Friend is signed in, the stored code is Friend's own, so this submission is
        // refused.
        submitCode(profile, MainApplication.accountProvider.getRefferalCode());
        waitFor(() -> "You can not use your own referral code".equals(latestToast()));
        submitCode(profile, "NOSUCH");
        waitFor(() -> "Invalid referral code".equals(latestToast()));
        submitCode(profile, ownCode);
        // On success the referral block hides and the account records that a code was used.
        waitFor(() -> profile.findViewById(R.id.layout_refe).getVisibility() == View.GONE);
        assertEquals("Referral code applied", latestToast());
        assertTrue(MainApplication.accountProvider.getReferView());
        // Once a code is accepted, even a valid code is refused.
        submitCode(profile, ownCode);
        waitFor(() -> "You have already used a referral code".equals(latestToast()));
        signIn("Owner", "g-owner-1");
        // The owner started at zero, so 50 is exactly the one referral credit.
        assertEquals("50", wallet());
    }

    @Test
    public void logoutEndsTheSessionAndReturnsToLogin() throws Exception {
        signIn("Leaving User");
        // The old tokens are saved before logout so they can be tried against the API afterwards.
        String userId = MainApplication.accountProvider.getUserId();
        String token = MainApplication.accountProvider.getAuthToken();
        String device = MainApplication.accountProvider.getDeviceToken();
        ProfileActivity profile = start(ProfileActivity.class);
        profile.findViewById(R.id.cvLogOut).performClick();
        // The profile's logout button opens a confirmation dialog, and that dialog's own cvLogOut
        // button confirms.
        click(dialogWith(R.id.tvDismiss), R.id.cvLogOut);
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("", MainApplication.accountProvider.getUserId());
        assertEquals("", MainApplication.accountProvider.getAuthToken());
        // The server now rejects the saved tokens with the expired-session message.
        assertEquals("Session has been expired", RetrofitClient.getInstance().getApi()
                .gameList(userId, device, token).execute().body().getMessage());
    }

    @Test
    public void referAFriendShowsCopiesAndSharesTheCode() {
        signIn("Referrer");
        String code = MainApplication.accountProvider.getRefferalCode();
        ReferFriendActivity refer = start(ReferFriendActivity.class);
        assertEquals(code, text(refer, R.id.tvreferCode));
        assertEquals("100 MI COINS", text(refer, R.id.tvTotalCoins));
        assertTrue(text(refer, R.id.tvStep2).contains(" 50 "));
        refer.findViewById(R.id.tvtaptocopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", latestToast());
        refer.findViewById(R.id.layout_refer).performClick();
        // Sharing starts a chooser whose wrapped intent carries the code as its text.
        Intent chooser = shadowOf(refer).getNextStartedActivity();
        assertEquals(code, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        // This keeps the equality checks above from passing with an empty code on both sides.
        assertNotEquals("", code);
    }
}
