/*
 * Exercises the fortune, report, wallpaper and membership screens against a LocalBackend started
 * fresh for each test, with consent already given so the start is not held by the privacy step.
 * Tests that need an account log in straight through the app's ApiService, storing the token in
 * AppDataManager, and then open screens the way the app does and wait on their text, visibility or
 * adapter counts. Payments stop at the toast the app shows when WeChat cannot pay, after which the
 * backend marks the account's order paid, so each unlock follows from the backend's order state
 * alone. Small helpers lay out lists by hand and search view trees by exact text.
 */
package com.quasanor.alsadex.view.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alsadex.mod_login.view.LoginActivityNew;
import com.quasanor.alsadex.R;
import com.quasanor.alsadex.testing.AppDriver;
import com.quasanor.alsadex.testing.TestBackend;
import com.quasanor.alsadex.view.MainActivity;
import com.quasanor.alsadex.view.activity.AppWebViewActivity;
import com.quasanor.alsadex.view.activity.LastYearDetailActivity;
import com.quasanor.alsadex.view.activity.SelectActivity;
import com.quasanor.alsadex.view.fragment.TopBannerFragment;
import com.prirevan.lib_net.api.module.BaseConstants;
import com.prirevan.lib_net.api.module.entity.LuckyEntity;
import com.quasanor.alsadex.presenter.WebViewPresenter;
import com.quasanor.alsadex.view.activity.YearLuckyActivity;
import com.prirevan.lib_widget.nested.CommonTitleBar;
import com.github.mikephil.charting.charts.LineChart;
import com.quasanor.alsadex.view.activity.WallpaperActivity;
import com.quasanor.alsadex.view.question.view.ImageYuyiDialogActivity;
import com.quasanor.alsadex.testing.MediaStoreFixture;
import com.dalrenex.base.widget.title.AppTitleBarLayout;
import com.quasanor.alsadex.widget.DialogPayMemberAdActivity;
import com.quasanor.alsadex.widget.DialogPopConfigAdActivity;
import com.quasanor.alsadex.widget.DialogTomorrowLuckyActivity;
import com.quasanor.lib_rootres.base.AppH5UrlConstants;
import com.quasanor.lib_rootres.constants.IntentCons;
import com.quasanor.backend.LocalBackend;
import com.quasanor.lib_rootres.entity.UserEntity;
import com.quasanor.lib_rootres.managers.AppDataManager;
import com.quasanor.lib_rootres.net.ApiNetwork;
import com.quasanor.lib_rootres.net.ApiService;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** The fortune and membership screens against the local backend. */
@RunWith(RobolectricTestRunner.class)
public class FortuneTest {
    /**
     * One account number shared by seeding, the code lookup and marking orders paid; all three
     * must use the same value to reach the same account.
     */
    private static final String PHONE = "13800138001";
    @Rule
    public final AppDriver driver = new AppDriver();
    /**
     * Started in setUp and stopped in tearDown, so each test sees only its own accounts, orders
     * and pop-up config.
     */
    private LocalBackend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start();
        AppDataManager.getInstance().setPrivacyShowStatus();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Waits up to 30 seconds, three times AppStartTest's waits, for screens that load over the
     * network; callers wrap it in assertTrue since it reports a timeout as false.
     */
    private boolean await(BooleanSupplier condition) throws Exception {
        return driver.await(condition, Duration.ofSeconds(30));
    }

    /**
     * Logs in without the UI: seeds the account, asks for a code, reads the code the backend
     * recorded, logs in with it and stores the returned token; blockingFirst makes each call
     * finish before the next step.
     */
    private void logIn() {
        Map<String, Object> profile = new HashMap<>();
        profile.put("nick_name", "Lin");
        profile.put("astro_id", 3); // Cancer: the app selects the account's own sign
        backend.seedAccount(PHONE, profile);
        ApiService api = ApiNetwork.getNetService(ApiService.class);
        // This call must come first: it is what makes the backend issue the code that lastCode
        // reads back.
        api.verify(PHONE, 0).blockingFirst();
        UserEntity login = new UserEntity();
        login.setMobile(PHONE);
        login.setCode(backend.lastCode(PHONE));
        login.setLogin_type(0);
        AppDataManager.getInstance().setAccessToken(api.login(login).blockingFirst().getData().getAccess_token());
    }

