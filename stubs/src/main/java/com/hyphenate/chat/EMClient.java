/*
 * Stand-in for the Hyphenate (Easemob) chat SDK, io.hyphenate:hyphenate-chat.
 * Why: the real SDK loads Android-only native libraries (libhyphenate.so ...) and talks to the
 * Easemob cloud, neither of which can run here. This stand-in keeps an in-memory client whose
 * messages go through StandInChatServer, the stand-in for the cloud. Only the members the app
 * calls are here.
 */
package com.hyphenate.chat;

import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;

/**
 * The chat client. The session is kept in memory only: login() sets the current user (an account
 * of StandInChatServer, created on its first login) and logout() clears it; both report to the
 * callback right away on the calling thread.
 */
public class EMClient {

    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();
    private final EMUserInfoManager userInfoManager = new EMUserInfoManager();
    private final EMChatRoomManager chatRoomManager = new EMChatRoomManager();
    private volatile String currentUser;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /** True: this local client needs no native initialisation. */
    public boolean isSdkInited() {
        return true;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMUserInfoManager userInfoManager() {
        return userInfoManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatRoomManager;
    }

    /** Whether a user is logged in. */
    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    /** The logged-in user's id, or null. */
    public String getCurrentUser() {
        return currentUser;
    }

    public void login(String username, String password, EMCallBack callback) {
        if (TextUtils.isEmpty(username)) {
            if (callback != null) {
                callback.onError(EMError.INVALID_USER_NAME, "username is empty");
            }
            return;
        }
        if (TextUtils.isEmpty(password)) {
            if (callback != null) {
                callback.onError(EMError.INVALID_PASSWORD, "password is empty");
            }
            return;
        }
        if (currentUser != null && !currentUser.equals(username)) {
            if (callback != null) {
                callback.onError(EMError.USER_ALREADY_LOGIN,
                        "already logged in as " + currentUser);
            }
            return;
        }
        currentUser = username;
        StandInChatServer.store(username);
        StandInChatServer.loggedIn(username);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * Ends the session.
     *
     * @param unbindToken whether the device's push token is unbound as well (no push service
     *                    is bound locally, so it changes nothing here)
     */
    public void logout(boolean unbindToken, EMCallBack callback) {
        currentUser = null;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public int logout(boolean unbindToken) {
        logout(unbindToken, null);
        return EMError.EM_NO_ERROR;
    }
}
