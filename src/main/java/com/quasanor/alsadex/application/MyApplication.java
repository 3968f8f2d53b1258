/*
 * Application class that registers the make-friends module initializer. Once created, it listens
 * process-wide for the logout-success event and runs the third-party logout in MineRepository
 * against whichever activity is current.
 */
package com.quasanor.alsadex.application;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.quasanor.alsadex.view.mine.viewmodel.MineRepository;
import com.quasanor.lib_rootres.App;
import com.quasanor.lib_rootres.event.EventLogOut;
import com.quasanor.mod_makefriends.appinit.MakeFriendsAppInit;

public class MyApplication extends App {

    @Override
    protected void appInit() {
        // appInit overrides a hook of App, and App decides when it runs relative to onCreate.
        registerApplicationInit(MakeFriendsAppInit.class);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The observer is tied to ProcessLifecycleOwner, so it lasts as long as the process rather
        // than any one screen. The current activity is looked up each time an event arrives, not
        // when the observer is registered.
        LiveEventBus.get("EVENT_NOTICE_LOGOUT_SUCC", EventLogOut.class)
                .observe(ProcessLifecycleOwner.get(), out -> MineRepository.INSTANCE.thirdLogOut(getLifecycleCallbacks().current(),out.getMsg()));
    }
}
