/*
 * Builds the bar entirely in code in the constructor. The share icon is added before the right
 * text, so the text can be anchored to the icon's generated id, and the title is added last, so it
 * is drawn over the other children. onMeasure then forces an exact height. The public setters only
 * change the text, colour, listener or visibility of the children created there. GlyphDrawable
 * draws both icons by stroking a path scaled to whatever bounds the ImageView gives it.
 */
package com.prirevan.lib_widget.nested;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Common page title bar: a back arrow on the left that leaves the page, a centred title, and on
 * the right an optional text action and an optional share icon. The right parts stay hidden until
 * they are given content or a click listener. Children and icons are made in code. Without an
 * explicit height the bar is 48dp tall.
 */
public class CommonTitleBar extends RelativeLayout {

    /**
     * Used by onMeasure only when the parent does not impose an exact height.
     */
    private static final int DEFAULT_HEIGHT_DP = 48;
    /**
     * Opaque ARGB colours. The icon colour is baked into each GlyphDrawable's paint at
     * construction, so changing this value affects only bars built afterwards.
     */
    private static final int ICON_COLOR = 0xFF222222;
    private static final int TITLE_COLOR = 0xFF222222;
    private static final int RIGHT_TEXT_COLOR = 0xFF333333;

    private final ImageView ivBack;
    private final TextView tvTitle;
    private final TextView tvRight;
    private final ImageView ivRight;

    public CommonTitleBar(@NonNull Context context) {
        this(context, null);
    }

    public CommonTitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A background from XML attributes or a style is kept; only a bar that has none gets
        // white.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        // A 44dp box with 12dp padding on each side leaves a 20dp content area. GlyphDrawable
        // reports no intrinsic size, so the ImageView sizes its bounds to that 20dp square.
        int iconSize = dp(44);
        int iconPadding = dp(12);

