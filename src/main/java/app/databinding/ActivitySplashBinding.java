/*
 * Holds final references to the splash logo and its title and detail text, each set once from
 * views the subclass passes by position.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Keeps the logo and both text views; the animation view argument is not stored.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    /**
     * The animation view comes first, and it must still be passed so that ivlogo and the two texts
     * line up.
     */
    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LottieAnimationView humdityAnimation, ImageView ivlogo, TextView textView2, TextView tvDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLogo = ivlogo;
        this.textTitle = textView2;
        this.textDetail = tvDetail;
    }
    public final ImageView imageLogo;
    public final TextView textTitle;
    public final TextView textDetail;
}
