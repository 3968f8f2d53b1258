/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout).
 * Why: 1.x was only published on JCenter and is not served by the registry; the served 2.x
 * releases use another package (com.scwang.smart.refresh). Only what the app calls is here.
 */
package com.scwang.smartrefresh.layout.constant;

/**
 * States of the refresh layout.
 */
public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    RefreshFinish,
    PullUpToLoad,
    ReleaseToLoad,
    Loading,
    LoadFinish;

    public boolean isHeader() {
        return this == PullDownToRefresh || this == ReleaseToRefresh || this == Refreshing
                || this == RefreshFinish;
    }

    public boolean isFooter() {
        return this == PullUpToLoad || this == ReleaseToLoad || this == Loading
                || this == LoadFinish;
    }
}
