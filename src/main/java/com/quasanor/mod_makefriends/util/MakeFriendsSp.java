/*
 * Saves and reads one string of say-no ids under a fixed key in the MAKE_FRIENDS SPUtils store.
 * The reader passes an empty default.
 */
package com.quasanor.mod_makefriends.util;

import com.quasanor.lib_rootres.utils.SPUtils;

public class MakeFriendsSp {
    //<editor-fold desc="SP 存储 id 集合">
    private static final String SP_KEY_SAY_NO_IDS = "SP_KEY_SAY_NO_IDS";

    public static void saveSayNoIds(String ids) {
        SPUtils.getInstance("MAKE_FRIENDS").put(SP_KEY_SAY_NO_IDS, ids);
    }

    public static String getSayNoIds() {
        return SPUtils.getInstance("MAKE_FRIENDS").getString(SP_KEY_SAY_NO_IDS, "");
    }
    //</editor-fold>
}
