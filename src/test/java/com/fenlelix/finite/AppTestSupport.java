package com.fenlelix.finite;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenlelix.finite.Model.CoinResponse;
import com.fenlelix.finite.apicalling.RetrofitClient;
import com.fenlelix.finite.dashboard.LoginActivity;
import com.fenlelix.finite.dashboard.MainActivity;
import com.fenlelix.finite.dashboard.SplashActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import backend.Backend;

/** Runs the app against one backend stand-in per test sandbox, started in-process. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {
    static Backend backend;

    static {
        try {
            backend = Backend.start(0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("finite.base.url", backend.baseUrl());
        System.setProperty("finite.image.url", backend.imageUrl());
    }

    @After
    public void tearDownGlide() {
        Glide.tearDown();
    }

    /** Runs the main looper (and its clock) until the condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        return controller.get();
    }

    /** The next activity that the app asked to start, waiting for it. */
    public static Intent nextStarted() {
        List<Intent> holder = new ArrayList<>();
        waitFor(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null) holder.add(i);
            return i != null;
        });
        return holder.get(0);
    }

    public static Intent accountIntent(String id, String name) {
        return new Intent().putExtra(GoogleSignInApi.EXTRA_ACCOUNT,
                new GoogleSignInAccount(id, name, id + "@mail.example", "http://127.0.0.1/p/" + id + ".png"));
    }

    /** Starts the app and signs in a new user through the splash and login screens. */
    public static void signIn(String name) {
        signIn(name, UUID.randomUUID().toString());
    }

    /** Signs in with the given Google account id (the same id signs the same user in again). */
    public static void signIn(String name, String googleId) {
        MainApplication.accountProvider.logout();
        start(SplashActivity.class);
        nextStarted();
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.checkBox_one).performClick();
        login.findViewById(R.id.cvLogin).performClick();
        Intent picker = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(login).receiveResult(picker, Activity.RESULT_OK, accountIntent(googleId, name));
        waitFor(() -> !MainApplication.accountProvider.getUserId().isEmpty());
        // Forget the screens started so far (the account picker, then the main screen).
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            continue;
        }
    }

    /** Signs in, opens the main screen and waits for its game list. */
    public static MainActivity openMain(String name) {
        signIn(name);
        MainActivity main = start(MainActivity.class);
        RecyclerView games = main.findViewById(R.id.rvGameList);
        waitFor(() -> games.getAdapter() != null && games.getAdapter().getItemCount() == 8);
        return main;
    }

    /** Taps the game tile with the given id ("1" to "8", in list order). */
    public static void tapTile(MainActivity main, String id) {
        item(main.findViewById(R.id.rvGameList), Integer.parseInt(id) - 1).performClick();
    }

    /** The row view of a list at a position, once the list shows it. */
    public static View item(RecyclerView list, int position) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits until the newest dialog shows the given view, and returns the dialog. */
    public static Dialog dialogWith(int id) {
        waitFor(() -> latestDialog() != null && latestDialog().isShowing() && latestDialog().findViewById(id) != null);
        return latestDialog();
    }

    /** Runs a step with the backend stand-in stopped, then starts it again on its port. */
    public static void whileBackendIsDown(Runnable step) throws IOException {
        backend.stop();
        try {
            step.run();
        } finally {
            backend.restart();
        }
    }

    /** Credits coins to the signed-in user through the app's own API, as a game would. */
    public static void credit(int coins) throws IOException {
        CoinResponse reply = RetrofitClient.getInstance().getApi()
                .coinupdate(MainApplication.accountProvider.getUserId(), MainApplication.accountProvider.getDeviceToken(),
                        MainApplication.accountProvider.getAuthToken(), coins, "puzzle").execute().body();
        MainApplication.accountProvider.setWallet(reply.getWallet());
    }

    /** Starts the activity that the app asked for last, as Android would. */
    public static Activity follow() {
        Intent next = nextStarted();
        try {
            return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String wallet() {
        return MainApplication.accountProvider.getWallet();
    }

    public static String latestToast() {
        if (ShadowToast.getLatestToast() == null) return null;
        return ((TextView) ((ViewGroup) ShadowToast.getLatestToast().getView()).getChildAt(0)).getText().toString();
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    public static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    public static void click(Dialog d, int id) {
        View v = d.findViewById(id);
        v.performClick();
    }
}
