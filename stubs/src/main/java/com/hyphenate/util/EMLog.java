/*
 * Stand-in for the Hyphenate (Easemob) chat SDK, io.hyphenate:hyphenate-chat.
 * Why: the real SDK loads Android-only native libraries (libhyphenate.so ...) and talks to the
 * Easemob cloud, neither of which can run here. This stand-in keeps an in-memory client whose
 * messages go through StandInChatServer, the stand-in for the cloud. Only the members the app
 * calls are here.
 */
package com.hyphenate.util;

import android.util.Log;

/**
 * SDK logging, written to logcat.
 */
public final class EMLog {

    private EMLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
