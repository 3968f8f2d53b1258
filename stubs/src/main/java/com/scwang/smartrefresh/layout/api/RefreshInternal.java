/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout).
 * Why: 1.x was only published on JCenter and is not served by the registry; the served 2.x
 * releases use another package (com.scwang.smart.refresh). Only what the app calls is here.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * What the layout tells its header and footer while the user drags and while work is running.
 */
public interface RefreshInternal {

    /** The view that is placed above (header) or below (footer) the content. */
    View getView();

    /**
     * Called on every move of the spinner.
     *
     * @param percent offset divided by the view height (1 = fully shown)
     * @param offset  current offset in pixels, always positive
     * @param height  height of this header or footer
     */
    void onMoving(float percent, int offset, int height);

    /** Called when the layout changes state, e.g. from pulling to refreshing. */
    void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState);
}
