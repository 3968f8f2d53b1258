/*
 * Drives the login module end to end under Robolectric. Each test walks the real screens by
 * clicking views and typing text, then checks which activity is on top and what AppDataManager
 * holds. The private helpers build on each other in a fixed order: loginScreen ticks the
 * agreement, phonePage opens the phone page from it, requestCode types the number and waits for
 * the backend to issue a code, and confirm submits that code. A LocalBackend is started before
 * each test and stopped after it. The backend issues the codes and seeds or stores the profiles
 * that decide where the app routes.
 */
package com.alsadex.mod_login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.alsadex.mod_login.R;
import com.quasanor.alsadex.testing.TestBackend;
import com.quasanor.backend.LocalBackend;
import com.quasanor.lib_im.common.enums.ECompleteInfoType;
import com.quasanor.lib_rootres.managers.AppDataManager;
import com.quasanor.alsadex.testing.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Login from the start screen, through the real screens and the local backend. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {
    /**
     * Eleven digits. requestCode first types only the first ten, to check that the get-code button
     * stays disabled for a short number.
     */
    private static final String PHONE = "13800138000";
    @Rule
    public final AppDriver driver = new AppDriver();
    private LocalBackend backend;

    @Before
    public void startBackend() {
        // lastCode, seedAccount, profile and fortune lookups in the tests all read or write this
        // instance.
        backend = TestBackend.start();
        AppDataManager.getInstance().setPrivacyShowStatus();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Polls the condition through the driver for up to 30 seconds and returns false on timeout,
     * which is why every caller wraps it in assertTrue.
     */
    private boolean await(java.util.function.BooleanSupplier condition) throws Exception {
        return driver.await(condition, Duration.ofSeconds(30));
    }

    /** Launcher, then the login screen with the agreement ticked. */
    private Activity loginScreen() throws Exception {
        driver.launch();
        // Every launch in this file is followed by the same 3100 ms clock advance before routing
        // is checked.
        driver.advance(3100);
        assertTrue(await(() -> driver.top() instanceof LoginActivityNew));
        Activity login = driver.top();
        // Every test reaches the login options through this helper, so the agreement box is always
        // ticked before any login button is used.
        login.findViewById(R.id.ivRadioSelectAgree).performClick();
        driver.advance(1000);
        return login;
    }

    /** On a phone page: types the number and asks for a code; returns the code the backend sent. */
    private String requestCode(Activity page, String phone) throws Exception {
        // Ten digits must leave the button disabled and the full eleven must enable it. The idle
        // calls let the text watchers run before isEnabled is read.
        TextView getCode = page.findViewById(R.id.fragment_login_input_phone_get_code);
        ((TextView) page.findViewById(R.id.fragment_login_input_phone_et)).setText(phone.substring(0, 10));
        driver.idle();
        assertFalse(getCode.isEnabled());
        ((TextView) page.findViewById(R.id.fragment_login_input_phone_et)).setText(phone);
        driver.idle();
        assertTrue(getCode.isEnabled());
        // The count is taken before the click, so the wait can tell a new toast from one shown by
        // an earlier step.
        int toasts = ShadowToast.shownToastCount();
        getCode.performClick();
        // Waits for both a code stored for this number and a new toast, so the request has come
        // back to the page.
        assertTrue(await(() -> backend.lastCode(phone) != null && ShadowToast.shownToastCount() > toasts));
        driver.advance(1000);
        assertFalse(getCode.isEnabled());
        // After one more simulated second, the button is disabled and its countdown text contains
        // 59.
        assertTrue(getCode.getText().toString().contains("59"));
        // The code is read from the backend rather than from the screen, so the test does not
        // depend on what the page displays.
        return backend.lastCode(phone);
    }

    /**
     * confirm only checks that the code enables ivConfirm and clicks it. It never waits, so each
     * caller waits for the outcome itself.
     */
    private void confirm(Activity page, String code) throws Exception {
        ((TextView) page.findViewById(R.id.fragment_login_input_code)).setText(code);
        driver.idle();
        assertTrue(page.findViewById(R.id.ivConfirm).isEnabled());
        page.findViewById(R.id.ivConfirm).performClick();
    }

    private Activity phonePage() throws Exception {
        Activity login = loginScreen();
        login.findViewById(R.id.rl_other_login_phone).performClick();
        driver.idle();
        // The phone page is a second LoginActivityNew on top of the first one. The != check rules
        // out the original screen.
        assertTrue(driver.top() instanceof LoginActivityNew && driver.top() != login);
        return driver.top();
    }

    private void assertCompletionStep(ECompleteInfoType step) throws Exception {
        assertTrue(await(() -> driver.top() instanceof CompleteUserInfoActivity));
        // The completion screen takes its step from the ACTIVITY_COMPLETE_MODEL extra, so this
        // comparison shows which profile field the app chose to ask for first.
        assertEquals(step, driver.top().getIntent().getSerializableExtra("ACTIVITY_COMPLETE_MODEL"));
    }

    @Test
    public void phoneLoginOfNewAccountReachesNicknameStep() throws Exception {
        // The number has no seeded account, so the flow stops at the nickname step while the token
        // and the mobile number are already stored.
        Activity page = phonePage();
        confirm(page, requestCode(page, PHONE));
        assertCompletionStep(ECompleteInfoType.CompleteInfoType_NickName);
        assertFalse(AppDataManager.getInstance().isEmptyAccessToken());
        assertEquals(PHONE, AppDataManager.getInstance().getUserInfo().getMobile());
    }

    @Test
    public void phoneLoginOfCompleteAccountGoesToMainAndEndsLogin() throws Exception {
        // Nickname, sex, birthday, a sign tag, one image and head_status 1 are seeded before
        // login, so no completion step is expected.
        Map<String, Object> profile = new HashMap<>();
        profile.put("nick_name", "Lin");
        profile.put("sex", "1");
        profile.put("birthday", "1995-3-21");
        profile.put("astroTag", Collections.singletonList(Collections.singletonMap("tag", "Aries")));
        profile.put("images", Arrays.asList(Collections.singletonMap("source_url", "http://127.0.0.1/a.jpg")));
        profile.put("head_status", 1);
        backend.seedAccount(PHONE, profile);
        Activity page = phonePage();
        confirm(page, requestCode(page, PHONE));
        // The login pages end on EVENT_LOGIN_SUCC and the main screen opens.
        assertTrue(await(page::isFinishing));
        assertTrue(await(() -> driver.top() instanceof com.quasanor.alsadex.view.MainActivity));
        assertFalse(AppDataManager.getInstance().isEmptyAccessToken());
    }

    @Test
    public void wrongCodeShowsTheServerMessageAndStays() throws Exception {
        Activity page = phonePage();
        String code = requestCode(page, PHONE);
        int toasts = ShadowToast.shownToastCount();
        // Picks a code that differs from the one issued: 123456, unless 123456 was issued, in
        // which case 654321.
        confirm(page, code.equals("123456") ? "654321" : "123456");
        assertTrue(await(() -> ShadowToast.shownToastCount() > toasts));
        assertEquals("Wrong verification code", ShadowToast.getTextOfLatestToast());
        // One second after the toast, the same page is still on top and no token has been stored.
        driver.advance(1000);
        assertEquals(page, driver.top());
        assertTrue(AppDataManager.getInstance().isEmptyAccessToken());
    }

    @Test
    public void thirdPartyLoginBindsThePhoneThenGoesOn() throws Exception {
        Activity login = loginScreen();
        login.findViewById(R.id.rl_other_login_wechat).performClick();
        assertTrue(await(() -> driver.top() instanceof LoginActivityNew && driver.top() != login));
        Activity bind = driver.top();
        // The bind page is opened with login type 2, and a token is already held before the phone
        // is bound.
        assertEquals(2, bind.getIntent().getIntExtra("activity_login_model_login_type", -1));
        assertFalse(AppDataManager.getInstance().isEmptyAccessToken());
        confirm(bind, requestCode(bind, PHONE));
        // The platform gave a nickname, so the next missing field is the sex.
        assertCompletionStep(ECompleteInfoType.CompleteInfoType_sex);
        // The bound number is read back from the backend's stored profile.
        assertEquals(PHONE, backend.profile(PHONE).get("mobile"));
    }

    @Test
    public void laterStartWithTokenRoutesByTheProfile() throws Exception {
        Activity page = phonePage();
        confirm(page, requestCode(page, PHONE));
        assertCompletionStep(ECompleteInfoType.CompleteInfoType_NickName);
        // After login reaches the nickname step, the backend account gains a nickname and sex, so
        // a later start should skip to the birthday step.
        Map<String, Object> named = new HashMap<>();
        named.put("nick_name", "Lin");
        named.put("sex", "0");
        backend.seedAccount(PHONE, named);

        Activity nicknameStep = driver.top();
        // Relaunches with the stored token. The profile is fetched again, cached (the nickname
        // check below) and routed to the birthday step.
        driver.launch();
        driver.advance(3100);
        assertTrue(await(() -> driver.top() != nicknameStep && driver.top() instanceof CompleteUserInfoActivity));
        assertEquals(ECompleteInfoType.CompleteInfoType_birthday, driver.top().getIntent().getSerializableExtra("ACTIVITY_COMPLETE_MODEL"));
        assertEquals("Lin", AppDataManager.getInstance().getUserInfo().getNick_name());

        // With the backend gone, the cached user routes.
        backend.stop();
        // The second relaunch finds no backend and still lands on the birthday step, so that
        // routing can only come from the user cached by the previous start.
        Activity before = driver.top();
        driver.launch();
        driver.advance(3100);
        assertTrue(await(() -> driver.top() != before && driver.top() instanceof CompleteUserInfoActivity));
        assertEquals(ECompleteInfoType.CompleteInfoType_birthday, driver.top().getIntent().getSerializableExtra("ACTIVITY_COMPLETE_MODEL"));
    }
}
