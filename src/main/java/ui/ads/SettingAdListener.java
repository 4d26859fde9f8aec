/*
 * Listens for the settings screen's native banner. When the ad held in bannerAd loads,
 * BannerRenderer draws it and the container goes into adLayout.
 */
package ui.ads;

import com.facebook.ads.Ad;
import com.pelvodor.skytechzone.ui.SettingActivity;

/**
 * Renders the SettingActivity banner once it loads; callbacks for any other ad are ignored.
 */
public class SettingAdListener extends BannerRenderer {

    public final SettingActivity activity;

    public SettingAdListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Compared by reference: loads of other ad objects change nothing.
        if (activity.bannerAd == ad) {
            activity.adLayout = BannerRenderer.render(activity, activity.bannerAd);
        }
    }
}
