/*
 * Dismisses the settings screen's language dialog through the activity's dialog field, which must
 * be set before the button can be tapped.
 */
package ui.ads;

import android.view.View;

import com.pelvodor.skytechzone.ui.SettingActivity;

/**
 * Closes the settings screen's language dialog.
 */
public class CloseButtonListener implements View.OnClickListener {

    public final SettingActivity activity;

    public CloseButtonListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
