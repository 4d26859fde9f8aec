/*
 * Turns each battery broadcast into the settings screen's temperature. It writes the raw value to
 * rawTemperature, lets applyCalibration compute adjustedTemperature, and then copies that value
 * into temperature, so the three fields change in that order.
 */
package ui.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.pelvodor.skytechzone.ui.SettingActivity;

/**
 * Gives the settings screen the room estimate from each battery broadcast, computed as
 * IndoorActivity does: battery temperature in tenths plus the voltage's last digit in tenths.
 */
public class BatteryReceiver extends BroadcastReceiver {

    public final SettingActivity activity;

    public BatteryReceiver(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The filter also carries CONNECTIVITY_CHANGE, and those intents are skipped here.
        if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
            activity.rawTemperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10.0f;
            // Example: temperature 312 and voltage 4183 give 31.2 + 3 / 10 = 31.5. The remainder
            // is taken before dividing, and a missing extra counts as 0.
            activity.rawTemperature += intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) % 10 / 10f;
            activity.applyCalibration();
            activity.temperature = activity.adjustedTemperature;
        }
    }
}
