/*
 * Builds the dashboard binding from an inflated view tree. The public constructor asks mapBindings
 * for an 11-slot array keyed by sViewsWithIds. The private constructor casts each slot into the
 * base constructor, tags the root with this binding and runs one pending pass. pendingFlags is the
 * only state and is guarded by this instance's lock; executeBindings binds no data, so a pass only
 * resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvodor.skytechzone.R;

public class ActivityDashboardBindingImpl extends ActivityDashboardBinding {

    /**
     * Maps layout ids to slots in the bindings array, with the root at slot 0. The array size 11
     * must stay one past the highest slot, 10.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_arrow, 1);
        sViewsWithIds.put(R.id.bgBottom, 2);
        sViewsWithIds.put(R.id.bgTop, 3);
        sViewsWithIds.put(R.id.scrollview, 4);
        sViewsWithIds.put(R.id.indoorLayout, 5);
        sViewsWithIds.put(R.id.weatherLayout, 6);
        sViewsWithIds.put(R.id.phoneLayout, 7);
        sViewsWithIds.put(R.id.setttingLayout, 8);
        sViewsWithIds.put(R.id.privacyPolicy, 9);
        sViewsWithIds.put(R.id.native_banner_ad_container, 10);
    }

    public ActivityDashboardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The mapped array is computed as an argument to this(), since no statement may run before
        // the super call.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sViewsWithIds));
    }

    // Receives the views already mapped from the layout root
    private ActivityDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot given in sViewsWithIds. Changing either the map or this order
        // hands a view to the wrong parameter, or fails the cast.
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[1], (android.widget.RelativeLayout) bindings[0], (android.view.View) bindings[2],
                (android.view.View) bindings[3], (androidx.cardview.widget.CardView) bindings[5], (com.facebook.ads.NativeAdLayout) bindings[10], (androidx.cardview.widget.CardView) bindings[7],
                (androidx.cardview.widget.CardView) bindings[9], (androidx.core.widget.NestedScrollView) bindings[4], (androidx.cardview.widget.CardView) bindings[8], (androidx.cardview.widget.CardView) bindings[6]
        );
        // Clears the root's own tag; the binding itself is stored under the separate
        // R.id.dataBinding key on the next line.
        this.relativeRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Starts with work pending: hasPendingBindings() returns true until executeBindings()
            // resets the flags to 0.
            pendingFlags = 0x1L;
        }
        // With the flag at 1 this runs executeBindings once, so construction ends with
        // pendingFlags at 0.
        this.executePendingBindings();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written here; resetting the flag is the whole pass.
            pendingFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings writes under, so a reset is seen here.
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This initializer runs after the super constructor, and the constructor body then replaces it
     * with 1.
     */
    public long pendingFlags = -1L;
}
