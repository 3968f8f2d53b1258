/*
 * Records one-time guide tips in the "GUIDE" preferences store: each key counts as needing its
 * guide until setGuided stores false for it.
 */
package com.prirevan.lib_widget.tipviews;

import com.quasanor.lib_rootres.utils.SPUtils;

public class TipsViewManager {

    public static final String SP_KEY_GUIDE_BOTTOM_ADD = "SP_KEY_GUIDE_BOTTOM_ADD";
    public static final String SP_KEY_GUIDE_MAKE_FRIENDS = "SP_KEY_GUIDE_MAKE_FRIENDS";

    private static volatile TipsViewManager instance;

    public static TipsViewManager getInstance() {
        if (null == instance) {
            synchronized (TipsViewManager.class) {
                if (null == instance) {
                    instance = new TipsViewManager();
                }
            }
        }

        return instance;
    }

    public void setGuided(String key) {
        SPUtils.getInstance("GUIDE").put(key, false);
    }

    public boolean getGuideNeeded(String key) {
        // Defaults to true, so a key never passed to setGuided, including an unknown one, reports
        // that its guide is still needed.
        return SPUtils.getInstance("GUIDE").getBoolean(key, true);
    }
}
