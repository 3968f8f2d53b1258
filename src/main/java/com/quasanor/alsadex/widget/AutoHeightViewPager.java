/*
 * Sizes the pager to its tallest attached page: each measure pass asks every page for its natural
 * height and fixes the pager to the largest. updateHeight forces that pass after a page change,
 * but only for indexes below the count given to initIndexList.
 */
package com.quasanor.alsadex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager as tall as its pages (the tallest one built): initIndexList(count) before the
 * adapter is set, updateHeight(index) when a page is selected.
 */
public class AutoHeightViewPager extends ViewPager {

    private int mCurrent;
    private int mCount;

    public AutoHeightViewPager(Context context) {
        super(context);
    }

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initIndexList(int count) {
        mCount = count;
        mCurrent = 0;
    }

    public void updateHeight(int index) {
        if (index >= 0 && index < mCount) {
            mCurrent = index;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (lp.isDecor) {
                continue;
            }
            // UNSPECIFIED lets each page report its full content height rather than the pager's
            // current one; decor views are skipped so they don't count as pages.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        // With no pages (height 0), the caller's height spec is used unchanged.
        if (height > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
