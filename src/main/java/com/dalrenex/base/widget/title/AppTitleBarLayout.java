/*
 * Builds a fixed title bar entirely in code: the constructor creates a start icon pinned to the
 * start edge, a horizontal end container holding a text action and then an icon, and a single-line
 * title between 72dp side margins. Setters later fill or clear each part and toggle its
 * visibility. onMeasure forces a definite height, so the bar never wraps to its content.
 */
package com.dalrenex.base.widget.title;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

/**
 * App title bar: a start icon (usually back), a centred title, and an end slot holding an icon
 * and/or a text action. Every part starts hidden and appears once it is given content; the
 * children are built in code. Without an explicit height the bar is 48dp tall.
 */
public class AppTitleBarLayout extends RelativeLayout {

    /**
     * Converted to pixels at measure time, so at density 2 the default height is 96px.
     */
    private static final int DEFAULT_HEIGHT_DP = 48;
    /**
     * Opaque ARGB colours (alpha FF) passed straight to setTextColor, not resource ids.
     */
    private static final int TITLE_COLOR = 0xFF222222;
    private static final int END_TEXT_COLOR = 0xFF333333;

    /**
     * Built once in the constructor and never replaced; the setters only change content,
     * visibility and listeners.
     */
    private final ImageView startImageView;
    private final TextView titleTextView;
    private final LinearLayout endContainer;
    private final ImageView endImageView;
    private final TextView endTextView;

    public AppTitleBarLayout(@NonNull Context context) {
        this(context, null);
    }

    public AppTitleBarLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppTitleBarLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Keeps a background already applied by super from XML or a style; only a bar without one
        // gets white.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        // A 44dp square with 11dp padding on each side leaves a 22dp drawable area; CENTER_INSIDE
        // shrinks larger drawables to fit it and never enlarges smaller ones.
        int iconSize = dp(44);
        int iconPadding = dp(11);

        startImageView = new ImageView(context);
        startImageView.setId(View.generateViewId());
        startImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        startImageView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        startImageView.setVisibility(GONE);
        LayoutParams startLp = new LayoutParams(iconSize, iconSize);
        startLp.addRule(ALIGN_PARENT_START);
        startLp.addRule(CENTER_VERTICAL);
        startLp.setMarginStart(dp(4));
        addView(startImageView, startLp);

        endContainer = new LinearLayout(context);
        endContainer.setId(View.generateViewId());
        endContainer.setOrientation(LinearLayout.HORIZONTAL);
        endContainer.setGravity(Gravity.CENTER_VERTICAL);
        // Full bar height with vertically centred children, so the end icon and text line up with
        // the start icon.
        LayoutParams endLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        endLp.addRule(ALIGN_PARENT_END);
        endLp.addRule(CENTER_VERTICAL);
        endLp.setMarginEnd(dp(4));
        addView(endContainer, endLp);

        endTextView = new TextView(context);
        endTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        endTextView.setTextColor(END_TEXT_COLOR);
        endTextView.setGravity(Gravity.CENTER);
        endTextView.setPadding(dp(12), 0, dp(12), 0);
        endTextView.setVisibility(GONE);
        // Added before the icon, so when both show, the text sits on the start side of the end
        // icon.
        endContainer.addView(endTextView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));

        endImageView = new ImageView(context);
        endImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        endImageView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        endImageView.setVisibility(GONE);
        endContainer.addView(endImageView, new LinearLayout.LayoutParams(iconSize, iconSize));

        titleTextView = new TextView(context);
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleTextView.setTextColor(TITLE_COLOR);
        titleTextView.setTypeface(Typeface.DEFAULT_BOLD);
        titleTextView.setGravity(Gravity.CENTER);
        // One line with an end ellipsis, so a long title is cut inside the margins instead of
        // wrapping.
        titleTextView.setSingleLine(true);
        titleTextView.setEllipsize(TextUtils.TruncateAt.END);
        // Side margins leave room for the start icon and an end action, so the title stays centred.
        LayoutParams titleLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        titleLp.addRule(CENTER_IN_PARENT);
        titleLp.leftMargin = dp(72);
        titleLp.rightMargin = dp(72);
        addView(titleTextView, titleLp);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only EXACTLY passes through unchanged. AT_MOST caps the default, so with 40dp available
        // the bar is 40dp instead of 48dp, and UNSPECIFIED gets the full 48dp. Either way the
        // children are then measured against an exact height.
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        if (mode != MeasureSpec.EXACTLY) {
            int height = dp(DEFAULT_HEIGHT_DP);
            if (mode == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Start icon; 0 hides it.
     */
    public void setStartImageResource(@DrawableRes int resId) {
        setIcon(startImageView, resId);
    }

    /**
     * End icon; 0 hides it.
     */
    public void setEndImageResource(@DrawableRes int resId) {
        setIcon(endImageView, resId);
    }

    /**
     * End text action; null or empty hides it.
     */
    public void setEndText(@Nullable String text) {
        // Null becomes empty text in the TextView, and the empty check below then hides it.
        endTextView.setText(text);
        endTextView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /**
     * End text action from a string resource; 0 hides it.
     */
    public void setEndText(@StringRes int resId) {
        // 0 maps to null, so no resource lookup is made and the text is hidden.
        setEndText(resId == 0 ? null : getContext().getString(resId));
    }

    public void setTitleText(@Nullable String title) {
        // Only sets the text; the title's visibility is never changed, so null or empty leaves an
        // empty view still in the layout.
        titleTextView.setText(title);
    }

    /**
     * Click on the start icon; null removes it.
     */
    public void setOnAppBarStartViewListener(@Nullable OnClickListener listener) {
        startImageView.setOnClickListener(listener);
        // setOnClickListener makes the view clickable even for null, so clickable is reset here;
        // otherwise the icon would keep taking taps with nothing attached.
        if (listener == null) {
            startImageView.setClickable(false);
        }
    }

    /**
     * Click on the end slot (icon or text); null removes it.
     */
    public void setOnAppBarEndViewListener(@Nullable OnClickListener listener) {
        // Both end views share one listener; it receives the tapped view, so it can tell the icon
        // from the text.
        endImageView.setOnClickListener(listener);
        endTextView.setOnClickListener(listener);
        if (listener == null) {
            endImageView.setClickable(false);
            endTextView.setClickable(false);
        }
    }

    /**
     * Lets the page behind show through the bar.
     */
    public void setBackgroundTransparent() {
        // Replaces the white default or any background from XML.
        setBackgroundColor(Color.TRANSPARENT);
    }

    private void setIcon(ImageView view, int resId) {
        // 0 clears the drawable as well as hiding the view, so the old image is not kept.
        if (resId == 0) {
            view.setImageDrawable(null);
            view.setVisibility(GONE);
        } else {
            view.setImageResource(resId);
            view.setVisibility(VISIBLE);
        }
    }

    /**
     * Rounds to the nearest pixel: at density 2.625, dp(11) is 28.875 and becomes 29.
     */
    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
