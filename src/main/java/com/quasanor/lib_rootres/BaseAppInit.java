/*
 * Base for startup tasks that App creates by reflection and calls once.
 */
package com.quasanor.lib_rootres;

/**
 * Application初始化拓展类
 */
public abstract class BaseAppInit {
    public abstract void onCreate(App application);
}
