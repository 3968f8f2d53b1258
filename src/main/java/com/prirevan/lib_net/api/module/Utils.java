package com.prirevan.lib_net.api.module;

import android.app.Application;

/**
 * The Application for this package. Delegates to the app's common Utils, which falls back to the
 * registered application before Utils.init has run.
 */
public final class Utils {

    private Utils() {
    }

    public static Application getApp() {
        return com.quasanor.lib_rootres.utils.Utils.getApp();
    }
}
