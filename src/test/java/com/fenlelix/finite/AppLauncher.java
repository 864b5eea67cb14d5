/*
 * A single Robolectric test that resolves the package's launcher intent and starts that activity.
 * It then waits for the next activity the app requests, starts that one too, and prints its class
 * name and the visible text of its view tree to standard output. Before launching, it prints the
 * base URL of the backend that AppTestSupport starts.
 */
package com.fenlelix.finite;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (see README): runs the app's launcher activity in Robolectric against the
 * backend stand-in and prints the screen that follows the splash.
 */
public class AppLauncher extends AppTestSupport {
    @Test
    public void launch() throws Exception {
        System.out.println("Backend stand-in at " + backend.baseUrl());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        // This blocks until the launcher activity asks to start another one. waitFor fails it
        // after ten seconds.
        Intent next = nextStarted();
        Activity screen = start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        System.out.println("Screen: " + screen.getClass().getName());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Invisible and gone views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Text views with empty text print nothing. Containers are walked depth-first, with
        // children in index order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
