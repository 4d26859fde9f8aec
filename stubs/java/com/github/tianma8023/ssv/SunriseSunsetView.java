// Stand-in for the SunriseSunsetView library's view: an arc from sunrise (left) to sunset (right)
// with the sun drawn where it stands now.
package com.github.tianma8023.ssv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class SunriseSunsetView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long sunrise, sunset;

    public SunriseSunsetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sunrise and sunset in epoch milliseconds. */
    public void setSunTimes(long sunriseMillis, long sunsetMillis) {
        sunrise = sunriseMillis;
        sunset = sunsetMillis;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = 8 * getResources().getDisplayMetrics().density;
        float cx = getWidth() / 2f, cy = getHeight() - r, rx = cx - r, ry = getHeight() - 2 * r;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(r / 4);
        paint.setColor(Color.WHITE);
        canvas.drawArc(new RectF(cx - rx, cy - ry, cx + rx, cy + ry), 180, 180, false, paint);
        if (sunset <= sunrise) {
            return;
        }
        // Share of the day gone by, 0 at sunrise and 1 at sunset; the sun rests at the ends outside it.
        double f = Math.min(1, Math.max(0, (System.currentTimeMillis() - sunrise) / (double) (sunset - sunrise)));
        double angle = Math.PI * (1 - f);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.YELLOW);
        canvas.drawCircle(cx + (float) (rx * Math.cos(angle)), cy - (float) (ry * Math.sin(angle)), r, paint);
    }
}
