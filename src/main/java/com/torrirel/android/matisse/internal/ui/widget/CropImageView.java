/*
 * Keeps the frame in picture pixels as a float unit count times the aspect ratio plus a top-left
 * corner, and maps the picture into the view with one fit-centre scale and offset. One-finger
 * movement is divided by that scale and passed to moveFrameBy, while pinches reach scaleFrame
 * through the gesture detector; both finish in clampFrame and a redraw. Drawing and cropping both
 * use getCropRect, so the frame on screen is the same integer rectangle the bitmap is cut from.
 * resetFrame runs when the picture or ratio changes, updateMatrix when the picture or view size
 * changes.
 */
package com.torrirel.android.matisse.internal.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zhihu.matisse.R;

/**
 * Shows a picture fitted into the view with a crop frame of a fixed aspect ratio on top. The frame
 * starts as the largest one that fits, centred; dragging moves it and pinching resizes it, always
 * inside the picture. getCroppedBitmap() cuts the framed part out of the picture, at exactly the
 * frame's ratio.
 */
public class CropImageView extends View {

    /** The frame is never smaller than this share of the largest one. */
    private static final float MIN_FRAME_SCALE = 0.25f;

    private Bitmap mBitmap;
    private int mAspectX = 3;
    private int mAspectY = 4;

    /** Frame size in ratio units: the frame is (mAspectX * mUnit) x (mAspectY * mUnit) pixels. */
    private float mUnit;
    /**
     * Largest unit that fits the picture, set by resetFrame; scaleFrame keeps mUnit between a
     * quarter of it and it.
     */
    private float mMaxUnit;
    /** Frame position in picture pixels. */
    private float mFrameLeft;
    private float mFrameTop;

    /**
     * Picture-to-view mapping: scale by mScale, then shift by mOffsetX/mOffsetY. onDraw uses the
     * matrix for the picture and these three fields for the frame, so they must stay in step.
     */
    private final Matrix mMatrix = new Matrix();
    private float mScale = 1f;
    private float mOffsetX;
    private float mOffsetY;

    private final Paint mBitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint mDimPaint = new Paint();
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mFrameOnView = new RectF();

    private float mLastX;
    private float mLastY;
    private int mActivePointerId = MotionEvent.INVALID_POINTER_ID;
    private ScaleGestureDetector mScaleDetector;

