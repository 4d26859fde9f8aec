/*
 * Builds the screen background from one colour: a top-to-bottom gradient that starts at the colour
 * and ends at the same hue and saturation, with brightness cut to 60% and the original alpha kept.
 */
package app.graphics.drawable.background;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Screen backgrounds: a vertical gradient from the colour to a darker shade of it.
 */
public class BackgroundDrawables {
    public static Drawable createBackground(int color, Context context) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Only V (brightness) changes, so 1.0 becomes 0.6 and 0.5 becomes 0.3.
        hsv[2] *= 0.6f;
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{color, Color.HSVToColor(Color.alpha(color), hsv)});
    }
}
