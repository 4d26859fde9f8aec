/*
 * Reads the appearance settings from the app's private preferences file, which DisclousreActivity
 * and WeatherActivity also open under the same name, so keys in it are shared with them. getColor
 * and isCustomColor read from preferences on every call, and setCustomColor writes its one key and
 * applies it at once. celsiusToFahrenheit is a stateless helper kept beside them.
 */
package app.thermo.core.temperature;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored appearance settings: the background colour and whether it is a custom one.
 */
public class TemperatureSettings {
    public final SharedPreferences preferences;
    /** When false, writes go to editor and persist only when it is applied. */
    public boolean applyImmediately = true;
    public SharedPreferences.Editor editor;

    public TemperatureSettings(Context context) {
        preferences = context.getSharedPreferences("com.pelvodor.skytechzone", Context.MODE_PRIVATE);
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    /** The stored background colour; -14901505 when none is stored. */
    public int getColor() {
        return preferences.getInt("settings_bg_color", -14901505);
    }

    public boolean isCustomColor() {
        return preferences.getBoolean("settings_custom_color", false);
    }

    public void setCustomColor(boolean customColor) {
        preferences.edit().putBoolean("settings_custom_color", customColor).apply();
    }

    public static double celsiusToFahrenheit(double celsius) {
        // Example: 25 °C gives 25 × 9 / 5 + 32 = 77 °F; doubles keep fractions, so 21.5 gives
        // 70.7.
        return celsius * 9.0D / 5.0D + 32.0D;
    }
}
