/*
 * Shows an estimated room temperature on a gauge, worked out from the battery temperature
 * broadcast plus a stored calibration offset. onCreate reads the unit choice and the offset from
 * the app's shared preferences file, then registers a receiver for battery changes. Each broadcast
 * recomputes the value in Celsius or Fahrenheit and passes its whole-number part to speedView.
 * Tapping the icon shows an interstitial if one is loaded and re-registers the receiver
 * afterwards, and onResume re-registers it too, so a fresh reading arrives on return.
 */
package com.pelvodor.skytechzone.ui;

import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.ads.InterstitialAdManager;
import app.ads.InterstitialCallback;
import app.databinding.ActivityIndoorBinding;
import app.graphics.drawable.background.BackgroundDrawables;
import app.thermo.core.temperature.TemperatureSettings;
import com.thermometer.app.model.TemperatureInfo;
import com.thermometer.app.listeners.IndoorBannerListener;
import com.thermometer.app.listeners.IndoorFadeListener;
import ui.units.LocaleUtils;
import ui.units.TemperatureUnit;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.pelvodor.skytechzone.R;

import java.util.Locale;

public class IndoorActivity extends AppCompatActivity {
    public ActivityIndoorBinding binding;
    public TemperatureSettings themeManager = null;

    public SharedPreferences prefs;

    public TemperatureInfo temperatureInfo;
    /**
     * temperature is the battery-based reading in Celsius; displayTemperature is that value after
     * the square-root correction and the calibration offset.
     */
    public float temperature, displayTemperature;

    /**
     * Stays false, meaning Fahrenheit, unless onCreate finds Celsius selected.
     */
    public boolean useCelsius;

    public static final int zero = 0;
    public IntentFilter batteryFilter;
    public BroadcastReceiver batteryReceiver;

    public NativeAdLayout nativeAdLayout;
    public NativeBannerAd nativeBannerAd;
    /**
     * Used only when no calibration is saved: 3.4 above API 22, 1.3 on API 22 and below.
     */
    public final float defaultCalibration = Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1 ? 3.4f : 1.3f;

