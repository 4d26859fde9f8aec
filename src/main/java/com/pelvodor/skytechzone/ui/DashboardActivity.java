/*
 * Home screen that shows a banner ad, a background in the theme colour, and cards leading to the
 * other screens. On create it reads its own version name and asks a remote endpoint for a version,
 * a counter and a message; if the versions differ, a non-cancelable update dialog appears. Cards
 * two, three, five and six go through an interstitial via createAdClickListener before opening
 * their screen, while cards one and four and the back button go straight to their target. The
 * background is rebuilt and cross-faded on every resume as well as on create.
 */
package com.pelvodor.skytechzone.ui;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.ads.AdManager;
import app.ads.InterstitialAdManager;
import app.ads.InterstitialCallback;
import app.ads.NoOpListener;
import app.databinding.ActivityDashboardBinding;
import app.graphics.drawable.background.BackgroundDrawables;
import app.thermo.core.temperature.TemperatureSettings;
import com.thermometer.app.listeners.DashboardBannerListener;
import com.thermometer.app.listeners.DashboardFadeListener;
import com.thermometer.app.listeners.LaterClickListener;
import com.thermometer.app.listeners.UpdateClickListener;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.pelvodor.skytechzone.R;

import org.json.JSONException;
import org.json.JSONObject;

public class DashboardActivity extends AppCompatActivity {

    /**
     * Static, so a value from the server outlives this activity and is visible app-wide; it stays
     * 2 until a successful response overwrites it.
     */
    public static int counter = 2;
    public static int initialCounter = 2;
    /**
     * Filled from versionName in onCreate; a null or empty value turns off the update prompt in
     * onResponse.
     */
    public String currentVersion = "";
    public TemperatureSettings themeManager = null;

    public ActivityDashboardBinding binding;

