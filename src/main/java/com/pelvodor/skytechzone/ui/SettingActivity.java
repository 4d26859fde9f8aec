/*
 * Runs the settings screen for the temperature display: choosing Celsius or Fahrenheit, setting a
 * calibration offset, and picking a custom or temperature-based background colour. onCreate loads
 * the unit and calibration from the app's preferences file, wires each control, and registers a
 * BatteryReceiver for battery and connectivity broadcasts; onResume re-registers that receiver and
 * onDestroy releases it. The calibration dialog and the colour picker open only through
 * InterstitialAdManager callbacks, and both the closed and skipped callbacks lead to them.
 * Background changes go through applyBackground's cross-fade, and the colour panel and overlay
 * card are swapped by paired fade animations.
 */
package com.pelvodor.skytechzone.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.graphics.drawable.background.BackgroundDrawables;
import app.ads.InterstitialAdManager;
import app.ads.InterstitialCallback;
import app.databinding.ActivitySettingBinding;
import app.thermo.core.temperature.TemperatureSettings;
import ui.ads.BatteryReceiver;
import ui.ads.CloseButtonListener;
import ui.ads.CountryItemClickListener;
import ui.ads.OverlayHideListener;
import ui.ads.SettingAdListener;
import ui.units.LocaleUtils;
import ui.units.TemperatureUnit;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.pelvodor.skytechzone.R;
import com.larswerkman.holocolorpicker.ColorPicker;

import java.util.Locale;

public class SettingActivity extends AppCompatActivity {
    /**
     * Celsius lower bounds of the colour bands in ascending order; colorForTemperature indexes
     * them 0 to 5 and relies on that order.
     */
    public static final double[] C_THRESHOLDS = new double[]{-10.0D, 0.0D, 6.0D, 14.0D, 23.0D, 28.0D};
    /**
     * The same six bounds converted by TemperatureSettings.celsiusToFahrenheit in the static
     * block; they are used when colorMode is 102.
     */
    public static final double[] F_THRESHOLDS;
    /**
     * Calibration used when none is stored or after a reset: 3.4 above Android 5.1 (API 22),
     * otherwise 1.3.
     */
    public static final float DEFAULT_CALIBRATION;
    public NativeBannerAd bannerAd;
    public NativeAdLayout adLayout;
    /**
     * colorForTemperature treats Integer.MIN_VALUE as no reading.
     */
    public double temperature = Integer.MIN_VALUE;
    /**
     * colorForTemperature uses the Fahrenheit thresholds when this is 102; any other value,
     * including this default, selects the Celsius ones.
     */
    public int colorMode = 101;
    public TemperatureSettings settings = null;
    /**
     * Decides which unit the calibration dialog shows and parses.
     */
    public boolean useCelsius = true;
    public CheckBox customColorCheckBox;
    public RadioButton celsiusButton;
    public RadioButton fahrenheitButton;
    public ActivitySettingBinding binding;
    /**
     * Same view as binding.cardTwo, assigned in onCreate; hideOverlay fades it out and
     * hideColorPanel fades it back in.
     */
    public View overlay;
    /**
     * Offset in Celsius that applyCalibration adds, persisted under CALIBRATION_VALUE.
     */
    public float calibration;
    public float rawTemperature;
    /**
     * Result of applyCalibration in Celsius; the calibration dialog displays it and measures the
     * user's correction against it.
     */
    public float adjustedTemperature;
    public AlertDialog dialog;
    /**
     * Created and registered in onCreate, re-registered in onResume and unregistered in onDestroy.
     */
    public BroadcastReceiver batteryReceiver;
    public IntentFilter batteryFilter;

