/*
 * Places visible children in rows, wrapping to a new row when the next child plus spacing would
 * pass the available width. onMeasure runs the wrapping rule to add up row widths and heights into
 * the layout's size, and onLayout repeats the same rule against the final width to position each
 * child. GONE children are skipped and margins count as part of each child's slot in both passes.
 * The layout-params overrides make every child carry MarginLayoutParams, which both passes cast
 * to.
 */
package com.quasanor.lib_rootres.view.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.quasanor.lib_rootres.R;

/**
 * Lays its children out left to right and starts a new line when the next child does not fit
 * (tag chips such as FlowTextView). Child margins are honoured.
 * <p>
 * XML attributes (styleable RootFlowLayout): fl_horizontalSpacing and fl_verticalSpacing
 * (dimensions, default 10dp) between children of a line and between lines.
 * <p>
 * While disabled (setEnabled(false)) the children receive no touches.
 */
public class FlowLayout extends ViewGroup {

    private int horizontalSpacing;
    private int verticalSpacing;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 10dp converted to pixels, e.g. a density of 3 gives 30.
        int defaultSpacing = Math.round(10 * context.getResources().getDisplayMetrics().density);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RootFlowLayout, defStyleAttr, 0);
        horizontalSpacing = ta.getDimensionPixelSize(R.styleable.RootFlowLayout_fl_horizontalSpacing, defaultSpacing);
        verticalSpacing = ta.getDimensionPixelSize(R.styleable.RootFlowLayout_fl_verticalSpacing, defaultSpacing);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int paddingH = getPaddingLeft() + getPaddingRight();
        // With an unspecified width everything goes on one line.
        int lineLimit = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - paddingH;

        int lineWidth = 0;
        int lineHeight = 0;
        int maxLineWidth = 0;
        int totalHeight = 0;
        // Tracks whether the current row has a child yet, so horizontal spacing goes only between
        // children and the first child of a row never wraps.
        boolean lineHasChild = false;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the parent's full spec minus padding and its own
            // margins, not against the space left on the current row.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            // For example, with a limit of 300, spacing 10 and a row already 200 wide, a 100-wide
            // child needs 310 and wraps; a child wider than the limit still gets a row of its own.
            int needed = lineHasChild ? lineWidth + horizontalSpacing + childWidth : childWidth;
            if (lineHasChild && needed > lineLimit) {
                // Wrap: close the current line.
                maxLineWidth = Math.max(maxLineWidth, lineWidth);
                // Vertical spacing is added only when a row is closed by a wrap, so the last row
                // adds its height without it.
                totalHeight += lineHeight + verticalSpacing;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth = needed;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            lineHasChild = true;
        }
        // With no visible children the content size stays 0 and only padding and the suggested
        // minimums count.
        if (lineHasChild) {
            maxLineWidth = Math.max(maxLineWidth, lineWidth);
            totalHeight += lineHeight;
        }

        int measuredWidth = maxLineWidth + paddingH;
        int measuredHeight = totalHeight + getPaddingTop() + getPaddingBottom();
        measuredWidth = Math.max(measuredWidth, getSuggestedMinimumWidth());
        measuredHeight = Math.max(measuredHeight, getSuggestedMinimumHeight());

        // EXACTLY takes the given size, AT_MOST caps the content size at it, and UNSPECIFIED uses
        // the content size as is.
        setMeasuredDimension(
                widthMode == MeasureSpec.EXACTLY ? widthSize
                        : widthMode == MeasureSpec.AT_MOST ? Math.min(measuredWidth, widthSize) : measuredWidth,
                heightMode == MeasureSpec.EXACTLY ? heightSize
                        : heightMode == MeasureSpec.AT_MOST ? Math.min(measuredHeight, heightSize) : measuredHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        // The right edge in this view's own coordinates: its width minus the right padding.
        int right = r - l - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int lineHeight = 0;
        boolean lineHasChild = false;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            int startX = lineHasChild ? x + horizontalSpacing : x;
            // Same wrap rule as onMeasure: the child's slot would pass the right edge and it is
            // not the first on its row.
            if (lineHasChild && startX + childWidth > right) {
                y += lineHeight + verticalSpacing;
                startX = left;
                // Reset so the new row's height starts from this child.
                lineHeight = 0;
            }
            // The margins offset the child inside its slot, whose width includes them.
            int childLeft = startX + lp.leftMargin;
            int childTop = y + lp.topMargin;
            child.layout(childLeft, childTop,
                    childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());

            // x is the end of this slot including the right margin; the next child adds horizontal
            // spacing to it.
            x = startX + childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
            lineHasChild = true;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A disabled layout keeps touches from its children (e.g. no more tags can be picked).
        return !isEnabled() || super.onInterceptTouchEvent(ev);
    }

    /**
     * Params that fail this check are converted by generateLayoutParams(ViewGroup.LayoutParams)
     * when a child is added, so the casts in onMeasure and onLayout hold.
     */
    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Copying margin params keeps their margins; other params keep only width and height, with
        // zero margins.
        if (p instanceof MarginLayoutParams) {
            return new MarginLayoutParams((MarginLayoutParams) p);
        }
        return new MarginLayoutParams(p);
    }
}
