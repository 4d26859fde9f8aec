package app.ads;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.pelvodor.skytechzone.R;
import com.pelvodor.skytechzone.ui.DashboardActivity;

/**
 * One shared interstitial holder. The context from the first getInstance call is used for every
 * later load.
 */
public class InterstitialAdManager {
    public InterstitialAd interstitialAd;
    public Context context;
    public static InterstitialAdManager instance;
    public InterstitialAdListener adListener;
    public InterstitialAdManager(Context context) {
        this.context = context;
    }
    /**
     * Creates the instance on first use only; later calls with another context still get the first
     * instance.
     */
    public static InterstitialAdManager getInstance(Context context) {
        if (instance == null) {
            instance = new InterstitialAdManager(context);
        }
        return instance;
    }
    /**
     * Each call destroys any earlier ad object, replaces it with a new one and starts loading;
     * success or failure is reported only to the listener.
     */
    public void loadAd() {
        String placementId = context.getResources().getString(R.string.fb_intersitial); //get placementID
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(context, placementId);

// Set listeners for the Interstitial Ad
        adListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e("LoadAdsFB", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e("LoadAdsFB", "Interstitial ad dismissed.");
                // Resumes whichever callback the most recent show call stored.
                callback.onAdClosed();
            }

            // A failed load is only logged; the next show call finds no loaded ad, reports a skip
            // and loads again.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("LoadAdsFB", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                //InterstitialAd is loaded and ready to be displayed
                Log.d("LoadAdsFB", "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d("LoadAdsFB", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("LoadAdsFB", "Interstitial ad impression logged!");
            }
        };
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build());
    }
    public InterstitialCallback callback;

    /**
     * This function shows interstitial ad and then notify callback after it closes
     */
    public void showInterstitial(InterstitialCallback interstitialCallback) {
        this.callback = interstitialCallback;   // Set current callback
        // Counted before the loaded check, so attempts that skip still move toward the threshold.
        DashboardActivity.initialCounter++;
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {

            // Example: with initialCounter at 0 and counter at 2, the first two loaded calls skip
            // and the third shows. Nothing here resets initialCounter, so every loaded call after
            // that shows.
            if (DashboardActivity.initialCounter > DashboardActivity.counter){
                interstitialAd.show();
            }else {
                callback.onAdSkipped();
            }
        } else {

            callback.onAdSkipped();    // otherwise notify parent to continue their flow
            loadAd();                // reload ad if not available
        }

    }
    /*
    only show if loaded
     */
    public void showIfLoaded(InterstitialCallback interstitialCallback) {
        this.callback = interstitialCallback;   // Set current callback
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {

            interstitialAd.show();
        } else {

            callback.onAdSkipped();    // otherwise notify parent to continue their flow
            loadAd();                // reload ad if not available
        }
    }
}
