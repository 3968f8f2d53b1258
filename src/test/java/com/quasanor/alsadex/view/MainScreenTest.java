/*
 * Runs the app's main screen end to end under Robolectric against a local backend that is started
 * fresh for every test. setUp starts the backend and sets the privacy status. Most tests then go
 * through startLoggedIn, which seeds a full profile for PHONE, logs in through the real
 * ApiService, stores the token, launches through the AppDriver rule and waits for MainActivity to
 * be on top. The tests cover tab switching and tab icons, bold tab labels, the redirects a
 * logged-out user gets, three ways of logging out, and every /main_page route. The backend field
 * is written in setUp and may be replaced inside a test, and tearDown stops whichever instance it
 * holds at the end.
 */
package com.quasanor.alsadex.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.PopupWindow;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alsadex.mod_login.view.LoginActivityNew;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.model.EaseEvent;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.quasanor.alsadex.R;
import com.quasanor.alsadex.provider.AppDataProviderImp;
import com.quasanor.alsadex.testing.AppDriver;
import com.quasanor.alsadex.testing.TestBackend;
import com.quasanor.alsadex.view.activity.AppWebViewActivity;
import com.quasanor.alsadex.view.activity.ImageDailyPreviewActivity;
import com.quasanor.alsadex.view.activity.ListImagePreviewActivity;
import com.quasanor.alsadex.view.activity.ListVideoPreviewActivity;
import com.quasanor.alsadex.view.activity.ReportActivity;
import com.quasanor.alsadex.view.activity.VideoDailyPreviewActivity;
import com.quasanor.alsadex.view.mine.view.MessageListActivity;
import com.quasanor.alsadex.view.mine.view.SettingActivity;
import com.quasanor.backend.LocalBackend;
import com.quasanor.lib_rootres.entity.UserEntity;
import com.quasanor.lib_rootres.managers.AppDataManager;
import com.quasanor.lib_rootres.net.ApiNetwork;
import com.quasanor.lib_rootres.net.ApiService;
import com.quasanor.lib_rootres.router.RouterManager;
import com.torrirel.android.matisse.ui.MatisseCameraActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** The main screen, its routes and logout, under the real Application and the local backend. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The one phone number that seeding, code lookup and login all use, so every backend record
     * these tests touch is keyed by it.
     */
    private static final String PHONE = "13800138000";
    /**
     * All launching, clock advancing, idling and top-activity checks in these tests go through
     * this rule.
     */
    @Rule
    public final AppDriver driver = new AppDriver();
    /**
     * Set in setUp and replaced in the logout-code test, so tearDown always stops the instance
     * that is current at the end.
     */
    private LocalBackend backend;

    @Before
    public void setUp() {
        // TestBackend.start reuses the port from the base URL property left by an earlier test, so
        // services the app built before still reach this new backend.
        backend = TestBackend.start();
        // Called before any launch, so every start in this class begins from the same stored
        // privacy state.
        AppDataManager.getInstance().setPrivacyShowStatus();
    }

    @After
    public void tearDown() {
        // In the logout-code test the first backend was already stopped there, so this stops only
        // its replacement.
        backend.stop();
    }

    private boolean await(java.util.function.BooleanSupplier condition) throws Exception {
        // Polls for up to 30 seconds and returns whether the condition came true; every caller
        // wraps it in assertTrue, so a timeout fails the test.
        return driver.await(condition, Duration.ofSeconds(30));
    }

    /** A complete account, logged in earlier: the start goes to the main screen. */
    private MainActivity startLoggedIn() throws Exception {
        // Nickname, sex, birthday, one astro tag, one image and a head status: the complete
        // account that the class comment says makes a start land on the main screen.
        Map<String, Object> profile = new HashMap<>();
        profile.put("nick_name", "Lin");
        profile.put("sex", "1");
        profile.put("birthday", "1995-3-21");
        profile.put("astroTag", Collections.singletonList(Collections.singletonMap("tag", "Aries")));
        profile.put("images", Collections.singletonList(Collections.singletonMap("source_url", "http://127.0.0.1/a.jpg")));
        profile.put("head_status", 1);
        // Seeded before login, so the login reply and the later profile requests find this
        // account.
        backend.seedAccount(PHONE, profile);
        ApiService api = ApiNetwork.getNetService(ApiService.class);
        // blockingFirst waits for the reply, so the code that lastCode reads has already been
        // issued.
        api.verify(PHONE, 0).blockingFirst();
        UserEntity login = new UserEntity();
        login.setMobile(PHONE);
        login.setCode(backend.lastCode(PHONE));
        login.setLogin_type(0);
        // Storing the token before launch is what makes the app start as a user who is already
        // logged in.
        AppDataManager.getInstance().setAccessToken(api.login(login).blockingFirst().getData().getAccess_token());
        driver.launch();
        // 3100 ms on the virtual clock carries the start past its timed steps before the wait for
        // MainActivity begins.
        driver.advance(3100);
        assertTrue(await(() -> driver.top() instanceof MainActivity));
        return (MainActivity) driver.top();
    }

    private int icon(Activity main, int id) {
        // Reads which resource the tab's drawable was created from, so selected and unselected
        // icons can be told apart by their mipmap ids.
        return shadowOf(((ImageView) main.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void startWithCompleteProfileOpensMainAndTabsSwitch() throws Exception {
        Map<String, Object> videoHi = new HashMap<>();
        videoHi.put("type", 2);
        videoHi.put("nick_name", "Mei");
        videoHi.put("source_url", "http://127.0.0.1/hi.mp4");
        // An empty account for PHONE to hold the say-hi entries; startLoggedIn seeds PHONE again
        // with the full profile.
        backend.seedAccount(PHONE, new HashMap<>());
        // A type 2 entry; the list checked below expects exactly one item, and the type 1 entry
        // that follows is the one left out.
        backend.seedSayHi(PHONE, videoHi);
        backend.seedSayHi(PHONE, Collections.singletonMap("type", 1)); // a picture: not a call
        MainActivity main = startLoggedIn();
        ViewPager pager = main.findViewById(R.id.view_pager_main);
        // The pager opens on page 0, with the home icon shown as selected.
        assertEquals(0, pager.getCurrentItem());
        assertEquals(R.mipmap.icon_main_tab_home_selected, icon(main, R.id.main_bottom_bar_animation_home));
        main.findViewById(R.id.main_bottom_bar_parent_mine).performClick();
        // 500 ms lets the tab switch and its icon changes run before they are checked.
        driver.advance(500);
        // The bottom bar maps mine to page 3, msg to page 2 and images to page 1, as the following
        // asserts check in turn.
        assertEquals(3, pager.getCurrentItem());
        assertEquals(R.mipmap.icon_main_tab_mine_selected, icon(main, R.id.main_bottom_bar_animation_mine));
        assertEquals(R.mipmap.icon_main_tab_home_unselected, icon(main, R.id.main_bottom_bar_animation_home));
        main.findViewById(R.id.main_bottom_bar_parent_msg).performClick();
        driver.advance(500);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(R.mipmap.icon_main_tab_chat_selected, icon(main, R.id.main_bottom_bar_animation_msg));
        main.findViewById(R.id.main_bottom_bar_parent_images).performClick();
        driver.advance(500);
        assertEquals(1, pager.getCurrentItem());
        // The calls list lives in MyVideoHelloListFragment, so it is found among the activity's
        // fragments rather than by an id on the activity.
        androidx.recyclerview.widget.RecyclerView calls = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.alsadex.mod_im.view.MyVideoHelloListFragment).findFirst().get()
                .requireView().findViewById(com.alsadex.mod_im.R.id.recyclerView);
        // Only the video entry counts: two say-hi entries were seeded and one row is expected.
        assertTrue(await(() -> calls.getAdapter() != null && calls.getAdapter().getItemCount() == 1));
        // Granted up front so that no permission request stands between the today tap and the
        // camera screen.
        shadowOf(driver.app()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main.findViewById(R.id.main_bottom_bar_parent_today).performClick();
        assertTrue(await(() -> driver.top() instanceof MatisseCameraActivity));
        // The default passed here is 0, so a missing extra fails the check instead of passing.
        assertEquals(1, driver.top().getIntent().getIntExtra("VALUE_DEFAULT_TYPE", 0));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the paint's fake-bold flag lives in the native paint
    public void onlyTheCurrentTabsLabelIsBold() throws Exception {
        MainActivity main = startLoggedIn();
        main.findViewById(R.id.main_bottom_bar_parent_mine).performClick();
        // Two taps with no clock advance; the label state must already follow the last tap.
        main.findViewById(R.id.main_bottom_bar_parent_home).performClick();
        assertTrue(((TextView) main.findViewById(R.id.main_bottom_bar_text_home)).getPaint().isFakeBoldText());
        assertFalse(((TextView) main.findViewById(R.id.main_bottom_bar_text_mine)).getPaint().isFakeBoldText());
    }

    @Test
    public void chatTabWithoutLoginOpensTheLoginScreen() throws Exception {
        // Opened directly with no stored token, so the app treats the user as not logged in.
        Activity main = driver.open(new Intent(driver.app(), MainActivity.class));
        ViewPager pager = main.findViewById(R.id.view_pager_main);
        main.findViewById(R.id.main_bottom_bar_parent_msg).performClick();
        assertTrue(await(() -> driver.top() instanceof LoginActivityNew));
        // The pager stays on page 0: the tab does not switch when login is required.
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void logoutCodeFromTheBackendReturnsToLogin() throws Exception {
        MainActivity main = startLoggedIn();
        backend.stop();
        // The new backend comes up on the same port, so the app's existing services still reach
        // it, but it holds no sessions.
        backend = TestBackend.start(); // a new backend knows no token: the next start's request is refused
        driver.launch();
        // The second start's request is refused, and these asserts check what the app clears: the
        // old screen finishes, the token is empty, the user info is null and the chat client is
        // logged out.
        driver.advance(3100);
        assertTrue(await(() -> driver.top() instanceof LoginActivityNew));
        assertTrue(main.isFinishing());
        assertTrue(AppDataManager.getInstance().isEmptyAccessToken());
        assertEquals(null, AppDataManager.getInstance().getUserInfo());
        assertTrue(!EMClient.getInstance().isLoggedInBefore());
    }

    @Test
    public void settingsLogOutConfirmedReachesTheLoginScreenWithTheTokenCleared() throws Exception {
        MainActivity main = startLoggedIn();
        Activity settings = driver.open(new Intent(main, SettingActivity.class));
        settings.findViewById(R.id.tv_logout).performClick();
        // Lets the confirm dialog show; it appears as the application's latest popup window, not
        // as a Dialog.
        driver.idle();
        PopupWindow dialog = shadowOf(driver.app()).getLatestPopupWindow();
        assertTrue(dialog.isShowing());
        // The end button of the app's normal dialog is the confirm action.
        dialog.getContentView().findViewById(R.id.app_normal_dialog_end_button).performClick();
        assertTrue(await(() -> driver.top() instanceof LoginActivityNew));
        assertTrue(settings.isFinishing());
        assertTrue(AppDataManager.getInstance().isEmptyAccessToken());
    }

    @Test
    public void chatAccountRemovedEndsAtLogin() throws Exception {
        MainActivity main = driver.afterProfileStored(this::startLoggedIn);
        // An ACCOUNT-type EaseEvent named account_removed, posted on the account_change channel
        // the app listens to.
        LiveEventBus.get("account_change").post(new EaseEvent("account_removed", EaseEvent.TYPE.ACCOUNT));
        assertTrue(await(() -> driver.top() instanceof LoginActivityNew));
        assertTrue(main.isFinishing());
        assertTrue(AppDataManager.getInstance().isEmptyAccessToken());
    }

    @Test
    public void eachMainPageRouteOpensItsScreen() throws Exception {
        MainActivity main = startLoggedIn();
        // Resolving the provider shows that ARouter loaded the app's route tables, which on the
        // JVM are found through ShadowARouterClassUtils.
        assertTrue(RouterManager.getProvider("/main_page/IAppDataProvider") instanceof AppDataProviderImp);
        ArrayList<String> images = new ArrayList<>(Arrays.asList("http://127.0.0.1/1.jpg", "http://127.0.0.1/2.jpg"));
        // A LinkedHashMap keeps the routes in the order they are listed, so they open one after
        // another in that order.
        Map<Postcard, Class<?>> routes = new LinkedHashMap<>();
        routes.put(RouterManager.build("/main_page/AppWebViewActivity").withString("web_view_url", "http://127.0.0.1/h5/").withString("web_view_title", "T"), AppWebViewActivity.class);
        routes.put(RouterManager.build("/main_page/ListImagePreviewActivity").withStringArrayList("KEY_LIST_URL", images).withInt("KEY_LIST_POSITION", 1), ListImagePreviewActivity.class);
        routes.put(RouterManager.build("/main_page/ImageDailyPreviewActivity").withStringArrayList("KEY_DAILY_PREVIEW_IMAGE_URLS", images), ImageDailyPreviewActivity.class);
        routes.put(RouterManager.build("/main_page/ListVideoPreviewActivity").withStringArrayList("KEY_LIST_URL", new ArrayList<>(Collections.singletonList("http://127.0.0.1/v.mp4"))), ListVideoPreviewActivity.class);
        routes.put(RouterManager.build("/main_page/VideoDailyPreviewActivity").withString("KEY_IMAGE_DAILY_PREVIEW_URLS", "http://127.0.0.1/v.mp4").withString("KEY_DAILY_PREVIEW_CONTENT", "A day out"), VideoDailyPreviewActivity.class);
        routes.put(RouterManager.build("/main_page/MessageListActivity"), MessageListActivity.class);
        routes.put(RouterManager.build("/main_page/report_activity").withInt("KET_REPORT_UID", 7).withInt("KET_REPORT_TYPE", 0).withString("KET_REPORT_REASON", "Spam"), ReportActivity.class);
        for (Map.Entry<Postcard, Class<?>> route : routes.entrySet()) {
            route.getKey().navigation(main);
            // Each failure message carries the route's path, so a failing route can be named.
            assertTrue(route.getKey().getPath(), await(() -> route.getValue().isInstance(driver.top())));
            Activity opened = driver.top();
            driver.advance(200);
            // After 200 ms the screen must still be open; a screen that finishes itself because of
            // missing or wrong extras fails here.
            assertTrue(route.getKey().getPath(), !opened.isFinishing());
            opened.finish();
            // Idling after finish lets MainActivity come back to the top before the next route is
            // checked.
            driver.idle();
        }
        // Opened through the activity's own static starter rather than a route, and then checked
        // for the JavaScript interface it registers under the name android.
        AppWebViewActivity.startAppWebViewActivity(main, "http://127.0.0.1/h5/", 1);
        driver.idle();
        assertNotNull(shadowOf((android.webkit.WebView) driver.top().findViewById(R.id.app_web_view)).getJavascriptInterface("android"));
    }
}
