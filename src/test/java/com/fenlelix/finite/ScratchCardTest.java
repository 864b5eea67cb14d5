/*
 * Exercises the scratch card screen. One test goes from the dashboard's third tile through
 * scratching, collecting, a credit that fails offline and its retry. The other seeds the account
 * so that no scratches remain. scratch imitates one finger stroke, a down event then rows of move
 * events then an up event, and covers enough of the card to reveal it.
 */
package com.fenlelix.finite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.fenlelix.finite.dashboard.MainActivity;
import com.fenlelix.finite.dashboard.ScratchCardActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ScratchCardTest extends AppTestSupport {
    /** Drags a finger across the card, row by row. */
    static void scratch(View card) {
        // Every event carries the same down time as its gesture start, so the view treats them as
        // one stroke.
        long down = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Moves run over rows 1 to 9 of 10 and columns 0 to 20 of 20. On a 200 by 100 card, they
        // hit x = 0, 10 and so on up to 200 at y = 10, 20 and so on up to 90.
        for (int row = 1; row < 10; row++) {
            for (int col = 0; col <= 20; col++) {
                float x = card.getWidth() * col / 20f, y = card.getHeight() * row / 10f;
                card.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0));
            }
        }
        card.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
    }

    @Test
    public void scratchingRevealsTheCoinsAndCollectingCreditsThem() throws Exception {
        MainActivity main = openMain("Margaret Hamilton");
        tapTile(main, "3");
        ScratchCardActivity card = (ScratchCardActivity) follow();
        String shown = text(card, R.id.tvRandomCoin);
        // The label reads "<n> Coins". The number is parsed after the suffix is stripped and must
        // lie between 5 and 20.
        assertTrue(shown.endsWith(" Coins"));
        int coins = Integer.parseInt(shown.replace(" Coins", ""));
        assertTrue(coins >= 5 && coins <= 20);
        scratch(card.findViewById(R.id.scratchCard));
        Dialog collect = dialogWith(R.id.cvCollectCoin);
        assertEquals(String.valueOf(coins), text(collect, R.id.tvCoin));
        // One scratch lowers the remaining count to 4.
        waitFor(() -> text(card, R.id.tvRemainingCoin).equals("4"));
        // The credit fails while the server is away; the internet dialog's return sends it again.
        Dialog[] offline = new Dialog[1];
        whileBackendIsDown(() -> {
            click(collect, R.id.cvCollectCoin);
            offline[0] = dialogWith(R.id.cvEnable);
        });
        // The enable card starts an activity for a result. Returning RESULT_OK resends the credit,
        // so the wallet and the on-screen coins must then equal the scratched amount.
        click(offline[0], R.id.cvEnable);
        Intent wifi = shadowOf(card).getNextStartedActivityForResult().intent;
        shadowOf(card).receiveResult(wifi, Activity.RESULT_OK, null);
        waitFor(() -> wallet().equals(String.valueOf(coins)));
        assertEquals(String.valueOf(coins), text(card, R.id.tvCoin));
    }

    @Test
    public void noScratchesLeftResetsTheCard() {
        MainActivity main = openMain("Sophie Wilson");
        // Zero scratches left and a range of 7 to 7 are stored before the screen starts, which
        // fixes the prize at "7 Coins".
        MainApplication.accountProvider.setScratchRemainval("0");
        MainApplication.accountProvider.setScratchCoinFrom("7");
        MainApplication.accountProvider.setScratchCoinTo("7");
        ScratchCardActivity card = start(ScratchCardActivity.class);
        assertEquals("7 Coins", text(card, R.id.tvRandomCoin));
        scratch(card.findViewById(R.id.scratchCard));
        // Scratching with none left shows one toast and sets the prize label to "0". A second
        // scratch raises the toast count to 2, so the refusal repeats on every attempt.
        assertEquals("You not enough Scratch", latestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("0", text(card, R.id.tvRandomCoin));
        scratch(card.findViewById(R.id.scratchCard));
        assertEquals(2, ShadowToast.shownToastCount());
        card.onBackPressed();
        // Back asks for confirmation, and answering yes finishes the screen.
        click(dialogWith(R.id.lblYes), R.id.lblYes);
        assertTrue(card.isFinishing());
    }
}
