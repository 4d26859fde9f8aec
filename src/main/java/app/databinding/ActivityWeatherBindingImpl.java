/*
 * Builds the weather binding. The public constructor has mapBindings fill a 29-slot array from the
 * inflated root using sViewsWithIds, and the private constructor casts every slot into the base
 * constructor. It then clears the root's tag, registers this binding on the root and runs one
 * pending pass. pendingFlags is the only state and is read and written under this instance's lock.
 * executeBindings binds no data, so a pass only resets the flag to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvodor.skytechzone.R;

public class ActivityWeatherBindingImpl extends ActivityWeatherBinding {

    /**
     * Twenty-eight ids fill slots 1 to 28 in the base constructor's order and the root takes
     * slot 0, which gives the array size 29 passed below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each number is the array index that the constructor below casts. Changing one without
        // the matching index sends a view to the wrong parameter or fails its cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animationView, 1);
        sViewsWithIds.put(R.id.back_arrow, 2);
        sViewsWithIds.put(R.id.bgBottom, 3);
        sViewsWithIds.put(R.id.bgTop, 4);
        sViewsWithIds.put(R.id.cityName, 5);
        sViewsWithIds.put(R.id.clbr, 6);
        sViewsWithIds.put(R.id.desc, 7);
        sViewsWithIds.put(R.id.dryPercentage, 8);
        sViewsWithIds.put(R.id.fahrenheit, 9);
        sViewsWithIds.put(R.id.imgLayout, 10);
        sViewsWithIds.put(R.id.imgweather, 11);
        sViewsWithIds.put(R.id.optionImg, 12);
        sViewsWithIds.put(R.id.percentage, 13);
        sViewsWithIds.put(R.id.native_banner_ad_container, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
        sViewsWithIds.put(R.id.rl_today_refresh, 16);
        sViewsWithIds.put(R.id.scrollData, 17);
        sViewsWithIds.put(R.id.sunriseSunsetView, 18);
        sViewsWithIds.put(R.id.todayImgLayout, 19);
        sViewsWithIds.put(R.id.today_refresh, 20);
        sViewsWithIds.put(R.id.tvSunRise, 21);
        sViewsWithIds.put(R.id.tvSunset, 22);
        sViewsWithIds.put(R.id.textWind, 23);
        sViewsWithIds.put(R.id.textPressure, 24);
        sViewsWithIds.put(R.id.textVisibility, 25);
        sViewsWithIds.put(R.id.textUvIndex, 26);
        sViewsWithIds.put(R.id.textFeels, 27);
        // constraintLayout takes the highest slot, 28, so the array must hold at least 29 entries.
        sViewsWithIds.put(R.id.constraintLayout, 28);
    }

    public ActivityWeatherBindingImpl(DataBindingComponent bindingComponent, View root) {
        // this() computes the array as an argument, since no statement may run before the super
        // call.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sViewsWithIds));
    }

    // Receives the views already mapped from the layout root
    private ActivityWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root RelativeLayout is slot 0 and goes in as relativeRoot, after the sunset text.
        super(bindingComponent, root, 0, (com.airbnb.lottie.LottieAnimationView) bindings[1], (androidx.cardview.widget.CardView) bindings[2],
                (android.view.View) bindings[3], (android.view.View) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[7], (com.airbnb.lottie.LottieAnimationView) bindings[8], (android.widget.TextView) bindings[9],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[10], (android.widget.ImageView) bindings[11], (android.widget.ImageView) bindings[12],
                (android.widget.TextView) bindings[13], (com.facebook.ads.NativeAdLayout) bindings[14], (android.widget.ProgressBar) bindings[15],
                (android.widget.LinearLayout) bindings[16], (android.widget.ScrollView) bindings[17], (com.github.tianma8023.ssv.SunriseSunsetView) bindings[18],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[19], (android.widget.LinearLayout) bindings[20], (android.widget.TextView) bindings[21],
                (android.widget.TextView) bindings[22], (android.widget.RelativeLayout) bindings[0], (android.widget.TextView) bindings[23],
                (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[26],
                (android.widget.TextView) bindings[27], (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
        );
        // relativeRoot is slot 0, so this clears the root's own tag.
        this.relativeRoot.setTag(null);
        // Lets the binding be fetched from the root view later.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Starts with the flags set, so hasPendingBindings() is true until executeBindings()
            // resets them.
            pendingFlags = 0x1L;
        }
        // The flag is 1, so this runs executeBindings once and ends with pendingFlags at 0.
        this.executePendingBindings();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written; resetting the flag completes the pass.
            pendingFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                // Any nonzero value counts as pending, and it is read under the same lock as the
                // reset.
                return true;
            }
        }
        return false;
    }

    public long pendingFlags = -1L;
}
