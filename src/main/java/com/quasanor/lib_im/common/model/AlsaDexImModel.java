package com.quasanor.lib_im.common.model;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * IM settings kept on the device.
 */
public class AlsaDexImModel {

    private static final String PREFS = "alsadex_im_settings";
    private static final String KEY_MSG_ROAMING = "msg_roaming";
    private static final String KEY_FIRST_INSTALL_DONE = "first_install_done";

    private final SharedPreferences prefs;

    public AlsaDexImModel(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Whether chat history is loaded from the server when a chat opens (off by default). */
    public boolean isMsgRoaming() {
        return prefs.getBoolean(KEY_MSG_ROAMING, false);
    }

    public void setMsgRoaming(boolean roaming) {
        prefs.edit().putBoolean(KEY_MSG_ROAMING, roaming).apply();
    }

    /**
     * True only the first time it is asked after installing the app; from then on false. The
     * conversation list uses it to pull conversations from the server once.
     */
    public boolean isFirstInstall() {
        if (prefs.getBoolean(KEY_FIRST_INSTALL_DONE, false)) {
            return false;
        }
        prefs.edit().putBoolean(KEY_FIRST_INSTALL_DONE, true).apply();
        return true;
    }
}
