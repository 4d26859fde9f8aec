/*
 * Builds the indoor binding. The public constructor has mapBindings fill a 12-slot array from the
 * root using sViewsWithIds, and the private constructor casts the slots into the base constructor
 * in its parameter order. It then clears the root's tag, stores this binding on the root and runs
 * one pending pass. pendingFlags is the only state and is read and written under this instance's
 * lock; no data is bound, so a pass only resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvodor.skytechzone.R;

public class ActivityIndoorBindingImpl extends ActivityIndoorBinding {

    /**
     * Eleven ids fill slots 1 to 11 and the root takes slot 0, which gives the array size 12
     * passed below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // These slot numbers drive the casts below, so renumbering one means changing the matching
        // index there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgBottom, 1);
        sViewsWithIds.put(R.id.bgTop, 2);
        sViewsWithIds.put(R.id.back_arrow, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.locationTV, 5);
        sViewsWithIds.put(R.id.lnl_fragment_today__refresh, 6);
        sViewsWithIds.put(R.id.cardView, 7);
        sViewsWithIds.put(R.id.tv_unit, 8);
        sViewsWithIds.put(R.id.speedview_RoomTemp, 9);
        sViewsWithIds.put(R.id.progBar, 10);
        sViewsWithIds.put(R.id.native_banner_ad_container, 11);
    }

    public ActivityIndoorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The mapped array is built as an argument to this(), since nothing may run before a super
        // call.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sViewsWithIds));
    }

    // Receives the views already mapped from the layout root
    private ActivityIndoorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ImageView parameter receives slot 6, the lnl_fragment_today__refresh view, and the
        // card parameter receives slot 7. A cast throws if a layout view has another type.
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.view.View) bindings[1], (android.view.View) bindings[2], (androidx.cardview.widget.CardView) bindings[7], (android.widget.ImageView) bindings[6],
                (android.widget.TextView) bindings[5], (com.facebook.ads.NativeAdLayout) bindings[11], (android.widget.ProgressBar) bindings[10], (android.widget.LinearLayout) bindings[4],
                (com.github.capur16.digitspeedviewlib.DigitSpeedView) bindings[9], (android.widget.TextView) bindings[8]
        );
        // Only the root's own tag is cleared; afterwards the root carries this binding under
        // R.id.dataBinding.
        this.constraintRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Starts with the flags set, so hasPendingBindings() is true until executeBindings()
            // resets them.
            pendingFlags = 0x1L;
        }
        // Because the flag is 1, this runs executeBindings once and leaves pendingFlags at 0.
        this.executePendingBindings();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view values are set; clearing the flag is the whole pass.
            pendingFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Uses the same lock as the writes, so a reset is seen here.
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public long pendingFlags = -1L;
}