        ivBack = new ImageView(context);
        ivBack.setId(View.generateViewId());
        ivBack.setImageDrawable(new GlyphDrawable(GlyphDrawable.BACK, ICON_COLOR, dp(2)));
        ivBack.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        ivBack.setContentDescription("back");
        // Default action: leave the page the same way the system back key would.
        ivBack.setOnClickListener(v -> {
            // findActivity unwraps the context; if no Activity is found, the click does nothing.
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.onBackPressed();
            }
        });
        LayoutParams backLp = new LayoutParams(iconSize, iconSize);
        backLp.addRule(ALIGN_PARENT_START);
        backLp.addRule(CENTER_VERTICAL);
        backLp.setMarginStart(dp(4));
        addView(ivBack, backLp);

        ivRight = new ImageView(context);
        ivRight.setId(View.generateViewId());
        ivRight.setImageDrawable(new GlyphDrawable(GlyphDrawable.SHARE, ICON_COLOR, dp(2)));
        ivRight.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        ivRight.setContentDescription("share");
        // Stays hidden until setRightIvClick passes a non-null listener.
        ivRight.setVisibility(GONE);
        LayoutParams ivRightLp = new LayoutParams(iconSize, iconSize);
        ivRightLp.addRule(ALIGN_PARENT_END);
        ivRightLp.addRule(CENTER_VERTICAL);
        ivRightLp.setMarginEnd(dp(4));
        addView(ivRight, ivRightLp);

        tvRight = new TextView(context);
        tvRight.setId(View.generateViewId());
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvRight.setTextColor(RIGHT_TEXT_COLOR);
        tvRight.setGravity(Gravity.CENTER);
        tvRight.setPadding(dp(12), 0, dp(12), 0);
        tvRight.setVisibility(GONE);
        // MATCH_PARENT height with centred gravity keeps the text vertically centred and makes the
        // whole bar height tappable.
        LayoutParams tvRightLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // With alignWithParent, a START_OF rule against the GONE share icon falls back to the
        // parent edge, so the text moves flush to the end instead of leaving an empty icon slot.
        tvRightLp.addRule(START_OF, ivRight.getId());
        tvRightLp.alignWithParent = true;
        tvRightLp.addRule(CENTER_VERTICAL);
        addView(tvRight, tvRightLp);

        tvTitle = new TextView(context);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setTextColor(TITLE_COLOR);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setSingleLine(true);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        // Equal side margins keep the title centred whatever is shown on the right.
        LayoutParams titleLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The 88dp side margins clear the 4dp back margin plus its 44dp icon. On a 360dp-wide bar
        // the title gets 360 - 176 = 184dp, and longer text is cut with an ellipsis.
        titleLp.addRule(CENTER_IN_PARENT);
        titleLp.leftMargin = dp(88);
        titleLp.rightMargin = dp(88);
        addView(tvTitle, titleLp);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // EXACTLY, as from layout_height="56dp", is left as it is. UNSPECIFIED becomes 48dp.
        // AT_MOST is capped, so AT_MOST 40dp gives 40dp. Turning the result into EXACTLY stops
        // RelativeLayout from sizing itself to its children.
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

    public void setTitleStr(@Nullable String title) {
        tvTitle.setText(title);
    }

    /**
     * Right text action; null or empty hides it.
     */
    public void setTvRight(@Nullable String text) {
        // The text is stored even when hidden, and visibility follows only whether the text is
        // empty, not whether a click listener is set.
        tvRight.setText(text);
        tvRight.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setTvRightColor(@ColorInt int color) {
        tvRight.setTextColor(color);
    }

    public void setTvRightClick(@Nullable OnClickListener listener) {
        // Setting a listener does not make the text visible; only non-empty text from setTvRight
        // does.
        tvRight.setOnClickListener(listener);
    }

    /**
     * Shows the share icon with this click action; null hides the icon.
     */
    public void setRightIvClick(@Nullable OnClickListener listener) {
        ivRight.setOnClickListener(listener);
        ivRight.setVisibility(listener == null ? GONE : VISIBLE);
    }

    /**
     * Walks down the wrapper chain through getBaseContext until it reaches an Activity. An
     * application context ends the loop at its non-wrapper base and yields null.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Rounds to the nearest pixel. For example, 44dp at density 2.75 gives 121px.
     */
    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    /**
     * Line icons drawn with a stroke: a back chevron, or the three-node share sign.
     */
    private static final class GlyphDrawable extends Drawable {
        static final int BACK = 0;
        static final int SHARE = 1;

        private final int glyph;
        /**
         * Shared by both glyphs. The share glyph leaves the style at FILL, so each branch sets the
         * style again before stroking.
         */
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        GlyphDrawable(int glyph, @ColorInt int color, float strokeWidth) {
            this.glyph = glyph;
            paint.setColor(color);
            paint.setStrokeWidth(strokeWidth);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            // Draws in a centred square whose side is the shorter bound, so the glyph is never
            // stretched. With 60x40 bounds, size is 40 and left is centerX - 20.
            Rect b = getBounds();
            float size = Math.min(b.width(), b.height());
            float left = b.exactCenterX() - size / 2f;
            float top = b.exactCenterY() - size / 2f;
            path.reset();
            if (glyph == BACK) {
                paint.setStyle(Paint.Style.STROKE);
                // The chevron runs from (65%, 15%) to a tip at (30%, 50%) and back out to (65%,
                // 85%) of the square, so for a 20dp square the tip sits 6dp from the left.
                path.moveTo(left + size * 0.65f, top + size * 0.15f);
                path.lineTo(left + size * 0.30f, top + size * 0.50f);
                path.lineTo(left + size * 0.65f, top + size * 0.85f);
                canvas.drawPath(path, paint);
            } else {
                // The share sign is a stroked polyline through the top-right, left and
                // bottom-right nodes. Filled dots with a radius of 12% of the size are drawn over
                // the nodes afterwards, so they cover the line ends.
                float r = size * 0.12f;
                float x1 = left + size * 0.75f, y1 = top + size * 0.20f;
                float x2 = left + size * 0.25f, y2 = top + size * 0.50f;
                float x3 = left + size * 0.75f, y3 = top + size * 0.80f;
                paint.setStyle(Paint.Style.STROKE);
                path.moveTo(x1, y1);
                path.lineTo(x2, y2);
                path.lineTo(x3, y3);
                canvas.drawPath(path, paint);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(x1, y1, r, paint);
                canvas.drawCircle(x2, y2, r, paint);
                canvas.drawCircle(x3, y3, r, paint);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            // Alpha and colour filter act through the paint, and invalidateSelf asks the hosting
            // view to redraw with the new value.
            paint.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            // Only strokes and dots are painted, so the rest of the bounds stays transparent.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
