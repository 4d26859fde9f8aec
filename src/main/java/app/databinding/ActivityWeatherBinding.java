/*
 * Holds final references to the weather screen's views, each set once in the constructor. These
 * are the back card, the background views, the city and temperature text, the description, two
 * icons, the humidity text, the progress bar, the sunrise-sunset view with its two time labels,
 * the root layout and five detail texts. A subclass passes twenty-nine views by position; this
 * class only holds them and fills none.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.NativeAdLayout;
import com.github.tianma8023.ssv.SunriseSunsetView;

/**
 * Views for the weather screen. Of the 29 view parameters only 19 are stored; the animations,
 * image layouts, refresh layouts, scroll view, ad container and fahrenheit text are dropped.
 */
public abstract class ActivityWeatherBinding extends ViewDataBinding {
    /**
     * Twelve parameters are TextViews, so a swapped pair still passes the subclass casts and
     * simply lands in the wrong field.
     */
    public ActivityWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LottieAnimationView animationView, CardView backArrow, View bgBottom
            , View bgTop, TextView cityName, TextView clbr, TextView desc
            , LottieAnimationView dryPercentage, TextView fahrenheit, ConstraintLayout imgLayout
            , ImageView imgweather, ImageView optionImg, TextView percentage, NativeAdLayout bannerContainer
            , ProgressBar progressBar, LinearLayout rlTodayRefresh, ScrollView scrollData,
                               SunriseSunsetView sunriseSunsetView, ConstraintLayout todayImgLayout, LinearLayout todayRefresh, TextView tvSunRise, TextView tvSunset, RelativeLayout relativeRoot, TextView textWind, TextView textPressure, TextView textVisibility, TextView textUvIndex, TextView textFeels, ConstraintLayout constraintLayout) {
        // Views arrive by position, so inserting or reordering a parameter shifts every later
        // argument a caller passes.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRoot = backArrow;
        // viewTop is assigned before viewBottom, unlike the parameter order. The assignments are
        // independent, so their order has no effect.
        this.viewTop = bgTop;
        this.viewBottom = bgBottom;
        this.textCity = cityName;
        // The field names differ from the parameter names: textTemp takes clbr, textHumidity takes
        // percentage, imageIconOne takes imgweather, and imageIconTwo takes optionImg.
        this.textTemp = clbr;
        this.textDesc = desc;
        this.imageIconOne = imgweather;
        this.imageIconTwo = optionImg;
        this.textHumidity = percentage;
        this.progressBar = progressBar;
        this.sunriseView = sunriseSunsetView;
        this.textSunrise = tvSunRise;
        this.textSunset = tvSunset;
        // relativeRoot is the layout root, and the subclass passes slot 0 for it.
        this.relativeRoot = relativeRoot;
        this.textWind = textWind;
        this.textPressure = textPressure;
        this.textVisibility = textVisibility;
        this.textUvIndex = textUvIndex;
        // The last parameter, constraintLayout, gets no field, so it cannot be reached through
        // this binding.
        this.textFeels = textFeels;
    }

    public final CardView cardRoot;
    public final View viewTop;
    public final View viewBottom;
    public final TextView textCity;

    public final TextView textTemp;
    public final TextView textDesc;
    public final ImageView imageIconOne;
    public final ImageView imageIconTwo;
    public final TextView textHumidity;
    public final ProgressBar progressBar;

    public final SunriseSunsetView sunriseView;

    public final TextView textSunrise;
    public final TextView textSunset;
    public final RelativeLayout relativeRoot;
    public final TextView textWind;
    public final TextView textPressure;
    public final TextView textVisibility;
    public final TextView textUvIndex;
    public final TextView textFeels;

}
