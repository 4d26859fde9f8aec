/*
 * Builds the splash binding. mapBindings fills a 5-slot array from the root using sViewsWithIds.
 * The private constructor casts slots 1 to 4 into the base constructor and keeps the root at slot
 * 0 itself. It then tags the root with this binding and runs one pending pass. pendingFlags is the
 * only state and is guarded by this instance's lock; the pass only resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvodor.skytechzone.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    /**
     * Four ids in slots 1 to 4 plus the root at slot 0 give the array size 5 below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivlogo, 1);
        sViewsWithIds.put(R.id.textView2, 2);
        sViewsWithIds.put(R.id.tv_detail, 3);
        sViewsWithIds.put(R.id.humdity_animation, 4);
    }

    public ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    // Receives the views already mapped from the layout root
    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The animation view is slot 4 but goes to the first parameter, so argument order and slot
        // order differ here.
        super(bindingComponent, root, 0, (com.airbnb.lottie.LottieAnimationView) bindings[4], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[3]
        );
        // The ConstraintLayout root in slot 0 is kept in this class because the base constructor
        // takes no root view.
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        // Lets the binding be found from the root view later.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Set nonzero so hasPendingBindings() reports pending work until executeBindings()
            // resets it.
            pendingFlags = 0x1L;
        }
        // Runs executeBindings once, since the flag was just set, so pendingFlags ends at 0.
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
            // Read under the same lock as the reset.
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public long pendingFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
}
