/*
 * Listens for the indoor screen's native banner. Once the ad held in nativeBannerAd has loaded, it
 * renders that ad with BannerRenderer and keeps the returned container in nativeAdLayout.
 */
package com.thermometer.app.listeners;

import com.facebook.ads.Ad;
import com.pelvodor.skytechzone.ui.IndoorActivity;

import ui.ads.BannerRenderer;

/**
 * Renders the IndoorActivity banner once it loads; callbacks for any other ad are ignored.
 */
public class IndoorBannerListener extends BannerRenderer {

    public final IndoorActivity activity;

    public IndoorBannerListener(IndoorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ads other than the one in nativeBannerAd are ignored; the comparison is by reference.
        if (activity.nativeBannerAd == ad) {
            activity.nativeAdLayout = BannerRenderer.render(activity, activity.nativeBannerAd);
        }
    }
}
