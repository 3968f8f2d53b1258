/*
 * Pager title from the MagicIndicator library that keeps its colour transition and also forwards
 * each onSelected and onDeselected call, with the same index and total count, to an optional
 * listener. The superclass handles each call first, before the listener hears of it. When no
 * listener is set, forwarding is skipped.
 */
package com.quasanor.alsadex.widget.indicator;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class CustomPagerTitleView extends ColorTransitionPagerTitleView {

    private OnCustomPagerTitleChangedListener mListener;

    public void setOnCustomPagerTitleChangedListener(
            OnCustomPagerTitleChangedListener listener) {
        mListener = listener;
    }

    public CustomPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        if (mListener != null) {
            mListener.onSelected(index, totalCount);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        if (mListener != null) {
            mListener.onDeselected(index, totalCount);
        }
    }
}