    /**
     * Fades the colour panel in over 300 ms, seeds the picker with the current colour and wires
     * the panel's save and cancel buttons.
     */
    public void showColorPicker () {
        ObjectAnimator customColorAnimator = ObjectAnimator.ofFloat(binding.relativeOne, "alpha", new float[]{0.0F, 1.0F});
        customColorAnimator.setDuration(300L);
        customColorAnimator.setInterpolator(new DecelerateInterpolator());
        customColorAnimator.addListener(new Animator.AnimatorListener() {
            public void onAnimationEnd(Animator animation) {
            }

            public void onAnimationCancel(Animator animation) {
            }

            public void onAnimationRepeat(Animator animation) {
            }

            // Making the panel visible at the start lets the fade from transparent be seen.
            public void onAnimationStart(Animator animation) {
                SettingActivity.this.binding.relativeOne.setVisibility(View.VISIBLE);
            }
        });
        customColorAnimator.start();
        final ColorPicker picker = this.findViewById(R.id.picker);

        // A stored custom colour takes priority; otherwise the colour for the current temperature
        // band is shown. Colour, old centre and new centre start equal, so the picker opens
        // showing no change.
        int color = this.settings.isCustomColor() ? this.settings.getColor() : this.colorForTemperature(this.temperature);
        picker.setColor(color);
        picker.setOldCenterColor(color);
        picker.setNewCenterColor(color);
        picker.D = this.findViewById(R.id.svbar);
        picker.D.setColorPicker(picker);
        picker.D.setColor(picker.r);
        picker.E = this.findViewById(R.id.opacitybar);
        picker.E.setColorPicker(picker);
        picker.E.setColor(picker.r);
        picker.setOnColorChangedListener(new ColorPicker.OnColorChangedListener() {});
        this.findViewById(R.id.picker_save).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SettingActivity.this.settings.setCustomColor(true);
                TemperatureSettings currentSettings = SettingActivity.this.settings;
                int pickedColor = picker.getColor();
                // When applyImmediately is false, the colour is put on the settings object's own
                // editor and is not applied here; otherwise a fresh editor writes it and applies
                // it at once.
                SharedPreferences preferences = currentSettings.getPreferences();
                SharedPreferences.Editor editor;
                if (!currentSettings.applyImmediately) {
                    editor = currentSettings.editor;
                } else {
                    editor = preferences.edit();
                }
                editor.putInt("settings_bg_color", pickedColor);
                if (currentSettings.applyImmediately) {
                    editor.apply();
                }
                // Cross-fades to the picked colour, ticks the custom-colour box and recolours the
                // swatch before closing the panel.
                Drawable backgroundDrawable = BackgroundDrawables.createBackground(picker.getColor(), SettingActivity.this);
                SettingActivity.this.applyBackground(backgroundDrawable, picker.getColor());
                SettingActivity.this.customColorCheckBox.setChecked(true);
                // The swatch is recoloured only when it has a background, and that background is
                // cast to GradientDrawable.
                if ((binding.imageRoot.getBackground() != null))
                    ((GradientDrawable) binding.imageRoot.getBackground()).setColor(picker.getColor());
                SettingActivity.this.hideColorPanel();
            }
        });
        this.findViewById(R.id.picker_cancel).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Cancel discards the picked colour and restores what settings holds, including
                // the checkbox state.
                int color = SettingActivity.this.settings.isCustomColor() ? SettingActivity.this.settings.getColor() : SettingActivity.this.colorForTemperature(SettingActivity.this.temperature);
                Drawable backgroundDrawable = BackgroundDrawables.createBackground(color, SettingActivity.this);
                SettingActivity.this.applyBackground(backgroundDrawable, color);
                SettingActivity.this.customColorCheckBox.setChecked(SettingActivity.this.settings.isCustomColor());
                SettingActivity.this.hideColorPanel();
            }
        });
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        TemperatureUnit formatC = TemperatureUnit.CELCIUS;
        TemperatureUnit formatF = TemperatureUnit.FAHRENAYT;
        SharedPreferences preferences = this.getSharedPreferences("com.pelvodor.skytechzone", Context.MODE_PRIVATE);
        // UNIT_TYPE holds "C" or "F" as written by saveUnit; any stored value other than "C" means
        // Fahrenheit.
        String unitType = preferences.getString("UNIT_TYPE", null);
        // Without a stored choice, Fahrenheit is used only in the US
        boolean isCelsius = unitType == null ? !"US".equals(Locale.getDefault().getCountry()) : unitType.equals("C");
        // The chosen constant is compared back against CELCIUS, so useCelsius ends up equal to
        // isCelsius.
        this.useCelsius = (isCelsius ? formatC : formatF) == formatC;
        this.overlay = this.binding.cardTwo;
        // A stored calibration wins over DEFAULT_CALIBRATION even when it is 0, because the test
        // is contains and not the value.
        this.calibration = preferences.contains("CALIBRATION_VALUE") ? preferences.getFloat("CALIBRATION_VALUE", 0.0F) : DEFAULT_CALIBRATION;
        this.bannerAd = new NativeBannerAd(this, getResources().getString(R.string.fb_native_banner));
        SettingAdListener adListener = new SettingAdListener(this);
        bannerAd.loadAd(bannerAd.buildLoadAdConfig().withAdListener(adListener).build());
        this.batteryFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        this.batteryReceiver = new BatteryReceiver(this);

        this.binding.linearTwo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // showIfLoaded reports back either way, so the calibration dialog opens whether or
                // not an ad was shown.
                InterstitialAdManager.getInstance(SettingActivity.this).showIfLoaded(new InterstitialCallback() {
                    public void onAdClosed() {
                        SettingActivity.this.showCalibrationDialog();
                    }

                    public void onAdSkipped() {
                        SettingActivity.this.showCalibrationDialog();
                    }
                });
            }
        });
        // With the connectivity action added before registration, the same receiver hears both
        // battery and connectivity broadcasts.
        this.batteryFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        this.registerReceiver(this.batteryReceiver, this.batteryFilter);
        this.binding.linearOne.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SettingActivity settingActivity = SettingActivity.this;
                AlertDialog.Builder builder = new AlertDialog.Builder(settingActivity);
                LayoutInflater inflater = (LayoutInflater) settingActivity.getSystemService("layout_inflater");
                View view = inflater.inflate(R.layout.custom_diloag_select_address, null);
                Button button = view.findViewById(R.id.close_btn);
                button.setOnClickListener(new CloseButtonListener(settingActivity));
                ListView countryListView = view.findViewById(R.id.country_list);
                // Codes and names are parallel arrays: list position i maps to countryCodes[i], so
                // both must keep the same order and length.
                String[] countryCodes = new String[]{"en", "de", "es", "fr", "it", "ja", "tr", "nl"};
                String[] countryNames = new String[]{"English", "German", "Spanish", "French", "Italian", "Japanese", "Turkish", "Dutch"};
                ArrayAdapter<String> countryAdapter = new ArrayAdapter<>(settingActivity, android.R.layout.simple_list_item_1, countryNames);
                countryListView.setAdapter(countryAdapter);
                countryListView.setOnItemClickListener(new CountryItemClickListener(settingActivity, countryCodes));
                builder.setView(view);
                settingActivity.dialog = builder.create();
                settingActivity.dialog.setCancelable(true);
                if (settingActivity.dialog.isShowing()) {
                    settingActivity.dialog.dismiss();
                }
                settingActivity.dialog.show();
            }
        });
        this.celsiusButton = binding.radioOne;
        this.fahrenheitButton = binding.radioTwo;
        // The check states are set before any unit listener is attached, so this initial setup
        // writes nothing to preferences.
        if (this.useCelsius) {
            this.celsiusButton.setChecked(true);
            this.fahrenheitButton.setChecked(false);
        } else {
            this.celsiusButton.setChecked(false);
            this.fahrenheitButton.setChecked(true);
        }
        this.customColorCheckBox = binding.checkRoot;
        this.binding.cardRoot.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SettingActivity.this.finish();
            }
        });
        this.celsiusButton.setOnCheckedChangeListener(null);
        this.fahrenheitButton.setOnCheckedChangeListener(null);
        if (this.settings == null) {
            this.settings = new TemperatureSettings(this);
        }
        int currentColor = settings.getColor();
        Drawable backgroundDrawable = BackgroundDrawables.createBackground(currentColor, this);
        this.applyBackground(backgroundDrawable, currentColor);
        this.customColorCheckBox.setChecked(settings.isCustomColor());
        backgroundDrawable = BackgroundDrawables.createBackground(this.settings.getColor(), this);
        this.applyBackground(backgroundDrawable, this.settings.getColor());
        // Recolours the swatch to the stored colour whenever the layout gives it a background.
        if ((binding.imageRoot.getBackground() != null))
            ((GradientDrawable) binding.imageRoot.getBackground()).setColor(this.settings.getColor());
        this.customColorCheckBox.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (SettingActivity.this.customColorCheckBox.isChecked()) {
                    int currentColor = SettingActivity.this.settings.getColor();
                    // When the stored colour equals the constant that colorForTemperature returns
                    // without a reading, the overlay is hidden and the picker opens; any other
                    // stored colour is reapplied at once and marked custom.
                    if (currentColor == -14901505) {
                        SettingActivity.this.hideOverlay();
                        SettingActivity.this.showColorPicker();
                    } else {
                        int color = SettingActivity.this.settings.getColor();
                        Drawable backgroundDrawable = BackgroundDrawables.createBackground(color, SettingActivity.this);
                        SettingActivity.this.applyBackground(backgroundDrawable, color);
                        SettingActivity.this.settings.setCustomColor(true);
                    }
                } else {
                    // Unticking clears the custom flag and goes back to the temperature-band
                    // colour.
                    SettingActivity.this.settings.setCustomColor(false);
                    int color = SettingActivity.this.colorForTemperature(SettingActivity.this.temperature);
                    Drawable backgroundDrawable = BackgroundDrawables.createBackground(color, SettingActivity.this);
                    SettingActivity.this.applyBackground(backgroundDrawable, color);
                }

            }
        });
        ((GradientDrawable) binding.imageRoot.getBackground().mutate()).setColor(settings.getColor() == -14901505 ? colorForTemperature(temperature) : settings.getColor());

        binding.imageRoot.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // showInterstitial's closed and skipped callbacks both hide the overlay and open
                // the picker, so a tap on the swatch always reaches the picker after the ad step.
                InterstitialAdManager.getInstance(SettingActivity.this).showInterstitial(new InterstitialCallback() {
                    public void onAdClosed() {
                        SettingActivity.this.hideOverlay();
                        SettingActivity.this.showColorPicker();
                    }

                    public void onAdSkipped() {
                        SettingActivity.this.hideOverlay();
                        SettingActivity.this.showColorPicker();
                    }
                });
            }
        });
        // Both radio buttons fire when the selection moves, and both write the same unit: choosing
        // Fahrenheit unchecks Celsius (saves F) and checks Fahrenheit (saves F).
        CompoundButton.OnCheckedChangeListener unitChangeListener = new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SettingActivity.this.saveUnit(isChecked ? "C" : "F");
            }
        };
        this.celsiusButton.setOnCheckedChangeListener(unitChangeListener);
        unitChangeListener = new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SettingActivity.this.saveUnit(isChecked ? "F" : "C");
            }
        };
        this.fahrenheitButton.setOnCheckedChangeListener(unitChangeListener);
    }

    /**
     * Moves the raw reading towards zero by the square root of twice its size, then adds
     * calibration. For example, raw 32 gives sqrt(64) = 8, so 32 - 8 + 3.4 = 27.4; raw -8 gives
     * sqrt(16) = 4, so -4 plus the calibration. Zero gets no offset.
     */
    public void applyCalibration() {
        // Pull the raw reading towards zero, then add the user's calibration offset
        float offset = (float)Math.sqrt(Math.abs(2.0F * this.rawTemperature));
        if (this.rawTemperature > 0.0F) {
            offset = -offset;
        }

        this.adjustedTemperature = this.rawTemperature + offset + this.calibration;
    }

    /**
     * Shows a whole-degree picker and a tenths picker, both preset to adjustedTemperature in the
     * user's unit, with Set, Reset and Cancel buttons. Any exception while the dialog is built,
     * such as a string the parsers reject, leaves no dialog shown.
     */
    public void showCalibrationDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
            View dialogView = this.getLayoutInflater().inflate(R.layout.degree_picker, null);
            builder.setView(dialogView);
            builder.setTitle(this.getResources().getString(R.string.calibration_dialog_title));
            // Fahrenheit is 9/5 times Celsius plus 32, so 27.4 °C shows as 81.3 after formatting.
            float tempToShow = this.useCelsius ? this.adjustedTemperature : 9.0F * this.adjustedTemperature / 5.0F + 32.0F;
            // Formatting follows the default locale, so comma and Arabic decimal separators are
            // turned into a dot before the split into whole and tenths parts.
            String tempString = String.format("%.1f", tempToShow).replace(",", ".");
            if (LocaleUtils.isArabic()) {
                tempString = tempString.replace(String.valueOf('\u066b'), ".");
            }

            String[] parts = tempString.split("\\.");
            final NumberPicker degreePicker = dialogView.findViewById(R.id.picker1);
            // Celsius covers -50 to 50 and Fahrenheit -122 to 122. A picker index equals the
            // degree minus minValue, so index 0 is -range and index range is zero.
            final int range = this.useCelsius ? 50 : 122;
            final int minValue = -range;
            degreePicker.setMinValue(0);
            degreePicker.setMaxValue(range - minValue);
            // Whole parts outside the range are clamped. For example, 23.7 °C splits into "23" and
            // "7", giving picker index 23 + 50 = 73, which displays "23".
            int degreeValue = Integer.parseInt(parts[0]);
            if (degreeValue < minValue) {
                degreeValue = minValue;
            } else if (degreeValue > range) {
                degreeValue = range;
            }

            degreePicker.setValue(degreeValue - minValue);
            // One label per whole degree from minValue to range, 2·range + 1 labels in all (101
            // for Celsius).
            int displayCount = 2 * range + 1;
            String[] displayedValues = new String[displayCount];

            for(int i = 0; i < range * 2 + 1; ++i) {
                displayedValues[i] = String.format("%d", i + minValue);
            }

            // A reading between -1 and 0 has the whole part "-0", which parses to 0: the zero entry
            // then reads "-0" so the sign is shown and kept.
            if (degreeValue == 0 && parts[0].startsWith("-")) {
                displayedValues[range] = "-" + displayedValues[range];
            }

            degreePicker.setDisplayedValues(displayedValues);
            // Blocking the descendants' focus means the value can only be scrolled, not typed.
            degreePicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            final NumberPicker decimalPicker = dialogView.findViewById(R.id.picker2);
            decimalPicker.setMinValue(0);
            decimalPicker.setMaxValue(9);
            // With %.1f the tenths part is always one digit, which fits the 0 to 9 range.
            decimalPicker.setValue(Integer.parseInt(parts[1]));
            decimalPicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            builder.setPositiveButton(this.getResources().getString(R.string.calibration_dialog_set), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        // The minus sign is added back only while the zero entry is selected and
                        // labelled "-0", so "-0" with tenths 4 parses to -0.4.
                        String sign = degreePicker.getValue() == range && displayedValues[range].startsWith("-") ? "-" : "";
                        float newTemp = Float.parseFloat(sign + (degreePicker.getValue() + minValue) + "." + decimalPicker.getValue());
                        if (!SettingActivity.this.useCelsius) {
                            // A value entered in Fahrenheit is converted to Celsius, because
                            // calibration and adjustedTemperature are both in Celsius.
                            newTemp = (newTemp - 32.0F) / 1.8F;
                        }

                        // Both branches add newTemp - adjustedTemperature to the calibration, so
                        // after applyCalibration the adjusted value equals the entered one. For
                        // example, adjusted 27.4 and entered 25.0 lower the calibration by 2.4.
                        if (SettingActivity.this.adjustedTemperature > newTemp) {
                            SettingActivity.this.calibration -= SettingActivity.this.adjustedTemperature - newTemp;
                        } else if (SettingActivity.this.adjustedTemperature < newTemp) {
                            SettingActivity.this.calibration += newTemp - SettingActivity.this.adjustedTemperature;
                        }

                        // The offset is saved before recomputing, so onCreate reloads the same
                        // offset next time.
                        SharedPreferences.Editor editor = SettingActivity.this.getSharedPreferences("com.pelvodor.skytechzone", Context.MODE_PRIVATE).edit();
                        editor.putFloat("CALIBRATION_VALUE", SettingActivity.this.calibration);
                        editor.apply();
                        SettingActivity.this.applyCalibration();
                    } catch (Exception ignored) {
                    }

                    // A failed parse skips the update, but the dialog still closes.
                    dialog.dismiss();
                }
            });
            builder.setNeutralButton(this.getResources().getString(R.string.calibration_dialog_reset), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    SharedPreferences preferences = SettingActivity.this.getSharedPreferences("com.pelvodor.skytechzone", Context.MODE_PRIVATE);
                    // Reset removes the stored value, so onCreate falls back to
                    // DEFAULT_CALIBRATION, and that default is applied at once.
                    if (preferences.contains("CALIBRATION_VALUE")) {
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.remove("CALIBRATION_VALUE");
                        editor.apply();
                    }

                    SettingActivity.this.calibration = SettingActivity.DEFAULT_CALIBRATION;
                    SettingActivity.this.applyCalibration();
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton(this.getResources().getString(R.string.calibration_dialog_cancel), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        } catch (Exception ignored) {
        }

    }

    /**
     * Stores "C" or "F" under UNIT_TYPE for onCreate to read on the next start; the open screen's
     * useCelsius is left as it is.
     */
    public void saveUnit(String unit) {
        SharedPreferences preferences = this.getSharedPreferences("com.pelvodor.skytechzone", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("UNIT_TYPE", unit);
        editor.apply();
    }

    /**
     * Cross-fades to backgroundDrawable over 500 ms: the bottom view takes it and fades in while
     * the top view fades out, and the top view gets the same drawable at the end so the next
     * change starts from it.
     */
    public void applyBackground(final Drawable backgroundDrawable, int destColor) {
        this.binding.viewBottom.setBackgroundDrawable(backgroundDrawable);
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(this.binding.viewTop, "alpha", new float[]{1.0F, 0.0F});
        fadeOut.setDuration(500L);
        fadeOut.addListener(new Animator.AnimatorListener() {
            public void onAnimationEnd(Animator animation) {
                SettingActivity.this.binding.viewTop.setBackgroundDrawable(backgroundDrawable);
            }

            public void onAnimationCancel(Animator animation) {
            }

            public void onAnimationRepeat(Animator animation) {
            }

            public void onAnimationStart(Animator animation) {
            }
        });
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(this.binding.viewBottom, "alpha", new float[]{0.0F, 1.0F});
        fadeIn.setDuration(500L);
        fadeOut.start();
        fadeIn.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in onCreate.
        this.unregisterReceiver(this.batteryReceiver);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered in onCreate; registered again so the sticky battery broadcast refreshes the
        // reading, after letting it go so that it is never registered twice.
        this.unregisterReceiver(this.batteryReceiver);
        this.registerReceiver(this.batteryReceiver, this.batteryFilter);
    }

    /**
     * Picks a colour resource by band. The checks run from the highest bound down and each match
     * overwrites res, so the lowest bound above the reading wins. With Celsius, 10 is below 28, 23
     * and 14 but not 6, so it gets neutral; 30 stays hot3 and -12 ends at cold3.
     */
    public int colorForTemperature(double temperature) {
        // 999999 and Integer.MIN_VALUE both mean no reading.
        if (temperature != 999999.0D && temperature != Integer.MIN_VALUE) {
            int res = R.color.hot3;
            double[] thresholds = C_THRESHOLDS;
            if (this.colorMode == 102) {
                thresholds = F_THRESHOLDS;
            }

            if (temperature < thresholds[5]) {
                res = R.color.hot2;
            }

            if (temperature < thresholds[4]) {
                res = R.color.hot1;
            }

            if (temperature < thresholds[3]) {
                res = R.color.neutral;
            }

            if (temperature < thresholds[2]) {
                res = R.color.cold1;
            }

            if (temperature < thresholds[1]) {
                res = R.color.cold2;
            }

            if (temperature < thresholds[0]) {
                res = R.color.cold3;
            }

            return this.getResources().getColor(res);
        } else {
            // Fallback colour while no temperature reading is available
            return -14901505;
        }
    }

    /**
     * Fades the colour panel out over 300 ms. Only when that ends does the overlay fade back in,
     * with OverlayHideListener on its animation, and the panel become GONE so it no longer takes
     * touches.
     */
    public void hideColorPanel() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this.binding.relativeOne, "alpha", new float[]{1.0F, 0.0F});
        animator.setDuration(300L);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            public void onAnimationStart(Animator animation) {
            }

            public void onAnimationEnd(Animator animation) {
                ObjectAnimator fadeInOverlay = ObjectAnimator.ofFloat(SettingActivity.this.overlay, "alpha", new float[]{0.0F, 1.0F});
                fadeInOverlay.setDuration(300L);
                fadeInOverlay.setInterpolator(new DecelerateInterpolator());
                fadeInOverlay.addListener(new OverlayHideListener(SettingActivity.this));
                fadeInOverlay.start();
                SettingActivity.this.binding.relativeOne.setVisibility(View.GONE);
            }

            public void onAnimationCancel(Animator animation) {
            }

            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }

    /**
     * Fades the overlay card out over 300 ms and sets it GONE at the end; its callers start
     * showColorPicker right after.
     */
    public void hideOverlay() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this.overlay, "alpha", new float[]{1.0F, 0.0F});
        animator.setDuration(300L);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            public void onAnimationStart(Animator animation) {
            }

            public void onAnimationEnd(Animator animation) {
                SettingActivity.this.binding.cardTwo.setVisibility(View.GONE);
            }

            public void onAnimationCancel(Animator animation) {
            }

            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }

    static {
        // Built in the static initialiser from C_THRESHOLDS, keeping the same order.
        F_THRESHOLDS = new double[]{TemperatureSettings.celsiusToFahrenheit(C_THRESHOLDS[0]), TemperatureSettings.celsiusToFahrenheit(C_THRESHOLDS[1]), TemperatureSettings.celsiusToFahrenheit(C_THRESHOLDS[2]), TemperatureSettings.celsiusToFahrenheit(C_THRESHOLDS[3]), TemperatureSettings.celsiusToFahrenheit(C_THRESHOLDS[4]), TemperatureSettings.celsiusToFahrenheit(C_THRESHOLDS[5])};
        DEFAULT_CALIBRATION = Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1 ? 3.4F : 1.3F;
    }
}
