/*
 * Drives the spin wheel from the dashboard's first tile. spinAndCollect spins, reads the prize
 * from the collect dialog, collects, and waits until the wallet equals its earlier value plus the
 * prize, so each call both returns the win and checks the credit. Later steps take the backend
 * down and then the network to show that a failed credit frees the spin button again.
 */
package com.fenlelix.finite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import com.fenlelix.finite.dashboard.MainActivity;
import com.fenlelix.finite.dashboard.SpinActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowConnectivityManager;

public class SpinWheelTest extends AppTestSupport {
    /** Spins once and collects; returns the coins the wheel stopped on. */
    static int spinAndCollect(SpinActivity spin) {
        spin.findViewById(R.id.lblSpin).performClick();
        Dialog collect = dialogWith(R.id.cvCollectCoin);
        int won = Integer.parseInt(text(collect, R.id.tvCoin));
        int before = Integer.parseInt(wallet());
        click(collect, R.id.cvCollectCoin);
        waitFor(() -> Integer.parseInt(wallet()) == before + won);
        return won;
    }

    @Test
    public void aSpinCreditsTheValueTheWheelStopsOn() throws Exception {
        MainActivity main = openMain("Hedy Lamarr");
        tapTile(main, "1");
        SpinActivity spin = (SpinActivity) follow();
        int won = spinAndCollect(spin);
        assertEquals(String.valueOf(won), text(spin, R.id.tvCoin));
        // One spin used leaves "Remain Spin : 4".
        assertEquals("Remain Spin : 4", text(spin, R.id.text_spin_remain));
        // A credit that cannot reach the server is reported and the wheel can be spun again.
        spin.findViewById(R.id.lblSpin).performClick();
        Dialog collect = dialogWith(R.id.cvCollectCoin);
        // With the server away, the credit fails with the shared error toast and the spin button
        // becomes visible again.
        whileBackendIsDown(() -> {
            click(collect, R.id.cvCollectCoin);
            waitFor(() -> spin.findViewById(R.id.lblSpin).getVisibility() == View.VISIBLE);
        });
        assertEquals(spin.getString(R.string.error), latestToast());
        // Offline, the internet dialog shows and the wheel is freed as well.
        ShadowConnectivityManager network = shadowOf((ConnectivityManager) spin.getSystemService(Context.CONNECTIVITY_SERVICE));
        // Clearing the active network makes the app see no connection, so collecting shows the
        // internet dialog instead of sending.
        network.setActiveNetworkInfo(null);
        spin.findViewById(R.id.lblSpin).performClick();
        click(dialogWith(R.id.cvCollectCoin), R.id.cvCollectCoin);
        dialogWith(R.id.cvEnable);
        assertEquals(View.VISIBLE, spin.findViewById(R.id.lblSpin).getVisibility());
    }

    @Test
    public void noSpinsLeftOffersMoreForARewardedAd() {
        MainActivity main = openMain("Frances Allen");
        tapTile(main, "1");
        SpinActivity spin = (SpinActivity) follow();
        // Five spins use up the allowance, after which the offer to add more spins appears.
        for (int i = 0; i < 5; i++) {
            spinAndCollect(spin);
        }
        Dialog addMore = dialogWith(R.id.lblMsg);
        assertEquals("Add more Spin ?", text(addMore, R.id.lblMsg));
        click(addMore, R.id.lblYes);
        // Accepting the rewarded ad grants three more spins.
        waitFor(() -> text(spin, R.id.text_spin_remain).equals("Remain Spin : 3"));
        spin.onBackPressed();
        click(dialogWith(R.id.lblYes), R.id.lblYes);
        assertTrue(spin.isFinishing());
    }
}
