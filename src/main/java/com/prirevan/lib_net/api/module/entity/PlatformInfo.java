package com.prirevan.lib_net.api.module.entity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Description of the device and app build, sent as JSON in the "platformInfo" request header.
 * Same fields as the other network copy's PlatformInfo, so both send the same header.
 */
public class PlatformInfo {
    private String platform = "android";
    private String os_version;
    private int sdk_int;
    private String brand;
    private String model;
    private String package_name;
    private String app_version;
    private long app_version_code;

    private PlatformInfo() {
    }

    /**
     * Collects the values for this device. A null context leaves the app fields empty. Every text
     * is reduced to printable ASCII, because OkHttp rejects other characters in header values.
     */
    public static PlatformInfo getPlatformInfo(Context context) {
        PlatformInfo info = new PlatformInfo();
        info.os_version = headerSafe(Build.VERSION.RELEASE);
        info.sdk_int = Build.VERSION.SDK_INT;
        info.brand = headerSafe(Build.BRAND);
        info.model = headerSafe(Build.MODEL);
        if (context != null) {
            info.package_name = headerSafe(context.getPackageName());
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                info.app_version = headerSafe(packageInfo.versionName);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    info.app_version_code = packageInfo.getLongVersionCode();
                } else {
                    info.app_version_code = packageInfo.versionCode;
                }
            } catch (PackageManager.NameNotFoundException | RuntimeException e) {
                // package not visible (e.g. in tests): app version stays empty
            }
        }
        return info;
    }

    /**
     * Keeps only printable ASCII characters (0x20 to 0x7E); null stays null.
     */
    private static String headerSafe(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c >= 0x20 && c <= 0x7E) {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
