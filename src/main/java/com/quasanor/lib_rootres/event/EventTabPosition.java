package com.quasanor.lib_rootres.event;

/**
 * Posted on EventConstant.EVENT_TAB_POSITION when the bottom tab changes. tabPosition is the index
 * of the tab now shown, 0 being the first.
 */
public class EventTabPosition {

    private final int tabPosition;

    public EventTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    public int getTabPosition() {
        return tabPosition;
    }
}
