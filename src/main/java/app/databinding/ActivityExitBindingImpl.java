/*
 * Builds the exit binding. mapBindings fills a 5-slot array from the root using sViewsWithIds, and
 * the private constructor casts slots 1 to 4 into the base constructor while keeping slot 0 itself
 * as a ScrollView. It then tags the root with this binding and runs one pending pass, which only
 * clears pendingFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvodor.skytechzone.R;

public class ActivityExitBindingImpl extends ActivityExitBinding {

    /**
     * The root takes slot 0 and slots 1 to 4 follow, giving the array size 5. tv_yes is slot 3 and
     * tv_no is slot 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.native_ad_container, 1);
        sViewsWithIds.put(R.id.rating, 2);
        sViewsWithIds.put(R.id.tv_no, 4);
        sViewsWithIds.put(R.id.tv_yes, 3);
    }


    public ActivityExitBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    // Receives the views already mapped from the layout root
    private ActivityExitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the native_ad_container view, fills the FrameLayout parameter that is kept as
        // frameRoot; the cast throws at construction if that view is not a FrameLayout.
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[1], (android.widget.RatingBar) bindings[2],
                (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3]);
        // The ScrollView root is read from slot 0 here because the base constructor takes no root
        // view.
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        // Nonzero flags make hasPendingBindings() report pending work until executeBindings()
        // clears them.
        synchronized(this) {
            pendingFlags = 0x1L;
        }
        // The flag was just set to 1, so this runs executeBindings once and leaves pendingFlags at
        // 0.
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
            // Checked under the same lock that executeBindings takes when it clears the flag.
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public long pendingFlags = -1L;
    public final android.widget.ScrollView scrollRoot;
}
