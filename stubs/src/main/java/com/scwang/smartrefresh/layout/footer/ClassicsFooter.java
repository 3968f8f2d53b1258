/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout).
 * Why: 1.x was only published on JCenter and is not served by the registry; the served 2.x
 * releases use another package (com.scwang.smart.refresh). Only what the app calls is here.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

/**
 * Classic pull-up footer: arrow plus "pull / release / loading / done" text.
 */
public class ClassicsFooter extends InternalClassics implements RefreshFooter {

    public static String REFRESH_FOOTER_PULLING = "Pull up to load more";
    public static String REFRESH_FOOTER_RELEASE = "Release to load more";
    public static String REFRESH_FOOTER_LOADING = "Loading...";
    public static String REFRESH_FOOTER_FINISH = "Load completed";

    public ClassicsFooter(Context context) {
        super(context);
        mArrowView.setRotation(180f);
        mTitleText.setText(REFRESH_FOOTER_PULLING);
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState,
            RefreshState newState) {
        switch (newState) {
            case None:
            case PullUpToLoad:
                showWorking(false);
                mArrowView.setRotation(180f);
                mTitleText.setText(REFRESH_FOOTER_PULLING);
                break;
            case ReleaseToLoad:
                showWorking(false);
                mArrowView.setRotation(0f);
                mTitleText.setText(REFRESH_FOOTER_RELEASE);
                break;
            case Loading:
                showWorking(true);
                mTitleText.setText(REFRESH_FOOTER_LOADING);
                break;
            case LoadFinish:
                showTextOnly();
                mTitleText.setText(REFRESH_FOOTER_FINISH);
                break;
            default:
                break;
        }
    }
}
