package com.quasanor.lib_rootres.utils;

import android.app.Application;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Toasts, main-thread posting and screen sizes for code without a view at hand.
 */
public final class UIUtils {

    private UIUtils() {
    }

    /**
     * Shows a short toast. Null or empty text shows nothing. Safe to call from any thread.
     */
    public static void showToast(final String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        final Application app = Utils.getApp();
        if (app == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, msg, Toast.LENGTH_SHORT).show();
        } else {
            Utils.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(app, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Shows a short toast with a string resource.
     */
    public static void showToast(@StringRes int msgId) {
        Application app = Utils.getApp();
        if (app == null) {
            return;
        }
        showToast(app.getString(msgId));
    }

    /**
     * Posts runnable to the main thread after delayMillis.
     */
    public static boolean postDelayed(Runnable runnable, long delayMillis) {
        if (runnable == null) {
            return false;
        }
        return Utils.getMainHandler().postDelayed(runnable, delayMillis);
    }

    /**
     * Cancels a runnable given to postDelayed that has not run yet.
     */
    public static void removeCallbacks(Runnable runnable) {
        if (runnable != null) {
            Utils.getMainHandler().removeCallbacks(runnable);
        }
    }

    public static int dip2px(int dp) {
        return Math.round(dp * metrics().density);
    }

    /** dp in whole pixels, as the widget list's tab titles size and pad themselves. */
    public static int dp2pxf(int dp) {
        return dip2px(dp);
    }

    /**
     * Screen width in pixels.
     */
    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    /**
     * Screen height in pixels.
     */
    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    static DisplayMetrics metrics() {
        Application app = Utils.getApp();
        if (app == null) {
            return android.content.res.Resources.getSystem().getDisplayMetrics();
        }
        return app.getResources().getDisplayMetrics();
    }
}
