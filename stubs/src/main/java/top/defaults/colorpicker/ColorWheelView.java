/*
 * Stand-in for ColorPicker (top.defaults.colorpicker, duanhong169).
 * Why: the library is not served by the registry. This wheel is the picking surface of the
 * stand-in ColorPickerPopup.
 */
package top.defaults.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.view.MotionEvent;
import android.view.View;

/**
 * A round hue/saturation wheel: the angle is the hue (0 degrees at the right, counter-clockwise
 * like HSV), the distance from the centre is the saturation. Brightness darkens the whole wheel.
 */
class ColorWheelView extends View {

    interface OnChangeListener {
        void onChange(float hue, float saturation);
    }

    private final Paint mWheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mHue;
    private float mSaturation;
    private float mBrightness = 1f;
    private boolean mShowIndicator = true;
    private OnChangeListener mListener;
    private float mRadius;
    private float mCx;
    private float mCy;

    ColorWheelView(Context context) {
        super(context);
        mIndicatorPaint.setStyle(Paint.Style.STROKE);
        mIndicatorPaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    void setOnChangeListener(OnChangeListener listener) {
        mListener = listener;
    }

    void setShowIndicator(boolean show) {
        mShowIndicator = show;
        invalidate();
    }

    void setHueSaturation(float hue, float saturation) {
        mHue = hue;
        mSaturation = Math.max(0f, Math.min(1f, saturation));
        invalidate();
    }

    void setBrightness(float brightness) {
        mBrightness = Math.max(0f, Math.min(1f, brightness));
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mCx = w / 2f;
        mCy = h / 2f;
        mRadius = Math.max(1f, Math.min(w, h) / 2f - mIndicatorPaint.getStrokeWidth() * 3);
        int[] hues = new int[13];
        for (int i = 0; i < hues.length; i++) {
            // SweepGradient runs clockwise on screen; HSV hue runs counter-clockwise.
            hues[i] = Color.HSVToColor(new float[]{(360f - i * 30f) % 360f, 1f, 1f});
        }
        Shader sweep = new SweepGradient(mCx, mCy, hues, null);
        Shader radial = new RadialGradient(mCx, mCy, mRadius, Color.WHITE, 0x00FFFFFF,
                Shader.TileMode.CLAMP);
        mWheelPaint.setShader(new ComposeShader(sweep, radial, PorterDuff.Mode.SRC_OVER));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(mCx, mCy, mRadius, mWheelPaint);
        if (mBrightness < 1f) {
            mDimPaint.setColor(Color.argb(Math.round((1f - mBrightness) * 255), 0, 0, 0));
            canvas.drawCircle(mCx, mCy, mRadius, mDimPaint);
        }
        if (mShowIndicator) {
            double angle = Math.toRadians(mHue);
            float x = mCx + (float) (Math.cos(angle) * mSaturation * mRadius);
            float y = mCy - (float) (Math.sin(angle) * mSaturation * mRadius);
            float r = mIndicatorPaint.getStrokeWidth() * 3;
            mIndicatorPaint.setColor(mBrightness > 0.5f ? Color.BLACK : Color.WHITE);
            canvas.drawCircle(x, y, r, mIndicatorPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(true);
                float dx = event.getX() - mCx;
                float dy = mCy - event.getY();
                float hue = (float) Math.toDegrees(Math.atan2(dy, dx));
                if (hue < 0) {
                    hue += 360f;
                }
                float saturation = (float) Math.min(1.0, Math.hypot(dx, dy) / mRadius);
                setHueSaturation(hue, saturation);
                if (mListener != null) {
                    mListener.onChange(mHue, mSaturation);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
