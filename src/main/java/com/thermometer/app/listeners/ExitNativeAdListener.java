package com.thermometer.app.listeners;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import c.d.b.a.a.c0.b_2;
import c.d.b.a.g.a.n80;

import com.pelvodor.skytechzone.ui.ExitActivity;

/**
 * Keeps the loaded native ad on the exit screen and shows it, as a plain headline view, in
 * native_ad_container.
 */
public class ExitNativeAdListener implements n80.Listener {

    public final ExitActivity activity;

    public ExitNativeAdListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(b_2 nativeAd) {
        // An ad that arrives while the screen is closing is not shown.
        if (activity.isFinishing()) {
            nativeAd.a();
            return;
        }
        if (activity.nativeAd != null) {
            activity.nativeAd.a();
        }
        activity.nativeAd = nativeAd;
        TextView adView = new TextView(activity);
        adView.setText(nativeAd.getHeadline());
        adView.setGravity(Gravity.CENTER);
        adView.setBackgroundColor(Color.LTGRAY);
        activity.binding.frameRoot.removeAllViews();
        activity.binding.frameRoot.addView(adView);
    }
}
