/*
 * Tests the locked paid wheel opened from the fifth game tile. They cover the unlock offer and a
 * store that cannot bill. They also cover unlocking by a purchase handed straight to the
 * activity's purchase listener, and spending the day's spins. Finally, they check that the server
 * refuses a purchase token already used by another user.
 */
package com.fenlelix.finite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.fenlelix.finite.dashboard.MainActivity;
import com.fenlelix.finite.dashboard.SpineActivity;

import org.junit.Test;

import java.util.Collections;

public class PaidWheelTest extends AppTestSupport {
    /**
     * Opens the wheel through the main screen. It then idles the main looper so the tasks the new
     * screen posted have run before the test checks it.
     */
    static SpineActivity open(String name) {
        MainActivity main = openMain(name);
        tapTile(main, "5");
        SpineActivity spine = (SpineActivity) follow();
        shadowOf(Looper.getMainLooper()).idle();
        return spine;
    }

    /** What only a test may do: hand the screen a paid purchase, as the store would. */
    static void deliverPaidPurchase(SpineActivity spine, String token) throws Exception {
        // Builds purchase JSON whose purchaseState of 0 marks it as purchased, with a fixed
        // signature string. The token is also reused inside the order id.
        Purchase paid = new Purchase("{\"orderId\":\"GPA." + token + "\",\"purchaseToken\":\"" + token
                + "\",\"purchaseState\":0}", "signature");
        spine.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(paid));
    }

    @Test
    public void aLockedWheelOffersThePackAndTheStoreAnswersUnpaid() {
        SpineActivity spine = open("John Backus");
        assertEquals(View.VISIBLE, spine.findViewById(R.id.image_lock).getVisibility());
        spine.findViewById(R.id.lblSpin).performClick();
        Dialog offer = dialogWith(R.id.text_win_coin);
        assertTrue(text(offer, R.id.text_win_coin).contains("100"));
        assertEquals("Daily Get 3 Spin", text(offer, R.id.text_daily_spin));
        click(offer, R.id.cvCollectCoin);
        // In this environment the billing client answers BILLING_UNAVAILABLE. The app shows that
        // name in a toast and the wheel stays locked.
        assertEquals("BILLING_UNAVAILABLE", latestToast());
        assertEquals("Lock", MainApplication.accountProvider.getSpinStatus());
    }

    @Test
    public void aPaidPurchaseUnlocksThePackAndItsSpinsCredit() throws Exception {
        SpineActivity spine = open("Grace Murray");
        // A nanoTime suffix gives each run a token the backend has not seen before.
        deliverPaidPurchase(spine, "token-" + System.nanoTime());
        waitFor(() -> MainApplication.accountProvider.getSpinStatus().equals("Unlock"));
        waitFor(() -> spine.findViewById(R.id.layout_details).getVisibility() == View.VISIBLE);
        // The bought pack shows 21 spins in total. The loop spends three of them: today's count
        // falls 2, 1, 0 and the total drops to 18.
        assertEquals(" : 21", text(spine, R.id.text_total_spin_value));
        int total = 0;
        for (int left = 2; left >= 0; left--) {
            spine.findViewById(R.id.lblSpin).performClick();
            Dialog collect = dialogWith(R.id.cvCollectCoin);
            // Each win's coin value is added up. The wallet must equal that sum because the new
            // user started at 0.
            total += Integer.parseInt(text(collect, R.id.tvCoin));
            click(collect, R.id.cvCollectCoin);
            String expected = " : " + left;
            waitFor(() -> text(spine, R.id.text_today_spin_value).equals(expected));
        }
        assertEquals(String.valueOf(total), wallet());
        assertEquals(" : 18", text(spine, R.id.text_total_spin_value));
        spine.findViewById(R.id.lblSpin).performClick();
        // A fourth spin after today's three are gone opens the time-over dialog.
        assertEquals("Your Time is Over!", text(dialogWith(R.id.cvPlayAgain), R.id.text_title));
    }

    @Test
    public void aPurchaseTokenUnlocksOnlyOnce() throws Exception {
        SpineActivity spine = open("Jean Sammet");
        // Both users are handed the same token. The server accepts it for the first user and
        // refuses it for the second, whose wheel stays locked.
        deliverPaidPurchase(spine, "token-once");
        waitFor(() -> MainApplication.accountProvider.getSpinStatus().equals("Unlock"));
        SpineActivity other = open("Adele Goldberg");
        deliverPaidPurchase(other, "token-once");
        waitFor(() -> "This purchase has already been used".equals(latestToast()));
        assertEquals("Lock", MainApplication.accountProvider.getSpinStatus());
    }
}
