/*
 * Static string ids, keys and secrets grouped by device maker, for use in code that reads these
 * fields.
 */
package com.quasanor.lib_rootres;

public class ThirdAppId {
    /**
     * Unlike XIAOMI_KEY this field is not final, so code can reassign it before it is read; the
     * other non-final fields work the same way.
     */
    public static String XIAOMI_ID = "YOUR_XIAOMI_APP_ID";
    public static final String XIAOMI_KEY = "YOUR_XIAOMI_APP_KEY";

    public static String HUAWIE_APP_ID = "YOUR_HUAWEI_APP_ID";
    public static final String HUAWIE_SECRET = "YOUR_HUAWEI_APP_SECRET";

    public static String OPPO_KET = "YOUR_OPPO_APP_KEY";
    public static final String OPPO_SECRET = "YOUR_OPPO_APP_SECRET";
    public static String OPPO_ID = "YOUR_OPPO_APP_ID";

    public static String VIVO_APPID = "YOUR_VIVO_APP_ID";
    public static String VIVO_APPKEY = "YOUR_VIVO_APP_KEY";
    public static String VIVO_SECRET = "YOUR_VIVO_APP_SECRET";

    public static String MEIZU_APPKEY = "YOUR_MEIZU_APP_KEY";
    public static String MEIZU_APPID = "YOUR_MEIZU_APP_ID";
}
