/*
 * Stores the span and its bounds as longs and maps them to x through xOf and valueOf, which
 * reserve one handle width at each end so both handles fit in the view. Every span change, from
 * setRange, setMax or a drag, goes through applyRange, which clamps the values and redraws before
 * the listener hears of it. A drag starts on ACTION_DOWN near a handle, moves only that handle on
 * ACTION_MOVE, and ends with onStopTracking on ACTION_UP or ACTION_CANCEL. Colours and sizes are
 * fixed in code.
 */
package com.torrirel.android.matisse.internal.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Picks a span [start, end] of 0..max (for the trim screens, milliseconds of a video) with two
 * handles laid over a strip of frames. The part outside the span is dimmed; a thin line can mark
 * the playback position. The span never gets shorter than the min range nor longer than the max
 * range.
 */
public class RangeSlider extends View {

    public interface OnRangeChangeListener {
        /** The span changed; fromUser is false when it was set in code. */
        void onRangeChange(RangeSlider slider, long start, long end, boolean fromUser);

        /** The user let go of a handle. */
        void onStopTracking(RangeSlider slider, long start, long end);
    }

    /**
     * Which handle is dragged; applyRange also takes NONE to mean neither end has priority.
     */
    private static final int NONE = 0;
    private static final int LEFT = 1;
    private static final int RIGHT = 2;

    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gripPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private final Paint borderPaint = new Paint();
    private final Paint positionPaint = new Paint();
    private final RectF rect = new RectF();

    /**
     * Width of each handle in pixels; xOf and valueOf leave this much room at each end.
     */
    private final float thumbWidth;
    private final float borderWidth;
    private final float corner;

    private long max = 1000;
    private long minRange;
    private long maxRange = Long.MAX_VALUE;
    private long start;
    private long end = 1000;
    /**
     * Playback mark value; -1 keeps the mark hidden until setPosition is called.
     */
    private long position = -1;

    private int dragging = NONE;
    /**
     * Gap between finger and handle edge at touch-down, so the handle keeps that gap instead of
     * jumping under the finger.
     */
    private float dragOffset;
    private OnRangeChangeListener listener;

    public RangeSlider(Context context) {
        this(context, null);
    }

