/*
 * Holds final references to the dashboard's cards, root layout and two background views, each set
 * once from the constructor arguments. The generated subclass maps the views from the inflated
 * layout and passes them by position, so this parameter order is a contract with that call.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;

/**
 * Views of the dashboard layout. Only the cards, root and background views are stored; the ad
 * container and scroll view arguments are dropped.
 */
public abstract class ActivityDashboardBinding extends ViewDataBinding {
    /**
     * Arguments are taken by position. A view handed to the wrong parameter still compiles and
     * still passes the subclass cast if its type matches, so keep this order in step with the
     * subclass call.
     */
    public ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView backArrow, RelativeLayout mainLayout, View bgBottom, View bgTop, CardView cardView
            , NativeAdLayout bannerContainer, CardView fahBtn, CardView llSettingPanal
            , NestedScrollView scrollview, CardView setttingLayout, CardView weatherLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardOne = backArrow;
        this.relativeRoot = mainLayout;
        this.viewBottom = bgBottom;
        this.viewTop = bgTop;
        // The field names differ from the parameter names: cardTwo takes cardView, cardThree takes
        // fahBtn, cardFour takes llSettingPanal.
        this.cardTwo = cardView;
        this.cardThree = fahBtn;
        this.cardFour = llSettingPanal;
        this.cardFive = setttingLayout;
        this.cardSix = weatherLayout;
    }
    /**
     * Final fields are assigned once in the constructor and keep the same view for the binding's
     * life.
     */
    public final CardView cardOne;
    public final CardView cardTwo;
    public final CardView cardThree;
    public final CardView cardFour;
    public final CardView cardFive;
    public final CardView cardSix;
    public final RelativeLayout relativeRoot;

    public final View viewBottom;
    public final View viewTop;
}
