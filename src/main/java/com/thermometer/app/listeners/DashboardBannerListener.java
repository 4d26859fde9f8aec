/*
 * Listens for the dashboard's native banner. When the ad held in nativeBannerAd has loaded, it
 * renders that ad through BannerRenderer and stores the returned container on the activity. The
 * error, click, impression and media callbacks keep the base class's empty bodies.
 */
package com.thermometer.app.listeners;

import com.facebook.ads.Ad;
import com.pelvodor.skytechzone.ui.DashboardActivity;

import ui.ads.BannerRenderer;

/**
 * Renders the DashboardActivity banner once it loads; callbacks for any other ad are ignored.
 */
public class DashboardBannerListener extends BannerRenderer {

    public final DashboardActivity activity;

    public DashboardBannerListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Compared by reference: only the ad currently held in nativeBannerAd is rendered.
        if (activity.nativeBannerAd == ad) {
            activity.nativeAdLayout = BannerRenderer.render(activity, activity.nativeBannerAd);
        }
    }
}
