package com.quasanor.lib_rootres.utils;

import android.content.Context;

/**
 * Network check used before user-triggered requests.
 */
public final class NetChange {

    private NetChange() {
    }

    /**
     * Whether the device has a connected network; the caller shows its own hint when not.
     */
    public static boolean checkNet(Context context) {
        return NetworkUtils.isConnected(context != null ? context : Utils.getApp());
    }
}
