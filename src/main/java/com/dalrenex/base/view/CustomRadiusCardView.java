/*
 * Draws a Material card whose four corners each get their own radius from XML attributes. The
 * constructor reads the radii, elevation and fill color and sets the card's own uniform radius to
 * zero. It then builds a MaterialShapeDrawable with those corner sizes as the background and
 * stores the same radii for clipping. After the normal draw, onDraw clips the canvas to a rounded
 * path of the view's drawing rect. setFillColor and setBgAlpha change only the background
 * drawable.
 */
package com.dalrenex.base.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.quasanor.base.R;

public class CustomRadiusCardView extends MaterialCardView {

    private final MaterialShapeDrawable mMaterialShapeDrawable;
    private final Path mPath;
    private final Rect mRect;
    private final RectF mRectF;
    /**
     * Holds two values per corner, an x and a y radius, in Path order: top-left, top-right,
     * bottom-right, bottom-left. A top-left radius of 8px gives {8, 8, ...}.
     */
    private final float[] radius;

    public CustomRadiusCardView(@NonNull Context context) {
        this(context, null);
    }

    public CustomRadiusCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRadiusCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Zeroes the card's single radius so that it does not compete with the per-corner shape of
        // the background.
        setRadius(0);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomRadiusCardView);
        // getDimension returns pixels. A missing attribute gives 0, which is a square corner.
        float topLeftRadius = typedArray.getDimension(R.styleable.CustomRadiusCardView_rcv_topLeftRadius, 0);
        float topRightRadius = typedArray.getDimension(R.styleable.CustomRadiusCardView_rcv_topRightRadius, 0);
        float bottomRightRadius = typedArray.getDimension(R.styleable.CustomRadiusCardView_rcv_bottomRightRadius, 0);
        float bottomLeftRadius = typedArray.getDimension(R.styleable.CustomRadiusCardView_rcv_bottomLeftRadius, 0);
        float elevation = typedArray.getDimension(R.styleable.CustomRadiusCardView_rcv_elevation, 0);
        // Without the attribute the fill is transparent, so only elevation shows.
        int backgroundColor = typedArray.getColor(R.styleable.CustomRadiusCardView_rcv_backgroundColor, Color.TRANSPARENT);
        mMaterialShapeDrawable = new MaterialShapeDrawable();
        mMaterialShapeDrawable.setFillColor(ColorStateList.valueOf(backgroundColor));
        mMaterialShapeDrawable.setElevation(elevation);
        setElevation(elevation);
        ShapeAppearanceModel.Builder builder = ShapeAppearanceModel.builder();
        builder.setTopLeftCornerSize(topLeftRadius);
        builder.setTopRightCornerSize(topRightRadius);
        builder.setBottomLeftCornerSize(bottomLeftRadius);
        builder.setBottomRightCornerSize(bottomRightRadius);
        mMaterialShapeDrawable.setShapeAppearanceModel(builder.build());
        setBackground(mMaterialShapeDrawable);
        // Recycled only after every attribute has been read, because the array must not be used
        // afterwards.
        typedArray.recycle();
        mPath = new Path();
        mRect = new Rect();
        mRectF = new RectF();
        radius = new float[]{
                topLeftRadius,
                topLeftRadius,
                topRightRadius,
                topRightRadius,
                bottomRightRadius,
                bottomRightRadius,
                bottomLeftRadius,
                bottomLeftRadius
        };
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        mPath.reset();
        // Rebuilt on every draw from the current drawing rect, so the clip follows size changes.
        // The clip applies to drawing that follows on this canvas in the same pass.
        mPath.addRoundRect(getRectF(), radius, Path.Direction.CW);
        canvas.clipPath(mPath);
    }

    private RectF getRectF() {
        // Reuses mRect and mRectF, so drawing allocates nothing. The rect is in view coordinates
        // and includes the scroll offset.
        getDrawingRect(mRect);
        mRectF.set(mRect.left, mRect.top, mRect.right, mRect.bottom);
        return mRectF;
    }

    public void setFillColor(@ColorRes int resId) {
        mMaterialShapeDrawable.setFillColor(ColorStateList.valueOf(ContextCompat.getColor(getContext(), resId)));
        // Invalidates so the new color is redrawn without waiting for another change.
        mMaterialShapeDrawable.invalidateSelf();
    }

    public void setBgAlpha(float alpha) {
        // Maps 0..1 to 0..255 by truncation: 0.5 gives 127. Values outside 0..1 are not clamped
        // here.
        mMaterialShapeDrawable.setAlpha((int) (255 * alpha));
        mMaterialShapeDrawable.invalidateSelf();
    }
}
