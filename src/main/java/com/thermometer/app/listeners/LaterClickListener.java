/*
 * Handles the update dialog's Later choice by dismissing the dialog. Nothing is stored here.
 */
package com.thermometer.app.listeners;

import android.content.DialogInterface;

import com.pelvodor.skytechzone.ui.DashboardActivity;

/**
 * Later button of the update notice: closes the dialog.
 */
public class LaterClickListener implements DialogInterface.OnClickListener {
    public LaterClickListener(DashboardActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
