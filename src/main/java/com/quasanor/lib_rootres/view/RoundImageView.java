/*
 * Rounds the corners of an image view, or makes it a circle, by clipping the canvas before the
 * superclass draws. The radius and circle flag come from XML in the constructor; setBorderRadius
 * changes the radius later and onDraw rebuilds the clip path from the current size on every draw.
 */
package com.quasanor.lib_rootres.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.quasanor.lib_rootres.R;

/**
 * ImageView whose content is clipped to a rounded rectangle, or to a circle.
 * <p>
 * XML attributes (styleable RootRoundImageView): riv_borderRadius (dimension, default 8dp) and
 * riv_isCircle (boolean, default false). A circle uses the smaller side as its diameter.
 */
public class RoundImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    private int borderRadius;
    private boolean circle;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 8dp converted to pixels, e.g. a density of 2.75 gives 22.
        int defaultRadius = Math.round(8 * context.getResources().getDisplayMetrics().density);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RootRoundImageView, defStyleAttr, 0);
        borderRadius = ta.getDimensionPixelSize(R.styleable.RootRoundImageView_riv_borderRadius, defaultRadius);
        circle = ta.getBoolean(R.styleable.RootRoundImageView_riv_isCircle, false);
        ta.recycle();
    }

    /**
     * Corner radius in pixels; 0 gives square corners.
     */
    public void setBorderRadius(int borderRadius) {
        // Negative values are clamped to 0, which onDraw treats as no clipping.
        int radius = Math.max(0, borderRadius);
        // Redraws only when the radius actually changes.
        if (this.borderRadius != radius) {
            this.borderRadius = radius;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // With no size yet, or square corners and no circle, there is nothing to clip, so the
        // plain draw is used.
        if (width <= 0 || height <= 0 || (!circle && borderRadius <= 0)) {
            super.onDraw(canvas);
            return;
        }
        clipPath.reset();
        if (circle) {
            float radius = Math.min(width, height) / 2f;
            clipPath.addCircle(width / 2f, height / 2f, radius, Path.Direction.CW);
        } else {
            rect.set(0, 0, width, height);
            // The radius is capped at half the smaller side, e.g. a 200x40 view with radius 30
            // uses 20, so opposite corners never overlap.
            float radius = Math.min(borderRadius, Math.min(width, height) / 2f);
            clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        }
        // Restoring to the saved count undoes exactly this clip even if the superclass left extra
        // saves.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
