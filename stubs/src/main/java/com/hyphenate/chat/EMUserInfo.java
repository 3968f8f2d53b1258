/*
 * Stand-in for the Hyphenate (Easemob) chat SDK, io.hyphenate:hyphenate-chat.
 * Why: the real SDK loads Android-only native libraries and talks to the Easemob cloud, neither of
 * which can run here (StandInChatServer stands in for the cloud). Only the members the app calls
 * are here.
 */
package com.hyphenate.chat;

/** A chat account's public information. */
public class EMUserInfo {

    private final String userId;

    EMUserInfo(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
