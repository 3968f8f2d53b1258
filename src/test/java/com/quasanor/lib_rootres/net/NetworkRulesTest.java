/*
 * Checks, under Robolectric against a local backend started for each test, how the app's network
 * layer turns server result codes into success, failure or a logout broadcast. It also checks that
 * the token stored after login reaches requests made through both ApiNetwork classes. Each test
 * starts the backend and subscribes to the logout channel, which appends messages to logouts; the
 * backend is stopped afterwards. failureOf runs a call through ApiSubscriber on the test thread,
 * then drains the main looper so anything posted there is seen before the assertions.
 */
package com.quasanor.lib_rootres.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.quasanor.alsadex.testing.AppDriver;
import com.quasanor.alsadex.testing.TestBackend;
import com.quasanor.backend.LocalBackend;
import com.quasanor.lib_rootres.entity.BaseResult;
import com.quasanor.lib_rootres.entity.UserEntity;
import com.quasanor.lib_rootres.entity.UserLoginResult;
import com.quasanor.lib_rootres.event.EventLogOut;
import com.quasanor.lib_rootres.managers.AppDataManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/** The rules both network copies rest on, against the local backend. */
@RunWith(RobolectricTestRunner.class)
public class NetworkRulesTest {
    /** Ends the process at the end: the logout these tests post must not reach a later test's app. */
    @Rule
    public final AppDriver driver = new AppDriver();
    /**
     * Set in startBackend and stopped in stopBackend, so every test gets a backend of its own.
     */
    private LocalBackend backend;
    /**
     * Filled only by the observer registered in startBackend, so a test's count covers the logouts
     * posted while it ran.
     */
    private final List<String> logouts = new ArrayList<>();

    @Before
    public void startBackend() {
        backend = TestBackend.start();
        // observeForever needs no lifecycle owner, so the observer keeps receiving while the test
        // runs without an active screen.
        LiveEventBus.get("EVENT_NOTICE_LOGOUT_SUCC", EventLogOut.class).observeForever(e -> logouts.add(e.getMsg()));
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Runs the call as the app does and returns {code, msg} of a failure, or null on success. */
    private Object[] failureOf(Observable<?> call) {
        // Slot 0 takes the code and slot 1 the message; one-element arrays let the anonymous
        // subscriber write results the method can return.
        Object[] failure = {null, null};
        // The null result depends on this flag alone, so a call that reached onSuccess returns
        // null even if a failure callback also ran.
        boolean[] ok = {false};
        call.blockingSubscribe(new ApiSubscriber<Object>() {
            @Override
            public void onSuccess(Object o) {
                ok[0] = true;
            }

            // Left empty: a failure that arrives only through this form returns {null, null}, not
            // a code.
            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onFailure(int code, String msg) {
                failure[0] = code;
                failure[1] = msg;
            }
        });
        // Runs work posted to the main looper during the call, such as the logout event, before
        // the caller reads logouts.
        ShadowLooper.idleMainLooper();
        // For example, verify("123", 0) ends in onFailure(400, msg) and returns {400, msg}.
        return ok[0] ? null : failure;
    }

    @Test
    public void resultCodesDecideSuccessFailureAndLogout() {
        ApiService api = ApiNetwork.getNetService(ApiService.class);
        assertNull(failureOf(api.verify("13800138000", 0)));

        Object[] badPhone = failureOf(api.verify("123", 0));
        assertEquals(400, badPhone[0]);
        assertTrue(((String) badPhone[1]).length() > 0);
        // A 400 result is an ordinary failure and must not post a logout.
        assertTrue(logouts.isEmpty());

        AppDataManager.getInstance().setAccessToken("not-a-token");
        Object[] stale = failureOf(ApiNetwork.getNetService(ApiMineService.class).getUserDetailData());
        // A rejected token yields code 204, and exactly one logout is posted for it.
        assertEquals(204, stale[0]);
        assertEquals(1, logouts.size());
    }

    @Test
    public void bothCopiesCarryTheTokenStoredAtLogin() {
        // verify must run first so the backend holds a code for lastCode to return.
        ApiNetwork.getNetService(ApiService.class).verify("13800138000", 0).blockingFirst();
        UserEntity request = new UserEntity();
        request.setMobile("13800138000");
        request.setCode(backend.lastCode("13800138000"));
        request.setLogin_type(0);
        BaseResult<UserLoginResult> login = ApiNetwork.getNetService(ApiService.class).login(request).blockingFirst();
        AppDataManager.getInstance().setAccessToken(login.getData().getAccess_token());

        assertEquals("13800138000", ApiNetwork.getNetService(ApiMineService.class).getUserDetailData().blockingFirst().getData().getMobile());
        // The second copy's own AppDataManager is never given the token here, yet its request
        // succeeds with 200 and it reports the same token.
        com.prirevan.lib_net.api.module.BaseResult<com.prirevan.lib_net.api.module.entity.UserEntity> other =
                com.prirevan.lib_net.api.module.ApiNetwork.getNetService(com.prirevan.lib_net.api.module.ApiMineService.class)
                        .getUserDetailData().blockingFirst();
        assertEquals(200, other.getCode());
        assertEquals(login.getData().getAccess_token(), com.prirevan.lib_net.api.module.AppDataManager.getInstance().getAccessToken());
    }
}
