/*
 * Runs the process-wide app-open ad. onCreate starts the mobile ads SDK, registers this object for
 * per-activity callbacks and for process lifecycle events, and builds one AppOpenAdManager. Each
 * activity start is recorded in currentActivity unless an ad is on screen. Each time the whole
 * process returns to the foreground, onStart asks the manager to show its held ad on that
 * activity. The manager keeps the loaded ad, its load time and two flags, which its load callbacks
 * read and write and which it hands to AppOpenAdCallback when showing.
 */
package com.pelvodor.skytechzone.adsutils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import c.d.b.a.a.z.b.g1;
import c.d.b.a.d.k;
import c.d.b.a.g.a.ak;
import c.d.b.a.g.a.ct;
import c.d.b.a.g.a.dt;
import c.d.b.a.g.a.gq;
import c.d.b.a.g.a.j50;
import c.d.b.a.g.a.mr;
import c.d.b.a.g.a.pp;
import c.d.b.a.g.a.pq;
import c.d.b.a.g.a.qp;
import c.d.b.a.g.a.rq;
import c.d.b.a.g.a.wp;

import app.ads.AppOpenAdCallback;
import app.ui.AppOpenAdHost;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.pelvodor.skytechzone.R;

import java.util.Date;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    /**
     * Created at the end of onCreate; onActivityStarted and onStart both read it, so both depend
     * on onCreate having run first.
     */
    public AppOpenAdManager appOpenAdManager;
    /**
     * The last activity that started while no app-open ad was showing; it stays null until the
     * first activity starts, because onActivityDestroyed does nothing.
     */
    public Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registering on the Application means every activity of the process reports its start to
        // onActivityStarted.
        this.registerActivityLifecycleCallbacks(this);


        // The completion listener is empty, so nothing here waits for initialization before the
        // first ad load.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });


        // As a process-level observer, onStart fires when the first activity becomes visible after
        // the app was wholly in the background, not on each switch between activities.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        appOpenAdManager = new AppOpenAdManager();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // While an ad is on screen, the ad's own activity also starts; skipping it keeps
        // currentActivity on the app's activity for the next show.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    // The app came to the foreground: the app-open ad shows on the activity that started.
    @Override
    public void onStart(LifecycleOwner owner) {
        // The listener does nothing, so no follow-up action waits on the ad closing.
        appOpenAdManager.showAdIfAvailable(currentActivity, new Callback() {
            @Override
            public void onShowComplete() {
            }
        });
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    /**
     * Holds at most one loaded app-open ad; isLoadingAd stops parallel requests, and isShowingAd
     * stops a second show and keeps currentActivity from being overwritten.
     */
    public class AppOpenAdManager {
        public AppOpenAd appOpenAd = null;
        public boolean isLoadingAd = false;
        public boolean isShowingAd = false;
        /**
         * Wall-clock milliseconds from Date at load; it is 0 until the first ad loads, and
         * isAdAvailable ignores it then because appOpenAd is still null.
         */
        public long loadTime = 0;


        /**
         * Returns without a request while a load is in flight or a fresh ad is held. Both load
         * callbacks clear isLoadingAd, as do a missing remote manager and a failed remote call, so
         * a later call can try again after a failure.
         */
        public final void loadAd(Context context) {
            // Do not load ad if there is an unused ad or one is already loading.
            if (isLoadingAd || isAdAvailable()) {
                return;
            }

            // Set before the request is built, so a second call during the asynchronous load
            // returns at the guard above.
            isLoadingAd = true;
            ct requestBuilder = new ct();
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            dt testRequest = new dt(requestBuilder);

            // The unit id read from resources is passed both to gq and to ak below.
            String string = context.getString(R.string.admob_openapp_unit_id);

            AppOpenAd.AppOpenAdLoadCallback loadCallback =
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            isLoadingAd = false;
                            Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.getMessage());
                        }

                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            // The new ad replaces any held one; a load only starts when the held
                            // ad was missing or stale.
                            appOpenAd = ad;
                            isLoadingAd = false;
                            // Stamps the load time for the four-hour check: an ad loaded at 10:00
                            // stays available until just before 14:00.
                            loadTime = (new Date()).getTime();
                            Log.d("AppOpenAdManager", "onAdLoaded.");
                        }
                    };
            k.f(context, "Context cannot be null.");
            k.f(string, "adUnitId cannot be null.");
            j50 adapterCreator = new j50();
            pp requestParcels = pp.a;
            try {
                qp adSize = qp.m();
                pq adClient = rq.f.b;
                // A null result means no request goes out and no callback will come, so the else
                // branch clears the flag itself.
                mr remoteAdManager = (mr) new gq(adClient, context, adSize, string, adapterCreator).d(context, false);
                wp options = new wp(1);
                if (remoteAdManager != null) {
                    remoteAdManager.T2(options);
                    // Wraps loadCallback with the unit id; its onAdLoaded or onAdFailedToLoad is
                    // what later clears isLoadingAd on the normal path.
                    remoteAdManager.y3(new ak(loadCallback, string));
                    remoteAdManager.f2(requestParcels.a(context, testRequest));
                } else {
                    isLoadingAd = false;
                }
            } catch (RemoteException e) {
                isLoadingAd = false;
                g1.l("#007 Could not call remote method.", e);
            }
        }

        /**
         * Shows a fresh ad on the activity; without one, the listener hears completion at once
         * and the next ad starts loading.
         */
        public void showAdIfAvailable(Activity activity, Callback listener) {
            // If the process comes to the foreground again while the ad is still up, nothing
            // happens and the listener is not called either.
            if (isShowingAd) {
                return;
            }
            if (!isAdAvailable()) {
                listener.onShowComplete();
                // The activity serves as the Context for the load.
                loadAd(activity);
                return;
            }
            // The content callback is set before show() so it is in place for the ad's first
            // event; it receives this manager, the listener and the activity.
            appOpenAd.setFullScreenContentCallback(new AppOpenAdCallback(this, listener, activity));
            // Set before show() so that the onActivityStarted caused by the ad's own screen leaves
            // currentActivity alone.
            isShowingAd = true;
            appOpenAd.show(activity);
        }

        // A loaded ad is only used while it is less than four hours old.
        public final boolean isAdAvailable() {
            return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
        }
        private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
            // With numHours 4 the bound is 14,400,000 ms: an ad loaded 14,399,999 ms ago passes,
            // and one loaded exactly 14,400,000 ms ago fails; a negative difference, from a clock
            // set back, also passes.
            long dateDifference = (new Date()).getTime() - this.loadTime;
            long numMilliSecondsPerHour = 3600000;
            return (dateDifference < (numMilliSecondsPerHour * numHours));
        }

    }

    /**
     * An empty subtype, so callers in this file can pass anonymous listeners of one named type; it
     * adds no methods.
     */
    public interface Callback extends AppOpenAdHost.ShowCompleteListener {
    }
}
