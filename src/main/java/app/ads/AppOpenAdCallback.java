/*
 * Handles full-screen events for an app-open ad. When the ad is dismissed or fails to show, it
 * clears the manager's stored ad and showing flag, tells the listener the show is complete, then
 * starts loading the next ad with the same activity.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.pelvodor.skytechzone.adsutils.MyApplication;

public class AppOpenAdCallback extends FullScreenContentCallback {

    public final MyApplication.AppOpenAdManager manager;
    public final MyApplication.Callback listener;
    public final Activity activity;

    public AppOpenAdCallback(MyApplication.AppOpenAdManager manager, MyApplication.Callback listener, Activity activity) {
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The manager's fields are reset before the listener runs, so the listener never sees an
        // ad still marked as showing.
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        listener.onShowComplete();
        manager.loadAd(activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
        listener.onShowComplete();
        manager.loadAd(activity);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
}
