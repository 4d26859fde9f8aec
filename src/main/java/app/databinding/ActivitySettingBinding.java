/*
 * Holds final references to the settings screen: the back card, the background views, the language
 * and calibration rows, the two unit radio buttons, the colour checkbox, the picker panel and
 * sample, the setting card and the root. A subclass passes eighteen views by position, and each
 * kept field is set once.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;
import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.OpacityBar;
import com.larswerkman.holocolorpicker.SVBar;

/**
 * Stores twelve of the eighteen views. The picker, both bars, both buttons and the ad container
 * are passed in but not kept.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    /**
     * Several parameters share a type, such as two Buttons, two RadioButtons, two CardViews, two
     * RelativeLayouts and two LinearLayouts. A swapped pair therefore still passes the subclass
     * casts, so keep this order in step with that call.
     */
    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView backArrow, View bgBottom, View bgTop
            , LinearLayout lang, NativeAdLayout bannerContainer, OpacityBar opacityBar
            , ColorPicker picker, Button pickerCancel, RelativeLayout pickerPanel
            , ImageView pickerSample, Button pickerSave, RelativeLayout relativeRoot
            , RadioButton settingCelsius, LinearLayout settingClbr, CheckBox settingColor
            , RadioButton settingFahrenheit, CardView settingPanal, SVBar svBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRoot = backArrow;
        this.viewBottom = bgBottom;
        this.viewTop = bgTop;
        this.linearOne = lang;
        // relativeOne is the picker panel and relativeTwo is the layout root; radioOne takes
        // Celsius and radioTwo takes Fahrenheit.
        this.relativeOne = pickerPanel;
        this.imageRoot = pickerSample;
        this.relativeTwo = relativeRoot;
        this.radioOne = settingCelsius;
        // linearOne holds lang and linearTwo holds settingClbr; checkRoot holds settingColor.
        this.linearTwo = settingClbr;
        this.checkRoot = settingColor;
        this.radioTwo = settingFahrenheit;
        this.cardTwo = settingPanal;
    }

    public final CardView cardRoot;
    public final View viewBottom;

    public final View viewTop;
    public final LinearLayout linearOne;
    public final RelativeLayout relativeOne;
    public final ImageView imageRoot;
    public final RelativeLayout relativeTwo;
    public final RadioButton radioOne;

    public final LinearLayout linearTwo;
    public final CheckBox checkRoot;
    public final RadioButton radioTwo;

    public final CardView cardTwo;

}
