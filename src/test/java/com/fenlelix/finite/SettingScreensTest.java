/*
 * Checks the signed-in settings screens. Each settings row must start its own screen, and share
 * and rate must build intents that point at the app's store listing. The about, FAQ, privacy,
 * contact and coin pack screens must show what the test backend returns. Rows and target screens
 * are kept in two parallel arrays, so a new row needs an entry at the same index in both.
 */
package com.fenlelix.finite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlelix.finite.dashboard.AboutActivity;
import com.fenlelix.finite.dashboard.BuyCoinActivity;
import com.fenlelix.finite.dashboard.ContactUsActivity;
import com.fenlelix.finite.dashboard.FaqActivity;
import com.fenlelix.finite.dashboard.PrivacyPolicyActivity;
import com.fenlelix.finite.dashboard.ProfileActivity;
import com.fenlelix.finite.dashboard.SettingActivity;

import org.junit.Test;

public class SettingScreensTest extends AppTestSupport {
    @Test
    public void settingRowsOpenTheirScreens() {
        signIn("Settings User");
        SettingActivity setting = start(SettingActivity.class);
        int[] rows = {R.id.rlProfile, R.id.rlAboutUs, R.id.rlContactUs, R.id.rlFaqs, R.id.rlPrivacyPolicy};
        Class<?>[] screens = {ProfileActivity.class, AboutActivity.class, ContactUsActivity.class, FaqActivity.class, PrivacyPolicyActivity.class};
        // Each click is matched against the next started intent before the next row is clicked, so
        // every intent is paired with the row that started it.
        for (int i = 0; i < rows.length; i++) {
            setting.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
        setting.findViewById(R.id.rlShareApp).performClick();
        // Share goes through a chooser. The real share intent is the EXTRA_INTENT inside the
        // started one, and its text ends with the store details path for this package.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.fenlelix.finite"));
        setting.findViewById(R.id.rlRateApp).performClick();
        // Rate opens the market URI directly, with no chooser.
        assertEquals("market://details?id=com.fenlelix.finite", nextStarted().getData().toString());
    }

    @Test
    public void aboutFaqAndPrivacyShowTheServersTexts() {
        signIn("Reader");
        Activity about = start(AboutActivity.class);
        assertTrue(text(about, R.id.tvPrivacyPolicyText).contains("Play small games"));
        Activity faq = start(FaqActivity.class);
        assertTrue(text(faq, R.id.tvPrivacyPolicyText).contains("How do I withdraw?"));
        // With isPrivacyPolicy set to true, the policy screen titles itself "Privacy Policy".
        Activity privacy = start(PrivacyPolicyActivity.class, new Intent(about, PrivacyPolicyActivity.class)
                .putExtra("isPrivacyPolicy", true));
        assertEquals("Privacy Policy", text(privacy, R.id.tvTitle));
    }

    @Test
    public void contactSendsTheQueryAndClearsTheBox() {
        signIn("Asking User");
        ContactUsActivity contact = start(ContactUsActivity.class);
        // An empty query is refused with a toast before anything is sent.
        contact.findViewById(R.id.llSubmit).performClick();
        assertEquals("Please Enter Text", latestToast());
        EditText query = contact.findViewById(R.id.etquey);
        query.setText("Where are my coins?");
        contact.findViewById(R.id.llSubmit).performClick();
        // The thank-you toast follows the server's answer, hence the wait. The box is emptied
        // afterwards.
        waitFor(() -> "Thank you for your feedback".equals(latestToast()));
        assertEquals("", query.getText().toString());
    }

    @Test
    public void coinPacksAreListed() {
        signIn("Shopper");
        BuyCoinActivity buy = start(BuyCoinActivity.class);
        RecyclerView packs = buy.findViewById(R.id.rvCoinBuyList);
        // The adapter is attached when the pack list arrives. Four packs must be listed, and the
        // first is labelled "100 Coins".
        waitFor(() -> packs.getAdapter() != null && packs.getAdapter().getItemCount() == 4);
        assertEquals("100 Coins", text(item(packs, 0), R.id.text_name));
    }
}
