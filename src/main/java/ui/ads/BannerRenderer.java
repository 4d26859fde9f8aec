/*
 * Shared base for the screens' native banner listeners. It implements the ad listener with empty
 * callbacks and leaves onAdLoaded to subclasses. It also offers render, which styles the banner
 * and adds it to native_banner_ad_container; subclasses store the returned container on their
 * activity.
 */
package ui.ads;

import android.app.Activity;
import android.graphics.Color;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.pelvodor.skytechzone.R;

/**
 * Base of the screens' banner listeners: only onAdLoaded does anything, through render.
 */
public abstract class BannerRenderer implements NativeAdListener {

    /**
     * Renders the banner, in the weather screen's colours, into the activity's
     * native_banner_ad_container and returns that container.
     */
    public static NativeAdLayout render(Activity activity, NativeBannerAd ad) {
        // Unregistering first detaches the ad from any view it was registered with before this
        // render.
        ad.unregisterView();
        NativeAdViewAttributes viewAttributes = new NativeAdViewAttributes()
                .setBackgroundColor(Color.BLACK)
                .setTitleTextColor(Color.WHITE)
                .setDescriptionTextColor(Color.LTGRAY)
                .setButtonColor(Color.WHITE)
                .setButtonTextColor(Color.BLACK);
        // The activity's layout must contain this id. Each call adds one more child, 120 dp tall,
        // and keeps any children added before.
        NativeAdLayout layout = activity.findViewById(R.id.native_banner_ad_container);
        layout.addView(NativeBannerAdView.render(activity, ad, NativeBannerAdView.Type.HEIGHT_120, viewAttributes));
        return layout;
    }

    /**
     * Load errors are ignored, so a failed banner leaves the container as it was.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
