// Stand-in for CrystalRangeSeekbar (not served here): a range bar written from its one caller.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** m/i..n/j: absolute range; o/k and p/l: start and end that b() applies (clamped). */
public class CrystalRangeSeekbar extends View {
    public float m, i, n, j;
    public Number o, p;
    public long k, l;
    private Long lo, hi;
    private t2.a_2 listener;
    private final Paint paint = new Paint();

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRangeSeekbarChangeListener(t2.a_2 listener) {
        this.listener = listener;
    }

    /**
     * The listener is dropped, so no final value is ever reported; the library calls it when a
     * thumb is let go.
     */
    public void setOnRangeSeekbarFinalValueListener(t2.b_2 listener) {
    }

    public Number getSelectedMinValue() {
        return lo != null ? lo : (long) m;
    }

    public Number getSelectedMaxValue() {
        return hi != null ? hi : (long) n;
    }

    public void b() {
        lo = clamp(k);
        hi = clamp(l);
        if (listener != null)
            listener.a(lo, hi);
        invalidate();
    }

    private long clamp(long v) {
        return Math.max((long) m, Math.min((long) n, v));
    }

    @Override
    protected void onDraw(Canvas c) {
        float w = getWidth(), t = getHeight() / 3f, r = n > m ? n - m : 1;
        paint.setColor(Color.LTGRAY);
        c.drawRect(0, t, w, 2 * t, paint);
        paint.setColor(Color.BLUE);
        c.drawRect(w * (getSelectedMinValue().floatValue() - m) / r, t, w * (getSelectedMaxValue().floatValue() - m) / r, 2 * t, paint);
    }
}
