/*
 * Plays tic-tac-toe against the device from the dashboard's second tile. open waits until the win
 * reward has been loaded into the account provider, because the collect dialog shows that value.
 * play taps cells numbered 1 to 9, mapped to Tv1 to Tv9 through a zero-based array.
 */
package com.fenlelix.finite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;

import com.fenlelix.finite.dashboard.MainActivity;
import com.fenlelix.finite.dashboard.TicTacToyActivity;

import org.junit.Test;

public class TicTacToeTest extends AppTestSupport {
    static TicTacToyActivity open(String name) {
        MainActivity main = openMain(name);
        tapTile(main, "2");
        TicTacToyActivity game = (TicTacToyActivity) follow();
        waitFor(() -> !MainApplication.accountProvider.getTicTacWinCoin().isEmpty());
        return game;
    }

    static void play(TicTacToyActivity game, int... cells) {
        int[] ids = {R.id.Tv1, R.id.Tv2, R.id.Tv3, R.id.Tv4, R.id.Tv5, R.id.Tv6, R.id.Tv7, R.id.Tv8, R.id.Tv9};
        for (int cell : cells) {
            // The cell is shifted by one into the array. A number outside 1 to 9 throws
            // ArrayIndexOutOfBoundsException.
            game.findViewById(ids[cell - 1]).performClick();
        }
    }

    @Test
    public void aWonGameCreditsTheWinCoin() {
        TicTacToyActivity game = open("Ken Thompson");
        // Corner, opposite corner, then the device has to block while two lines stay open.
        play(game, 1, 9, 7, 4);
        assertEquals("1", text(game, R.id.p1score));
        Dialog collect = dialogWith(R.id.cvCollectCoin);
        // The reward shown is the loaded win coin, here 15. Collecting it must reach both the
        // wallet and the screen label.
        assertEquals("15", text(collect, R.id.tvCoin));
        click(collect, R.id.cvCollectCoin);
        waitFor(() -> wallet().equals("15"));
        assertEquals("15", text(game, R.id.tvCoin));
    }

    @Test
    public void aLostGameOffersAnotherRound() {
        TicTacToyActivity game = open("Dennis Ritchie");
        // These moves let the device complete a line, raising the second player's score to 1.
        play(game, 2, 3, 4);
        assertEquals("1", text(game, R.id.p2score));
        Dialog betterLuck = dialogWith(R.id.cvPlayAgain);
        assertEquals("Better Luck Next Time!", text(betterLuck, R.id.text_title));
        // Playing again resets the board for a new round. The next win is left uncollected, so the
        // wallet stays "0" and the screen stays open.
        click(betterLuck, R.id.cvPlayAgain);
        play(game, 1, 9, 7, 4);
        assertEquals("1", text(game, R.id.p1score));
        assertEquals("0", wallet());
        assertFalse(game.isFinishing());
    }
}
