/*
 * Moves the splash screen on. The first onAnimationEnd sets opened and calls
 * SplashActivity.openNextScreen, and every later end does nothing.
 */
package ui.ads;

import android.view.animation.Animation;

import com.pelvodor.skytechzone.ui.SplashActivity;

/**
 * Opens the next screen when the texts' slide-in ends. The animation is shared by two views and
 * may end twice, so the next screen opens on the first end only.
 */
public class SlideRightAnimationListener implements Animation.AnimationListener {
    public final SplashActivity activity;
    /**
     * Starts false for each new listener; once true it stays true for that listener's life.
     */
    public boolean opened;

    public SlideRightAnimationListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (!opened) {
            opened = true;
            activity.openNextScreen();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
