package com.dalrenex.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.quasanor.base.R;

/**
 * TextView on a rounded, single-colour background. The fill comes from rtv_backgroundColor or a
 * plain-colour android:background; the corner radius from rtv_radius, and without it the ends are
 * fully round (radius = half the height). setBackgroundColor recolours the rounded shape instead of
 * replacing it with a square.
 */
public class RoundTextView extends AppCompatTextView {

    private GradientDrawable roundBackground;
    /**
     * Corner radius in pixels; negative means half the height.
     */
    private float radius;

    public RoundTextView(@NonNull Context context) {
        this(context, null);
    }

    public RoundTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RoundTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundTextView);
        radius = a.getDimension(R.styleable.RoundTextView_rtv_radius, -1f);
        boolean hasColorAttr = a.hasValue(R.styleable.RoundTextView_rtv_backgroundColor);
        int color = a.getColor(R.styleable.RoundTextView_rtv_backgroundColor, Color.TRANSPARENT);
        a.recycle();

        Drawable current = getBackground();
        if (!hasColorAttr && current != null && !(current instanceof ColorDrawable)) {
            // A real drawable background was given: it is kept as it is, only recolouring
            // through setBackgroundColor switches to the rounded shape.
            roundBackground = newShape(Color.TRANSPARENT);
            return;
        }
        if (!hasColorAttr && current instanceof ColorDrawable) {
            color = ((ColorDrawable) current).getColor();
        }
        roundBackground = newShape(color);
        setBackground(roundBackground);
    }

    private GradientDrawable newShape(@ColorInt int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setColor(color);
        shape.setCornerRadius(Math.max(radius, 0f));
        return shape;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (roundBackground != null && radius < 0) {
            roundBackground.setCornerRadius(h / 2f);
        }
    }

    /**
     * Recolours the rounded background.
     */
    @Override
    public void setBackgroundColor(@ColorInt int color) {
        if (roundBackground == null) {
            // Called from a super constructor, before the shape exists.
            super.setBackgroundColor(color);
            return;
        }
        roundBackground.setColor(color);
        if (getBackground() != roundBackground) {
            setBackground(roundBackground);
        } else {
            invalidate();
        }
    }
}