    public RangeSlider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        thumbWidth = 14 * density;
        borderWidth = 2 * density;
        corner = 3 * density;
        thumbPaint.setColor(0xFFFFC107);
        gripPaint.setColor(0xFF5D4300);
        gripPaint.setStrokeWidth(density * 1.5f);
        shadePaint.setColor(0x99000000);
        borderPaint.setColor(0xFFFFC107);
        positionPaint.setColor(0xFFFFFFFF);
        positionPaint.setStrokeWidth(density * 2);
    }

    public void setOnRangeChangeListener(OnRangeChangeListener listener) {
        this.listener = listener;
    }

    /**
     * The whole length and the bounds of the span; the span is reset to start at 0 and be as long
     * as allowed.
     */
    public void setMax(long max, long minRange, long maxRange) {
        // At least 1 so xOf and valueOf never divide by zero; minRange is kept in 0..max and
        // maxRange at least minRange. For example setMax(60000, 3000, 15000) leaves the span at
        // 0..15000.
        this.max = Math.max(1, max);
        this.minRange = Math.max(0, Math.min(minRange, this.max));
        this.maxRange = Math.max(this.minRange, maxRange);
        setRange(0, Math.min(this.max, this.maxRange));
    }

    public long getMax() {
        return max;
    }

    /** Sets the span, kept within the bounds. */
    public void setRange(long start, long end) {
        applyRange(start, end, NONE);
        if (listener != null) {
            // The listener is told even when nothing changed, and gets the clamped values, not the
            // ones asked for.
            listener.onRangeChange(this, this.start, this.end, false);
        }
    }

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }

    /** Marks the playback position; a negative value hides the mark. */
    public void setPosition(long position) {
        this.position = position;
        invalidate();
    }

    /** Fixes start/end so that 0 <= start < end <= max and minRange <= end - start <= maxRange. */
    private void applyRange(long newStart, long newEnd, int moved) {
        // Both values are clamped into 0..max first; the branch then adjusts only the moved
        // handle, so the other stays where the user left it.
        newStart = Math.max(0, Math.min(newStart, max));
        newEnd = Math.max(0, Math.min(newEnd, max));
        if (moved == LEFT) {
            // The moved start yields to the fixed end: with max 10000, minRange 1000, maxRange
            // 5000 and end 8000, dragging start to 7500 gives 7000 and to 1000 gives 3000.
            newStart = Math.min(newStart, newEnd - minRange);
            newStart = Math.max(newStart, newEnd - maxRange);
            newStart = Math.max(0, newStart);
        } else if (moved == RIGHT) {
            // The same limits apply mirrored to a moved end, which is then kept at or below max.
            newEnd = Math.max(newEnd, newStart + minRange);
            newEnd = Math.min(newEnd, newStart + maxRange);
            newEnd = Math.min(max, newEnd);
        } else {
            // With no moved handle the start is kept and the end adjusted: first cut to maxRange,
            // then stretched to minRange.
            if (newEnd - newStart > maxRange) {
                newEnd = newStart + maxRange;
            }
            if (newEnd - newStart < minRange) {
                newEnd = Math.min(max, newStart + minRange);
                // If stretching hit max, the start moves back instead: setRange(9500, 9600) with
                // max 10000 and minRange 1000 becomes 9000..10000.
                newStart = Math.max(0, newEnd - minRange);
            }
        }
        start = newStart;
        end = newEnd;
        invalidate();
    }

    private float contentWidth() {
        // The track leaves out a handle width on each side; the floor of 1 keeps valueOf finite
        // before layout.
        return Math.max(1f, getWidth() - 2 * thumbWidth);
    }

    private float xOf(long value) {
        // At density 2 the handles are 28 px wide, so in a 1000 px view the track is 944 px and
        // value 5000 of max 10000 lands at 28 + 472 = 500.
        return thumbWidth + value * contentWidth() / max;
    }

    private long valueOf(float x) {
        // Inverse of xOf, rounded to the nearest value; results may fall outside 0..max and are
        // clamped by applyRange.
        return Math.round((x - thumbWidth) * max / contentWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = getHeight();
        float left = xOf(start);
        float right = xOf(end);
        canvas.drawRect(0, 0, left, h, shadePaint);
        canvas.drawRect(right, 0, getWidth(), h, shadePaint);
        canvas.drawRect(left, 0, right, borderWidth, borderPaint);
        canvas.drawRect(left, h - borderWidth, right, h, borderPaint);
        // The left handle sits just outside the start and the right one just outside the end, so
        // the span between them stays uncovered.
        rect.set(left - thumbWidth, 0, left, h);
        canvas.drawRoundRect(rect, corner, corner, thumbPaint);
        // Each grip is a vertical line at the handle's centre over the middle 30% of the height.
        canvas.drawLine(left - thumbWidth / 2, h * 0.35f, left - thumbWidth / 2, h * 0.65f, gripPaint);
        rect.set(right, 0, right + thumbWidth, h);
        canvas.drawRoundRect(rect, corner, corner, thumbPaint);
        canvas.drawLine(right + thumbWidth / 2, h * 0.35f, right + thumbWidth / 2, h * 0.65f, gripPaint);
        // Drawn only inside the span; start is never negative, so a negative position is never
        // drawn.
        if (position >= start && position <= end) {
            float x = xOf(position);
            canvas.drawLine(x, borderWidth, x, h - borderWidth, positionPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // Targets are the handle centres; a touch within 1.5 handle widths picks one, the
                // nearer wins when both are in reach, and ties go to the left handle.
                float left = xOf(start) - thumbWidth / 2;
                float right = xOf(end) + thumbWidth / 2;
                float reach = thumbWidth * 1.5f;
                float dl = Math.abs(x - left);
                float dr = Math.abs(x - right);
                if (dl <= reach && dl <= dr) {
                    dragging = LEFT;
                    dragOffset = x - xOf(start);
                } else if (dr <= reach) {
                    dragging = RIGHT;
                    dragOffset = x - xOf(end);
                } else {
                    dragging = NONE;
                    // Not consuming the down event means the rest of this gesture is not delivered
                    // here.
                    return false;
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                if (dragging == NONE) {
                    return false;
                }
                // Subtracting dragOffset turns the finger position back into the handle edge
                // before converting it to a value.
                long value = valueOf(x - dragOffset);
                if (dragging == LEFT) {
                    applyRange(value, end, LEFT);
                } else {
                    applyRange(start, value, RIGHT);
                }
                if (listener != null) {
                    // Listeners are notified on every move event, even when clamping left the span
                    // unchanged.
                    listener.onRangeChange(this, start, end, true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging == NONE) {
                    return false;
                }
                dragging = NONE;
                if (listener != null) {
                    listener.onStopTracking(this, start, end);
                }
                return true;
            default:
                // Other actions, such as a second finger, are consumed only while a drag is in
                // progress.
                return dragging != NONE;
        }
    }
}
