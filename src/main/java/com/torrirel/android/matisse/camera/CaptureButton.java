/*
 * Turns touches into listener calls on the main thread. A release before LONG_PRESS_MS is a tap. A
 * hold that reaches it starts a recording, which ends on release, on cancel, or when the tick
 * runnable finds maxDuration reached. The flags pressed, recording and recordedThisPress are
 * shared by the touch handler, the two runnables and onDraw, which draws the circles and the
 * progress ring from them. features limits which of the two gestures the button honours.
 */
package com.torrirel.android.matisse.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The round shutter button of CaptureLayout. A tap takes a photo; holding it records a video,
 * with a ring filling up towards the longest recording; letting go ends the recording.
 */
public class CaptureButton extends View {

    /** Held this long, a press becomes a recording. */
    static final long LONG_PRESS_MS = 500;
    /** Progress of the ring is redrawn this often while recording. */
    private static final long TICK_MS = 50;

    interface Listener {
        void onTap();

        void onRecordStart();

        /** Recording ended after durationMs, by letting go or by reaching the longest duration. */
        void onRecordEnd(long durationMs);
    }

    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * One of JCameraView's BUTTON_STATE_* values; only ONLY_CAPTURE and ONLY_RECORDER narrow what
     * the button does.
     */
    private int features = JCameraView.BUTTON_STATE_BOTH;
    /**
     * Longest recording, in milliseconds.
     */
    private long maxDuration = 10_000;
    private Listener listener;

    private boolean pressed;
    private boolean recording;
    private long recordStart;
    /**
     * Set once a recording starts during the current press, so that press's release is never also
     * taken as a tap.
     */
    private boolean recordedThisPress;

    private final Runnable longPress = new Runnable() {
        @Override
        public void run() {
            // The press may have ended between posting and running. With no listener, no recording
            // starts and the release counts as a tap.
            if (!pressed || listener == null) {
                return;
            }
            recording = true;
            recordedThisPress = true;
            recordStart = SystemClock.uptimeMillis();
            listener.onRecordStart();
            // Starts the ticks that redraw the ring and end the recording at maxDuration.
            handler.postDelayed(tick, TICK_MS);
            invalidate();
        }
    };

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!recording) {
                return;
            }
            // With maxDuration 10000, the first tick at least 10000 ms after recordStart ends the
            // recording while the finger is still down.
            if (SystemClock.uptimeMillis() - recordStart >= maxDuration) {
                endRecording();
                return;
            }
            invalidate();
            handler.postDelayed(this, TICK_MS);
        }
    };

    public CaptureButton(Context context) {
        this(context, null);
    }

    public CaptureButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        outerPaint.setColor(0xFFEEEEEE);
        innerPaint.setColor(0xFFFFFFFF);
        progressPaint.setColor(0xEE16AE16);
        progressPaint.setStyle(Paint.Style.STROKE);
        // A 4 dp ring width, converted to pixels.
        progressPaint.setStrokeWidth(getResources().getDisplayMetrics().density * 4);
        setClickable(true);
        setContentDescription("capture");
    }

    void setListener(Listener listener) {
        this.listener = listener;
    }

    void setFeatures(int features) {
        this.features = features;
    }

    void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
    }

    boolean isRecording() {
        return recording;
    }

    private boolean canTap() {
        return features != JCameraView.BUTTON_STATE_ONLY_RECORDER;
    }

    private boolean canRecord() {
        return features != JCameraView.BUTTON_STATE_ONLY_CAPTURE;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled button does not consume touches.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressed = true;
                recordedThisPress = false;
                if (canRecord()) {
                    // The long press is armed only when recording is allowed; otherwise every
                    // release is a tap.
                    handler.postDelayed(longPress, LONG_PRESS_MS);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                pressed = false;
                // Cancelling the pending long press keeps a quick tap from starting a recording.
                handler.removeCallbacks(longPress);
                if (recording) {
                    endRecording();
                } else if (!recordedThisPress) {
                    performClick();
                }
                invalidate();
                return true;
            // A cancelled gesture ends any recording but never takes a photo.
            case MotionEvent.ACTION_CANCEL:
                pressed = false;
                handler.removeCallbacks(longPress);
                if (recording) {
                    endRecording();
                }
                invalidate();
                return true;
            // Moves and other actions are consumed so the gesture stays with this view.
            default:
                return true;
        }
    }

    /** A tap, by touch or by accessibility: takes a photo when photos are allowed. */
    @Override
    public boolean performClick() {
        // The super call sends the accessibility click event and runs any OnClickListener.
        super.performClick();
        if (canTap() && listener != null) {
            listener.onTap();
        }
        return true;
    }

    private void endRecording() {
        // Both release and the tick can end a recording; this guard keeps onRecordEnd to one call.
        if (!recording) {
            return;
        }
        recording = false;
        handler.removeCallbacks(tick);
        long duration = SystemClock.uptimeMillis() - recordStart;
        invalidate();
        if (listener != null) {
            listener.onRecordEnd(duration);
        }
    }

    /** Drops a press or recording in progress without telling the listener. */
    void reset() {
        // Cancelling both runnables keeps a stale long press or tick from starting or ending a
        // recording afterwards.
        pressed = false;
        recording = false;
        handler.removeCallbacks(longPress);
        handler.removeCallbacks(tick);
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pending callbacks stop once the view is detached; the state flags are left as they are.
        handler.removeCallbacks(longPress);
        handler.removeCallbacks(tick);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(cx, cy);
        // When idle, the outer circle is 0.8 r and grows to the full r while recording. The inner
        // circle shrinks from 0.6 r to 0.45 r while pressed or recording.
        float outer = recording ? r : r * 0.8f;
        float inner = recording || pressed ? r * 0.45f : r * 0.6f;
        canvas.drawCircle(cx, cy, outer, outerPaint);
        canvas.drawCircle(cx, cy, inner, innerPaint);
        if (recording) {
            float stroke = progressPaint.getStrokeWidth() / 2;
            // The arc is inset by half the stroke so the ring stays inside the view.
            arc.set(cx - r + stroke, cy - r + stroke, cx + r - stroke, cy + r - stroke);
            // Fraction elapsed, capped at 1: 2500 ms of 10000 gives 0.25, a 90 degree sweep
            // starting at the top (-90) and running clockwise.
            float done = Math.min(1f, (SystemClock.uptimeMillis() - recordStart) / (float) maxDuration);
            canvas.drawArc(arc, -90, 360 * done, false, progressPaint);
        }
    }
}
