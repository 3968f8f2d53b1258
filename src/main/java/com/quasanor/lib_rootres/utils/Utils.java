package com.quasanor.lib_rootres.utils;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.quasanor.lib_rootres.App;
import com.quasanor.lib_rootres.ApplicationHolder;

/**
 * Keeps the Application for the utils in this package and runs work on the main thread.
 */
public final class Utils {

    private static volatile Application sApp;

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private Utils() {
    }

    /**
     * Keeps the Application of the given context. Any context works; its application context is
     * stored.
     */
    public static void init(Context context) {
        if (context == null) {
            return;
        }
        Context appContext = context.getApplicationContext();
        if (appContext instanceof Application) {
            sApp = (Application) appContext;
        } else if (context instanceof Application) {
            sApp = (Application) context;
        }
    }

    /**
     * The Application given to init. Before init it falls back to ApplicationHolder and then App,
     * so callers that run earlier (network interceptors, preferences) still get a context.
     */
    public static Application getApp() {
        Application app = sApp;
        if (app != null) {
            return app;
        }
        app = ApplicationHolder.getApplication();
        if (app == null) {
            app = App.getApplication();
        }
        return app;
    }

    static Handler getMainHandler() {
        return MAIN_HANDLER;
    }

    /**
     * Runs at once when already on the main thread, otherwise posts to it.
     */
    public static void runOnUiThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }
}
