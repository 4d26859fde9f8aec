/*
 * Checks the battery-based temperature screens: the indoor estimate in the stored unit and
 * calibration, its refresh button, the lifetime of its battery receiver, Arabic locales, and the
 * battery screen's whole degrees. Readings come from a sticky battery broadcast sent first, which
 * each newly built screen receives when it registers. Every reading builds a new IndoorActivity,
 * so changes to the stored unit and calibration apply to it. The static receivers helper is also
 * used by SettingActivityTest.
 */
package com.pelvodor.skytechzone;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvodor.skytechzone.ui.IndoorActivity;
import com.pelvodor.skytechzone.ui.MobileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import java.util.Locale;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TemperatureScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void battery(int tenths, int voltage) {
        // Sticky, so screens built later still get this value on registering; the extras are
        // BatteryManager's tenths of a degree and millivolts.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("temperature", tenths).putExtra("voltage", voltage));
        shadowOf(getMainLooper()).idle();
    }

    private String indoorReading() {
        IndoorActivity indoor = Robolectric.buildActivity(IndoorActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        // The view l must be hidden once a reading is shown.
        assertEquals(View.GONE, indoor.binding.speedView.l.getVisibility());
        // The digits show the whole part of the one-decimal value: 26.96 formats as 27.0 and shows
        // 27, and 80.53 °F formats as 80.5 and shows 80.
        return indoor.binding.speedView.digits.getText() + indoor.binding.textTemp.getText().toString();
    }

    @Test
    public void indoorEstimatesRoomTemperatureInTheStoredUnitWithCalibration() {
        battery(312, 4183);
        app.getSharedPreferences("com.pelvodor.skytechzone", 0).edit().putString("UNIT_TYPE", "C").apply();
        // 31.2 + 0.3 - sqrt(63) + 3.4 (the default offset) = 26.96
        assertEquals("27 °C", indoorReading());
        app.getSharedPreferences("com.pelvodor.skytechzone", 0).edit().putString("UNIT_TYPE", "F").apply();
        assertEquals("80 °F", indoorReading());
        // 26.96 − 3.4 + 1.0 = 24.56, so the stored calibration replaces the default offset rather
        // than adding to it.
        app.getSharedPreferences("com.pelvodor.skytechzone", 0).edit().putFloat("CALIBRATION_VALUE", 1.0f).apply();
        // 24.56 °C is 76.2 °F
        assertEquals("76 °F", indoorReading());
        app.getSharedPreferences("com.pelvodor.skytechzone", 0).edit().putString("UNIT_TYPE", "C").apply();
        // 24.56 gives 24.6 to one decimal, and only the whole 24 is shown.
        assertEquals("24 °C", indoorReading());
    }

    /** Taps the middle of the refresh button (the icon's frame) and checks the word on it. */
    static void tapRefreshButton(View icon) {
        ViewGroup button = (ViewGroup) icon.getParent();
        // Child 1 of the button must read "Refresh", which confirms the icon's parent is the
        // button.
        assertEquals("Refresh", ((TextView) button.getChildAt(1)).getText().toString());
        int[] at = new int[2];
        button.getLocationInWindow(at);
        // Window coordinates of the button's centre, since the events go in through the root view.
        float x = at[0] + button.getWidth() / 2f, y = at[1] + button.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up dispatched through the root view reach the button by hit testing, like a
        // real tap, rather than by calling its listener.
        button.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        button.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void indoorRefreshButtonReadsTheBatteryAgain() {
        battery(312, 4183);
        app.getSharedPreferences("com.pelvodor.skytechzone", 0).edit().putString("UNIT_TYPE", "C").apply();
        IndoorActivity indoor = Robolectric.buildActivity(IndoorActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        // Clearing the unit text shows whether the refresh writes it again.
        indoor.binding.textTemp.setText("");
        tapRefreshButton(indoor.binding.imageIcon);
        assertEquals(" °C", indoor.binding.textTemp.getText().toString());
    }

    /** How many broadcast receivers the activity has registered now. */
    static int receivers(Activity activity) {
        int count = 0;
        for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            // Only receivers registered with this activity's base context are counted.
            if (wrapper.getContext() == activity.getBaseContext()) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void indoorHoldsOneBatteryReceiverUntilItCloses() {
        battery(312, 4183);
        ActivityController<IndoorActivity> controller = Robolectric.buildActivity(IndoorActivity.class).setup();
        assertEquals(1, receivers(controller.get()));
        // Resuming and refreshing must not register a second receiver, and destroy must release
        // it.
        controller.pause().resume();
        assertEquals(1, receivers(controller.get()));
        tapRefreshButton(controller.get().binding.imageIcon);
        assertEquals(1, receivers(controller.get()));
        controller.pause().stop().destroy();
        assertEquals(0, receivers(controller.get()));
    }

    @Test
    @Config(qualifiers = "ar-rMA")
    public void indoorReadsTheBatteryInArabicLocales() {
        battery(312, 4183);
        app.getSharedPreferences("com.pelvodor.skytechzone", 0).edit().putString("UNIT_TYPE", "C").apply();
        assertEquals("27 °C", indoorReading()); // "27,0": a comma and Latin digits
        // The second reading also runs with the default locale changed; the number must still come
        // out as 27.
        Locale.setDefault(new Locale("ar", "EG"));
        assertEquals("27 °C", indoorReading()); // Arabic-Indic digits
    }

    @Test
    public void batteryScreenShowsWholeDegrees() {
        battery(315, 4000);
        MobileActivity mobile = Robolectric.buildActivity(MobileActivity.class).setup().get();
        // 315 tenths is 31.5 degrees; the battery screen shows only the whole 31.
        assertEquals("31", mobile.binding.speedView.digits.getText().toString());
    }
}
