/*
 * Receives each loaded native ad for ExitActivity and keeps exactly one ad alive on the activity.
 * It shows the ad as a centred headline TextView on a light grey background in frameRoot.
 */
package com.thermometer.app.listeners;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.pelvodor.skytechzone.ui.ExitActivity;

/**
 * Keeps the loaded native ad on the exit screen and shows it, as a plain headline view, in
 * native_ad_container.
 */
public class ExitNativeAdListener implements NativeAd.OnNativeAdLoadedListener {

    public final ExitActivity activity;

    public ExitNativeAdListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // An ad that arrives while the screen is closing is not shown.
        if (activity.isFinishing()) {
            // Destroying the unused ad releases it, since nothing else holds it.
            nativeAd.destroy();
            return;
        }
        if (activity.nativeAd != null) {
            // The old ad is destroyed before it is replaced, so only the newest one stays held.
            activity.nativeAd.destroy();
        }
        activity.nativeAd = nativeAd;
        TextView adView = new TextView(activity);
        adView.setText(nativeAd.getHeadline());
        adView.setGravity(Gravity.CENTER);
        adView.setBackgroundColor(Color.LTGRAY);
        // Clearing first leaves the frame with a single child, however many ads arrive.
        activity.binding.frameRoot.removeAllViews();
        activity.binding.frameRoot.addView(adView);
    }
}
