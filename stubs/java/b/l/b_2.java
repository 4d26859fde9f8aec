// Stand-in for AndroidX data binding's DataBinderMapper under its obfuscated name.
package b.l;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class b_2 {
    /** Mappers to ask for layouts this one does not know. */
    public abstract List<b_2> a();

    public abstract ViewDataBinding b(c_2 component, View view, int layoutId);

    public abstract ViewDataBinding c(c_2 component, View[] views, int layoutId);
}
