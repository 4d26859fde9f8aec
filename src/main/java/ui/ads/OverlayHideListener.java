/*
 * Makes cardTwo on the settings screen VISIBLE again as soon as the fade-in animation starts. The
 * fade is then seen from its first frame instead of only after it ends.
 */
package ui.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.pelvodor.skytechzone.ui.SettingActivity;

/**
 * Makes the settings overlay visible again as it starts fading back in after the colour panel
 * hides; hideOverlay had set it GONE.
 */
public class OverlayHideListener extends AnimatorListenerAdapter {

    public final SettingActivity activity;

    public OverlayHideListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        activity.binding.cardTwo.setVisibility(View.VISIBLE);
    }
}
