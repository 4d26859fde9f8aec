/*
 * Listens for MobileActivity's banner. When the ad held in bannerAd has loaded, it renders that ad
 * through BannerRenderer and saves the container in adLayout.
 */
package ui.ads;

import com.facebook.ads.Ad;
import com.pelvodor.skytechzone.ui.MobileActivity;

/**
 * Renders the MobileActivity banner once it loads; callbacks for any other ad are ignored.
 */
public class AdLoadListener extends BannerRenderer {

    public final MobileActivity activity;

    public AdLoadListener(MobileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Compared by reference: a callback for any other ad object leaves the screen unchanged.
        if (activity.bannerAd == ad) {
            activity.adLayout = BannerRenderer.render(activity, activity.bannerAd);
        }
    }
}
