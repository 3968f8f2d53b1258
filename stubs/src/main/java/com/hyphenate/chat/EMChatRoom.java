/*
 * Stand-in for the Hyphenate (Easemob) chat SDK, io.hyphenate:hyphenate-chat.
 * Why: the real SDK loads Android-only native libraries and talks to the Easemob cloud, neither of
 * which can run here. Only the members the app calls are here.
 */
package com.hyphenate.chat;

/** A chat room. */
public class EMChatRoom {

    private final String name;

    EMChatRoom(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
