/*
 * Shows the battery temperature on a gauge in a full-screen activity whose background colour comes
 * from TemperatureSettings. onCreate reads that colour and cross-fades it in through
 * applyBackground, starts loading a native banner ad with AdLoadListener, and takes one reading
 * from the sticky battery broadcast. onResume repeats only the colour step. The temperature is
 * read a single time, so the gauge does not follow later changes while the screen stays open.
 * Tapping the root card closes the activity.
 */
package com.pelvodor.skytechzone.ui;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.graphics.drawable.background.BackgroundDrawables;
import app.databinding.ActivityMobileBinding;
import app.thermo.core.temperature.TemperatureSettings;
import ui.ads.AdLoadListener;
import ui.ads.BackgroundSwapListener;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.pelvodor.skytechzone.R;

public class MobileActivity extends AppCompatActivity {
    /**
     * Battery temperature in degrees, after the broadcast's tenths have been divided by ten.
     */
    public float batteryTemperature;
    public NativeBannerAd bannerAd;
    public NativeAdLayout adLayout;
    public ActivityMobileBinding binding;
    /**
     * Created on first use by onCreate or onResume, whichever runs first.
     */
    public TemperatureSettings settings =  null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before the layout is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mobile);
        if (settings == null) {
            settings = new TemperatureSettings(this);
        }
        int color = settings.getColor();
        Drawable backgroundDrawable = BackgroundDrawables.createBackground(color, this);
        this.applyBackground(backgroundDrawable);
        bannerAd = new NativeBannerAd(this, getResources().getString(R.string.fb_native_banner));
        AdLoadListener adListener = new AdLoadListener(this);
        bannerAd.loadAd(bannerAd.buildLoadAdConfig().withAdListener(adListener).build());

        binding.cardRoot.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MobileActivity.this.finish();
            }
        });
        // A null receiver registers nothing and just returns the last sticky battery broadcast, so
        // nothing has to be unregistered later; if the extra is absent, 0 is used.
        Intent temperatureIntent = this.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        int temperatureValue = temperatureIntent.getIntExtra("temperature", 0);
        float temperature = temperatureValue;
        this.batteryTemperature = temperature;
        // The battery reports its temperature in tenths of a degree
        temperature /= 10;
        this.batteryTemperature = temperature;
        try {
            // The cast truncates the value, so a report of 312 becomes 31.2 and the gauge shows
            // 31.
            binding.speedView.setValue((int)temperature);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (settings == null) {
            settings = new TemperatureSettings(this);
        }
        // The colour is read again on every resume and cross-faded in, so the background shows
        // whatever settings reports at that moment.
        int color = settings.getColor();
        Drawable backgroundDrawable = BackgroundDrawables.createBackground(color, this);
        this.applyBackground(backgroundDrawable);
    }

    /**
     * Cross-fades to newDrawable: the bottom view takes it and fades in over 500 ms while the top
     * view fades out, and BackgroundSwapListener is handed the same drawable for the end of the
     * fade-out; both animations start together.
     */
    public void applyBackground(Drawable newDrawable) {
        binding.viewBottom.setBackgroundDrawable(newDrawable);
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(binding.viewTop, "alpha", new float[]{1.0f, 0.0f});
        fadeOut.setDuration(500L);
        fadeOut.addListener(new BackgroundSwapListener(this, newDrawable));
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(binding.viewBottom, "alpha", new float[]{0.0f, 1.0f});
        fadeIn.setDuration(500L);
        fadeOut.start();
        fadeIn.start();
    }
}
