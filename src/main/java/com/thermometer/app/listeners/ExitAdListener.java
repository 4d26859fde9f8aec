package com.thermometer.app.listeners;

import android.util.Log;

import c.d.b.a.a.m;
import c.d.b.a.g.a.hp;

import com.pelvodor.skytechzone.ui.ExitActivity;

/**
 * The exit screen's ad listener: a failed load is only logged, and the screen works on without
 * the ad.
 */
public class ExitAdListener implements hp.Listener {

    public ExitAdListener(ExitActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(m loadAdError) {
        Log.w("ExitActivity", "Native ad failed to load: " + loadAdError.b);
    }
}
