/*
 * Attached to the splash logo's slide animation. All three callbacks are empty, so the animation's
 * start, end and repeats trigger nothing.
 */
package ui.ads;

import android.view.animation.Animation;

import com.pelvodor.skytechzone.ui.SplashActivity;

/**
 * Listens to the logo's slide-in. The screen moves on when the texts' slide ends, so this one only
 * watches.
 */
public class SlideLeftAnimationListener implements Animation.AnimationListener {
    public final SplashActivity activity;

    public SlideLeftAnimationListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