    public NativeAdLayout nativeAdLayout;
    public NativeBannerAd nativeBannerAd;
    public RequestQueue requestQueue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, which the binding call below performs; window features
        // cannot be requested once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard);

        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.fb_native_banner));
        // The banner loads asynchronously; DashboardBannerListener is given this activity so its
        // callbacks can reach it.
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(new DashboardBannerListener(this))
                        .build());

        // Always null on a new instance, since the field starts as null; onResume repeats the same
        // check.
        if (themeManager == null) {
            themeManager = new TemperatureSettings(this);
        }

        try {
            PackageInfo pInfo = getPackageManager()
                    .getPackageInfo(getPackageName(), 0);
            currentVersion = pInfo.versionName;
            // Only called when the version is known; if the package lookup throws, no request is
            // made and requestQueue stays null.
            fetchAppDetails();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // onResume runs right after onCreate and calls animateBackground again, so a newly created
        // dashboard starts the fade twice.
        Drawable drawable = BackgroundDrawables.createBackground(themeManager.getColor(), this);
        animateBackground(drawable);

        // The callback runs once the SDK is ready; it creates the shared AdManager on first use
        // and initializes again with a NoOpListener that holds that manager.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                DashboardActivity activity = DashboardActivity.this;
                // Only the first dashboard to get here creates the manager; later ones reuse
                // AdManager.instance.
                if (AdManager.instance == null) {
                    AdManager.instance = new AdManager(activity);
                }
                AdManager adManager = AdManager.instance;
                MobileAds.initialize(activity, new NoOpListener(adManager));
            }
        });
        // In createAdClickListener, IndoorActivity and SettingActivity go through showIfLoaded,
        // while MobileActivity and WeatherActivity go through showInterstitial.
        binding.cardTwo.setOnClickListener(createAdClickListener(IndoorActivity.class));
        binding.cardFive.setOnClickListener(createAdClickListener(SettingActivity.class));
        binding.cardSix.setOnClickListener(createAdClickListener(WeatherActivity.class));
        binding.cardThree.setOnClickListener(createAdClickListener(MobileActivity.class));

        binding.cardFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DashboardActivity.this, DisclousreActivity.class));
            }
        });
        binding.cardOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DashboardActivity.this, ExitActivity.class));
            }
        });
    }
    public final void fetchAppDetails() {
        // A 1 MiB disk cache in the app's cache dir; each call builds and starts a new queue of
        // its own.
        DiskBasedCache cache = new DiskBasedCache(this.getCacheDir(), 1024 * 1024);
        BasicNetwork network = new BasicNetwork(new HurlStack());
        requestQueue = new RequestQueue(cache, network);
        // Starts the queue's worker threads; onDestroy stops them.
        requestQueue.start();
        String url = "https://admin.appvendor.example/web/app_detail.php?app_name=IndoorThermometer&account_name=AppVendor";
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, (JSONObject) null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        try {

                            // Only a true status is read; a missing key or a wrong type throws
                            // JSONException and skips the rest, while values read before the bad
                            // key, such as counter, keep their new values.
                            if (response.getBoolean("status")) {
                                JSONObject data = response.getJSONObject("data");
                                // Writes the static counter shared across the app.
                                counter = data.getInt("counter");
                                String newVersion = data.getString("version");
                                String message = data.getString("message");

                                if (currentVersion != null && !currentVersion.isEmpty()) {

                                    // Any difference prompts, not only a newer version: a server
                                    // value of 2.0 against an installed 2.1 also shows the dialog.
                                    if (!newVersion.equals(currentVersion)) {
                                        // Volley delivers responses on the main thread, so the
                                        // dialog can be built here directly.
                                        showUpdateDialog(DashboardActivity.this, message);
                                    }
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                }
        );

        // The first timeout is 7000 ms with one retry; with multiplier 1.0 the retry's timeout
        // grows by 7000 ms to 14000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(7000, 1, 1.0f));

        requestQueue.add(request);
    }

    public static void showUpdateDialog(DashboardActivity activity,String  message) {
        // The builder's AlertParams fields are filled directly rather than through its setter
        // methods.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MaterialAlertDialog_rounded);
        AlertController.AlertParams params = builder.P;

        params.mTitle = "Update Notice";
        params.mMessage = message;
        // Not cancelable, so back presses and outside taps do not close it; the user must choose
        // Update or Later.
        params.mCancelable = false;
        UpdateClickListener updateClickListener = new UpdateClickListener(activity);
        params.mPositiveButtonText = "Update";
        params.mPositiveButtonListener = updateClickListener;

        LaterClickListener laterClickListener = new LaterClickListener(activity);
        params.mNegativeButtonText = "Later";
        params.mNegativeButtonListener = laterClickListener;

        builder.create().show();
    }

    /**
     * Both callbacks open the same screen, so navigation happens whether the ad was shown and
     * closed or skipped.
     */
    private View.OnClickListener createAdClickListener(Class<?> activityClass) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InterstitialCallback callback = new InterstitialCallback() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(DashboardActivity.this, activityClass));
                    }

                    @Override
                    public void onAdSkipped() {
                        startActivity(new Intent(DashboardActivity.this, activityClass));
                    }
                };

                // Class objects are compared by identity, which matches here because each class
                // literal yields one Class object.
                if (activityClass == IndoorActivity.class || activityClass == SettingActivity.class) {
                    InterstitialAdManager.getInstance(DashboardActivity.this).showIfLoaded(callback);
                } else {
                    InterstitialAdManager.getInstance(DashboardActivity.this).showInterstitial(callback);
                }
            }
        };
    }

    @Override
    public void onBackPressed() {
        // Back does not finish the dashboard; it opens the exit screen, from which the user can
        // quit or return.
        Intent intent = new Intent(DashboardActivity.this, ExitActivity.class);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the queue's threads; it is null when the version lookup failed.
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (themeManager == null) {
            themeManager = new TemperatureSettings(this);
        }

        // Rebuilt on every resume from the colour themeManager reports at that moment.
        Drawable drawable = BackgroundDrawables.createBackground(themeManager.getColor(), this);
        animateBackground(drawable);
    }

    public void animateBackground(Drawable drawable) {
        // The new drawable goes on the bottom view, which fades in while the top view fades out
        // over the same 500 ms; DashboardFadeListener receives this activity and the drawable.
        binding.viewBottom.setBackgroundDrawable(drawable);
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(binding.viewTop, "alpha", 1.0f, 0.0f);
        animator1.setDuration(500);
        animator1.addListener(new DashboardFadeListener(this, drawable));

        ObjectAnimator animator2 = ObjectAnimator.ofFloat(binding.viewBottom, "alpha", 0.0f, 1.0f);
        animator2.setDuration(500);
        // The two animators start back to back, so the cross-fade runs in parallel.
        animator1.start();
        animator2.start();
    }
}
