package com.quasanor.lib_rootres.event;

/**
 * Posted on EventConstant.EVENT_NOTICE_LOGOUT_SUCC when the user must be logged out (server
 * logout codes, account deletion, manual logout). msg is the text shown to the user.
 */
public class EventLogOut {

    private final String msg;

    public EventLogOut(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
