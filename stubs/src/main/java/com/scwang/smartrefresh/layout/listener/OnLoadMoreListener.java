/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout).
 * Why: 1.x was only published on JCenter and is not served by the registry; the served 2.x
 * releases use another package (com.scwang.smart.refresh). Only what the app calls is here.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Called when the user released the footer past its height and loading the next page starts.
 */
public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
