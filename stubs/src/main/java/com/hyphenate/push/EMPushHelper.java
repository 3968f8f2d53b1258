/*
 * Stand-in for the Hyphenate (Easemob) chat SDK, io.hyphenate:hyphenate-chat.
 * Why: the real SDK loads Android-only native libraries (libhyphenate.so ...) and talks to the
 * Easemob cloud, neither of which can run here. This stand-in keeps a local, in-memory client:
 * login/logout only change the local session, and sent messages are stored locally; nothing is
 * sent anywhere. Only the members the app calls are here.
 */
package com.hyphenate.push;

/**
 * Keeps the device's push token. The real SDK uploads it to the chat cloud so offline messages
 * arrive as notifications; this local stand-in only remembers it.
 */
public class EMPushHelper {

    private static final EMPushHelper INSTANCE = new EMPushHelper();

    private volatile EMPushType pushType = EMPushType.NORMAL;
    private volatile String pushToken;

    private EMPushHelper() {
    }

    public static EMPushHelper getInstance() {
        return INSTANCE;
    }

    /** A push channel delivered (or renewed) the device token. */
    public void onReceiveToken(EMPushType type, String token) {
        pushType = type;
        pushToken = token;
    }

    public EMPushType getPushType() {
        return pushType;
    }

    public String getPushToken() {
        return pushToken;
    }
}
