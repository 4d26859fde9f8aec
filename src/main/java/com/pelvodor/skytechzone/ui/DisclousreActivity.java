/*
 * Shows the terms screen full screen. Tapping accept records the acceptance in the shared
 * preferences file and replaces the whole task with DashboardActivity. Leaving without tapping
 * accept records nothing.
 */
package com.pelvodor.skytechzone.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvodor.skytechzone.R;

/**
 * Shows the terms and privacy text. Accepting stores IS_TERMS_ACCEPT, which SplashActivity reads,
 * and opens the dashboard as the new task.
 */
public class DisclousreActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be turned off before setContentView adds the layout, which is why
        // this comes right after super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_disclousre);
        findViewById(R.id.accept_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // apply writes to disk in the background but updates the in-memory value at once,
                // so the next screen to read the key sees true.
                getSharedPreferences("com.pelvodor.skytechzone", Context.MODE_PRIVATE).edit()
                        .putBoolean("IS_TERMS_ACCEPT", true).apply();
                // CLEAR_TASK with NEW_TASK removes this screen and everything under it, so Back
                // from the dashboard leaves the app instead of returning to the terms.
                startActivity(new Intent(DisclousreActivity.this, DashboardActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }
}
