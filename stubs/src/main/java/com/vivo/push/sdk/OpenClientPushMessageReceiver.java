/*
 * Stand-in for the vivo push SDK (com.vivo.push).
 * Why: vivo ships the SDK as a jar download that the registry does not serve, and it needs the
 * vivo push service on the device. Only the members the app calls are here: the receiver turns
 * incoming broadcasts into onReceiveRegId / onNotificationMessageClicked calls.
 */
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;

/**
 * Receiver for the push service's broadcasts. A broadcast with action ACTION_RECEIVE_REG_ID
 * carries the registration id in EXTRA_REG_ID; one with ACTION_NOTIFICATION_CLICKED carries the
 * tapped notification's title and content.
 */
public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION_RECEIVE_REG_ID = "com.vivo.pushclient.action.RECEIVE_REGID";
    public static final String ACTION_NOTIFICATION_CLICKED =
            "com.vivo.pushclient.action.NOTIFICATION_CLICKED";
    public static final String EXTRA_REG_ID = "reg_id";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        switch (intent.getAction()) {
            case ACTION_RECEIVE_REG_ID:
                onReceiveRegId(context, intent.getStringExtra(EXTRA_REG_ID));
                break;
            case ACTION_NOTIFICATION_CLICKED:
                UPSNotificationMessage message = new UPSNotificationMessage();
                message.setTitle(intent.getStringExtra(EXTRA_TITLE));
                message.setContent(intent.getStringExtra(EXTRA_CONTENT));
                onNotificationMessageClicked(context, message);
                break;
            default:
                break;
        }
    }

    /** The push service assigned (or renewed) this device's registration id. */
    public void onReceiveRegId(Context context, String regId) {
    }

    /** The user tapped a notification shown by the push service. */
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
    }
}
