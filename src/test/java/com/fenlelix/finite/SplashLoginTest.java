package com.fenlelix.finite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenlelix.finite.dashboard.LoginActivity;
import com.fenlelix.finite.dashboard.MainActivity;
import com.fenlelix.finite.dashboard.SplashActivity;

import org.junit.Test;

public class SplashLoginTest extends AppTestSupport {
    @Test
    public void startLoadsSettingsThenOpensLogin() {
        start(SplashActivity.class);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("1000", MainApplication.accountProvider.getUsdCoin());
    }

    @Test
    public void signInStoresSessionAndOpensMain() {
        signIn("Ada Lovelace");
        assertEquals("Ada Lovelace", MainApplication.accountProvider.getUsername());
        assertTrue(!MainApplication.accountProvider.getAuthToken().isEmpty());
    }
}
