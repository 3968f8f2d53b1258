package com.quasanor.lib_rootres.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * One shared Gson for the app. Gson is thread-safe, so the instance is reused everywhere.
 */
public final class GsonUtils {

    private static volatile Gson sGson;

    private GsonUtils() {
    }

    public static Gson getInstance() {
        if (sGson == null) {
            synchronized (GsonUtils.class) {
                if (sGson == null) {
                    sGson = new GsonBuilder()
                            // Keeps "<", ">" and "=" readable in JSON sent to H5 pages and IM.
                            .disableHtmlEscaping()
                            .create();
                }
            }
        }
        return sGson;
    }
}
