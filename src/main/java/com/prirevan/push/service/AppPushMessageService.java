/*
 * Receives HeyTap data push messages, lets the base callback service handle each one, then logs
 * the message content at error level.
 */
package com.prirevan.push.service;

import android.content.Context;
import android.util.Log;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.DataMessageCallbackService;

public class AppPushMessageService extends DataMessageCallbackService {

    @Override
    public void processMessage(Context context, DataMessage dataMessage) {
        super.processMessage(context, dataMessage);
        Log.e("PushMessageService","content ==" +dataMessage.getContent());
    }

}
