/*
 * Receives vivo push callbacks: the registration id from the vivo SDK is handed to EMPushHelper as
 * a VIVOPUSH token, and notification clicks are ignored.
 */
package com.quasanor.alsadex.push;

import android.content.Context;

import com.hyphenate.push.EMPushHelper;
import com.hyphenate.push.EMPushType;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public class AlsaDexVivoMsgReceiver extends OpenClientPushMessageReceiver {

   @Override
   public void onReceiveRegId(Context context, String s) {
       EMPushHelper.getInstance().onReceiveToken(EMPushType.VIVOPUSH, s);
   }

   @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {

    }
}
