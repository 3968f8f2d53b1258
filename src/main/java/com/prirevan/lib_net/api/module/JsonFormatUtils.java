package com.prirevan.lib_net.api.module;

/**
 * JSON conversion for this package, with the app's shared Gson settings.
 */
public final class JsonFormatUtils {

    private JsonFormatUtils() {
    }

    /**
     * The bean parsed from json; null for null, empty or malformed text.
     */
    public static <T> T jsonToBean(String json, Class<T> clazz) {
        return com.quasanor.lib_rootres.utils.JsonFormatUtils.jsonToBean(json, clazz);
    }

    /**
     * The JSON text of the object.
     */
    public static String toString(Object object) {
        return com.quasanor.lib_rootres.utils.JsonFormatUtils.toString(object);
    }
}
