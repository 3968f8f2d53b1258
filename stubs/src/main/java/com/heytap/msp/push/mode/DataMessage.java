/*
 * Stand-in for the OPPO / HeyTap push SDK (com.heytap.msp.push).
 * Why: the SDK is only distributed from OPPO's own repository, which the registry does not
 * serve, and it needs the OPPO push service on the device. Only the members the app calls are
 * here: the services turn an incoming intent into a DataMessage and call processMessage.
 */
package com.heytap.msp.push.mode;

/**
 * A pass-through (data) message delivered by the push service.
 */
public class DataMessage {

    private String content;

    public DataMessage() {
    }

    public DataMessage(String content) {
        this.content = content;
    }

    /** The custom payload of the message. */
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
