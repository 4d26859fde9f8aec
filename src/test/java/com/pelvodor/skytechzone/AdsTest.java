/*
 * Checks the app's advertising paths under Robolectric: the counted interstitial and its
 * callbacks, the banner and native ads placed into their layouts, the app open ad shown when the
 * app returns to the foreground, and the exit screen's rating and buttons. Ad loads, shows and
 * dismissals answer through the main looper, so tests idle it before asserting, or rely on
 * ActivityController idling after each lifecycle step. The interstitial singleton and the
 * DashboardActivity counters are static and outlive a test, so each test starts by resetting them.
 */
package com.pelvodor.skytechzone;

import android.content.Intent;
import android.widget.TextView;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.pelvodor.skytechzone.adsutils.MyApplication;
import com.pelvodor.skytechzone.ui.DashboardActivity;
import com.pelvodor.skytechzone.ui.ExitActivity;
import com.pelvodor.skytechzone.ui.MobileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.ads.InterstitialAdManager;
import app.ads.InterstitialCallback;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * The cast holds only while the test application is MyApplication; the app open ad tests read
     * its appOpenAdManager and currentActivity.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
    /**
     * Each callback appends one word, so the string records the order of skips and closes; JUnit
     * builds a new instance per test, so it starts empty each time.
     */
    private final StringBuilder flow = new StringBuilder();
    private final InterstitialCallback callback = new InterstitialCallback() {
        @Override
        public void onAdClosed() {
            flow.append("closed ");
        }

        @Override
        public void onAdSkipped() {
            flow.append("skipped ");
        }
    };

    @Before
    public void resetAds() {
        // Dropping the singleton makes getInstance build a fresh manager with no ad, and both
        // counters go back to 2 so the show arithmetic starts from the same point in every test.
        InterstitialAdManager.instance = null;
        DashboardActivity.counter = 2;
        DashboardActivity.initialCounter = 2;
    }

    private static void idle() {
        // Runs all work queued on the paused main looper, which is where ad loads and closes are
        // delivered.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void interstitialShowsPastTheCounterSkipsWithoutAnAdAndGoesOnWhenClosed() {
        InterstitialAdManager manager = InterstitialAdManager.getInstance(app);
        // Starting from initialCounter 2, the three calls below bring it to 3, 4 and 5, so only
        // the third passes counter 4, and by then the looper has let the ad load.
        DashboardActivity.counter = 4;
        manager.showInterstitial(callback); // no ad yet: skipped, and a load starts
        // The skipped call has already created the ad object and started its load, even though
        // nothing was shown.
        assertNotNull(manager.interstitialAd);
        idle();
        manager.showInterstitial(callback); // initialCounter 4, not past counter 4
        manager.showInterstitial(callback); // initialCounter 5: shown
        // The third call's show has not closed yet: the close only arrives once the looper runs.
        assertEquals("skipped skipped ", flow.toString());
        idle();
        assertEquals("skipped skipped closed ", flow.toString());
        // A shown ad is not reusable, which is why the following showIfLoaded skips and loads
        // again before the second one can show.
        assertFalse(manager.interstitialAd.isAdLoaded());
        manager.showIfLoaded(callback); // the shown ad is used up: skipped and reloaded
        idle();
        manager.showIfLoaded(callback);
        idle();
        assertEquals("skipped skipped closed skipped closed ", flow.toString());
    }

    @Test
    public void bannerIsRenderedIntoItsContainer() {
        // A sticky battery broadcast, 300 tenths of a degree in BatteryManager's convention, is
        // there for MobileActivity to read when it registers.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("temperature", 300));
        MobileActivity mobile = Robolectric.buildActivity(MobileActivity.class).setup().get();
        idle();
        // The banner must land in the layout's own container, and its first child carries the "Ad"
        // text.
        assertSame(mobile.findViewById(R.id.native_banner_ad_container), mobile.adLayout);
        assertEquals("Ad", ((TextView) mobile.adLayout.getChildAt(0)).getText().toString());
    }

    // Stops the started screen and starts another, bringing the app back to the foreground.
    private ActivityController<ExitActivity> foregroundAgain(ActivityController<ExitActivity> screen) {
        // Stopping the only started screen sends the app to the background, so the next setup
        // counts as a return.
        screen.pause().stop();
        return Robolectric.buildActivity(ExitActivity.class).setup();
    }

    // What AppOpenAdCallback logged: the shown and dismissed reports of each show.
    private static String shows() {
        StringBuilder logged = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppOpenAdManager")) {
            if (item.msg.contains("FullScreenContent")) {
                logged.append(item.msg).append(' ');
            }
        }
        return logged.toString();
    }

    // ActivityController idles the main looper after each step, so loads and shows have answered.
    @Test
    public void appOpenAdLoadsOnFirstForegroundShowsOnTheNextAndReloadsAfterClosing() {
        // The manager belongs to the application and stays the same across the activities started
        // here.
        MyApplication.AppOpenAdManager manager = app.appOpenAdManager;
        ActivityController<ExitActivity> screen = Robolectric.buildActivity(ExitActivity.class).setup();
        AppOpenAd first = manager.appOpenAd;
        assertNotNull(first);
        // The first foreground only loads; nothing is shown yet.
        assertEquals("", shows());

        screen = foregroundAgain(screen);
        assertSame(screen.get(), app.currentActivity);
        assertEquals("onAdShowedFullScreenContent. onAdDismissedFullScreenContent. ", shows());
        // After the show and its dismissal the flag is cleared, and a new ad object replaces the
        // used one.
        assertFalse(manager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        assertNotSame(first, manager.appOpenAd);
    }

    @Test
    public void appOpenAdFourHoursOldIsNotShownButReplaced() {
        MyApplication.AppOpenAdManager manager = app.appOpenAdManager;
        ActivityController<ExitActivity> screen = Robolectric.buildActivity(ExitActivity.class).setup();
        AppOpenAd old = manager.appOpenAd;
        // Backdating the load by 4 × 3600000 ms makes the held ad four hours old when the app
        // comes back.
        manager.loadTime = System.currentTimeMillis() - 4 * 3600000L;
        foregroundAgain(screen);
        // Too old: no show is logged, yet a fresh load replaces the held ad.
        assertEquals("", shows());
        assertNotNull(manager.appOpenAd);
        assertNotSame(old, manager.appOpenAd);
    }

    @Test
    public void exitScreenShowsNativeAdAndRatingOpensStoreOrThanks() {
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        idle();
        assertNotNull(exit.nativeAd);
        assertEquals("Ad", ((TextView) exit.binding.frameRoot.getChildAt(0)).getText().toString());

        // A rating of 2.5 opens the store page for the app's package; 2.0 below only shows the
        // thanks toast and starts nothing.
        exit.binding.ratingBar.setRating(2.5f);
        Intent store = shadowOf(exit).getNextStartedActivity();
        assertEquals("market://details?id=com.pelvodor.skytechzone", store.getDataString());

        exit.binding.ratingBar.setRating(2.0f);
        assertEquals("Thanks for your feedback.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(exit).getNextStartedActivity());
    }

    @Test
    public void exitYesLeavesAndNoOpensAFreshDashboard() {
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        exit.findViewById(R.id.tv_no).performClick();
        Intent dashboard = shadowOf(exit).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), dashboard.getComponent().getClassName());
        // assertEquals on the whole flag set means the dashboard intent carries exactly these two
        // flags, so the old task is cleared.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, dashboard.getFlags());

        exit.findViewById(R.id.tv_yes).performClick();
        // Yes only finishes the exit screen; no started screen is expected from it.
        assertTrue(exit.isFinishing());
    }
}
