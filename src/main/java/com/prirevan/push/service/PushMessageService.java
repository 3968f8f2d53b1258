/*
 * Receives data push messages through the compatible HeyTap callback service, passes each one to
 * the base class with the application context, then logs its content.
 */
package com.prirevan.push.service;

import android.content.Context;
import android.util.Log;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.CompatibleDataMessageCallbackService;

public class PushMessageService extends CompatibleDataMessageCallbackService {

    @Override
    public void processMessage(Context context, DataMessage dataMessage) {
        super.processMessage(context.getApplicationContext(), dataMessage);
        Log.e("PushMessageService","content ==" +dataMessage.getContent());
    }

}
