/*
 * Binds the background-swap listener to the indoor screen's top background view, which takes the
 * new drawable when its fade-out ends.
 */
package com.thermometer.app.listeners;

import android.graphics.drawable.Drawable;

import ui.ads.BackgroundSwapListener;

import com.pelvodor.skytechzone.ui.IndoorActivity;

public class IndoorFadeListener extends BackgroundSwapListener {
    public IndoorFadeListener(IndoorActivity activity, Drawable drawable) {
        super(activity.binding.viewTop, drawable);
    }
}
