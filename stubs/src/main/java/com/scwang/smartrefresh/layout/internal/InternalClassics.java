/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout).
 * Why: 1.x was only published on JCenter and is not served by the registry; the served 2.x
 * releases use another package (com.scwang.smart.refresh). Only what the app calls is here.
 */
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Shared look of the classic header and footer: an arrow (or a spinner while working) next to a
 * one-line status text, centred in a 60dp strip.
 */
public abstract class InternalClassics extends LinearLayout implements RefreshInternal {

    protected final TextView mTitleText;
    protected final ImageView mArrowView;
    protected final ProgressBar mProgressView;

    protected InternalClassics(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int height = dp(60);
        setMinimumHeight(height);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height));

        int iconSize = dp(20);
        mArrowView = new ImageView(context);
        mArrowView.setImageDrawable(new ArrowDrawable(0xFF666666));
        addView(mArrowView, new LayoutParams(iconSize, iconSize));

        mProgressView = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mProgressView.setIndeterminate(true);
        mProgressView.setVisibility(View.GONE);
        addView(mProgressView, new LayoutParams(iconSize, iconSize));

        mTitleText = new TextView(context);
        mTitleText.setTextColor(0xFF666666);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTitleText.setSingleLine(true);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = dp(10);
        addView(mTitleText, textParams);
        setBackgroundColor(Color.TRANSPARENT);
    }

    protected final int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onMoving(float percent, int offset, int height) {
        // Nothing follows the finger except the layout's own translation.
    }

    /** Shows the spinner instead of the arrow while work is running. */
    protected void showWorking(boolean working) {
        mProgressView.setVisibility(working ? View.VISIBLE : View.GONE);
        mArrowView.setVisibility(working ? View.GONE : View.VISIBLE);
    }

    /** Shows neither the spinner nor the arrow, only the text. */
    protected void showTextOnly() {
        mProgressView.setVisibility(View.GONE);
        mArrowView.setVisibility(View.GONE);
    }

    @Override
    public abstract void onStateChanged(RefreshLayout layout, RefreshState oldState,
            RefreshState newState);
}
