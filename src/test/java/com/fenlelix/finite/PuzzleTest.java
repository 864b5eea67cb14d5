/*
 * Drives the puzzle screen end to end under Robolectric. Each test signs a named user in, opens
 * the fourth dashboard tile and waits until the game board holds 20 tile views. From there it
 * turns tiles, asks for a hint, breaks the picture address through a system property, or lets the
 * countdown run out, and then checks the dialogs, coins and wallet that result. The main looper is
 * advanced by hand with idleFor, so timed steps such as tile turns and the countdown happen only
 * when a test moves the clock.
 */
package com.fenlelix.finite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenlelix.finite.dashboard.MainActivity;
import com.fenlelix.finite.dashboard.PuzzleActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class PuzzleTest extends AppTestSupport {
    /**
     * Shared entry point for the tests below. A board count of 20 is taken as the sign that the
     * picture pieces are laid out, so callers can index tiles at once.
     */
    static PuzzleActivity open(String name) {
        MainActivity main = openMain(name);
        tapTile(main, "4");
        PuzzleActivity puzzle = (PuzzleActivity) follow();
        ViewGroup game = puzzle.findViewById(R.id.game);
        waitFor(() -> game.getChildCount() == 20);
        return puzzle;
    }

    @Test
    public void turningEveryTileUprightWinsThePuzzleCoin() {
        PuzzleActivity puzzle = open("Lynn Conway");
        assertEquals(View.VISIBLE, puzzle.findViewById(R.id.tvTime).getVisibility());
        ViewGroup game = puzzle.findViewById(R.id.game);
        for (int i = 0; i < game.getChildCount(); i++) {
            View tile = game.getChildAt(i);
            // Each click turns the tile, and idling 500 ms lets the turn settle before the
            // rotation is read again. The loop stops only at a multiple of 360: a tile reading 270
            // keeps being clicked until it reads 360 or a higher multiple.
            while (tile.getRotation() % 360 != 0) {
                tile.performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            }
        }
        // Once every tile is upright, the collect dialog offers 10 coins. Collecting must reach
        // both the stored wallet and the screen's coin label.
        Dialog collect = dialogWith(R.id.cvCollectCoin);
        assertEquals("10", text(collect, R.id.tvCoin));
        click(collect, R.id.cvCollectCoin);
        waitFor(() -> wallet().equals("10"));
        assertEquals("10", text(puzzle, R.id.tvCoin));
    }

    @Test
    public void theHintShowsThePictureAfterARewardedAd() {
        PuzzleActivity puzzle = open("Radia Perlman");
        puzzle.findViewById(R.id.image_hint).performClick();
        Dialog offer = dialogWith(R.id.lblMsg);
        assertEquals("Watch Ad and Unblock Hint?", text(offer, R.id.lblMsg));
        click(offer, R.id.lblYes);
        Dialog hint = dialogWith(R.id.image_close);
        assertNotNull(((BitmapDrawable) ((ImageView) hint.findViewById(R.id.hint_image)).getDrawable()).getBitmap());
    }

    @Test
    public void aFailedPictureDownloadOffersToLoadAgain() {
        // The picture host comes from this system property. Replacing the "/puzzle/" path segment
        // with "/missing/" makes the download fail, and the finally block puts the value back so
        // later tests load pictures normally.
        String images = System.getProperty("finite.image.url");
        System.setProperty("finite.image.url", images.replace("/puzzle/", "/missing/"));
        PuzzleActivity puzzle;
        try {
            MainActivity main = openMain("Anita Borg");
            tapTile(main, "4");
            puzzle = (PuzzleActivity) follow();
            // The failed download raises the internet dialog, and its enable card starts an
            // activity for a result.
            click(dialogWith(R.id.cvEnable), R.id.cvEnable);
        } finally {
            System.setProperty("finite.image.url", images);
        }
        // Sending RESULT_OK back for that started intent triggers the reload, after which the full
        // 20-tile board must appear.
        Intent wifi = shadowOf(puzzle).getNextStartedActivityForResult().intent;
        shadowOf(puzzle).receiveResult(wifi, Activity.RESULT_OK, null);
        ViewGroup game = puzzle.findViewById(R.id.game);
        waitFor(() -> game.getChildCount() == 20);
    }

    @Test
    public void whenTheTimeRunsOutTheGameIsOver() {
        PuzzleActivity puzzle = open("Shafi Goldwasser");
        // Leaving the exit question by tapping outside it carries on the countdown.
        puzzle.onBackPressed();
        latestDialog().cancel();
        // Three simulated minutes outlast the countdown, so the game-over dialog with its exit
        // card is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        Dialog over = dialogWith(R.id.cvExit);
        // Coming back to the screen after the game is over starts no second countdown.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(puzzle);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        // Across the whole test, only one dialog carrying the exit card may have been shown. This
        // proves the resume after game over set no second timer going.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.cvExit) != null).count());
        click(over, R.id.cvExit);
        assertTrue(puzzle.isFinishing());
    }
}