    public float calibrationOffset;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_indoor);


        temperatureInfo = new TemperatureInfo();

        if (themeManager == null) {
            themeManager = new TemperatureSettings(this);
        }

        Drawable drawable = BackgroundDrawables.createBackground(themeManager.getColor(), this);
        animateBackground(drawable);

        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.fb_native_banner));
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(new IndoorBannerListener(this))
                        .build());

        TemperatureUnit temperatureUnit = TemperatureUnit.CELCIUS;
        TemperatureUnit fahrenayt = TemperatureUnit.FAHRENAYT;

        String setting = getSharedPreferences("com.pelvodor.skytechzone", Context.MODE_PRIVATE).getString("UNIT_TYPE", null);
        // A saved "C" picks Celsius and any other saved value picks Fahrenheit; with nothing
        // saved, only a US default locale gets Fahrenheit, so no setting with country DE gives
        // Celsius.
        TemperatureUnit currentSetting = (setting == null ? !"US".equals(Locale.getDefault().getCountry()) : setting.equals("C")) ? temperatureUnit : fahrenayt;
        if (currentSetting == temperatureUnit) {
            useCelsius = true;
        }
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        prefs = getSharedPreferences(
                "com.pelvodor.skytechzone", Context.MODE_PRIVATE);

        // contains() is checked first, so a saved 0.0 is kept as a real offset rather than being
        // replaced by the default.
        if (prefs.contains("CALIBRATION_VALUE")) {
            calibrationOffset = prefs.getFloat("CALIBRATION_VALUE", 0.0f);
        } else {
            calibrationOffset = defaultCalibration;
        }

        // First registration; the icon callbacks later call this again to replace the receiver.
        registerBatteryReceiver();

        binding.imageIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InterstitialCallback callback = new InterstitialCallback() {
                    @Override
                    public void onAdClosed() {
                        // Re-registering after the ad delivers the sticky battery broadcast again,
                        // which refreshes the reading.
                        registerBatteryReceiver();
                    }

                    @Override
                    public void onAdSkipped() {
                        registerBatteryReceiver();
                    }
                };
                InterstitialAdManager.getInstance(IndoorActivity.this).showIfLoaded(callback);
            }
        });

        binding.cardRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and returns to the one below it.
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(batteryReceiver);
        batteryReceiver = null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered again so the sticky battery broadcast refreshes the reading; it is let go
        // first so that it is never registered twice.
        unregisterReceiver(batteryReceiver);
        registerReceiver(batteryReceiver, batteryFilter);
        if (themeManager == null) {
            themeManager = new TemperatureSettings(this);
        }

        Drawable drawable = BackgroundDrawables.createBackground(themeManager.getColor(), this);
        animateBackground(drawable);
    }

    public final void registerBatteryReceiver() {
        // The receiver this one replaces is let go first.
        if (batteryReceiver != null) {
            unregisterReceiver(batteryReceiver);
        }
        batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        batteryReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent batteryStatus) {
                // The filter also carries CONNECTIVITY_ACTION, so connectivity broadcasts arrive
                // here too and this check skips them.
                if (batteryStatus.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
                    // Estimate the room temperature from the battery temperature plus the calibration offset.
                    temperature = batteryStatus.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, zero) / 10.0f;
                    // Example: EXTRA_TEMPERATURE 312 and EXTRA_VOLTAGE 4187 give 31.2 + (4187 %
                    // 10) / 10 = 31.2 + 0.7 = 31.9.
                    temperature += batteryStatus.getIntExtra(BatteryManager.EXTRA_VOLTAGE, zero) % 10 / 10f;
                    displayTemperature = temperature;
                    // Continuing the example, sqrt(2 × 31.9) ≈ 7.99 is subtracted, giving about
                    // 23.91, and the default offset 3.4 brings it to about 27.31; for a negative
                    // reading the square root is added instead, moving the value toward zero.
                    float offset = (float) Math.sqrt(2.0f * Math.abs(temperature));
                    displayTemperature += temperature > 0.0f ? -offset : offset;
                    displayTemperature += calibrationOffset;
                    TemperatureUnit unit = useCelsius ? TemperatureUnit.CELCIUS : TemperatureUnit.FAHRENAYT;
                    // Fahrenheit example: 27.31 °C gives 9 × 27.31 / 5 + 32 ≈ 81.16.
                    float val = (useCelsius) ? displayTemperature : 9.0f * (displayTemperature) / 5.0f + 32.0f;
                    // Formatted in Locale.US: the default locale may write a comma, U+066B or
                    // Arabic-Indic digits, and Double.parseDouble below reads none of them.
                    String configured = String.format(Locale.US, "%.1f", val);
                    temperatureInfo.displayValue = configured.replace(",", ".");
                    // armTemp formats the uncorrected temperature with the unit suffix, in the
                    // default locale.
                    String armTemp = new StringBuilder().append(String.format("%.1f", (useCelsius) ? temperature : 9.0f * (temperature) / 5.0f + 32.0f)).append(unit.suffix).toString();
                    armTemp = armTemp.replace(",", ".");
                    if (LocaleUtils.isArabic()) {
                        String string = Character.toString('\u066b');
                        temperatureInfo.displayValue = temperatureInfo.displayValue.replace(string, ".");
                        armTemp = armTemp.replace(string, ".");
                    }
                    temperatureInfo.unitSuffix = unit.suffix;
                    Log.d("TAG", "updateDegrees: " + temperatureInfo.displayValue);
                    double doubleTemp = Double.parseDouble(temperatureInfo.displayValue);
                    // The cast truncates toward zero: 27.3 shows 27 and -3.7 shows -3.
                    int floorValue = (int) doubleTemp;
                    binding.speedView.a(floorValue);
                    binding.speedView.l.setVisibility(View.GONE);
                    // textTemp shows only the unit suffix; the number goes to the gauge.
                    binding.textTemp.setText(temperatureInfo.unitSuffix);
                }


            }
        };
        // Added before registering, so the receiver gets both actions.
        batteryFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Battery changes are a sticky broadcast, so registering delivers the last battery state
        // at once instead of waiting for a change.
        registerReceiver(batteryReceiver, batteryFilter);
    }

    public void animateBackground(Drawable drawable) {
        binding.viewBottom.setBackgroundDrawable(drawable);
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(binding.viewTop, "alpha", 1.0f, 0.0f);
        // The same 500 ms cross-fade as the dashboard; IndoorFadeListener receives this activity
        // and the new drawable.
        animator1.setDuration(500);
        animator1.addListener(new IndoorFadeListener(this, drawable));

        ObjectAnimator animator2 = ObjectAnimator.ofFloat(binding.viewBottom, "alpha", 0.0f, 1.0f);
        animator2.setDuration(500);
        animator1.start();
        animator2.start();
    }
}
