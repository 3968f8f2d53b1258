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
 * Same as DataMessageCallbackService, for messages sent through the older push protocol.
 */
public class CompatibleDataMessageCallbackService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra(DataMessageCallbackService.EXTRA_CONTENT)) {
            processMessage(this, new DataMessage(
                    intent.getStringExtra(DataMessageCallbackService.EXTRA_CONTENT)));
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
