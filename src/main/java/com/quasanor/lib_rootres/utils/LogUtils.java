/*
 * Routes every v, d, i, w and e call through one log method. That method checks the shared Config
 * switch, replaces a null or empty tag with the global tag, turns the message into text, and
 * passes it to Log.println at the matching priority.
 */
package com.quasanor.lib_rootres.utils;

import android.util.Log;

/**
 * android.util.Log behind a switch (App turns it off for release). Messages without a tag use
 * the global tag from the config.
 */
public final class LogUtils {

    /**
     * A single Config, also returned by getConfig, so a change made through it affects every later
     * call.
     */
    private static final Config CONFIG = new Config();

    private LogUtils() {
    }

    public static Config getConfig() {
        return CONFIG;
    }

    public static void v(Object msg) {
        log(Log.VERBOSE, CONFIG.getGlobalTag(), msg);
    }

    public static void v(String tag, Object msg) {
        log(Log.VERBOSE, tag, msg);
    }

    public static void d(Object msg) {
        log(Log.DEBUG, CONFIG.getGlobalTag(), msg);
    }

    public static void d(String tag, Object msg) {
        log(Log.DEBUG, tag, msg);
    }

    public static void i(Object msg) {
        log(Log.INFO, CONFIG.getGlobalTag(), msg);
    }

    public static void i(String tag, Object msg) {
        log(Log.INFO, tag, msg);
    }

    public static void w(Object msg) {
        log(Log.WARN, CONFIG.getGlobalTag(), msg);
    }

    public static void w(String tag, Object msg) {
        log(Log.WARN, tag, msg);
    }

    public static void e(Object msg) {
        log(Log.ERROR, CONFIG.getGlobalTag(), msg);
    }

    public static void e(String tag, Object msg) {
        log(Log.ERROR, tag, msg);
    }

    private static void log(int priority, String tag, Object msg) {
        if (!CONFIG.isLogSwitch()) {
            return;
        }
        // An explicit "" tag also falls back to the global tag.
        String realTag = (tag == null || tag.length() == 0) ? CONFIG.getGlobalTag() : tag;
        String text;
        // A null message is printed as the text "null". A Throwable is printed as its full stack
        // trace with causes rather than its toString.
        if (msg == null) {
            text = "null";
        } else if (msg instanceof Throwable) {
            text = Log.getStackTraceString((Throwable) msg);
        } else {
            text = msg.toString();
        }
        Log.println(priority, realTag, text);
    }

    /**
     * Log settings; the switch is on until App turns it off.
     */
    public static final class Config {
        /**
         * volatile, so turning the switch off on one thread is seen by logging calls on other
         * threads.
         */
        private volatile boolean logSwitch = true;
        /**
         * There is no setter, so getGlobalTag always returns "LogUtils".
         */
        private final String globalTag = "LogUtils";

        private Config() {
        }

        /**
         * Returns this so settings can be chained on the result of getConfig.
         */
        public Config setLogSwitch(boolean logSwitch) {
            this.logSwitch = logSwitch;
            return this;
        }

        public boolean isLogSwitch() {
            return logSwitch;
        }

        public String getGlobalTag() {
            return globalTag;
        }
    }
}
