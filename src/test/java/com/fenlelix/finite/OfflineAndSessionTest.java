/*
 * Tests how the main screen handles a lost connection and a session the server has already ended.
 * Going offline is done by clearing the active network in the shadow connectivity manager. The
 * saved network is put back before returning from settings.
 */
package com.fenlelix.finite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlelix.finite.apicalling.RetrofitClient;
import com.fenlelix.finite.dashboard.LoginActivity;
import com.fenlelix.finite.dashboard.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;

public class OfflineAndSessionTest extends AppTestSupport {
    @Test
    public void offlineOffersWifiSettingsAndRetriesOnReturn() {
        signIn("Offline User");
        ShadowConnectivityManager network = shadowOf((ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE));
        // The connected NetworkInfo is saved before clearing it so the same one can be restored
        // later.
        android.net.NetworkInfo online = ((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        network.setActiveNetworkInfo(null);
        MainActivity main = start(MainActivity.class);
        // With no active network, the main screen shows a dialog. Its enable button opens Wi-Fi
        // settings for a result.
        click(dialogWith(R.id.cvEnable), R.id.cvEnable);
        Intent wifi = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_WIFI_SETTINGS, wifi.getAction());
        network.setActiveNetworkInfo(online);
        // Returning from settings with the network back makes the screen load again, so all eight
        // games appear.
        shadowOf(main).receiveResult(wifi, Activity.RESULT_OK, null);
        RecyclerView games = main.findViewById(R.id.rvGameList);
        waitFor(() -> games.getAdapter() != null && games.getAdapter().getItemCount() == 8);
    }

    @Test
    public void anExpiredSessionReturnsToLoginAndClearsIt() throws Exception {
        signIn("Expired User");
        // Calling logout through the API ends the session on the server while the app still holds
        // the old tokens.
        RetrofitClient.getInstance().getApi().logout(MainApplication.accountProvider.getUserId(),
                MainApplication.accountProvider.getDeviceToken(), MainApplication.accountProvider.getAuthToken()).execute();
        start(MainActivity.class);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The stale session sends the app back to login and clears the stored user id, and the
        // wallet reads 0 again.
        assertEquals("", MainApplication.accountProvider.getUserId());
        assertEquals("0", wallet());
    }
}
