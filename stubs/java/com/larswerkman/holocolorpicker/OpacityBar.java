// Stand-in for the Holo colour picker library's OpacityBar: a bar from transparent to the picked
// colour; touching it sets the alpha.
package com.larswerkman.holocolorpicker;

import android.content.Context;
import android.graphics.*;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class OpacityBar extends View {
    int opacity = 255;
    private ColorPicker picker;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public OpacityBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColorPicker(ColorPicker picker) {
        this.picker = picker;
    }

    public void setColor(int color) {
        // Takes only the alpha, while the library's setColor sets the bar's colour and leaves the
        // opacity to setOpacity.
        opacity = Color.alpha(color);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        opacity = Math.round(255 * Math.max(0, Math.min(1, e.getX() / getWidth())));
        picker.changed();
        return true;
    }

    @Override
    protected void onDraw(Canvas c) {
        int w = getWidth(), h = getHeight(), rgb = picker == null ? Color.RED : picker.r;
        paint.setShader(new LinearGradient(0, 0, w, 0, rgb & 0xFFFFFF, rgb | 0xFF000000, Shader.TileMode.CLAMP));
        c.drawRect(0, h / 4f, w, h * 3 / 4f, paint);
        paint.setShader(null);
        paint.setColor(Color.DKGRAY);
        c.drawCircle(opacity / 255f * w, h / 2f, h / 3f, paint);
    }
}
