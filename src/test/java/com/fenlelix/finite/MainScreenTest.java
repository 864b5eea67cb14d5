/*
 * Robolectric tests of the main screen. Each test signs in a new user through the shared helpers,
 * then drives the screen with clicks, back presses and delivered activity results. They check the
 * starting wallet and player list, and that the player strip stops asking to scroll once the
 * activity is destroyed. They also check which screen each button and game tile starts and what a
 * tile writes to the account provider, plus the rate reward and the exit confirmation.
 */
package com.fenlelix.finite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlelix.finite.dashboard.MainActivity;
import com.fenlelix.finite.dashboard.PuzzleActivity;
import com.fenlelix.finite.dashboard.ScratchCardActivity;
import com.fenlelix.finite.dashboard.SettingActivity;
import com.fenlelix.finite.dashboard.SpinActivity;
import com.fenlelix.finite.dashboard.SpineActivity;
import com.fenlelix.finite.dashboard.TicTacToyActivity;
import com.fenlelix.finite.dashboard.WalletActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

public class MainScreenTest extends AppTestSupport {
    @Test
    public void openShowsTheGamesWalletAndPlayers() {
        MainActivity main = openMain("Grace Hopper");
        // openMain signs in under a fresh random Google id, so the coin label starts at "0".
        assertEquals("0", text(main, R.id.tvCoin));
        RecyclerView players = main.findViewById(R.id.rvUserDataList);
        assertTrue(players.getAdapter().getItemCount() >= 1);
        assertEquals(View.VISIBLE, main.findViewById(R.id.relativelayoutuserlayout).getVisibility());
    }

    @Test
    public void leavingTheScreenStopsThePlayerStrip() {
        signIn("Frances Allen");
        // The activity is built directly rather than with start so the controller is kept and the
        // lifecycle can be driven through destroy.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView players = main.get().findViewById(R.id.rvUserDataList);
        waitFor(() -> players.getAdapter() != null && players.getAdapter().getItemCount() >= 1);
        main.pause().stop().destroy();
        int[] scrollAsks = {0};
        // The layout manager is swapped in after destroy. Any scroll callback still scheduled
        // would call canScrollHorizontally and bump the counter.
        players.setLayoutManager(new LinearLayoutManager(main.get(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                scrollAsks[0]++;
                return true;
            }
        });
        // Three seconds of main-looper time let pending timed callbacks run. A count of zero means
        // none of them touched the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, scrollAsks[0]);
    }

    @Test
    public void settingAndWalletButtonsOpenTheirScreens() {
        MainActivity main = openMain("Alan Turing");
        main.findViewById(R.id.ivSetting).performClick();
        // nextStarted consumes each intent it returns, so the second assertion sees only the
        // wallet screen's intent.
        assertEquals(SettingActivity.class.getName(), nextStarted().getComponent().getClassName());
        main.findViewById(R.id.rlWalletView).performClick();
        assertEquals(WalletActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void reviewRewardIsPaidOnReturnAndTheRowHides() {
        MainActivity main = openMain("Katherine Johnson");
        main.findViewById(R.id.llRate).performClick();
        // The rate row starts the store for a result. The reward follows only once RESULT_OK is
        // delivered back to the screen.
        Intent store = shadowOf(main).getNextStartedActivityForResult().intent;
        assertTrue(store.getData().toString().startsWith("market://details?id=com.fenlelix.finite"));
        shadowOf(main).receiveResult(store, Activity.RESULT_OK, null);
        // The reward lands asynchronously, so the test waits for the stored wallet to read 50
        // before checking the label and the hidden row.
        waitFor(() -> wallet().equals("50"));
        assertEquals("50", text(main, R.id.tvCoin));
        assertEquals(View.GONE, main.findViewById(R.id.llRate).getVisibility());
    }

    @Test
    public void gameTilesOpenTheirGamesWithTheirData() {
        MainActivity main = openMain("Edsger Dijkstra");
        // Tile ids are one-based list positions, because tapTile subtracts one. Tile 5 opens the
        // paid wheel, which PaidWheelTest covers.
        tapTile(main, "1");
        assertEquals(SpinActivity.class.getName(), nextStarted().getComponent().getClassName());
        // A tap stores the game's settings in the account provider before the game starts, such as
        // five spins here and a scratch limit of 20 below.
        assertEquals("5", MainApplication.accountProvider.getSpinRemainval());
        tapTile(main, "2");
        assertEquals(TicTacToyActivity.class.getName(), nextStarted().getComponent().getClassName());
        tapTile(main, "3");
        assertEquals(ScratchCardActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("20", MainApplication.accountProvider.getScratchCoinTo());
        tapTile(main, "4");
        assertEquals(PuzzleActivity.class.getName(), nextStarted().getComponent().getClassName());
        tapTile(main, "6");
        assertEquals(SpineActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The tapped position is kept in a static field on SpineActivity, and the wheel starts
        // locked.
        assertEquals("6", SpineActivity.ClickedPostion);
        assertEquals("Lock", MainApplication.accountProvider.getSpinStatus());
    }

    @Test
    public void backAsksBeforeLeaving() {
        MainActivity main = openMain("Barbara Liskov");
        main.onBackPressed();
        // No in the exit dialog keeps the activity running. Yes finishes it.
        click(latestDialog(), R.id.lblNo);
        assertFalse(main.isFinishing());
        main.onBackPressed();
        click(latestDialog(), R.id.lblYes);
        assertTrue(main.isFinishing());
    }
}
