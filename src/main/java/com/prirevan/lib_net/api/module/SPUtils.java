package com.prirevan.lib_net.api.module;

/**
 * SharedPreferences for this package. It works on the very same default file (name and mode) as
 * com.quasanor.lib_rootres.utils.SPUtils, so values written by either copy, the access token
 * among them, are read by both. Like that class it opens the file lazily and so works before
 * Utils.init.
 */
public final class SPUtils {

    private static final SPUtils INSTANCE = new SPUtils();

    private SPUtils() {
    }

    /**
     * The shared default preference file.
     */
    public static SPUtils getInstance() {
        return INSTANCE;
    }

    private static com.quasanor.lib_rootres.utils.SPUtils sp() {
        return com.quasanor.lib_rootres.utils.SPUtils.getInstance();
    }

    public void put(String key, String value) {
        sp().put(key, value);
    }

    public void put(String key, int value) {
        sp().put(key, value);
    }

    public void put(String key, boolean value) {
        sp().put(key, value);
    }

    /**
     * "" when the key is absent.
     */
    public String getString(String key) {
        return sp().getString(key);
    }

    public String getString(String key, String defaultValue) {
        return sp().getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return sp().getInt(key, defaultValue);
    }

    /**
     * false when the key is absent.
     */
    public boolean getBoolean(String key) {
        return sp().getBoolean(key);
    }

    public boolean contains(String key) {
        return sp().contains(key);
    }
}
