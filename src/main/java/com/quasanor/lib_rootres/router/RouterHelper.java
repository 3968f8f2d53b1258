/*
 * Turns on ARouter logging and debug mode, then initializes ARouter; this must run before any
 * ARouter.getInstance() call.
 */
package com.quasanor.lib_rootres.router;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

public class RouterHelper {

    public static void init(Application application){
        ARouter.openLog();
        ARouter.openDebug();
        ARouter.init(application);
    }
}
