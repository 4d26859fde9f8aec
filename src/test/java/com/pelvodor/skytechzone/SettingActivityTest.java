/*
 * Drives the settings screen and checks that its choices persist in the shared preferences and
 * change what other screens show. Unit and calibration choices are checked by building a fresh
 * IndoorActivity and reading its displayed number and unit, so each reading rereads the stored
 * values. The battery broadcast is sent after the screen under test is set up, because it is not
 * sticky and reaches only receivers already registered. Dialog and picker tests open the dialog
 * through its row, then press its buttons or touch the picker directly, idling the main looper so
 * the listeners run.
 */
package com.pelvodor.skytechzone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.BatteryManager;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import app.ads.InterstitialAdManager;
import com.larswerkman.holocolorpicker.ColorPicker;
import com.pelvodor.skytechzone.ui.IndoorActivity;
import com.pelvodor.skytechzone.ui.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Before
    public void setUp() {
        InterstitialAdManager.instance = null;
        // A fixed default locale keeps number formatting the same whatever the host machine's
        // locale; Locale.UK writes decimals with a point.
        Locale.setDefault(Locale.UK);
    }

    private static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE; both the settings screen and the screens checked against it use
        // this file.
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.pelvodor.skytechzone", 0);
    }

    // The worked example of IndoorActivity: 31.5 raw, shown as 27.0 °C / 80.5 °F by default.
    private static void battery() {
        // Not sticky: the broadcast only reaches a screen built just before, which is why each
        // helper builds its screen first.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312).putExtra(BatteryManager.EXTRA_VOLTAGE, 4183));
        shadowOf(getMainLooper()).idle();
    }

    private static SettingActivity settings() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        battery();
        return activity;
    }

    private static String indoorReading() {
        IndoorActivity indoor = Robolectric.buildActivity(IndoorActivity.class).setup().get();
        battery();
        // The digits and the unit text joined give strings such as "27" plus " °C".
        return indoor.binding.speedView.digits.getText() + "" + indoor.binding.textTemp.getText();
    }

    private static AlertDialog calibrationDialog(SettingActivity activity) {
        activity.binding.linearTwo.performClick();
        shadowOf(getMainLooper()).idle();
        // The calibration dialog is the latest one shown after the row click.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    // Dialog buttons reach their listeners through the main looper.
    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static void touch(android.view.View view, float x, float y) {
        // Only a down event is sent, straight to the view's onTouchEvent; the hue asserts below
        // show the picker takes it as a pick.
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    @Test
    public void unitChoiceIsReadByIndoor() {
        // Before any choice is made, the reading is in Celsius.
        assertEquals("27 °C", indoorReading());
        SettingActivity activity = settings();
        activity.fahrenheitButton.performClick();
        // Each button writes its unit letter at once, and the new indoor screen reads it.
        assertEquals("F", prefs().getString("UNIT_TYPE", null));
        assertEquals("80 °F", indoorReading());
        activity.celsiusButton.performClick();
        assertEquals("C", prefs().getString("UNIT_TYPE", null));
        assertEquals("27 °C", indoorReading());
    }

    @Test
    public void backClosesTheScreen() {
        SettingActivity activity = settings();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void calibrationSetMakesIndoorShowThePickedValue() {
        AlertDialog dialog = calibrationDialog(settings());
        NumberPicker whole = dialog.findViewById(R.id.picker1);
        // The whole-degree picker holds values 50 above the degrees, so 77 means 27 and values
        // below 50 give negative degrees.
        assertEquals(27, whole.getValue() - 50);
        whole.setValue(25 + 50);
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        // Confirming stores a calibration, and the indoor screen then shows exactly the picked 25.
        assertTrue(prefs().contains("CALIBRATION_VALUE"));
        assertEquals("25 °C", indoorReading());
    }

    @Test
    public void calibrationKeepsTheSignOfAReadingJustBelowZero() {
        // 27.5 below the default reading of 27.0 gives -0.5.
        prefs().edit().putFloat("CALIBRATION_VALUE", SettingActivity.DEFAULT_CALIBRATION - 27.5f).apply();
        SettingActivity activity = settings();
        // Kept to compare with what is stored after confirming the pick unchanged.
        float calibration = activity.calibration;
        AlertDialog dialog = calibrationDialog(activity);
        NumberPicker whole = dialog.findViewById(R.id.picker1);
        // A whole part of 0 cannot carry a sign, so the picker's displayed values include a
        // separate "-0" entry, and the tenths picker holds the 5 of -0.5.
        assertEquals("-0", whole.getDisplayedValues()[whole.getValue()]);
        assertEquals(5, ((NumberPicker) dialog.findViewById(R.id.picker2)).getValue());
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals(-0.5f, activity.adjustedTemperature, 0.01f);
        // Confirming the pick as opened gives back the stored calibration within 0.05, so opening
        // and saving does not make it drift.
        assertEquals(calibration, prefs().getFloat("CALIBRATION_VALUE", 0f), 0.05f);
    }

    @Test
    public void calibrationResetRemovesItAndCancelCloses() {
        prefs().edit().putFloat("CALIBRATION_VALUE", 1.0f).apply();
        SettingActivity activity = settings();
        // Neutral removes the key, and the indoor screen returns to the default 27.
        press(calibrationDialog(activity), AlertDialog.BUTTON_NEUTRAL);
        assertFalse(prefs().contains("CALIBRATION_VALUE"));
        assertEquals("27 °C", indoorReading());
        AlertDialog dialog = calibrationDialog(activity);
        // Negative only closes the dialog.
        press(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void colourSaveStoresItAndCancelRestores() {
        SettingActivity activity = settings();
        activity.binding.imageRoot.performClick();
        shadowOf(getMainLooper()).idle();
        ColorPicker picker = activity.findViewById(R.id.picker);
        // Centre of the picker in its own coordinates, since touch sends the event straight to the
        // view.
        float cx = picker.getWidth() / 2f, cy = picker.getHeight() / 2f;
        touch(picker, cx, cy + 50); // straight down: hue 90
        activity.findViewById(R.id.picker_save).performClick();
        int saved = prefs().getInt("settings_bg_color", 0);
        float[] hsv = new float[3];
        Color.colorToHSV(saved, hsv);
        assertEquals(90, hsv[0], 1);
        // Saving also turns on the custom colour flag and ticks its check box.
        assertTrue(prefs().getBoolean("settings_custom_color", false));
        assertTrue(activity.customColorCheckBox.isChecked());

        activity.binding.imageRoot.performClick();
        shadowOf(getMainLooper()).idle();
        touch(picker, cx, cy - 50);
        // A touch upward changes the picker's colour, so cancelling below has something to undo.
        assertNotEquals(saved, picker.getColor());
        activity.findViewById(R.id.picker_cancel).performClick();
        assertEquals(saved, prefs().getInt("settings_bg_color", 0));
        // Cancel keeps both the stored colour and the background at the saved value.
        assertEquals(saved, ((GradientDrawable) activity.binding.viewBottom.getBackground()).getColors()[0]);

        activity.customColorCheckBox.performClick(); // unchecked: the temperature band colour
        assertFalse(prefs().getBoolean("settings_custom_color", true));
        // With the custom colour off, the background follows the temperature band, and this
        // battery's reading lands in hot2.
        assertEquals(activity.getColor(R.color.hot2), ((GradientDrawable) activity.binding.viewBottom.getBackground()).getColors()[0]);
        assertFalse(settings().customColorCheckBox.isChecked()); // opened again, the choice stays
        assertFalse(prefs().getBoolean("settings_custom_color", true));
    }

    @Test
    public void batteryReceiverIsHeldOnceUntilTheScreenCloses() {
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        assertEquals(1, TemperatureScreensTest.receivers(controller.get()));
        // One receiver is registered on setup, pause and resume do not add another, and destroy
        // removes it.
        controller.pause().resume();
        assertEquals(1, TemperatureScreensTest.receivers(controller.get()));
        controller.pause().stop().destroy();
        assertEquals(0, TemperatureScreensTest.receivers(controller.get()));
    }

    @Test
    public void languageChoiceShowsGermanTexts() {
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        controller.get().binding.linearOne.performClick();
        shadowOf(getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.country_list);
        // Position 1 of the list is German, stored as "de", and the dialog closes once it is
        // chosen.
        list.performItemClick(null, 1, 1);
        shadowOf(getMainLooper()).idle();
        assertEquals("de", prefs().getString("Lang", null));
        assertFalse(dialog.isShowing());
        TextView label = (TextView) ((ViewGroup) controller.get().binding.linearOne).getChildAt(0);
        // The row label is shown in German, so the language applies to the open screen without
        // building a new one.
        assertEquals("Sprache", label.getText().toString());
    }

    @Test
    public void colourBandsChangeAtTheirBounds() {
        SettingActivity activity = settings();
        // Seven bands around six thresholds: bound i separates band i from band i + 1.
        int[] bands = {R.color.cold3, R.color.cold2, R.color.cold1, R.color.neutral, R.color.hot1, R.color.hot2, R.color.hot3};
        for (int i = 0; i < 6; i++) {
            double bound = SettingActivity.C_THRESHOLDS[i];
            assertEquals(activity.getColor(bands[i]), activity.colorForTemperature(bound - 0.01));
            // A value 0.01 below a bound is in the lower band and the bound itself in the upper
            // one, so each bound belongs to the band above it.
            assertEquals(activity.getColor(bands[i + 1]), activity.colorForTemperature(bound));
        }
        // An extreme low input still maps to exactly this colour value.
        assertEquals(-14901505, activity.colorForTemperature(-2.147483648E9D));
    }
}
