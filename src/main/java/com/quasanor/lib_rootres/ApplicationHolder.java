package com.quasanor.lib_rootres;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Holds the process Application so code without a Context (view models, repositories, helpers)
 * can reach resources and the package name.
 */
public final class ApplicationHolder {

    private static volatile Application sApplication;

    private ApplicationHolder() {
    }

    /**
     * Called once from App.onCreate. A null argument is ignored so an earlier registration stays.
     */
    public static void registerApplication(Application application) {
        if (application != null) {
            sApplication = application;
        }
    }

    /**
     * The registered Application. Before registration it falls back to App's instance and then to
     * the Application the framework created for this process, so it is only null very early in
     * process start.
     */
    public static Application getApplication() {
        Application application = sApplication;
        if (application != null) {
            return application;
        }
        application = App.getApplication();
        if (application == null) {
            application = currentApplication();
        }
        if (application != null) {
            sApplication = application;
        }
        return application;
    }

    /**
     * 应用包名
     */
    public static String getPackageName() {
        Application application = getApplication();
        return application == null ? "" : application.getPackageName();
    }

    /**
     * 应用名称 (the label of the application in the manifest), or "" when it cannot be read.
     */
    public static String getAppName(Context context) {
        Context ctx = context != null ? context : getApplication();
        if (ctx == null) {
            return "";
        }
        try {
            PackageManager packageManager = ctx.getPackageManager();
            ApplicationInfo info = ctx.getApplicationInfo();
            CharSequence label = packageManager.getApplicationLabel(info);
            return label == null ? "" : label.toString();
        } catch (Exception e) {
            return "";
        }
    }

    private static Application currentApplication() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Object app = activityThread.getMethod("currentApplication").invoke(null);
            return app instanceof Application ? (Application) app : null;
        } catch (Throwable ignored) {
            return null;
        }
    }
}
