/*
 * Builds the mobile binding from an inflated tree. mapBindings fills a 6-slot array using
 * sViewsWithIds, and the private constructor casts each slot into the base constructor, clears the
 * root's tag, registers this binding on the root and runs one pending pass. pendingFlags is the
 * only state and is guarded by this instance's lock; executeBindings only resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvodor.skytechzone.R;

public class ActivityMobileBindingImpl extends ActivityMobileBinding {

    /**
     * Five ids in slots 1 to 5 plus the root at slot 0 give the size 6 used below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgBottom, 1);
        sViewsWithIds.put(R.id.bgTop, 2);
        sViewsWithIds.put(R.id.back_arrow, 3);
        sViewsWithIds.put(R.id.speedview_humidity, 4);
        sViewsWithIds.put(R.id.native_banner_ad_container, 5);
    }

    public ActivityMobileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // this() computes the mapped array as an argument, since no statement may come before the
        // super call.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }

    // Receives the views already mapped from the layout root
    private ActivityMobileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is back_arrow and slot 4 is the digit view; the arguments follow the base
        // constructor's order, not slot order.
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.view.View) bindings[1], (android.view.View) bindings[2], (com.facebook.ads.NativeAdLayout) bindings[5], (com.github.capur16.digitspeedviewlib.DigitSpeedView) bindings[4]
        );
        this.constraintRoot.setTag(null);
        // Lets the binding be retrieved from the root view later.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Nonzero flags keep hasPendingBindings() true until executeBindings() resets them to
            // 0.
            pendingFlags = 0x1L;
        }
        // The flag was just set to 1, so this runs executeBindings once and ends with pendingFlags
        // at 0.
        this.executePendingBindings();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            pendingFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                // Read under the same lock that executeBindings clears it under.
                return true;
            }
        }
        return false;
    }

    public long pendingFlags = -1L;
}
