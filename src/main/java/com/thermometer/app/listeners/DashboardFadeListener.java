/*
 * Points the shared background-swap listener at the dashboard's top background view, so that view
 * takes the new drawable when its fade-out ends.
 */
package com.thermometer.app.listeners;

import android.graphics.drawable.Drawable;

import ui.ads.BackgroundSwapListener;

import com.pelvodor.skytechzone.ui.DashboardActivity;

public class DashboardFadeListener extends BackgroundSwapListener {
    public DashboardFadeListener(DashboardActivity activity, Drawable drawable) {
        super(activity.binding.viewTop, drawable);
    }
}
