/*
 * Stand-in for EaseIMKit (io.hyphenate:ease-im-kit), the UI kit of the Hyphenate chat SDK.
 * Why: the kit only works on top of the Hyphenate client, which needs Android native libraries
 * and the Easemob cloud (see the com.hyphenate stand-in). Only the members the app calls are
 * here; chat screens will need more of the kit later.
 */
package com.hyphenate.easeui.model;

import java.io.Serializable;

/**
 * An event posted on the app's event buses when something IM-related changed: a message,
 * a group, a contact, an account state ... "event" names what happened (e.g. "message_change",
 * "conversation_delete", "account_removed"), "type" says which area it belongs to, and
 * "message" carries an optional payload (JSON for call signalling).
 */
public class EaseEvent implements Serializable {

    public enum TYPE {
        GROUP, GROUP_LEAVE, CONTACT, MESSAGE, CHAT_ROOM, CHAT_ROOM_LEAVE, NOTIFY, ACCOUNT
    }

    public TYPE type;
    public String event;
    /** Payload; never null, empty when the event carries none. */
    public String message = "";
    /** Whether observers should reload their lists. */
    public boolean refresh = true;

    public EaseEvent() {
    }

    public EaseEvent(String event, TYPE type) {
        this.event = event;
        this.type = type;
    }

    public EaseEvent(String event, TYPE type, String message) {
        this.event = event;
        this.type = type;
        this.message = message == null ? "" : message;
    }

    public static EaseEvent create(String event, TYPE type) {
        return new EaseEvent(event, type);
    }

    public static EaseEvent create(String event, TYPE type, String message) {
        return new EaseEvent(event, type, message);
    }

    public boolean isMessageChange() {
        return type == TYPE.MESSAGE;
    }

    public boolean isGroupChange() {
        return type == TYPE.GROUP;
    }

    public boolean isGroupLeave() {
        return type == TYPE.GROUP_LEAVE;
    }

    public boolean isChatRoomLeave() {
        return type == TYPE.CHAT_ROOM_LEAVE;
    }

    public boolean isContactChange() {
        return type == TYPE.CONTACT;
    }

    public boolean isNotifyChange() {
        return type == TYPE.NOTIFY;
    }

    public boolean isAccountChange() {
        return type == TYPE.ACCOUNT;
    }

    @Override
    public String toString() {
        return "EaseEvent{event=" + event + ", type=" + type + ", message=" + message + "}";
    }
}
