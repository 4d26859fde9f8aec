package com.pelvodor.skytechzone.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.ads.AdManager;
import app.ads.InterstitialAdManager;
import app.ads.NoOpListener;
import app.databinding.ActivitySplashBinding;
import ui.ads.SlideLeftAnimationListener;
import ui.ads.SlideRightAnimationListener;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.pelvodor.skytechzone.R;

import java.util.Locale;

public class SplashActivity extends AppCompatActivity {

    public ActivitySplashBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The title feature must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // FLAG_FULLSCREEN is set in both the flags and the mask, so the status bar is hidden.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        // lazily create the shared ad manager and hand it to the ads initializer
        if (AdManager.instance == null) {
            AdManager.instance = new AdManager(this);
        }
        AdManager adManager = AdManager.instance;
        MobileAds.initialize(this, new NoOpListener(adManager));
        InterstitialAdManager interstitialAdManager = InterstitialAdManager.getInstance(this);
        AudienceNetworkAds.initialize(this);
        AdSettings.addTestDevice("ed4d6ab7-1aa5-425a-b6cc-3a66a0ac8a57");
        interstitialAdManager.loadAd();
        Animation slideLeft = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_left);
        slideLeft.setAnimationListener(new SlideLeftAnimationListener(this));

        Animation slideRight = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_right);
        slideRight.setAnimationListener(new SlideRightAnimationListener(this));

        binding.imageLogo.startAnimation(slideLeft);
        binding.textDetail .startAnimation(slideRight);
        binding.textTitle.startAnimation(slideRight);
    }

    @Override
    public void onStart() {
        Context applicationContext = getApplicationContext();
        //get shared preferences.
        SharedPreferences prefs = applicationContext.getSharedPreferences("com.pelvodor.skytechzone", Context.MODE_PRIVATE);
        // apply language here. by default it is english, otherwise the language saved in shared prefs.
        String language = prefs.getString("Lang", "en");
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        // The locale is applied before super.onStart so the resources this screen loads use the
        // saved language.
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        // The layout was inflated in onCreate, before the locale was applied, so its texts are read
        // again in the saved language.
        binding.textTitle.setText(R.string.app_name);
        binding.textDetail.setText(R.string.splash_detail);
        super.onStart();
    }


    public void openNextScreen() {


        Context applicationContext = getApplicationContext();
        SharedPreferences prefs = applicationContext.getSharedPreferences("com.pelvodor.skytechzone", Context.MODE_PRIVATE);

        boolean terms = prefs.getBoolean("IS_TERMS_ACCEPT", false);

       // The preference is false until the terms are accepted, so first runs always open the
       // disclosure screen.
       if(terms){
           // CLEAR_TASK with NEW_TASK removes the splash from the back stack, so Back cannot
           // return to it.
           startActivity(new Intent(SplashActivity.this, DashboardActivity.class)
                   .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
       }else{
           startActivity(new Intent(SplashActivity.this, DisclousreActivity.class)
                   .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
       }
    }

}
