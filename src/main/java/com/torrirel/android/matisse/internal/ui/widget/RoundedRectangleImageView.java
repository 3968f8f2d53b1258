/*
 * Builds a rounded-rectangle path covering the whole view and clips the canvas to it around the
 * normal ImageView drawing, so the picture stays inside the corners. The path is rebuilt when the
 * size changes or the radius is set; drawing only reads it.
 */
package com.torrirel.android.matisse.internal.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose picture is clipped to a rectangle with rounded corners (2dp by default).
 */
public class RoundedRectangleImageView extends AppCompatImageView {

    private final Path mRoundedRectPath = new Path();
    private final RectF mRectF = new RectF();
    private float mRadius;

    public RoundedRectangleImageView(Context context) {
        this(context, null);
    }

    public RoundedRectangleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedRectangleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRadius = 2.0f * getResources().getDisplayMetrics().density;
    }

    /** Corner radius in pixels. */
    public void setRadius(float radius) {
        mRadius = radius;
        // Before layout the size is 0 x 0; onSizeChanged rebuilds the path with the real size
        // later.
        updatePath(getWidth(), getHeight());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updatePath(w, h);
    }

    private void updatePath(int width, int height) {
        mRectF.set(0.0f, 0.0f, width, height);
        mRoundedRectPath.reset();
        mRoundedRectPath.addRoundRect(mRectF, mRadius, mRadius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        // Restoring to the saved count removes the clip after the image is drawn, so later drawing
        // such as scrollbars is not clipped.
        canvas.clipPath(mRoundedRectPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
