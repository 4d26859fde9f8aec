/*
 * Renders a Facebook native banner ad into the weather screen once it loads. It reads and writes
 * the activity's public bannerAd and nativeAdLayout fields. The activity must therefore store the
 * ad in bannerAd before loading finishes, or the loaded ad is ignored. Error, click, impression
 * and media callbacks do nothing.
 */
package ui.ads;

import android.graphics.Color;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.pelvodor.skytechzone.R;
import com.pelvodor.skytechzone.ui.WeatherActivity;

public class WeatherAdListener  implements NativeAdListener {

    public final WeatherActivity activity;

    public WeatherAdListener(WeatherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {

        if (activity.bannerAd == null || activity.bannerAd != ad) {
            // Only render the ad that this activity is currently holding
            return;
        }
        // Clears any view registration the ad already holds before it is rendered into a new view.
        activity.bannerAd.unregisterView();

        NativeAdViewAttributes viewAttributes = new NativeAdViewAttributes()
                .setBackgroundColor(Color.BLACK)
                .setTitleTextColor(Color.WHITE)
                .setDescriptionTextColor(Color.LTGRAY)
                .setButtonColor(Color.WHITE)
                .setButtonTextColor(Color.BLACK);

        // The container is looked up on every load, and the rendered view is added to whatever it
        // already contains.
        activity.nativeAdLayout = activity.findViewById(R.id.native_banner_ad_container);
        // Uses the 120-pixel-high template with the colours set above.
        View adView = NativeBannerAdView.render(activity, activity.bannerAd, NativeBannerAdView.Type.HEIGHT_120, viewAttributes);
        activity.nativeAdLayout.addView(adView);

    }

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
