/*
 * Logs a failed native ad load on the exit screen as a warning tagged ExitActivity, with the
 * error's message. All other ad events keep the empty defaults of the Mobile Ads AdListener.
 */
package com.thermometer.app.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.pelvodor.skytechzone.ui.ExitActivity;

/**
 * The exit screen's ad listener: a failed load is only logged, and the screen works on without
 * the ad.
 */
public class ExitAdListener extends AdListener {

    public ExitAdListener(ExitActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.w("ExitActivity", "Native ad failed to load: " + loadAdError.getMessage());
    }
}
