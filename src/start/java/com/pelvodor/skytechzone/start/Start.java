/*
 * Runs the app headlessly as a walkthrough. main starts JsonServer for two paths, with files named
 * by system properties, runs host through JUnit and exits with the result. host can mark the terms
 * accepted, posts a sticky battery state and launches the launcher activity. For each screen it
 * advances the main looper frame by frame, waits for network answers, gathers the visible texts
 * and writes a PNG into start.out. It then follows the next started activity until none starts.
 */
package com.pelvodor.skytechzone.start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubserver.JsonServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Hosts the app as Android would: Robolectric creates the application from the manifest, then this
 * starts the launcher activity, lets it run, and follows each activity started, printing every
 * screen shown and saving a PNG of it. Run through the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    public static void main(String[] args) {
        // Both servers start before the test runs, so they are ready for the first request. Their
        // files come from the app.detail and weather properties.
        JsonServer.start("127.0.0.1", "/web/app_detail.php", new File(System.getProperty("app.detail")));
        JsonServer.start("127.0.0.2", "/data/3.0/onecall", new File(System.getProperty("weather")));
        // JUnitCore runs Start with the Robolectric runner named in @RunWith, so the application
        // is built from the manifest before host runs.
        Result result = new JUnitCore().run(Start.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        // The exit code is 0 only when host finished without failure, so a calling script can
        // check it.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void host() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Writes the same key that DisclousreActivity stores on accept, so the run starts as if
        // the terms had been accepted.
        if (Boolean.getBoolean("terms.accepted")) {
            app.getSharedPreferences("com.pelvodor.skytechzone", 0).edit().putBoolean("IS_TERMS_ACCEPT", true).apply();
        }
        // The device's battery state, as Android keeps it for sticky receivers.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("temperature", 312).putExtra("voltage", 4183));
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // screen numbers the PNG files and output lines. The loop ends when a screen starts no
        // activity during its frames and waits.
        for (int screen = 1; intent != null; screen++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup drives the activity through create, start, resume and visible, so the decor
            // view has a size for the bitmap.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            // Draw frames for three seconds so that animations run to their end.
            for (int frame = 0; frame < 180 && (intent = shadowOf(app).getNextStartedActivity()) == null; frame++) {
                root.draw(new Canvas(bitmap));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            }
            // Let network answers arrive.
            for (int wait = 0; wait < 20 && intent == null; wait++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
                intent = shadowOf(app).getNextStartedActivity();
            }
            StringBuilder texts = new StringBuilder();
            collect(root, texts);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Only the newest dialog is checked, and only while it is still showing.
            if (dialog != null && dialog.isShowing()) {
                texts.append(" | dialog:");
                collect(dialog.getWindow().getDecorView(), texts);
            }
            // The final frame is drawn after the waits, so the PNG shows any late answers filled
            // in.
            root.draw(new Canvas(bitmap));
            // Files are named by screen number and class, for example 3-WeatherActivity.png.
            File out = new File(System.getProperty("start.out"), screen + "-" + type.getSimpleName() + ".png");
            out.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("Screen " + screen + ": " + type.getSimpleName() + ":" + texts + "  [" + out + "]");
        }
    }

    /**
     * Walks the view tree depth first, in child order, and appends each shown TextView with
     * non-empty text in quotes. Buttons are included, since they are TextViews.
     */
    private static void collect(View view, StringBuilder texts) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
