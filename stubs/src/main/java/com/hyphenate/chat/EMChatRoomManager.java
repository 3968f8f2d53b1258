/*
 * Stand-in for the Hyphenate (Easemob) chat SDK, io.hyphenate:hyphenate-chat.
 * Why: the real SDK loads Android-only native libraries and talks to the Easemob cloud, neither of
 * which can run here. Only the members the app calls are here.
 */
package com.hyphenate.chat;

/** Chat rooms joined on this device: the app joins none, so none is cached. */
public class EMChatRoomManager {

    EMChatRoomManager() {
    }

    /** The cached room with this id, or null. */
    public EMChatRoom getChatRoom(String roomId) {
        return null;
    }
}
