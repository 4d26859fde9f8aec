// Stand-in for the DigitSpeedView gauge: shows an integer value as large digits beside a unit label.
package com.github.capur16.digitspeedviewlib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DigitSpeedView extends LinearLayout {
    public final TextView digits;
    /** The unit label. */
    public final TextView l;

    public DigitSpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        digits = new TextView(context);
        digits.setTextSize(64);
        digits.setTextColor(Color.WHITE);
        l = new TextView(context);
        l.setTextColor(Color.WHITE);
        addView(digits);
        addView(l);
        a(0);
    }

    public void setValue(int value) {
        a(value);
    }

    /** Shows the value. */
    public void a(int value) {
        digits.setText(String.valueOf(value));
    }
}
