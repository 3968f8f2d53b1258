/*
 * Stand-in for the vivo push SDK (com.vivo.push).
 * Why: vivo ships the SDK as a jar download that the registry does not serve, and it needs the
 * vivo push service on the device. Only the members the app calls are here: the receiver turns
 * incoming broadcasts into onReceiveRegId / onNotificationMessageClicked calls.
 */
package com.vivo.push.model;

/**
 * A notification shown by the push service, passed along when the user taps it.
 */
public class UPSNotificationMessage {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
