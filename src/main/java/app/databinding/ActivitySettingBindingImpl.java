/*
 * Builds the settings binding. The public constructor has mapBindings fill an 18-slot array from
 * the root using sViewsWithIds, and the private constructor casts each slot into the base
 * constructor in its parameter order. Afterwards it clears the root's tag, stores this binding on
 * the root and runs one pending pass. pendingFlags is the only state and is read and written under
 * this instance's lock; no values are bound, so a pass only resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvodor.skytechzone.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    /**
     * Seventeen ids fill slots 1 to 17 and the root takes slot 0, hence the array size 18.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each slot number is the index cast below. For example, setting_celsius is slot 8 and
        // reaches the settingCelsius parameter, while setting_fahrenheit is slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_arrow, 1);
        sViewsWithIds.put(R.id.bgBottom, 2);
        sViewsWithIds.put(R.id.bgTop, 3);
        sViewsWithIds.put(R.id.setting_panal, 4);
        sViewsWithIds.put(R.id.setting_clbr, 5);
        sViewsWithIds.put(R.id.lang, 6);
        sViewsWithIds.put(R.id.setting_fahrenheit, 7);
        sViewsWithIds.put(R.id.setting_celsius, 8);
        sViewsWithIds.put(R.id.setting_color, 9);
        sViewsWithIds.put(R.id.picker_sample, 10);
        sViewsWithIds.put(R.id.picker_panel, 11);
        sViewsWithIds.put(R.id.picker, 12);
        sViewsWithIds.put(R.id.svbar, 13);
        sViewsWithIds.put(R.id.opacitybar, 14);
        sViewsWithIds.put(R.id.picker_cancel, 15);
        sViewsWithIds.put(R.id.picker_save, 16);
        sViewsWithIds.put(R.id.native_banner_ad_container, 17);
    }

    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The mapped array is produced as a this() argument because nothing may run before the
        // super call.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sViewsWithIds));
    }

    // Receives the views already mapped from the layout root
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. For
        // example, slot 17, the ad container, is the fifth view argument.
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[1], (android.view.View) bindings[2],
                (android.view.View) bindings[3], (android.widget.LinearLayout) bindings[6], (com.facebook.ads.NativeAdLayout) bindings[17], (com.larswerkman.holocolorpicker.OpacityBar) bindings[14],
                (com.larswerkman.holocolorpicker.ColorPicker) bindings[12], (android.widget.Button) bindings[15], (android.widget.RelativeLayout) bindings[11],
                (android.widget.ImageView) bindings[10], (android.widget.Button) bindings[16], (android.widget.RelativeLayout) bindings[0], (android.widget.RadioButton) bindings[8],
                (android.widget.LinearLayout) bindings[5], (android.widget.CheckBox) bindings[9], (android.widget.RadioButton) bindings[7], (androidx.cardview.widget.CardView) bindings[4],
                (com.larswerkman.holocolorpicker.SVBar) bindings[13]
        );
        // relativeTwo holds slot 0, the root, so this clears the root's tag before the binding is
        // stored on the root.
        this.relativeTwo.setTag(null);
        // Lets the binding be looked up from the root view later.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Pending flags start set, so hasPendingBindings() returns true until executeBindings()
            // clears them.
            pendingFlags = 0x1L;
        }
        // With the flag at 1 this runs executeBindings once, leaving pendingFlags at 0.
        this.executePendingBindings();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated; the pass only resets the flag.
            pendingFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending.
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public long pendingFlags = -1L;
}
