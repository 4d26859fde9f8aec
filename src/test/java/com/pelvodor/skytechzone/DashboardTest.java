/*
 * Checks the dashboard's navigation, its background colours and that closing it stops the Volley
 * request threads it started. Each card and the back key are clicked in turn and the started
 * intent is read from the activity's shadow. The colour test writes the stored colour into the
 * app's preferences before the screen starts and again before it resumes. The two static thread
 * helpers snapshot Volley's dispatcher threads before a screen opens, so only threads that screen
 * started are checked.
 */
package com.pelvodor.skytechzone;

import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.pelvodor.skytechzone.ui.DashboardActivity;
import com.pelvodor.skytechzone.ui.DisclousreActivity;
import com.pelvodor.skytechzone.ui.ExitActivity;
import com.pelvodor.skytechzone.ui.IndoorActivity;
import com.pelvodor.skytechzone.ui.MobileActivity;
import com.pelvodor.skytechzone.ui.SettingActivity;
import com.pelvodor.skytechzone.ui.WeatherActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import com.android.volley.CacheDispatcher;
import com.android.volley.NetworkDispatcher;

import app.ads.InterstitialAdManager;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @Before
    public void resetAds() {
        // The interstitial singleton and the counters are static, so they are reset to keep the
        // card clicks independent of earlier tests.
        InterstitialAdManager.instance = null;
        DashboardActivity.counter = 2;
        DashboardActivity.initialCounter = 2;
    }

    @Test
    public void cardsAndBackOpenTheirScreens() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // The two arrays pair up by index: card two must open IndoorActivity, card five
        // SettingActivity, and so on, so reordering one needs the other reordered too.
        View[] cards = {dashboard.binding.cardTwo, dashboard.binding.cardFive, dashboard.binding.cardSix,
                dashboard.binding.cardThree, dashboard.binding.cardFour, dashboard.binding.cardOne};
        Class<?>[] screens = {IndoorActivity.class, SettingActivity.class, WeatherActivity.class,
                MobileActivity.class, DisclousreActivity.class, ExitActivity.class};
        for (int i = 0; i < cards.length; i++) {
            cards[i].performClick();
            // The start may be posted through the looper, so queued work is run before reading the
            // next started intent.
            shadowOf(getMainLooper()).idle();
            assertEquals(screens[i].getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        }
        // Back is expected to open the exit screen rather than only finish the dashboard.
        dashboard.onBackPressed();
        assertEquals(ExitActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backgroundFollowsTheStoredColour() {
        // Mode 0 is MODE_PRIVATE; the file name is the one the app reads its settings from.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("com.pelvodor.skytechzone", 0);
        prefs.edit().putInt("settings_bg_color", 0xFF336699).apply();
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        DashboardActivity dashboard = controller.get();
        // getColors()[0] is the first colour of the gradient background.
        assertEquals(0xFF336699, ((GradientDrawable) dashboard.binding.viewBottom.getBackground()).getColors()[0]);

        prefs.edit().putInt("settings_bg_color", 0xFF993366).apply();
        // A pause and resume makes the dashboard read the colour again; one second of looper time
        // lets any delayed work apply it, this time checked on the top view.
        controller.pause().resume();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0xFF993366, ((GradientDrawable) dashboard.binding.viewTop.getBackground()).getColors()[0]);
    }

    /** Volley's dispatcher threads that are alive now. */
    static Set<Thread> requestThreads() {
        Set<Thread> threads = new HashSet<>();
        // Thread.getAllStackTraces lists every live thread; Volley's dispatchers are Thread
        // subclasses, so they can be picked out by type.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof NetworkDispatcher || thread instanceof CacheDispatcher) {
                threads.add(thread);
            }
        }
        return threads;
    }

    /** Closes the screen and checks that the request threads started since {@code before} end. */
    static void assertClosingEndsRequestThreads(ActivityController<?> controller, Set<Thread> before) throws InterruptedException {
        Set<Thread> started = requestThreads();
        // Removing the threads that already lived keeps threads of other screens or earlier tests
        // out of the check.
        started.removeAll(before);
        // The screen must have started at least one request thread, otherwise the check below
        // would pass on nothing.
        assertFalse(started.isEmpty());
        controller.pause().stop().destroy();
        for (Thread thread : started) {
            // Each thread gets up to two seconds to end after destroy; one still alive fails the
            // test.
            thread.join(2000);
            assertFalse(thread.isAlive());
        }
    }

    @Test
    public void closingTheDashboardEndsItsRequestThreads() throws InterruptedException {
        Set<Thread> before = requestThreads();
        assertClosingEndsRequestThreads(Robolectric.buildActivity(DashboardActivity.class).setup(), before);
    }
}
