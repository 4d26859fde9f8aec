/*
 * Holds final references to the exit screen's root frame and rating bar, assigned once by a
 * subclass that passes mapped views in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Keeps only the root frame and the rating bar; the two text view arguments are accepted but not
 * stored.
 */
public abstract class ActivityExitBinding extends ViewDataBinding {
    /**
     * tvNo comes before tvYes here, and the subclass passes slot 4 and then slot 3 to match.
     */
    public ActivityExitBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout rlRoot, RatingBar ratingBar, TextView tvNo, TextView tvYes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameRoot = rlRoot;
        this.ratingBar = ratingBar;
    }
    public final FrameLayout frameRoot;
    public final RatingBar ratingBar;

}
