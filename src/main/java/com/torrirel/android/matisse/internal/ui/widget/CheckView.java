package com.torrirel.android.matisse.internal.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zhihu.matisse.R;

/**
 * The selection mark in a corner of a grid cell (and on the preview): an empty circle, or a
 * filled one with a tick, or, when countable, with the item's number in the selection.
 */
public class CheckView extends View {

    /** setCheckedNum(..) value of an item that is not selected. */
    public static final int UNCHECKED = Integer.MIN_VALUE;

    private static final float STROKE_WIDTH = 2.0f;    // dp
    private static final float SHADOW_WIDTH = 4.0f;    // dp
    private static final int SIZE = 48;                 // dp
    private static final float STROKE_RADIUS = 11.5f;   // dp
    private static final float BG_RADIUS = 11.0f;       // dp
    private static final int CONTENT_SIZE = 16;         // dp

    private boolean mCountable;
    private boolean mChecked;
    private int mCheckedNum = UNCHECKED;
    private boolean mEnabled = true;

    private Paint mStrokePaint;
    private Paint mShadowPaint;
    private Paint mBackgroundPaint;
    private Paint mTextPaint;
    private Paint mTickPaint;
    private final Path mTickPath = new Path();
    private float mDensity;

    public CheckView(Context context) {
        super(context);
        init(context);
    }

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CheckView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mDensity = context.getResources().getDisplayMetrics().density;

        mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setStrokeWidth(STROKE_WIDTH * mDensity);
        mStrokePaint.setColor(ContextCompat.getColor(context, R.color.matisse_check_border));

        mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mShadowPaint.setStyle(Paint.Style.STROKE);
        mShadowPaint.setStrokeWidth(SHADOW_WIDTH * mDensity);
        mShadowPaint.setColor(ContextCompat.getColor(context, R.color.matisse_check_shadow));

        mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBackgroundPaint.setStyle(Paint.Style.FILL);
        mBackgroundPaint.setColor(ContextCompat.getColor(context, R.color.matisse_accent));

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.matisse_check_text));
        mTextPaint.setTextSize(12.0f * mDensity);
        mTextPaint.setFakeBoldText(true);

        mTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTickPaint.setStyle(Paint.Style.STROKE);
        mTickPaint.setStrokeWidth(STROKE_WIDTH * mDensity);
        mTickPaint.setStrokeCap(Paint.Cap.ROUND);
        mTickPaint.setColor(ContextCompat.getColor(context, R.color.matisse_check_text));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeSpec = MeasureSpec.makeMeasureSpec((int) (SIZE * mDensity), MeasureSpec.EXACTLY);
        super.onMeasure(sizeSpec, sizeSpec);
    }

    /** Whether the mark shows the selection number instead of a tick. */
    public void setCountable(boolean countable) {
        mCountable = countable;
        updateAlpha();
        invalidate();
    }

    public boolean isCountable() {
        return mCountable;
    }

    /** For a mark that is not countable. */
    public void setChecked(boolean checked) {
        if (mCountable) {
            throw new IllegalStateException("CheckView is countable, call setCheckedNum() instead.");
        }
        mChecked = checked;
        updateAlpha();
        invalidate();
    }

    public boolean isChecked() {
        return mCountable ? mCheckedNum != UNCHECKED : mChecked;
    }

    /** For a countable mark: the 1-based number, or UNCHECKED. */
    public void setCheckedNum(int checkedNum) {
        if (!mCountable) {
            throw new IllegalStateException("CheckView is not countable, call setChecked() instead.");
        }
        if (checkedNum != UNCHECKED && checkedNum <= 0) {
            throw new IllegalArgumentException("checked num can't be negative.");
        }
        mCheckedNum = checkedNum;
        updateAlpha();
        invalidate();
    }

    public int getCheckedNum() {
        return mCheckedNum;
    }

    /**
     * A mark that cannot be checked now (the limit is reached) is shown faded. It still takes
     * taps, so the picker can tell the user why the item cannot be added.
     */
    @Override
    public void setEnabled(boolean enabled) {
        if (mEnabled != enabled) {
            mEnabled = enabled;
            invalidate();
        }
        updateAlpha();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;

        canvas.drawCircle(cx, cy, (STROKE_RADIUS + STROKE_WIDTH / 2 + SHADOW_WIDTH / 2) * mDensity,
                mShadowPaint);
        canvas.drawCircle(cx, cy, STROKE_RADIUS * mDensity, mStrokePaint);

        boolean checked = isChecked();
        if (checked) {
            canvas.drawCircle(cx, cy, BG_RADIUS * mDensity, mBackgroundPaint);
            if (mCountable) {
                String text = String.valueOf(mCheckedNum);
                Rect bounds = new Rect();
                mTextPaint.getTextBounds(text, 0, text.length(), bounds);
                float x = cx - mTextPaint.measureText(text) / 2f;
                float y = cy + bounds.height() / 2f;
                canvas.drawText(text, x, y, mTextPaint);
            } else {
                float half = CONTENT_SIZE * mDensity / 2f;
                mTickPath.reset();
                mTickPath.moveTo(cx - half * 0.6f, cy);
                mTickPath.lineTo(cx - half * 0.15f, cy + half * 0.45f);
                mTickPath.lineTo(cx + half * 0.65f, cy - half * 0.4f);
                canvas.drawPath(mTickPath, mTickPaint);
            }
        }
    }

    /** A disabled mark (limit reached) is faded unless it is checked. */
    private void updateAlpha() {
        setAlpha(mEnabled || isChecked() ? 1.0f : 0.5f);
    }
}
