// Stand-in for the Holo colour picker library's ColorPicker: a hue ring (touch picks the hue)
// around the old (left) and new (right) colours; SVBar gives saturation and value, OpacityBar alpha.
package com.larswerkman.holocolorpicker;

import android.content.Context;
import android.graphics.*;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorPicker extends View {
    public interface OnColorChangedListener {
        default void onColorChanged(int color) {
        }
    }

    public SVBar D;
    public OpacityBar E;
    public int r = Color.RED;
    private float hue;
    private int oldCenter = r, newCenter = r;
    private OnColorChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only the hue and r change here, and the bars and centre colours stay as they were; the
     * library's setColor also updates its attached bars and the new centre colour.
     */
    public void setColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hue = hsv[0];
        r = color;
        invalidate();
    }

    public void setOldCenterColor(int color) {
        oldCenter = color;
        invalidate();
    }

    public void setNewCenterColor(int color) {
        newCenter = color;
        invalidate();
    }

    public int getColor() {
        return r;
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    int hueColor() {
        return Color.HSVToColor(new float[]{hue, 1, 1});
    }

    // The colour is the ring's hue with the bars' saturation, value and alpha.
    void changed() {
        r = Color.HSVToColor(E == null ? 255 : E.opacity, new float[]{hue, D == null ? 1 : D.sat, D == null ? 1 : D.val});
        newCenter = r;
        invalidate();
        if (D != null) D.invalidate();
        if (E != null) E.invalidate();
        if (listener != null) listener.onColorChanged(r);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Any touch anywhere in the view sets the hue from its angle about the centre, while the
        // library moves the hue only when the ring's pointer is dragged.
        hue = (float) ((Math.toDegrees(Math.atan2(e.getY() - getHeight() / 2f, e.getX() - getWidth() / 2f)) + 360) % 360);
        changed();
        return true;
    }

    @Override
    protected void onDraw(Canvas c) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, rad = Math.min(cx, cy) * 0.85f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(rad * 0.2f);
        paint.setShader(new SweepGradient(cx, cy, new int[]{Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED}, null));
        c.drawCircle(cx, cy, rad, paint);
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        double a = Math.toRadians(hue);
        float px = cx + rad * (float) Math.cos(a), py = cy + rad * (float) Math.sin(a);
        paint.setColor(Color.WHITE);
        c.drawCircle(px, py, rad * 0.12f, paint);
        RectF oval = new RectF(cx - rad / 2, cy - rad / 2, cx + rad / 2, cy + rad / 2);
        paint.setColor(oldCenter);
        c.drawArc(oval, 90, 180, true, paint);
        paint.setColor(newCenter);
        c.drawArc(oval, 270, 180, true, paint);
    }
}
