package com.dalrenex.base.utils;

import android.net.Uri;

import java.io.File;

/**
 * Uri of a local file, for image views that load by Uri.
 */
public final class UriUtils {

    private UriUtils() {
    }

    public static Uri file2Uri(File file) {
        return Uri.fromFile(file);
    }
}
