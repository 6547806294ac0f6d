/*
 * Draws one red ring sized to the view and lets a caller switch touch handling off. The stroke
 * width and the radius are worked out again from the current size on every draw, so the ring
 * follows any change of layout size.
 */
package com.evtavia.videosilent;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The progress ring of the progress screen.
 */
public class CircularSeekBar extends View {
	public boolean isTouchEnabled = true;
	public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public CircularSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(Color.parseColor("#E53935"));
	}

	public void setIsTouchEnabled(boolean isTouchEnabled) {
		this.isTouchEnabled = isTouchEnabled;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// When touch is turned off, the event is reported as unhandled and never reaches View's
		// own touch handling.
		return isTouchEnabled && super.onTouchEvent(event);
	}

	@Override
	public void onDraw(Canvas canvas) {
		float stroke = getWidth() / 12f;
		paint.setStrokeWidth(stroke);
		// The radius is half the shorter side minus one whole stroke. A stroke is centred on its
		// path, so half a stroke of margin is left: a 120x120 view gives a stroke of 10 and a
		// radius of 50, and the outer edge sits 55 from the centre.
		canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f - stroke, paint);
	}
}
