package com.quasanor.lib_rootres.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.quasanor.lib_rootres.App;
import com.quasanor.lib_rootres.ApplicationHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * SharedPreferences wrapper, one instance per file name. Writes use apply(), so they are visible
 * to later reads at once and reach disk in the background.
 */
public final class SPUtils {

    private static final String DEFAULT_NAME = "spUtils";

    private static final Map<String, SPUtils> INSTANCES = new HashMap<>();

    private final String name;

    private SPUtils(String name) {
        this.name = name;
    }

    /**
     * The default preference file.
     */
    public static SPUtils getInstance() {
        return getInstance(DEFAULT_NAME);
    }

    /**
     * The preference file with this name; a blank name means the default file.
     */
    public static SPUtils getInstance(String spName) {
        if (spName == null || spName.trim().length() == 0) {
            spName = DEFAULT_NAME;
        }
        synchronized (INSTANCES) {
            SPUtils instance = INSTANCES.get(spName);
            if (instance == null) {
                instance = new SPUtils(spName);
                INSTANCES.put(spName, instance);
            }
            return instance;
        }
    }

    /**
     * Looked up on each use, from the Application of this process (the framework caches the file),
     * so getInstance works before any context is known. Utils.init may not have run yet, so the
     * context comes from ApplicationHolder, then Utils, then App.
     */
    private SharedPreferences sp() {
        Context context = ApplicationHolder.getApplication();
        if (context == null) {
            context = Utils.getApp();
        }
        if (context == null) {
            context = App.getApplication();
        }
        if (context == null) {
            throw new IllegalStateException("SPUtils: no Application available yet");
        }
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public void put(String key, float value) {
        sp().edit().putFloat(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    /**
     * "" when the key is absent.
     */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp().getString(key, defaultValue);
    }

    /**
     * -1 when the key is absent.
     */
    public int getInt(String key) {
        return getInt(key, -1);
    }

    public int getInt(String key, int defaultValue) {
        return sp().getInt(key, defaultValue);
    }

    /**
     * -1 when the key is absent.
     */
    public long getLong(String key) {
        return getLong(key, -1L);
    }

    public long getLong(String key, long defaultValue) {
        return sp().getLong(key, defaultValue);
    }

    /**
     * false when the key is absent.
     */
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp().getBoolean(key, defaultValue);
    }

    public boolean contains(String key) {
        return sp().contains(key);
    }

    public void remove(String key) {
        sp().edit().remove(key).apply();
    }

    /**
     * Removes every key of this file.
     */
    public void clear() {
        sp().edit().clear().apply();
    }
}
