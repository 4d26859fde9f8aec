// Stand-in for the Holo colour picker library's SVBar: a bar from white through the picker's hue
// to black; touching its left half sets the saturation, its right half the value.
package com.larswerkman.holocolorpicker;

import android.content.Context;
import android.graphics.*;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SVBar extends View {
    float sat = 1, val = 1;
    private ColorPicker picker;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SVBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColorPicker(ColorPicker picker) {
        this.picker = picker;
    }

    public void setColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        sat = hsv[1];
        val = hsv[2];
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float p = Math.max(0, Math.min(1, e.getX() / getWidth()));
        sat = Math.min(1, 2 * p);
        val = Math.min(1, 2 - 2 * p);
        picker.changed();
        return true;
    }

    @Override
    protected void onDraw(Canvas c) {
        int w = getWidth(), h = getHeight();
        paint.setShader(new LinearGradient(0, 0, w, 0, new int[]{Color.WHITE, picker == null ? Color.RED : picker.hueColor(), Color.BLACK}, null, Shader.TileMode.CLAMP));
        c.drawRect(0, h / 4f, w, h * 3 / 4f, paint);
        paint.setShader(null);
        paint.setColor(Color.DKGRAY);
        c.drawCircle((sat < 1 ? sat / 2 : 1 - val / 2) * w, h / 2f, h / 3f, paint);
    }
}
