/*
 * Sends the vivo registration-id broadcast to the app's own package and checks that the chat SDK's
 * push helper then holds the vivo push type and the given id as its token.
 */
package com.quasanor.alsadex.push;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.hyphenate.push.EMPushHelper;
import com.hyphenate.push.EMPushType;
import com.quasanor.alsadex.testing.AppDriver;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The push services' receivers declared in the manifest. */
@RunWith(RobolectricTestRunner.class)
public class PushReceiversTest {
    @Rule
    public final AppDriver driver = new AppDriver();

    @Test
    public void vivoRegistrationIdBecomesTheChatPushToken() throws Exception {
        driver.app().sendBroadcast(new Intent(OpenClientPushMessageReceiver.ACTION_RECEIVE_REG_ID)
                .setPackage(driver.app().getPackageName())
                .putExtra(OpenClientPushMessageReceiver.EXTRA_REG_ID, "vivo-reg-42"));
        // The broadcast is only delivered when the main looper runs, so the assertions come after
        // idle().
        driver.idle();
        assertEquals(EMPushType.VIVOPUSH, EMPushHelper.getInstance().getPushType());
        assertEquals("vivo-reg-42", EMPushHelper.getInstance().getPushToken());
    }
}
