/*
 * Handles the update dialog's confirm button. It tries the store app through a market: link for
 * this package, falls back to the web store page when no activity handles that link, and then
 * dismisses the dialog.
 */
package com.thermometer.app.listeners;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.pelvodor.skytechzone.ui.DashboardActivity;

/**
 * Update button of the update notice: opens this app's store page, as the exit screen's rating
 * does (the web store address when no app handles market:), then closes the dialog.
 */
public class UpdateClickListener implements DialogInterface.OnClickListener {
    private final DashboardActivity activity;

    public UpdateClickListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String packageName = activity.getPackageName();
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName));
        // NO_HISTORY keeps the store page out of the back stack once the user leaves it.
        // NEW_DOCUMENT with MULTIPLE_TASK opens it as a separate task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(
                    "android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
        // Reached after either start, so no dialog is left on the dashboard when the user comes
        // back.
        dialog.dismiss();
    }
}
