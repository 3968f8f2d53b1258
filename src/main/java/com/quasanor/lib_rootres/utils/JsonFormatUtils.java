package com.quasanor.lib_rootres.utils;

import com.google.gson.JsonParseException;

/**
 * JSON to bean and back, through GsonUtils.
 */
public final class JsonFormatUtils {

    private JsonFormatUtils() {
    }

    /**
     * Parses json into clazz. Null, blank or malformed json gives null.
     */
    public static <T> T jsonToBean(String json, Class<T> clazz) {
        if (json == null || json.trim().length() == 0 || clazz == null) {
            return null;
        }
        try {
            return GsonUtils.getInstance().fromJson(json, clazz);
        } catch (JsonParseException | IllegalStateException e) {
            LogUtils.e("JsonFormatUtils", "jsonToBean failed for " + clazz.getSimpleName() + ": " + e.getMessage());
            return null;
        }
    }

    /**
     * Serializes object to JSON. A null object gives "", so a cleared value reads back as empty.
     */
    public static String toString(Object object) {
        if (object == null) {
            return "";
        }
        return GsonUtils.getInstance().toJson(object);
    }
}
