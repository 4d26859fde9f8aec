/*
 * Exit screen with one native ad, a rating bar and yes/no buttons. onCreate builds the ad loader
 * in steps: a native ad listener, options, a general ad listener, then the loader itself, and
 * finally it sends the request. Each step logs a remote failure and carries on. A rating of 2.5 or
 * more opens this package's store page, falling back to the web store, and lower ratings show a
 * thank-you toast. Yes closes every activity in the task; No restarts the dashboard in a fresh
 * task.
 */
package com.pelvodor.skytechzone.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import c.d.b.a.a.z.b.g1;
import c.d.b.a.d.k;
import c.d.b.a.g.a.ct;
import c.d.b.a.g.a.cx;
import c.d.b.a.g.a.dt;
import c.d.b.a.g.a.hp;
import c.d.b.a.g.a.ir;
import c.d.b.a.g.a.j50;
import c.d.b.a.g.a.kq;
import c.d.b.a.g.a.n80;
import c.d.b.a.g.a.pp;
import c.d.b.a.g.a.pq;
import c.d.b.a.g.a.qt;
import c.d.b.a.g.a.rq;
import c.d.b.a.g.a.rt;
import app.databinding.ActivityExitBinding;
import com.thermometer.app.listeners.ExitAdListener;
import com.thermometer.app.listeners.ExitNativeAdListener;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.pelvodor.skytechzone.R;

public class ExitActivity extends AppCompatActivity {
    public ActivityExitBinding binding;
    /**
     * Not assigned in this class; onDestroy destroys it only when it is non-null.
     */
    public NativeAd nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exit);
        String adId = getResources().getString(R.string.admobNativeexpressId);
        k.f(this, "context cannot be null");

        pq adClient = rq.f.b;
        j50 adapterCreator = new j50();
        ir loaderBuilder = (ir) new kq(adClient, this, adId, adapterCreator).d(this, false);
        // Each setup step below has its own try, so a failure in one still lets the later steps
        // and the request go ahead.
        ExitNativeAdListener nativeListener = new ExitNativeAdListener(this);
        try {
            loaderBuilder.z0(new n80(nativeListener));
        } catch (RemoteException e) {
            g1.j("Failed to add google native ad listener", e);
        }
        try {
            cx options = new cx(
                    4, false, -1, false, 1, null, false, 0);

            loaderBuilder.m1(options);
        } catch (RemoteException e) {
            g1.j("Failed to specify native ad options", e);
        }

        ExitAdListener adListener = new ExitAdListener(this);

        try {
            loaderBuilder.Z2(new hp(adListener));
        } catch (RemoteException e) {
            g1.j("Failed to set AdListener.", e);
        }

        pp requestParcels = pp.a;
        AdLoader adLoader;
        try {
            adLoader = new AdLoader(this, loaderBuilder.b(), requestParcels);
        } catch (RemoteException e) {
            g1.g("Failed to build AdLoader.", e);
            // Fall back to a loader that does nothing when the remote builder fails.
            rt emptyBuilder = new rt();
            adLoader = new AdLoader(this, new qt(emptyBuilder), requestParcels);
        }
        ct requestBuilder = new ct();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        dt adRequest = new dt(requestBuilder);
        try {
            adLoader.loader.K1(adLoader.requestParcels.a(adLoader.context, adRequest));
        } catch (RemoteException e) {
            g1.g("Failed to load ad.", e);
        }

        binding.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The rating moves in half steps: 2.0 shows the toast and 2.5 opens the store.
                if (rating >= 2.5) {
                    String applicationName = ExitActivity.this.getPackageName();
                    String url = "market://details?id=" + applicationName;
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    // NO_HISTORY keeps the store out of this task's back stack, and NEW_DOCUMENT
                    // with MULTIPLE_TASK opens it as a separate task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // Reached when no app handles market: links; the web page opens as a plain
                        // VIEW intent without the flags above.
                        startActivity(new Intent(
                                "android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + ExitActivity.this.getPackageName())));
                    }
                } else {
                    Toast.makeText(ExitActivity.this,"Thanks for your feedback.",Toast.LENGTH_SHORT).show();
                }

            }
        });

        findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes this activity and every activity below it in the task, leaving the app.
                finishAffinity();
            }
        });
        findViewById(R.id.tv_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // NEW_TASK with CLEAR_TASK drops the existing stack, so a fresh dashboard runs
                // onCreate again, including the version lookup.
                startActivity(new Intent(ExitActivity.this,DashboardActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        });

    }

    @Override
    public void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
