package com.quasanor.lib_rootres.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.quasanor.lib_rootres.App;
import com.quasanor.lib_rootres.callback.UserActivityLifecycleCallbacks;

import java.util.List;

/**
 * Foreground state of the app and bringing its task back to the front.
 */
public final class SystemUtils {

    private SystemUtils() {
    }

    /**
     * Whether an activity of the app is started. Uses App's lifecycle callbacks when available,
     * otherwise the importance of this process.
     */
    public static boolean isAppOnForeground() {
        App app = App.getApplication();
        if (app != null) {
            UserActivityLifecycleCallbacks callbacks = app.getLifecycleCallbacks();
            if (callbacks != null) {
                return callbacks.isFront();
            }
        }
        Application context = Utils.getApp();
        if (context == null) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && packageName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Brings the app's task to the front (e.g. when a call arrives while it is in the background).
     * Moves the existing task when possible, otherwise starts the launcher intent, which resumes
     * the existing task instead of creating a new one.
     */
    public static void setTopApp(Context context) {
        if (context == null) {
            return;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                List<ActivityManager.AppTask> tasks = am.getAppTasks();
                if (tasks != null && !tasks.isEmpty()) {
                    tasks.get(0).moveToFront();
                    return;
                }
            } catch (RuntimeException e) {
                LogUtils.e("SystemUtils", e);
            }
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null) {
            return;
        }
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        try {
            context.startActivity(launch);
        } catch (RuntimeException e) {
            LogUtils.e("SystemUtils", e);
        }
    }
}
