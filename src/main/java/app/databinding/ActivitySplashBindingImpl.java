package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import b.l.c_2;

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

    public ActivitySplashBindingImpl(c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.f(bindingComponent, root, 5, sViewsWithIds));
    }

    // Receives the views already mapped from the layout root
    private ActivitySplashBindingImpl(c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.airbnb.lottie.LottieAnimationView) bindings[4], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[3]
        );
        // The ConstraintLayout root in slot 0 is kept in this class because the base constructor
        // takes no root view.
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Set nonzero so c() reports pending work until a() resets it.
            pendingFlags = 0x1L;
        }
        this.h();
    }

    @Override
    public void a() {
        synchronized(this) {
            pendingFlags = 0x0L;
        }
    }

    @Override
    public boolean c() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public long pendingFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
}
