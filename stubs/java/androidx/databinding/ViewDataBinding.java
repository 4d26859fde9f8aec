// Stand-in for AndroidX data binding's ViewDataBinding: the members the bindings call.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    /**
     * AndroidX runs executeBindings at most once per call; this stub repeats it while bindings are
     * pending.
     */
    public void executePendingBindings() {
        while (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Maps the root to slot 0 and each view whose id is in ids to its slot. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings, SparseIntArray ids) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        map(root, bindings, ids);
        return bindings;
    }

    private static void map(View view, Object[] bindings, SparseIntArray ids) {
        int slot = ids.get(view.getId(), -1);
        if (slot > 0 && bindings[slot] == null) {
            bindings[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                map(group.getChildAt(i), bindings, ids);
            }
        }
    }
}
