/*
 * Follows the app's start: the splash screen, the disclosure shown on first run and the dashboard
 * after it. runSplash draws the splash's window and moves the looper clock frame by frame until
 * its animations have run, then returns the single screen the splash started. The first-run test
 * accepts the disclosure, which stores the acceptance, so a second splash run goes straight to the
 * dashboard. The language test stores German before the splash starts.
 */
package com.pelvodor.skytechzone;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.pelvodor.skytechzone.ui.DashboardActivity;
import com.pelvodor.skytechzone.ui.DisclousreActivity;
import com.pelvodor.skytechzone.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    /** Draws frames until the splash animations end, and returns what the splash started. */
    static Intent runSplash() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View root = splash.getWindow().getDecorView();
        // The bitmap matches the decor view's size so each draw covers the whole window.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // 300 frames of 16 ms advance the clock by 4.8 seconds, drawing before each step so
        // animations that advance on draw keep moving.
        for (int frame = 0; frame < 300; frame++) {
            root.draw(canvas);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        Intent next = shadowOf(splash).getNextStartedActivity();
        // A second started intent would mean the splash opened two screens.
        assertNull("the splash opens one screen only", shadowOf(splash).getNextStartedActivity());
        return next;
    }

    @Test
    public void firstRunOpensDisclosureWhoseAcceptOpensDashboardAndIsRemembered() {
        Intent next = runSplash();
        assertEquals(DisclousreActivity.class.getName(), next.getComponent().getClassName());

        // The disclosure is built with the splash's intent, as the app would start it.
        DisclousreActivity disclosure = Robolectric.buildActivity(DisclousreActivity.class, next).setup().get();
        disclosure.findViewById(R.id.accept_btn).performClick();
        shadowOf(getMainLooper()).idle();
        Intent dashboard = shadowOf(disclosure).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), dashboard.getComponent().getClassName());
        // Only the clear-task bit is required; other flags may be set too.
        assertTrue((dashboard.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("com.pelvodor.skytechzone", 0)
                .getBoolean("IS_TERMS_ACCEPT", false));

        // The stored acceptance now sends the splash straight to the dashboard.
        assertEquals(DashboardActivity.class.getName(), runSplash().getComponent().getClassName());
    }

    @Test
    public void splashShowsInTheSavedLanguage() {
        RuntimeEnvironment.getApplication().getSharedPreferences("com.pelvodor.skytechzone", 0).edit().putString("Lang", "de").apply();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(splash.getString(R.string.splash_detail), splash.binding.textDetail.getText().toString());
        // The literal German text proves the resource came from the German strings, not only that
        // the view matches its own lookup.
        assertEquals("Raum-, Akku- und Wettertemperatur", splash.getString(R.string.splash_detail));
    }
}