    public CropImageView(Context context) {
        super(context);
        init(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        mDimPaint.setColor(ContextCompat.getColor(context, R.color.matisse_crop_dim));
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(2f * density);
        mFramePaint.setColor(ContextCompat.getColor(context, R.color.matisse_crop_frame));
        mGridPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setStrokeWidth(density);
        mGridPaint.setColor(ContextCompat.getColor(context, R.color.matisse_crop_grid));
        mScaleDetector = new ScaleGestureDetector(context,
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        scaleFrame(detector.getScaleFactor());
                        return true;
                    }
                });
    }

    /** The picture to crop; the frame is reset to the largest centred one. */
    public void setImageBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        resetFrame();
        updateMatrix();
        invalidate();
    }

    public Bitmap getImageBitmap() {
        return mBitmap;
    }

    /** Width:height of the frame, e.g. 3, 4; the frame is reset. */
    public void setAspectRatio(int aspectX, int aspectY) {
        if (aspectX <= 0 || aspectY <= 0) {
            throw new IllegalArgumentException("aspect ratio must be positive");
        }
        mAspectX = aspectX;
        mAspectY = aspectY;
        // A new ratio changes the largest frame, so the frame is rebuilt; the view mapping does
        // not depend on the ratio and is left alone.
        resetFrame();
        invalidate();
    }

    /** The framed part of the picture, in picture pixels; its sides keep the exact ratio. */
    public Rect getCropRect() {
        if (mBitmap == null) {
            return new Rect();
        }
        // The unit is floored to a whole number so both sides are exact multiples of the ratio:
        // mUnit 250.7 at 3:4 gives unit 250 and a 750 x 1000 rectangle.
        int unit = Math.max(1, (int) Math.floor(mUnit));
        int width = mAspectX * unit;
        int height = mAspectY * unit;
        int left = Math.round(mFrameLeft);
        int top = Math.round(mFrameTop);
        // Clamping again after rounding keeps the rectangle inside the picture if rounding pushed
        // it a pixel past an edge.
        left = Math.max(0, Math.min(left, mBitmap.getWidth() - width));
        top = Math.max(0, Math.min(top, mBitmap.getHeight() - height));
        return new Rect(left, top, left + width, top + height);
    }

    /** The framed part of the picture as a new bitmap, or null without a picture. */
    public Bitmap getCroppedBitmap() {
        if (mBitmap == null) {
            return null;
        }
        Rect rect = getCropRect();
        return Bitmap.createBitmap(mBitmap, rect.left, rect.top, rect.width(), rect.height());
    }

    /** Moves the frame by this many picture pixels (it stays inside the picture). */
    public void moveFrameBy(float dx, float dy) {
        if (mBitmap == null) {
            return;
        }
        mFrameLeft += dx;
        mFrameTop += dy;
        clampFrame();
        invalidate();
    }

    private void scaleFrame(float factor) {
        if (mBitmap == null || factor <= 0f) {
            return;
        }
        float oldWidth = mAspectX * mUnit;
        float oldHeight = mAspectY * mUnit;
        // The new unit is capped at mMaxUnit and floored at MIN_FRAME_SCALE of it, then at 1
        // pixel.
        float unit = Math.max(mMaxUnit * MIN_FRAME_SCALE, Math.min(mMaxUnit, mUnit * factor));
        mUnit = Math.max(1f, unit);
        // keep the frame centred where it was
        mFrameLeft += (oldWidth - mAspectX * mUnit) / 2f;
        mFrameTop += (oldHeight - mAspectY * mUnit) / 2f;
        clampFrame();
        invalidate();
    }

    private void resetFrame() {
        if (mBitmap == null) {
            return;
        }
        // The side that runs out first decides: a 1000 x 1200 picture at 3:4 gives min(333.3, 300)
        // = 300, so the frame is 900 x 1200 with left 50 and top 0.
        mMaxUnit = Math.min(mBitmap.getWidth() / (float) mAspectX,
                mBitmap.getHeight() / (float) mAspectY);
        // Flooring keeps the reset unit whole so getCropRect's floor leaves it unchanged; at least
        // 1 so the frame is never zero-sized.
        mMaxUnit = Math.max(1f, (float) Math.floor(mMaxUnit));
        mUnit = mMaxUnit;
        mFrameLeft = (mBitmap.getWidth() - mAspectX * mUnit) / 2f;
        mFrameTop = (mBitmap.getHeight() - mAspectY * mUnit) / 2f;
        clampFrame();
    }

    private void clampFrame() {
        // Reads the picture size unconditionally, so callers check for a picture first. The limits
        // are at least 0 so a frame as wide as the picture pins to 0.
        float maxLeft = Math.max(0f, mBitmap.getWidth() - mAspectX * mUnit);
        float maxTop = Math.max(0f, mBitmap.getHeight() - mAspectY * mUnit);
        mFrameLeft = Math.max(0f, Math.min(mFrameLeft, maxLeft));
        mFrameTop = Math.max(0f, Math.min(mFrameTop, maxTop));
    }

    private void updateMatrix() {
        mMatrix.reset();
        // Before the first layout the view has no size; the matrix stays identity and
        // onSizeChanged computes it later.
        if (mBitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        float availableWidth = Math.max(1, getWidth() - padH);
        float availableHeight = Math.max(1, getHeight() - padV);
        // Fit-centre: the smaller ratio keeps the whole picture visible. A 1000 x 1200 picture in
        // a 1080 x 1920 view scales by min(1.08, 1.6) = 1.08.
        mScale = Math.min(availableWidth / mBitmap.getWidth(),
                availableHeight / mBitmap.getHeight());
        // Spare space is split evenly: in that example the picture is 1080 x 1296, so mOffsetX is
        // 0 and mOffsetY is (1920 - 1296) / 2 = 312, plus padding.
        mOffsetX = getPaddingLeft() + (availableWidth - mBitmap.getWidth() * mScale) / 2f;
        mOffsetY = getPaddingTop() + (availableHeight - mBitmap.getHeight() * mScale) / 2f;
        mMatrix.postScale(mScale, mScale);
        mMatrix.postTranslate(mOffsetX, mOffsetY);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null) {
            return;
        }
        canvas.drawBitmap(mBitmap, mMatrix, mBitmapPaint);

        // The frame is drawn from the integer crop rectangle, not the float fields, so the screen
        // shows exactly what getCroppedBitmap returns.
        Rect crop = getCropRect();
        mFrameOnView.set(mOffsetX + crop.left * mScale, mOffsetY + crop.top * mScale,
                mOffsetX + crop.right * mScale, mOffsetY + crop.bottom * mScale);
        float imageRight = mOffsetX + mBitmap.getWidth() * mScale;
        float imageBottom = mOffsetY + mBitmap.getHeight() * mScale;
        // dim the picture outside the frame
        canvas.drawRect(mOffsetX, mOffsetY, imageRight, mFrameOnView.top, mDimPaint);
        // Top and bottom bands span the full picture width; the side strips cover only the frame's
        // height, so no area is dimmed twice.
        canvas.drawRect(mOffsetX, mFrameOnView.bottom, imageRight, imageBottom, mDimPaint);
        canvas.drawRect(mOffsetX, mFrameOnView.top, mFrameOnView.left, mFrameOnView.bottom,
                mDimPaint);
        canvas.drawRect(mFrameOnView.right, mFrameOnView.top, imageRight, mFrameOnView.bottom,
                mDimPaint);
        // rule-of-thirds lines and the frame
        float thirdW = mFrameOnView.width() / 3f;
        float thirdH = mFrameOnView.height() / 3f;
        for (int i = 1; i < 3; i++) {
            canvas.drawLine(mFrameOnView.left + thirdW * i, mFrameOnView.top,
                    mFrameOnView.left + thirdW * i, mFrameOnView.bottom, mGridPaint);
            canvas.drawLine(mFrameOnView.left, mFrameOnView.top + thirdH * i,
                    mFrameOnView.right, mFrameOnView.top + thirdH * i, mGridPaint);
        }
        canvas.drawRect(mFrameOnView, mFramePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null) {
            return false;
        }
        // The detector sees every event first so it can track pinches; the switch below handles
        // dragging only.
        mScaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mActivePointerId = event.getPointerId(0);
                mLastX = event.getX();
                mLastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE: {
                int index = event.findPointerIndex(mActivePointerId);
                // While pinching, or if the active pointer is gone, the frame is not moved; the
                // last position is still refreshed so the drag does not jump when the pinch ends.
                if (index < 0 || mScaleDetector.isInProgress()) {
                    if (index >= 0) {
                        mLastX = event.getX(index);
                        mLastY = event.getY(index);
                    }
                    return true;
                }
                float x = event.getX(index);
                float y = event.getY(index);
                // View pixels become picture pixels by dividing by the fit scale: at 1.08, a
                // 54-pixel finger move shifts the frame 50 pixels.
                if (mScale > 0f) {
                    moveFrameBy((x - mLastX) / mScale, (y - mLastY) / mScale);
                }
                mLastX = x;
                mLastY = y;
                return true;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                int index = event.getActionIndex();
                if (event.getPointerId(index) == mActivePointerId) {
                    // When the dragging finger lifts, another finger takes over (index 1 if the
                    // lifted one was 0, else 0) and its position restarts the delta.
                    int newIndex = index == 0 ? 1 : 0;
                    mActivePointerId = event.getPointerId(newIndex);
                    mLastX = event.getX(newIndex);
                    mLastY = event.getY(newIndex);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mActivePointerId = MotionEvent.INVALID_POINTER_ID;
                return true;
            default:
                return true;
        }
    }
}
