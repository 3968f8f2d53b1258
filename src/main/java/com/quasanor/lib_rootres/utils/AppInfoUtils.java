/*
 * Works out the build's distribution channel on first use and caches it. Manifest meta-data is
 * tried first, then the FLAVOR field of the package's BuildConfig read by reflection, and "" when
 * both fail. isHuaweiChannel compares that cached result ignoring case.
 */
package com.quasanor.lib_rootres.utils;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Information about the installed build (distribution channel).
 */
public final class AppInfoUtils {

    private static final String[] CHANNEL_META_KEYS = {"UMENG_CHANNEL", "CHANNEL"};

    /**
     * Null means the channel has not been computed yet. "" is cached like any other value, so a
     * failed lookup is not repeated.
     */
    private static volatile String sChannel;

    private AppInfoUtils() {
    }

    /**
     * Whether this build is for the Huawei store, whose review asks for some steps to be
     * skippable.
     */
    public static boolean isHuaweiChannel() {
        return "huawei".equalsIgnoreCase(getChannel());
    }

    /**
     * The channel from the manifest meta-data (UMENG_CHANNEL or CHANNEL); without it, the product
     * flavor of the app's BuildConfig. "" when neither is found.
     */
    private static String getChannel() {
        String channel = sChannel;
        if (channel != null) {
            return channel;
        }
        channel = readMetaChannel();
        if (channel == null) {
            channel = readFlavor();
        }
        if (channel == null) {
            channel = "";
        }
        // Two threads can both compute the channel before either stores it; the volatile write
        // makes the stored value visible to later readers.
        sChannel = channel;
        return channel;
    }

    private static String readMetaChannel() {
        Application app = Utils.getApp();
        if (app == null) {
            return null;
        }
        try {
            ApplicationInfo info = app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta == null) {
                return null;
            }
            // Keys are tried in array order and the first non-empty value wins, so UMENG_CHANNEL
            // "x" with CHANNEL "y" gives "x".
            for (String key : CHANNEL_META_KEYS) {
                Object value = meta.get(key);
                // toString is used because Bundle.get returns Object; a numeric meta-data value
                // comes back as a number, not a String.
                if (value != null && value.toString().length() > 0) {
                    return value.toString();
                }
            }
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            // A failure is logged and treated as no meta-data, so getChannel moves on to the
            // flavor.
            LogUtils.e("AppInfoUtils", e);
        }
        return null;
    }

    private static String readFlavor() {
        Application app = Utils.getApp();
        if (app == null) {
            return null;
        }
        try {
            Class<?> buildConfig = Class.forName(app.getPackageName() + ".BuildConfig");
            Object flavor = buildConfig.getField("FLAVOR").get(null);
            return flavor == null ? null : flavor.toString();
        } catch (ReflectiveOperationException | RuntimeException e) {
            // A missing BuildConfig class or FLAVOR field gives null, which getChannel turns into
            // "".
            return null;
        }
    }
}
