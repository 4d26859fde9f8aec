/*
 * Completes the two-layer background cross-fade: when the fade-out ends, the top view takes the
 * new drawable, so both layers show it. Screens either subclass it or pass their own top view; the
 * MobileActivity constructor reads binding.viewTop.
 */
package ui.ads;

import android.animation.AnimatorListenerAdapter;
import android.animation.Animator;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.pelvodor.skytechzone.ui.MobileActivity;

/**
 * When the top background view has faded out, it takes the new drawable, so it matches the bottom
 * view for the next swap.
 */
public class BackgroundSwapListener extends AnimatorListenerAdapter {
    public final View topView;
    public final Drawable drawable;

    public BackgroundSwapListener(MobileActivity activity, Drawable drawable) {
        this(activity.binding.viewTop, drawable);
    }

    public BackgroundSwapListener(View topView, Drawable drawable) {
        this.topView = topView;
        this.drawable = drawable;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Runs only at the end, so the old drawable stays visible on the fading view during the
        // animation. A cancelled animation also arrives here, because Animator calls end after
        // cancel.
        topView.setBackgroundDrawable(drawable);
    }
}
