package com.pelvodor.skytechzone;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.pelvodor.skytechzone.ui.DashboardActivity;
import com.sun.net.httpserver.HttpsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;

import stubserver.JsonServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    /**
     * Stays null in serverDownLeavesCounterUnchanged, which starts no server, hence the null check
     * in stopServer.
     */
    private HttpsServer server;

    @Before
    public void resetCounter() {
        // The counter is static and outlives each activity; 2 differs from the served 7 and 5, so
        // the wait loop cannot stop early.
        DashboardActivity.counter = 2;
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    private void serve(String version, int counter) throws Exception {
        File json = File.createTempFile("app_detail", ".json");
        json.deleteOnExit();
        // For serve("99.0", 7) the body is
        // {"status":true,"data":{"counter":7,"version":"99.0","message":"Please update"}}.
        Files.writeString(json.toPath(), "{\"status\":true,\"data\":{\"counter\":" + counter
                + ",\"version\":\"" + version + "\",\"message\":\"Please update\"}}");
        server = JsonServer.start("127.0.0.1", "/web/app_detail.php", json);
    }

    /** Opens the dashboard and idles the main looper until the counter is {@code until} or time is up. */
    private DashboardActivity openDashboard(int until, long millis) throws InterruptedException {
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        long deadline = System.currentTimeMillis() + millis;
        // Stops as soon as the counter matches or the deadline passes; with until -1 the counter
        // never matches, so the loop runs the full time.
        while (System.currentTimeMillis() < deadline && DashboardActivity.counter != until) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
        // One more pass runs work posted after the counter changed, such as showing the dialog.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    @Test
    public void anotherVersionShowsUpdateNoticeAndStoresCounter() throws Exception {
        serve("99.0", 7);
        DashboardActivity activity = openDashboard(7, 10000);

        assertEquals(7, DashboardActivity.counter);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals("Update Notice", shadowOf(dialog).getTitle().toString());
        assertEquals("Please update", shadowOf(dialog).getMessage().toString());
        assertEquals("Update", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("Later", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The framework dialog delivers the click and its dismissal as messages on the main
        // looper; idling runs them before the checks.
        shadowOf(getMainLooper()).idle();
        assertEquals("market://details?id=com.pelvodor.skytechzone",
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void sameVersionShowsNoDialog() throws Exception {
        // Serves the app's own versionName, so the served and installed versions match.
        String version = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 0).versionName;
        serve(version, 5);
        openDashboard(5, 10000);

        assertEquals(5, DashboardActivity.counter);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void serverDownLeavesCounterUnchanged() throws Exception {
        // Nothing listens at that address; -1 never matches, so this waits the whole 1.5 s, and
        // the counter keeps the 2 set by resetCounter.
        openDashboard(-1, 1500);

        assertEquals(2, DashboardActivity.counter);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
