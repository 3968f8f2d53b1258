/*
 * Stand-in for the OPPO / HeyTap push SDK (com.heytap.msp.push).
 * Why: the SDK is only distributed from OPPO's own repository, which the registry does not
 * serve, and it needs the OPPO push service on the device. Only the members the app calls are
 * here: the services turn an incoming intent into a DataMessage and call processMessage.
 */
package com.heytap.msp.push.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.heytap.msp.push.mode.DataMessage;

/**
 * Service the push system starts with a data message. The payload travels in the
 * "content" extra of the start intent; subclasses handle it in processMessage.
 */
public class DataMessageCallbackService extends Service {

    /** Intent extra holding the message payload. */
    public static final String EXTRA_CONTENT = "content";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra(EXTRA_CONTENT)) {
            processMessage(this, new DataMessage(intent.getStringExtra(EXTRA_CONTENT)));
        }
        return START_NOT_STICKY;
    }

    /** Handles one message; the base implementation does nothing further. */
    public void processMessage(Context context, DataMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
