/*
 * Holds final references to the mobile screen's back card, constraint root, two background views
 * and one digit gauge, each assigned once from views the subclass supplies by position.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;
import com.github.capur16.digitspeedviewlib.DigitSpeedView;

/**
 * Holds the back card, root, background views and the battery temperature gauge; the ad container
 * argument is not stored.
 */
public abstract class ActivityMobileBinding extends ViewDataBinding {
    /**
     * The gauge arrives as speedviewHumidity and is kept as speedView. The ad container must still
     * be passed so that the later argument stays in place.
     */
    public ActivityMobileBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView backArrow, ConstraintLayout constraint, View bgBottom, View bgTop, NativeAdLayout bannerContainer, DigitSpeedView speedviewHumidity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRoot = backArrow;
        this.constraintRoot = constraint;
        this.viewBottom = bgBottom;
        this.viewTop = bgTop;
        this.speedView = speedviewHumidity;
    }
    public final CardView cardRoot;
    public final ConstraintLayout constraintRoot;
    public final View viewBottom;
    public final View viewTop;
    public final DigitSpeedView speedView;

}
