/*
 * Drops a repeat click on the same view id inside MIN_CLICK_DELAY_TIME milliseconds and passes
 * every other click to onNoDoubleClick.
 */
package com.quasanor.lib_rootres.listener;

import android.view.View;

import java.util.Calendar;

/**
 * @Title: 防止快速点击
 */
public abstract class OnQuickInterceptClick implements View.OnClickListener {
    public static final int MIN_CLICK_DELAY_TIME = 500;
    /**
     * 上一次点击时间
     */
    private long lastClickTime = 0;
    /**
     * 上一次点击的控件ID
     */
    private long lastClickViewId = 0;

    protected abstract void onNoDoubleClick(View view);
    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // A click at t=1000 passes; the same id at t=1400 is dropped because 400 < 500; another id
        // passes at once. A dropped click does not move lastClickTime.
        if ((lastClickViewId == v.getId() && (currentTime - lastClickTime < MIN_CLICK_DELAY_TIME))) {
            return;
        }
        lastClickTime = currentTime;
        onNoDoubleClick(v);
        lastClickViewId = v.getId();
    }
}