    /**
     * Casts without checking, so an id that is not a TextView throws ClassCastException.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Measuring 1080 wide with unbounded height and laying out at that size gives the list a size,
     * so it creates and binds its item views; child 0 is then the first section, and an empty list
     * would throw on the null child.
     */
    private static String firstSection(Activity a) {
        RecyclerView sections = a.findViewById(R.id.lucky_vip_content);
        sections.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        sections.layout(0, 0, 1080, sections.getMeasuredHeight());
        return ((TextView) sections.getChildAt(0).findViewById(R.id.item_vip_lucky_view_content)).getText().toString();
    }

    /** The quarter report: locked, still locked after a WeChat attempt with no pay app, unlocked once its order is paid. */
    @Test
    public void quarterReportUnlocksOnlyWhenItsOrderIsPaid() throws Exception {
        logIn();
        Activity main = driver.open(new Intent(driver.app(), MainActivity.class));
        // Opening the report before the profile loads could show the wrong sign.
        assertTrue(await(() -> AppDataManager.getInstance().getUserInfo() != null)); // the account's sign is known first
        QuarterTypesActivity.startAction(main, 0);
        driver.idle();
        Activity report = driver.top();
        assertTrue(report instanceof QuarterTypesActivity);
        assertTrue(await(() -> text(report, R.id.lucky_vip_count).startsWith("Cancer")));
        assertEquals(View.VISIBLE, report.findViewById(R.id.vip_lock_view_new).getVisibility());
        assertTrue(firstSection(report), firstSection(report).endsWith("..."));
        // Despite its id this list is a RecyclerView, and the quarter report shows three items in
        // it.
        assertEquals(3, ((RecyclerView) report.findViewById(R.id.lucky_vip_fortune_line_chart)).getAdapter().getItemCount());

        report.findViewById(R.id.vip_lock_button).performClick();
        // The lock button opens the pay window asynchronously, so the test waits for it to exist
        // and be showing before reading its price.
        assertTrue(await(() -> shadowOf(driver.app()).getLatestPopupWindow() != null
                && shadowOf(driver.app()).getLatestPopupWindow().isShowing()));
        PopupWindow pay = shadowOf(driver.app()).getLatestPopupWindow();
        assertEquals("12.00", ((TextView) pay.getContentView().findViewById(R.id.unlocked_vip_price)).getText().toString());
        pay.getContentView().findViewById(R.id.unlocked_vip_wechat).performClick();
        assertTrue(await(() -> "微信版本过低，不支持支付".equals(ShadowToast.getTextOfLatestToast())));

        // Back on the page: still locked, the order unpaid.
        driver.advance(100);
        assertEquals(View.VISIBLE, report.findViewById(R.id.vip_lock_view_new).getVisibility());
        // Exactly one order exists: the one the WeChat attempt created, which the backend now
        // reports as paid.
        assertEquals(1, backend.markOrdersPaid(PHONE));
        // Sends the top entry of the driver's stack through pause and resume, as when the user
        // comes back to the page; the lock is expected to clear only after that.
        driver.stack.get(driver.stack.size() - 1).pause().resume();
        assertTrue(await(() -> report.findViewById(R.id.vip_lock_view_new).getVisibility() == View.GONE));
        assertTrue(!firstSection(report).endsWith("..."));
    }

    /** The quarter love report lists its notice lines, each row showing its own text. */
    @Test
    public void quarterReportShowsItsNoticeLines() throws Exception {
        logIn();
        Activity main = driver.open(new Intent(driver.app(), MainActivity.class));
        // Type 1 opens the love report, where type 0 opens the general one.
        QuarterTypesActivity.startAction(main, 1);
        driver.idle();
        Activity report = driver.top();
        assertTrue(report instanceof QuarterTypesActivity);
        View root = report.getWindow().getDecorView();
        // The lines are searched by exact text anywhere in the window, so the check holds whatever
        // list or layout holds them.
        assertTrue(await(() -> hasText(root, "Say what you feel early.") && hasText(root, "Old friends bring new chances.")));
    }

