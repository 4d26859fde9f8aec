/*
 * Holds final references to the indoor screen's back card, constraint root, background views,
 * icon, digit gauge and unit text. A subclass passes all twelve views by position, and the seven
 * kept ones are each set once here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;
import com.github.capur16.digitspeedviewlib.DigitSpeedView;

/**
 * Keeps the back card, root, background views, icon, digit view and unit text. The card, location
 * text, ad container, progress bar and refresh layout are accepted but not stored.
 */
public abstract class ActivityIndoorBinding extends ViewDataBinding {
    /**
     * Parameter order is fixed by the subclass call. The two TextViews, locationTV and tvUnit,
     * differ only in position, so swapping them would not be caught by any cast.
     */
    public ActivityIndoorBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView backArrow, ConstraintLayout constraint, View bgBottom, View bgTop
            , CardView cardView, ImageView icTemperature, TextView locationTV
            , NativeAdLayout bannerContainer, ProgressBar progBar, LinearLayout refreshLayout
            , DigitSpeedView speedRoomTemp, TextView tvUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        // backArrow becomes cardRoot, so code reading cardRoot gets the back card and not the
        // cardView argument.
        this.cardRoot = backArrow;
        this.constraintRoot = constraint;
        this.viewBottom = bgBottom;
        this.viewTop = bgTop;
        this.imageIcon = icTemperature;
        this.speedView = speedRoomTemp;
        this.textTemp = tvUnit;
    }
    public final CardView cardRoot;
    public final ConstraintLayout constraintRoot;
    public final View viewBottom;
    public final View viewTop;
    public final ImageView imageIcon;
    public final DigitSpeedView speedView;
    public final TextView textTemp;

}