    /**
     * Sizing the grid to 1080 by 4000 exactly lets every sign's holder be laid out;
     * findViewHolderForAdapterPosition returns null for a position not laid out, and the click
     * would then throw. A pick must close the picker.
     */
    private void pickSign(Activity picker, int index) throws Exception {
        RecyclerView grid = picker.findViewById(R.id.recycler_view_select);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 4000);
        grid.findViewHolderForAdapterPosition(index).itemView.performClick();
        driver.idle();
        assertTrue(picker.isFinishing());
    }

    /** One page of today's fortune: its texts, the notice's link, and the sign picture opening the picker, whose pick the page then shows. */
    @Test
    public void topBannerShowsTheDayAndItsSignPictureOpensThePicker() throws Exception {
        // The stored sign is set to 2 before the fragment is built, so its text and picture start
        // from the same sign as the fetched day.
        AppDataManager.getInstance().setSelectConstellationIndex(2);
        // Fetches the day through lib_net's ApiService, not the app's, with the sign's signature
        // from signed().
        LuckyEntity day = com.prirevan.lib_net.api.module.ApiNetwork.getNetService(com.prirevan.lib_net.api.module.ApiService.class)
                .apiMainLucky(2, signed(2)).blockingFirst().getData();
        FragmentActivity main = (FragmentActivity) driver.open(new Intent(driver.app(), MainActivity.class));
        TopBannerFragment page = TopBannerFragment.newInstance(0, day);
        // commitNow attaches the fragment synchronously, so requireView below already has the
        // page's views.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        driver.idle();
        View v = page.requireView();
        assertEquals("双子：" + day.getToday().getTitle(), ((TextView) v.findViewById(R.id.fragment_lucky_text2)).getText().toString());
        // The partner name comes from CONSTELLATION_DESC indexed by the day's match_id, after sign
        // 2's own name and an ampersand.
        assertEquals("双子座&" + BaseConstants.CONSTELLATION_DESC[day.getToday().getMatch_id()], ((TextView) v.findViewById(R.id.tvMeAndMatch)).getText().toString());
        assertTrue(((TextView) v.findViewById(R.id.fragment_lucky_text_date)).getText().toString().startsWith(day.getDate().getDay() + " "));

        v.findViewById(R.id.rlAlsaDexNotice).performClick();
        driver.idle();
        // The notice opens a web page with the day's own link; finishing it returns to the main
        // screen with the fragment still shown.
        assertEquals(day.getToday().getAlsadex_url(), driver.top().getIntent().getStringExtra(IntentCons.INTENT_web_view_url));
        driver.top().finish();
        driver.idle();

        v.findViewById(R.id.fragment_lucky_image_click).performClick();
        driver.idle();
        // Same view v as before: the pick must update the fragment in place, both the stored index
        // and the picture, which must come from CONSTELLATION_IMG[9].
        pickSign(driver.top(), 9);
        assertEquals(9, AppDataManager.getInstance().getSelectConstellationIndex());
        assertEquals(BaseConstants.CONSTELLATION_IMG[9],
                shadowOf(((ImageView) v.findViewById(R.id.fragment_lucky_image_click)).getDrawable()).getCreatedFromResId());
    }

    /** Without a login the report shows locked and unlocking asks for the login first: no price, no order. */
    @Test
    public void unlockWithoutLoginOpensTheLoginScreen() throws Exception {
        // No logIn here, so the app holds no token.
        Activity main = driver.open(new Intent(driver.app(), MainActivity.class));
        QuarterTypesActivity.startAction(main, 0);
        driver.idle();
        Activity report = driver.top();
        // Any count text means the report has loaded, since without a login the sign is not the
        // point of this test.
        assertTrue(await(() -> text(report, R.id.lucky_vip_count).length() > 0));
        assertEquals(View.VISIBLE, report.findViewById(R.id.vip_lock_view_new).getVisibility());
        report.findViewById(R.id.vip_lock_button).performClick();
        assertTrue(await(() -> driver.top() instanceof LoginActivityNew));
        // No popup was ever created, so neither a price nor an order came before the login screen.
        assertEquals(null, shadowOf(driver.app()).getLatestPopupWindow());
    }

    /** The sign picked in the picker is kept, and the next report is that sign's; a pick for a widget only keeps nothing. */
    @Test
    public void signChosenInThePickerIsTheOneTheNextReportAsksFor() throws Exception {
        Activity main = driver.open(new Intent(driver.app(), MainActivity.class));
        main.startActivity(new Intent(main, SelectActivity.class));
        driver.idle();
        // A plain pick is stored; the assertions pair index 7 with "Scorpio".
        pickSign(driver.top(), 7);
        assertEquals(7, AppDataManager.getInstance().getSelectConstellationIndex());

        // With the onlySelect extra the picker still closes on a pick but leaves the stored sign
        // alone, so 7 survives picking 1.
        main.startActivity(new Intent(main, SelectActivity.class).putExtra("onlySelect", "onlySelect"));
        driver.idle();
        pickSign(driver.top(), 1);
        assertEquals(7, AppDataManager.getInstance().getSelectConstellationIndex());

        QuarterTypesActivity.startAction(main, 0);
        driver.idle();
        Activity report = driver.top();
        assertTrue(await(() -> text(report, R.id.lucky_vip_count).startsWith("Scorpio")));
    }

    /** The main screen shows the configured pop-up, whose picture opens its page; the membership and tomorrow dialogs open the membership page. */
    @Test
    public void popUpAndMembershipDialogsOpenTheirPages() throws Exception {
        // The backend serves a pop-up config with this title, picture and page, which MainActivity
        // shows on its own after opening.
        String page = backend.baseUrl() + "h5/star-picks";
        backend.setPopConfig("Star picks", backend.filesUrl() + "fortune/wallpaper-1.png", page);
        Activity main = driver.open(new Intent(driver.app(), MainActivity.class));
        assertTrue(await(() -> driver.top() instanceof DialogPopConfigAdActivity));
        Activity pop = driver.top();
        assertEquals("Star picks", text(pop, R.id.tvTitle));
        pop.findViewById(R.id.ivVipTitle).performClick();
        driver.idle();
        // Tapping the picture both closes the pop-up and opens the page with the configured link
        // and title.
        assertTrue(pop.isFinishing());
        assertTrue(driver.top() instanceof AppWebViewActivity);
        assertEquals(page, driver.top().getIntent().getStringExtra(IntentCons.INTENT_web_view_url));
        assertEquals("Star picks", driver.top().getIntent().getStringExtra(IntentCons.INTENT_web_view_title));
        driver.top().finish();

        DialogPayMemberAdActivity.startAction((FragmentActivity) main);
        driver.idle();
        Activity member = driver.top();
        member.findViewById(R.id.tvPay).performClick();
        driver.idle();
        assertTrue(member.isFinishing());
        // startsWith accepts anything the app appends after the membership centre's base URL.
        assertTrue(driver.top().getIntent().getStringExtra(IntentCons.INTENT_web_view_url).startsWith(AppH5UrlConstants.URL_MEMBER_CENTER));
        driver.top().finish();

        // Tomorrow's dialog needs a day fetched for sign 0, signed the same way as in the banner
        // test.
        LuckyEntity day = com.prirevan.lib_net.api.module.ApiNetwork.getNetService(com.prirevan.lib_net.api.module.ApiService.class)
                .apiMainLucky(0, signed(0)).blockingFirst().getData();
        DialogTomorrowLuckyActivity.startAction((FragmentActivity) main, day);
        driver.idle();
        Activity tomorrow = driver.top();
        // The title starts with sign 0's short name, and the date with tomorrow's day followed by
        // a space.
        assertEquals("白羊：" + day.getTomorrow().getTitle(), text(tomorrow, R.id.tvTomorrowTitle));
        assertTrue(text(tomorrow, R.id.tvTomorrowDate).startsWith(day.getTomorrow_date().getDay() + " "));
        tomorrow.findViewById(R.id.tvPay).performClick();
        driver.idle();
        assertTrue(tomorrow.isFinishing());
        assertTrue(driver.top().getIntent().getStringExtra(IntentCons.INTENT_web_view_url).startsWith(AppH5UrlConstants.URL_MEMBER_CENTER));
    }

    /** Wallpapers page with their n/N counter and titles, the hint explains one, and one is saved to the gallery. */
    @Test
    public void wallpapersPageAndOneIsSavedToTheGallery() throws Exception {
        // The fixture backs MediaStore queries; bytes written to the first inserted image's URI
        // are captured in saved, and the granted permissions keep the save from stopping at a
        // permission request.
        MediaStoreFixture.install();
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        shadowOf(driver.app().getContentResolver()).registerOutputStream(
                Uri.parse("content://media/external/images/media/1"), saved);
        shadowOf(driver.app()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity main = driver.open(new Intent(driver.app(), MainActivity.class));
        WallpaperActivity.startAction(main);
        driver.idle();
        Activity wall = driver.top();
        // The counter reads position/total, here 1 of the backend's three wallpapers, and the
        // title bar shows the current one's title.
        assertTrue(await(() -> "1/3".equals(text(wall, R.id.wallpaper_image_num))));
        AppTitleBarLayout bar = wall.findViewById(R.id.wallpaper_app_bar);
        assertTrue(hasText(bar, "Morning star"));
        ((ViewPager) wall.findViewById(R.id.wallpaper_viewpager)).setCurrentItem(1, false);
        driver.idle();
        assertEquals("2/3", text(wall, R.id.wallpaper_image_num));
        assertTrue(hasText(bar, "Quiet sea"));

        // The hint opens a dialog activity with the current wallpaper's explanation.
        wall.findViewById(R.id.llMarkView).performClick();
        driver.idle();
        assertTrue(driver.top() instanceof ImageYuyiDialogActivity);
        assertTrue(hasText(driver.top().getWindow().getDecorView(), "Quiet sea brings calm and focus."));
        driver.top().finish();
        driver.idle();

        ViewPager pager = wall.findViewById(R.id.wallpaper_viewpager);
        // Taps the download button of the pager's first child view, then waits for the app's
        // success toast.
        pager.getChildAt(0).findViewById(R.id.item_wallpaper_down_load_button).performClick();
        assertTrue(await(() -> "下载成功".equals(ShadowToast.getTextOfLatestToast())));
        try (Cursor rows = driver.app().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            // Exactly one gallery row with a PNG type, and bytes reaching the captured stream,
            // show the save wrote both the entry and the file.
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            assertEquals("image/png", rows.getString(rows.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE)));
        }
        assertTrue(saved.size() > 0);
    }

    /** The year's fortune, and from its title bar last year's detail: the sign's year, its twelve months drawn as a line and a histogram. */
    @Test
    public void yearFortuneAndLastYearDetailDrawTheirChartData() throws Exception {
        // Index 4 is the sign the assertions read as "Leo".
        AppDataManager.getInstance().setSelectConstellationIndex(4);
        Activity main = driver.open(new Intent(driver.app(), MainActivity.class));
        // Both pages' texts are built from the current year: this year's page expects it and the
        // detail expects one less.
        int year = java.time.LocalDate.now().getYear();
        YearLuckyActivity.Companion.startAction(main);
        driver.idle();
        Activity thisYear = driver.top();
        assertTrue(await(() -> text(thisYear, R.id.lucky_vip_count).startsWith("Leo, " + year)));
        // Twelve entries, one per month; the lock button stays visible since no login happened.
        assertEquals(12, ((LineChart) thisYear.findViewById(R.id.lucky_vip_line_chart)).getData().getEntryCount());
        assertEquals(View.VISIBLE, thisYear.findViewById(R.id.vip_lock_button_vip).getVisibility());
        driver.idle();
        // The title bar is found by type anywhere in the window, then its "Last year" text is
        // clicked to open the detail.
        CommonTitleBar bar = findTitleBar(thisYear.getWindow().getDecorView());
        assertTrue(hasText(bar, year + " fortune"));
        clickText(bar, "Last year");
        driver.idle();

        Activity detail = driver.top();
        assertTrue(detail instanceof LastYearDetailActivity);
        assertTrue(await(() -> text(detail, R.id.lucky_vip_count).startsWith("Leo, " + (year - 1))));
        // The week label is the year number followed by the character 年.
        assertEquals((year - 1) + "年", text(detail, R.id.lucky_vip_week_text0));
        LineChart chart = detail.findViewById(R.id.lucky_vip_line_chart);
        assertEquals(View.VISIBLE, chart.getVisibility());
        // Two data sets: set 1 holds the twelve months and set 0 a single entry; the twelve-item
        // list and the five content sections come from the same response.
        assertEquals(2, chart.getData().getDataSetCount());
        assertEquals(12, chart.getData().getDataSets().get(1).getEntryCount());
        assertEquals(1, chart.getData().getDataSets().get(0).getEntryCount());
        assertEquals(12, ((RecyclerView) detail.findViewById(R.id.lucky_vip_line_chart_items)).getAdapter().getItemCount());
        assertEquals(5, ((RecyclerView) detail.findViewById(R.id.lucky_vip_content)).getAdapter().getItemCount());
    }

    /** Membership paid from the web page's bridge: the order is made on the backend, WeChat (absent) answers unpaid, and the year stays locked until the order is paid. */
    @Test
    public void membershipFromTheWebBridgeUnlocksOnlyOncePaid() throws Exception {
        logIn();
        Activity main = driver.open(new Intent(driver.app(), MainActivity.class));
        AppWebViewActivity.startAppWebViewActivity(main, AppH5UrlConstants.URL_MEMBER_CENTER, false);
        driver.idle();
        Activity web = driver.top();
        // Takes the JavaScript interface registered on the WebView under the name "android", so
        // the test calls the bridge as the page's script would.
        WebViewPresenter bridge = (WebViewPresenter) shadowOf((WebView) web.findViewById(R.id.app_web_view)).getJavascriptInterface("android");
        bridge.systemPay("{\"astro_id\":\"3\",\"goods_type\":\"9\",\"vipType\":1}");
        assertTrue(await(() -> shadowOf(driver.app()).getLatestPopupWindow() != null
                && shadowOf(driver.app()).getLatestPopupWindow().isShowing()));
        shadowOf(driver.app()).getLatestPopupWindow().getContentView().findViewById(R.id.select_pay_type_wechat).performClick();
        assertTrue(await(() -> "微信版本过低，不支持支付".equals(ShadowToast.getTextOfLatestToast())));
        // Finishing the web page returns to main before the year page is opened.
        web.finish();
        driver.idle();

        YearLuckyActivity.Companion.startAction(main);
        driver.idle();
        Activity locked = driver.top();
        assertTrue(await(() -> text(locked, R.id.lucky_vip_count).startsWith("Cancer")));
        // The order is unpaid, so the year page keeps its lock button.
        assertEquals(View.VISIBLE, locked.findViewById(R.id.vip_lock_button_vip).getVisibility());
        locked.finish();

        // Each start below builds a new page, so the lock state comes from a fresh load after the
        // order is paid.
        assertEquals(1, backend.markOrdersPaid(PHONE));
        YearLuckyActivity.Companion.startAction(main);
        driver.idle();
        Activity unlocked = driver.top();
        assertTrue(await(() -> text(unlocked, R.id.lucky_vip_count).startsWith("Cancer")));
        assertEquals(View.GONE, unlocked.findViewById(R.id.vip_lock_button_vip).getVisibility());
    }

    /**
     * Depth-first search in child order returning the first CommonTitleBar, or null; a null bar
     * makes the later hasText false, failing its assertion.
     */
    private static CommonTitleBar findTitleBar(View view) {
        if (view instanceof CommonTitleBar) return (CommonTitleBar) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                CommonTitleBar found = findTitleBar(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean clickText(View view, String text) {
        // Returns performClick's result, true only if a listener handled the click; a matching
        // view with none returns false, and the search goes on to later siblings.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view.performClick();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (clickText(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Depth-first search for a TextView whose whole text equals the given string; a view that only
     * contains it does not match.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The day's fortune is asked signed, as the app signs it (DayLuckCorePresenter). */
    private static String signed(int astro) {
        // MD5 of the sign number followed by a fixed suffix, via MD5Utils; sign 2 hashes "2" plus
        // that suffix, and apiMainLucky must get the same number as its first argument.
        return com.quasanor.lib_rootres.utils.MD5Utils.getMD5Code(astro + "LUCK_SIGN_KEY_PLACEHOLDER");
    }
}
