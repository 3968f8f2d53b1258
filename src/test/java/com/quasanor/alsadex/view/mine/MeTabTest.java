/*
 * Drives the Me tab and the screens reached from it under Robolectric against a local backend
 * started for each test, and checks what each action does both on screen and in the backend's
 * stored data. startLoggedIn merges a test's extra profile fields over a complete default profile,
 * seeds it, logs in over the API and to the chat client, launches the app and waits for
 * MainActivity. Shared helpers do the gestures: tap waits in real time so the debounce guard
 * accepts the click, popup returns the newest popup window, pull plays a drag on a refresh layout,
 * and pickNewestPicture runs the album picker and cropper by hand and returns their results. Tests
 * read the backend through backend.profile, feedback, videos and notices after acting, since the
 * UI alone does not show whether a save reached the server.
 */
package com.quasanor.alsadex.view.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.quasanor.alsadex.view.activity.AboutUsActivity;
import com.quasanor.alsadex.view.mine.view.HonestWordDetailActivity;
import com.quasanor.alsadex.view.mine.view.MessageListActivity;
import com.quasanor.alsadex.view.question.view.MyQuestionDetailActivity;
import com.prirevan.lib_net.api.module.ApiQuestionService;
import com.quasanor.alsadex.view.mine.view.MineActivity;
import com.quasanor.alsadex.view.mine.view.MyVideoDetailActivity;
import com.quasanor.alsadex.view.mine.view.MyVideoFragment;
import com.quasanor.alsadex.view.mine.view.ShareDialogActivity;
import com.quasanor.alsadex.view.mine.widget.MineDataTitleView;
import com.quasanor.alsadex.view.mine.widget.MyAboutTitleView;
import com.quasanor.alsadex.view.mine.widget.MyDeskTopTitleView;
import com.quasanor.alsadex.view.mine.widget.MyQuestionTitleView;
import com.quasanor.alsadex.view.question.view.MyQuestionListActivity;
import com.quasanor.alsadex.view.desktop.CustomDeskTopListActivity;
import com.quasanor.alsadex.view.mine.widget.MyFaceBackTitleView;
import com.quasanor.alsadex.view.mine.widget.MyRecommendTitleView;
import com.quasanor.alsadex.view.mine.widget.MyWallPagerTitleView;
import com.quasanor.alsadex.view.activity.WallpaperActivity;
import com.quasanor.lib_rootres.router.RouterManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.welvedex.mvvmmodel.BottomMenuListDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.quasanor.alsadex.testing.MediaStoreFixture;
import com.quasanor.alsadex.view.mine.view.EditMaterialActivity;
import com.quasanor.alsadex.view.mine.view.EditNickNameActivity;
import com.quasanor.alsadex.view.mine.view.MemberInfoActivity;
import com.quasanor.alsadex.view.mine.view.SelectAttractYourTagActivity;
import com.quasanor.alsadex.widget.ItemSelectImageView;
import com.quasanor.lib_im.AlsaDexImHelper;
import com.quasanor.lib_rootres.view.SetItemView;
import com.torrirel.android.matisse.internal.ui.widget.MediaGrid;
import com.torrirel.android.matisse.ui.CropImageActivity;
import com.torrirel.android.matisse.ui.MatisseActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;
import java.util.List;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alsadex.mod_login.view.LoginActivityNew;
import com.hyphenate.chat.EMClient;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.quasanor.alsadex.R;
import com.quasanor.alsadex.testing.AppDriver;
import com.quasanor.alsadex.testing.TestBackend;
import com.quasanor.alsadex.view.MainActivity;
import com.quasanor.alsadex.view.activity.AppWebViewActivity;
import com.quasanor.alsadex.view.activity.QuestionFeedbackActivity;
import com.quasanor.alsadex.view.mine.view.MineFragment;
import com.quasanor.alsadex.view.mine.view.SettingActivity;
import com.quasanor.backend.LocalBackend;
import com.quasanor.lib_rootres.entity.BaseResult;
import com.quasanor.lib_rootres.entity.UserEntity;
import com.quasanor.lib_rootres.entity.UserScore;
import com.quasanor.lib_rootres.managers.AppDataManager;
import com.quasanor.lib_rootres.net.ApiNetwork;
import com.quasanor.lib_rootres.net.ApiService;
import com.quasanor.lib_rootres.net.AppBaseURL;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** The Me tab and the screens it opens, under the real Application and the local backend. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
    /**
     * Package-private and used for every seed, code lookup and login, so all backend records in a
     * test belong to one account.
     */
    static final String PHONE = "13800138000";
    @Rule
    public final AppDriver driver = new AppDriver();
    /**
     * Started in setUp and stopped in tearDown; tests read stored profiles, videos and feedback
     * through it.
     */
    LocalBackend backend;

    @Before
    public void setUp() {
        // TestBackend.start keeps the port from the previous test, so services the app already
        // made still reach the new instance.
        backend = TestBackend.start();
        // Set before launching, so each start begins from the same stored privacy state.
        AppDataManager.getInstance().setPrivacyShowStatus();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    boolean await(BooleanSupplier condition) throws Exception {
        // Returns whether the condition held within 30 seconds; most callers assert on the result,
        // and a timeout fails the test.
        return driver.await(condition, Duration.ofSeconds(30));
    }

    /** A complete account with these extra profile fields, logged in: the app starts on the main screen. */
    MainActivity startLoggedIn(Map<String, Object> extra) throws Exception {
        Map<String, Object> profile = new HashMap<>();
        profile.put("nick_name", "Lin");
        profile.put("sex", "1");
        profile.put("birthday", "1995-3-21");
        profile.put("astroTag", Collections.singletonList(Collections.singletonMap("tag", "Aries")));
        profile.put("images", Collections.singletonList(Collections.singletonMap("source_url", "http://127.0.0.1/a.jpg")));
        profile.put("head_url", "http://127.0.0.1/head.jpg");
        profile.put("head_status", 1);
        // putAll runs after the defaults, so an extra field replaces the default; for example the
        // photo test's images list with one entry of id 90 replaces the default single image.
        profile.putAll(extra);
        backend.seedAccount(PHONE, profile);
        // Logging in before launch gives the app a stored token, so the start goes to the main
        // screen.
        login();
        driver.launch();
        driver.advance(3100);
        assertTrue(await(() -> driver.top() instanceof MainActivity));
        return (MainActivity) driver.top();
    }

    void login() {
        ApiService api = ApiNetwork.getNetService(ApiService.class);
        // blockingFirst waits for the reply, so lastCode below reads the code this request issued.
        api.verify(PHONE, 0).blockingFirst();
        UserEntity login = new UserEntity();
        login.setMobile(PHONE);
        login.setCode(backend.lastCode(PHONE));
        login.setLogin_type(0);
        // Stores the token the backend returns, just as a real login would.
        AppDataManager.getInstance().setAccessToken(api.login(login).blockingFirst().getData().getAccess_token());
        // Also logs into the chat client under an id built from the phone, with no callback
        // passed.
        EMClient.getInstance().login("im-" + PHONE, "pw", null);
    }

    /** Opens the Me tab of the main screen and returns its view. */
    View meTab(MainActivity main) throws Exception {
        main.findViewById(R.id.main_bottom_bar_parent_mine).performClick();
        // 500 ms of virtual time lets the switch to the Me page run before the page index is
        // checked.
        driver.advance(500);
        assertEquals(3, ((ViewPager) main.findViewById(R.id.view_pager_main)).getCurrentItem());
        Fragment mine = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();
        // The Me tab's views belong to MineFragment, so they are found from its view rather than
        // from the activity.
        return mine.requireView();
    }

    /** Taps a view guarded by OnQuickInterceptClick, which counts real time between taps. */
    void tap(View view) throws Exception {
        // The guard measures real time, which advancing the driver's clock does not move, so each
        // tap adds 600 ms of wall-clock time to the test.
        Thread.sleep(600);
        view.performClick();
        // Runs the work the click posted before the caller checks anything.
        driver.idle();
    }

    PopupWindow popup() {
        // The app's dialogs show as PopupWindows, so the application's latest popup is the one
        // currently shown.
        return shadowOf(driver.app()).getLatestPopupWindow();
    }

    /** Asks to delete the account in Settings and waits for the code dialog; returns its input. */
    EditText askToDelete(SettingActivity settings) throws Exception {
        tap(settings.findViewById(R.id.tv_delete_account));
        // The first popup asks for confirmation; its end button leads on to the code step.
        tap(popup().getContentView().findViewById(R.id.app_normal_dialog_end_button));
        // Waits until the newest popup's content holds a visible code input; before that, the
        // popup shown may still be the earlier one without it.
        assertTrue(await(() -> {
            View input = popup().getContentView().findViewById(R.id.app_normal_dialog_et_code);
            return input != null && input.getVisibility() == View.VISIBLE;
        }));
        return popup().getContentView().findViewById(R.id.app_normal_dialog_et_code);
    }

    SettingActivity openSettings(MainActivity main) throws Exception {
        // tap, not performClick, because the settings button is behind the real-time guard.
        tap(meTab(main).findViewById(R.id.btn_setting));
        assertTrue(await(() -> driver.top() instanceof SettingActivity));
        return (SettingActivity) driver.top();
    }

    @Test
    public void meTabShowsTheBackendProfileAndScore() throws Exception {
        Map<String, Object> extra = new HashMap<>();
        extra.put("content", "Looking for the stars");
        extra.put("strawberry_score", "7");
        // The extra fields set the stored score to 7; afterProfileStored receives startLoggedIn as
        // a callback and returns the MainActivity it produces.
        MainActivity main = driver.afterProfileStored(() -> startLoggedIn(extra));
        // Changed on the backend after the start, so the profile the app stored still says 7 until
        // something asks the backend again.
        backend.seedAccount(PHONE, Collections.singletonMap("strawberry_score", "30"));
        View me = meTab(main);
        // The tab fills in its fields after it opens, so the nickname is waited for rather than
        // read at once.
        assertTrue(await(() -> "Lin".contentEquals(((TextView) me.findViewById(R.id.tv_nick)).getText())));
        TextView content = me.findViewById(R.id.tv_content);
        assertEquals("Looking for the stars", content.getText().toString());
        assertEquals(View.VISIBLE, content.getVisibility());
        // A paid score change asks for the score again: the backend's value reaches the stored profile.
        LiveEventBus.get("EVENT_REFRESH_USER_SCORE").post(new UserScore());
        assertTrue(await(() -> "30".equals(AppDataManager.getInstance().getUserInfo().getStrawberry_score())));
        tap(me.findViewById(R.id.btn_edit_material));
        assertTrue(await(() -> driver.top() instanceof com.quasanor.alsadex.view.mine.view.EditMaterialActivity));
    }

    @Test
    public void notificationSwitchIsSavedAndReadBackOnTheNextVisit() throws Exception {
        MainActivity main = startLoggedIn(new HashMap<>());
        SettingActivity settings = openSettings(main);
        CompoundButton sw = settings.findViewById(R.id.siv_system_notification).findViewById(R.id.set_item_switch);
        // The seeded account starts with system notifications switched on.
        assertTrue(sw.isChecked());
        // Pressed first, as a finger leaves it, then clicked.
        sw.setPressed(true);
        sw.performClick();
        // A layout pass before the reply keeps the user's toggle.
        View row = settings.findViewById(R.id.siv_system_notification);
        // Forces a full measure and layout at 1080 by 168 px before the backend replies, which is
        // the case where the user's toggle must survive.
        row.requestLayout();
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(168, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 1080, 168);
        assertFalse(sw.isChecked());
        // Waits for the reply to save the new state, then checks that the switch still shows it.
        assertTrue(await(() -> !AppDataManager.getInstance().getSwitchSystemState()));
        assertFalse(sw.isChecked());
        // The next start reads the saved setting from the backend, whatever the device kept.
        settings.finish();
        main.finish();
        // The device value is set back to true, so the next start can only show false by reading
        // it from the backend.
        AppDataManager.getInstance().setSwitchSystemState(true);
        driver.launch();
        driver.advance(3100);
        // The != main check makes sure this is the new start's MainActivity and not the old one,
        // which is still finishing.
        assertTrue(await(() -> driver.top() instanceof MainActivity && driver.top() != main));
        settings = openSettings((MainActivity) driver.top());
        // settings is reassigned, so the lambda below needs this effectively final copy.
        SettingActivity shown = settings;
        assertTrue(await(() -> !((CompoundButton) shown.findViewById(R.id.siv_system_notification)
                .findViewById(R.id.set_item_switch)).isChecked()));
    }

    @Test
    public void deletingTheAccountWithItsSmsCodeEndsIt() throws Exception {
        MainActivity main = startLoggedIn(new HashMap<>());
        SettingActivity settings = openSettings(main);
        EditText code = askToDelete(settings);
        View confirm = popup().getContentView().findViewById(R.id.app_normal_dialog_end_button);
        // A code that was never issued leaves confirm disabled; only the issued code enables it.
        code.setText("12345");
        assertFalse(confirm.isEnabled());
        code.setText(backend.lastCode(PHONE));
        assertTrue(confirm.isEnabled());
        tap(confirm);
        assertTrue(await(() -> driver.top() instanceof LoginActivityNew));
        assertTrue(AppDataManager.getInstance().isEmptyAccessToken());
        // A null profile means the backend no longer holds the account.
        assertEquals(null, backend.profile(PHONE));
        // The number now starts a new, empty account.
        ApiService api = ApiNetwork.getNetService(ApiService.class);
        api.verify(PHONE, 0).blockingFirst();
        UserEntity again = new UserEntity();
        again.setMobile(PHONE);
        again.setCode(backend.lastCode(PHONE));
        again.setLogin_type(0);
        // A fresh login with the same number returns an empty nickname, so a new account was made
        // rather than the deleted one brought back.
        assertEquals("", api.login(again).blockingFirst().getData().getUser().getNick_name());
    }

    @Test
    public void deleteWithAWrongCodeKeepsTheAccount() throws Exception {
        MainActivity main = startLoggedIn(new HashMap<>());
        SettingActivity settings = openSettings(main);
        EditText code = askToDelete(settings);
        // Chooses a code that is sure to differ from the issued one: 222222 if the issued code is
        // 111111, otherwise 111111.
        code.setText(backend.lastCode(PHONE).equals("111111") ? "222222" : "111111");
        tap(popup().getContentView().findViewById(R.id.app_normal_dialog_end_button));
        // A condition that is never true, so this call only lets 500 ms of processing pass; its
        // result is ignored.
        driver.await(() -> false, Duration.ofMillis(500));
        assertTrue(driver.top() instanceof SettingActivity);
        assertEquals("Lin", backend.profile(PHONE).get("nick_name"));
        // The account, its nickname and the token all remain.
        assertFalse(AppDataManager.getInstance().isEmptyAccessToken());
    }

    @Test
    public void settingsOpenTheAgreementPagesAndFeedback() throws Exception {
        MainActivity main = startLoggedIn(new HashMap<>());
        SettingActivity settings = openSettings(main);
        tap(settings.findViewById(R.id.siv_user_protocol));
        assertTrue(await(() -> driver.top() instanceof AppWebViewActivity));
        Intent page = driver.top().getIntent();
        // The opened page's URL comes from AppBaseURL, so the check follows whatever base it
        // builds.
        assertEquals(AppBaseURL.INSTANCE.htmlUserProtocol(), page.getStringExtra("web_view_url"));
        // Finished before the next tap so that the next AppWebViewActivity found on top is a new
        // one.
        driver.top().finish();
        tap(settings.findViewById(R.id.siv_privacy_policy));
        assertTrue(await(() -> driver.top() instanceof AppWebViewActivity));
        assertEquals(AppBaseURL.INSTANCE.htmlPrivatePrivacy(), driver.top().getIntent().getStringExtra("web_view_url"));
        driver.top().finish();
        tap(settings.findViewById(R.id.siv_feedback));
        assertTrue(await(() -> driver.top() instanceof QuestionFeedbackActivity));
    }

    EditMaterialActivity openEditMaterial(MainActivity main) throws Exception {
        tap(meTab(main).findViewById(R.id.btn_edit_material));
        assertTrue(await(() -> driver.top() instanceof EditMaterialActivity));
        return (EditMaterialActivity) driver.top();
    }

    /** The menu an edit-profile photo slot shows, and its item at this index tapped. */
    void tapSlotMenuItem(EditMaterialActivity edit, int slot, int item) throws Exception {
        // tap, not performClick, because the slot is behind the real-time guard.
        tap(edit.findViewById(slot));
        // reduce keeps the last matching fragment, so a menu left over from an earlier tap is not
        // the one used.
        DialogFragment menu = (DialogFragment) edit.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BottomMenuListDialog).reduce((a, b) -> b).get();
        // Items are the children of the menu's list layout, in order; item is the child index.
        tap(((ViewGroup) menu.getDialog().findViewById(R.id.llBottomMenuList)).getChildAt(item));
    }

    @Test
    public void emptyNicknameIsRefusedAndANewOneSaved() throws Exception {
        MainActivity main = startLoggedIn(new HashMap<>());
        EditMaterialActivity edit = openEditMaterial(main);
        tap(edit.findViewById(R.id.siv_nick));
        assertTrue(await(() -> driver.top() instanceof EditNickNameActivity));
        Activity nick = driver.top();
        EditText name = nick.findViewById(R.id.et_name);
        // The field starts with the stored nickname.
        assertEquals("Lin", name.getText().toString());
        // The save button is found by position, as the fourth child of the name field's parent, so
        // a change to that layout changes which view is tapped.
        View save = ((ViewGroup) name.getParent()).getChildAt(3);
        // Spaces alone count as empty: the refusal toast shows and the screen stays open.
        name.setText("   ");
        tap(save);
        assertEquals(nick.getString(R.string.nick_name_can_not_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(nick.isFinishing());
        // Surrounding spaces are dropped before saving, so the backend, the edit row and the Me
        // tab all show Mei.
        name.setText(" Mei ");
        tap(save);
        assertTrue(await(nick::isFinishing));
        assertEquals("Mei", backend.profile(PHONE).get("nick_name"));
        assertEquals("Mei", ((SetItemView) edit.findViewById(R.id.siv_nick)).getSiv_rightTvText());
        assertEquals("Mei", ((TextView) meTab(main).findViewById(R.id.tv_nick)).getText().toString());
    }

    @Test
    public void photoSlotIsAddedAndThenDeleted() throws Exception {
        // Called before the start, so the album has its media store and the permissions are
        // granted before any screen asks.
        useAlbum();
        Map<String, Object> first = new HashMap<>();
        first.put("id", 90);
        first.put("type", 1);
        first.put("source_url", "http://127.0.0.1/a.jpg");
        // A profile with exactly one image, so slot 2 is empty and its menu offers adding.
        MainActivity main = startLoggedIn(Collections.singletonMap("images", Collections.singletonList(first)));
        EditMaterialActivity edit = openEditMaterial(main);
        // The newest picture in the album, and so the one pickNewestPicture selects.
        MediaStoreFixture.picture(driver.app(), "photo.jpg", 800, 600, Color.BLUE);
        tapSlotMenuItem(edit, R.id.iv_my_photo2, 0);
        // Adding a photo goes through the cropper, so crop is true.
        pickNewestPicture(edit, true);
        assertTrue(await(() -> ((List<?>) backend.profile(PHONE).get("images")).size() == 2));
        // The URL the backend stored for the new image, compared with what the slot shows.
        String url = (String) ((Map<?, ?>) ((List<?>) backend.profile(PHONE).get("images")).get(1)).get("source_url");
        ItemSelectImageView slot = edit.findViewById(R.id.iv_my_photo2);
        assertTrue(await(() -> url.equals(slot.getSelect_image_url())));
        // A filled slot offers replace and delete.
        tapSlotMenuItem(edit, R.id.iv_my_photo2, 1);
        assertTrue(await(() -> ((List<?>) backend.profile(PHONE).get("images")).size() == 1));
        // The image seeded earlier stays exactly as it was seeded, id 90 included.
        assertEquals(first, ((List<?>) backend.profile(PHONE).get("images")).get(0));
        assertTrue(await(() -> slot.getSelect_image_url() == null));
        // The stored profile in the app also drops to one image.
        assertEquals(1, AppDataManager.getInstance().getUserInfo().getImages().size());
    }

    /** Drags a pull-to-refresh layout by dy (down refreshes, up loads more) and lets it settle. */
    void pull(SmartRefreshLayout layout, int dy) throws Exception {
        // All event times start from the current uptime, so the layout sees one gesture in order.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves, each 10 ms apart and a tenth of dy further; with dy -1500 the finger goes
        // from y-150 down to y-1500, that is upward, which loads more.
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
        // One second on the virtual clock lets the refresh or load finish and the layout settle
        // back.
        driver.advance(1000);
    }

    /** Scrolls a list to its end, as the user does before pulling up to load more. */
    void toEnd(RecyclerView list) throws Exception {
        // The last adapter position, so a pull up begins at the list's end.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        driver.advance(100);
    }

    Map<String, Object> notice(int n, int type) {
        // For example, notice(12, 1) gives title Notice 12, content Text 12, type 1 and target_url
        // ending in /notice/12.
        Map<String, Object> notice = new HashMap<>();
        notice.put("title", "Notice " + n);
        notice.put("content", "Text " + n);
        notice.put("type", type);
        notice.put("target_url", "http://127.0.0.1/h5/notice/" + n);
        return notice;
    }

    /** Opens the notice list by its route; returns its refresh layout. */
    SmartRefreshLayout openNotices(MainActivity main) throws Exception {
        // Opened by its route, the same path the main screen tests check.
        RouterManager.build("/main_page/MessageListActivity").navigation(main);
        assertTrue(await(() -> driver.top() instanceof MessageListActivity));
        return driver.top().findViewById(R.id.smartRefreshLayout);
    }

    /**
     * Returns the first RecyclerView child of the refresh layout, or null if it has none.
     */
    RecyclerView noticeList(SmartRefreshLayout refresh) {
        for (int i = 0; i < refresh.getChildCount(); i++) {
            if (refresh.getChildAt(i) instanceof RecyclerView) {
                return (RecyclerView) refresh.getChildAt(i);
            }
        }
        return null;
    }

    /** Taps the shown notice with this title. */
    void tapNotice(RecyclerView notices, String title) throws Exception {
        // Only rows that are laid out right now are searched, so a notice scrolled out of view is
        // reported as missing.
        for (int i = 0; i < notices.getChildCount(); i++) {
            View row = notices.getChildAt(i);
            if (title.contentEquals(((TextView) row.findViewById(R.id.tv_message_title)).getText())) {
                tap(row);
                return;
            }
        }
        // Fails the test with the title it could not find.
        throw new AssertionError("No notice " + title);
    }

    @Test
    public void questionAndTrueWordsNoticesOpenTheirDetails() throws Exception {
        MainActivity main = startLoggedIn(new HashMap<>());
        // Returns the id of the seeded question, which the notice below links to.
        int question = backend.questions().seedQuestion(PHONE, 6, "Is he the one?", "", "");
        // The question is asked through the app's own question service, then answered on the
        // backend by its text; answerTrueWords returns the id the notice links to.
        com.prirevan.lib_net.api.module.ApiNetwork.getNetService(ApiQuestionService.class).pushHonestQuestion("Does she like me?").blockingFirst();
        int word = backend.questions().answerTrueWords("Does she like me?", "Ana", "Ask her to coffee.");
        Map<String, Object> answered = notice(1, 2);
        // A type 2 notice whose relation_info holds the question's id as a string.
        answered.put("relation_info", String.valueOf(question));
        backend.seedNotice(PHONE, answered);
        Map<String, Object> trueWords = notice(2, 4);
        // A type 4 notice linked in the same way to the true-words answer.
        trueWords.put("relation_info", String.valueOf(word));
        backend.seedNotice(PHONE, trueWords);
        RecyclerView notices = noticeList(openNotices(main));
        // Both seeded notices must be shown before one is tapped.
        assertTrue(await(() -> notices.getAdapter() != null && notices.getChildCount() == 2));
        tapNotice(notices, "Notice 1");
        assertTrue(await(() -> driver.top() instanceof MyQuestionDetailActivity));
        TextView asked = driver.top().findViewById(R.id.tvQuestionContent);
        // The detail screen loads its text after opening, so the question text is waited for.
        assertTrue(await(() -> "Is he the one?".contentEquals(asked.getText())));
        driver.top().finish();
        // Idling after finish brings the notice list back to the top before the second tap.
        driver.idle();
        tapNotice(notices, "Notice 2");
        assertTrue(await(() -> driver.top() instanceof HonestWordDetailActivity));
        TextView content = driver.top().findViewById(R.id.tvContent);
        assertTrue(await(() -> "Does she like me?".contentEquals(content.getText())));
    }

    @Test
    public void noticeListPagesAndATapOpensItsPage() throws Exception {
        MainActivity main = startLoggedIn(new HashMap<>());
        for (int n = 1; n <= 12; n++) {
            // Twelve notices; only the last is type 1, and the test later taps it to open its
            // page.
            backend.seedNotice(PHONE, notice(n, n == 12 ? 1 : 3));
        }
        SmartRefreshLayout refresh = openNotices(main);
        RecyclerView notices = noticeList(refresh);
        // The first page holds 10 of the 12 notices.
        assertTrue(await(() -> notices.getAdapter() != null && notices.getAdapter().getItemCount() == 10));
        toEnd(notices);
        // Pulling up from the end of the list loads the next page, which brings the count to 12.
        pull(refresh, -1500);
        assertTrue(await(() -> notices.getAdapter().getItemCount() == 12));
        // Pull to refresh starts again from the first page.
        notices.scrollToPosition(0);
        // Two seconds let the load-more state and the scroll settle before the next drag.
        driver.advance(2000);
        pull(refresh, 1500);
        // A pull down starts again from page one, so the count drops back to 10; the first row
        // must also be laid out before it is read.
        assertTrue(await(() -> notices.getAdapter().getItemCount() == 10 && notices.findViewHolderForAdapterPosition(0) != null));
        View first = notices.findViewHolderForAdapterPosition(0).itemView;
        // The last notice seeded comes first, so the list is newest first.
        assertEquals("Notice 12", ((TextView) first.findViewById(R.id.tv_message_title)).getText().toString());
        tap(first);
        assertTrue(await(() -> driver.top() instanceof AppWebViewActivity));
        // A type 1 notice opens its target_url in the web view screen.
        assertEquals("http://127.0.0.1/h5/notice/12", driver.top().getIntent().getStringExtra("web_view_url"));
    }

    @Test
    public void myVideosPageAndOneIsDeletedByLongPress() throws Exception {
        MainActivity main = startLoggedIn(new HashMap<>());
        for (int n = 1; n <= 12; n++) {
            Map<String, Object> video = new HashMap<>();
            video.put("source_url", "http://127.0.0.1/v" + n + ".mp4");
            video.put("duration", 15);
            video.put("content", "Day " + n);
            // Only video 12 has a location, so the detail screen's location identifies it.
            video.put("location", n == 12 ? "Hangzhou" : "");
            backend.seedVideo(PHONE, video);
        }
        MyVideoFragment videos = new MyVideoFragment();
        // The fragment is added straight into MainActivity's content view; commitNow makes its
        // view exist on the next line.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, videos).commitNow();
        RecyclerView list = videos.requireView().findViewById(R.id.rv_history_video_daily);
        // The first page holds 10 of the 12 videos.
        assertTrue(await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10));
        toEnd(list);
        // The refresh layout is in the fragment's view; pulling up from the list's end loads the
        // last 2.
        pull(videos.requireView().findViewById(R.id.refreshLayout), -1500);
        assertTrue(await(() -> list.getAdapter().getItemCount() == 12));
        list.scrollToPosition(0);
        driver.advance(100);
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(await(() -> driver.top() instanceof MyVideoDetailActivity));
        assertEquals("Hangzhou", ((TextView) driver.top().findViewById(R.id.tv_location)).getText().toString());
        // The first row is video 12, so this list is also newest first.
        assertEquals("Day 12", ((TextView) driver.top().findViewById(R.id.tv_content)).getText().toString());
        driver.top().finish();
        // Idling lets the list come back to the top before the long press.
        driver.idle();
        // A long press asks to delete the video through a confirm popup.
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        driver.idle();
        tap(popup().getContentView().findViewById(R.id.app_normal_dialog_end_button));
        assertTrue(await(() -> list.getAdapter().getItemCount() == 11));
        assertEquals(11, backend.videos(PHONE).size());
        // The backend keeps 11 videos and none of them is the one deleted.
        assertTrue(backend.videos(PHONE).stream().noneMatch(v -> "Day 12".equals(v.get("content"))));
    }

    @Test
    public void shortFeedbackIsRefusedAndAValidOneStored() throws Exception {
        useAlbum();
        // The newest album picture, which the feedback screen attaches later.
        MediaStoreFixture.picture(driver.app(), "screen.jpg", 600, 800, Color.GREEN);
        MainActivity main = startLoggedIn(new HashMap<>());
        // The row view is built on its own and clicked; it opens the feedback screen without being
        // attached to the Me tab.
        new MyFaceBackTitleView(main).performClick();
        assertTrue(await(() -> driver.top() instanceof QuestionFeedbackActivity));
        Activity feedback = driver.top();
        EditText content = feedback.findViewById(R.id.et_feedback_content);
        View submit = feedback.findViewById(R.id.btn_feedback_submit);
        content.setText("Too short");
        submit.performClick();
        driver.idle();
        // Too short a text is refused with a toast, and nothing reaches the backend.
        assertEquals(feedback.getString(R.string.question_feed_back_content_length), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.feedback(PHONE).isEmpty());
        // One picture from the album goes with it.
        java.util.ArrayList<View> add = new java.util.ArrayList<>();
        // The add-picture control is found by its content description, which matches the
        // feedback_add_picture string.
        feedback.getWindow().getDecorView().findViewsWithText(add, feedback.getString(R.string.feedback_add_picture),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        tap(add.get(0));
        // Feedback pictures are not cropped.
        pickNewestPicture(feedback, false);
        // One picture attached out of a limit of 3.
        assertEquals("1/3", ((TextView) feedback.findViewById(R.id.feedback_select_image_size)).getText().toString());
        content.setText("The daily fortune does not load");
        ((EditText) feedback.findViewById(R.id.et_feedback_phone)).setText("13900139000");
        submit.performClick();
        assertTrue(await(feedback::isFinishing));
        assertEquals(feedback.getString(R.string.app_submit_success_toast), ShadowToast.getTextOfLatestToast());
        Map<String, Object> stored = backend.feedback(PHONE).get(0);
        assertEquals("The daily fortune does not load", stored.get("content"));
        assertEquals("13900139000", stored.get("phone"));
        // The type the app sends with this feedback.
        assertEquals("1", stored.get("type"));
        // The picture was uploaded to the backend's file domain, which TestBackend set as the
        // app's upload target.
        assertTrue(String.valueOf(stored.get("source_data")).contains(backend.filesUrl()));
    }

    @Test
    public void aPhoneClearedAfterARefusedSubmitIsNotSent() throws Exception {
        MainActivity main = startLoggedIn(new HashMap<>());
        new MyFaceBackTitleView(main).performClick();
        assertTrue(await(() -> driver.top() instanceof QuestionFeedbackActivity));
        Activity feedback = driver.top();
        EditText content = feedback.findViewById(R.id.et_feedback_content);
        EditText phone = feedback.findViewById(R.id.et_feedback_phone);
        View submit = feedback.findViewById(R.id.btn_feedback_submit);
        content.setText("Too short");
        phone.setText("13900139000");
        submit.performClick();
        driver.idle();
        // The first submit is refused for its length while the phone field is still filled.
        assertEquals(feedback.getString(R.string.question_feed_back_content_length), ShadowToast.getTextOfLatestToast());
        // The user takes the phone back out before sending.
        phone.setText("");
        content.setText("The daily fortune does not load");
        submit.performClick();
        assertTrue(await(feedback::isFinishing));
        Map<String, Object> stored = backend.feedback(PHONE).get(0);
        assertEquals("The daily fortune does not load", stored.get("content"));
        // An empty phone field sends no phone value at all.
        assertNull(stored.get("phone"));
    }

    @Test
    public void recommendSharesTheAppLinkToWeChat() throws Exception {
        MainActivity main = startLoggedIn(new HashMap<>());
        new MyRecommendTitleView(main).performClick();
        assertTrue(await(() -> driver.top() instanceof ShareDialogActivity));
        Activity share = driver.top();
        // The share link is built on AppBaseURL.H5_URL with the share path and a sign parameter.
        assertTrue(share.getIntent().getStringExtra("webUrl").startsWith(AppBaseURL.H5_URL + "#/share?sign="));
        View targets = findByText(share.getWindow().getDecorView(), share.getString(R.string.share_wechat));
        tap(targets);
        assertTrue(await(share::isFinishing));
        // Once the share is done the screen closes with a success toast.
        assertEquals(share.getString(R.string.share_success), ShadowToast.getTextOfLatestToast());
    }

    /**
     * A depth-first search that returns the first TextView whose text equals the given text, or
     * null when none matches.
     */
    static View findByText(View root, String text) {
        // contentEquals compares against the CharSequence, so styled text still matches by its
        // characters.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findByText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aboutUsOpensContactAgreementAndPrivacyPages() throws Exception {
        MainActivity main = startLoggedIn(new HashMap<>());
        new MyAboutTitleView(main).performClick();
        assertTrue(await(() -> driver.top() instanceof AboutUsActivity));
        Activity about = driver.top();
        // rows and pages line up by index: contact, agreement and privacy.
        int[] rows = {R.id.tv_about_contact_us, R.id.tv_about_agreement, R.id.tv_about_privacy};
        String[] pages = {AppBaseURL.INSTANCE.htmlContactsUs(), AppBaseURL.INSTANCE.htmlUserProtocol(), AppBaseURL.INSTANCE.htmlPrivatePrivacy()};
        for (int i = 0; i < rows.length; i++) {
            about.findViewById(rows[i]).performClick();
            assertTrue(await(() -> driver.top() instanceof AppWebViewActivity));
            assertEquals(pages[i], driver.top().getIntent().getStringExtra("web_view_url"));
            driver.top().finish();
            // Idling after finish lets the about screen come back to the top before the next row.
            driver.idle();
        }
    }

    @Test
    public void myQuestionsRowOpensMyQuestions() throws Exception {
        MainActivity main = startLoggedIn(new HashMap<>());
        // Like the other title rows, it is built without the tab and clicked to check where it
        // leads.
        new MyQuestionTitleView(main).performClick();
        assertTrue(await(() -> driver.top() instanceof MyQuestionListActivity));
    }

    @Test
    public void desktopWidgetsRowOpensTheStyleList() throws Exception {
        MainActivity main = startLoggedIn(new HashMap<>());
        new MyDeskTopTitleView(main).performClick();
        assertTrue(await(() -> driver.top() instanceof CustomDeskTopListActivity));
    }

    @Test
    public void wallpaperRowOpensTheWallpapers() throws Exception {
        MainActivity main = startLoggedIn(new HashMap<>());
        new MyWallPagerTitleView(main).performClick();
        assertTrue(await(() -> driver.top() instanceof WallpaperActivity));
    }

    @Test
    public void mineActivityShowsTheProfileAndOpensSettings() throws Exception {
        MainActivity main = startLoggedIn(new HashMap<>());
        // MineActivity is opened through its own starter, not from the Me tab.
        MineActivity.startAction(main);
        assertTrue(await(() -> driver.top() instanceof MineActivity));
        Activity mine = driver.top();
        // The nickname view is filled after the screen opens, so it is waited for.
        assertTrue(await(() -> {
            View nick = mine.findViewById(R.id.tv_nick);
            return nick != null && "Lin".contentEquals(((TextView) nick).getText());
        }));
        // The settings button is found by position, as the second child of the title bar's second
        // slot, so a change to the title bar changes which view is tapped.
        ViewGroup endSlot = (ViewGroup) ((ViewGroup) mine.findViewById(R.id.titleBarLayout)).getChildAt(1);
        tap(endSlot.getChildAt(1));
        assertTrue(await(() -> driver.top() instanceof SettingActivity));
    }

    /** In the album the host opened for a result: picks the newest picture, crops it if asked, and returns to the host. */
    void pickNewestPicture(Activity host, boolean crop) throws Exception {
        // Takes the album request the host started for a result; it is not run by the framework,
        // so it is built here by hand.
        ShadowActivity.IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
        MatisseActivity picker = Robolectric.buildActivity(MatisseActivity.class, pick.intent).setup().get();
        RecyclerView grid = picker.findViewById(R.id.recyclerview);
        // Waits until the grid has more than one item, because position 1 is the one picked.
        assertTrue(await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 1));
        // The grid has no size on its own here; laying it out at 1080 by 1920 px creates the view
        // holders that are tapped.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        ((MediaGrid) grid.findViewHolderForAdapterPosition(1).itemView).getCheckView().performClick();
        picker.findViewById(R.id.button_apply).performClick();
        if (crop) {
            // When cropping, the picker starts the cropper for a result; its result goes back to
            // the picker first, so the picker's own result is only read once that has happened.
            ShadowActivity.IntentForResult cropping = shadowOf(picker).getNextStartedActivityForResult();
            CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, cropping.intent).setup().get();
            cropper.findViewById(R.id.crop_image_view_submit).performClick();
            shadowOf(picker).receiveResult(cropping.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        }
        // The picker's result code and data are handed to the host as the answer to the album
        // request it started.
        shadowOf(host).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    void useAlbum() throws Exception {
        // Installs the media store the album reads its pictures from.
        MediaStoreFixture.install();
        // Permissions are granted up front so no request dialog interrupts the album or the
        // camera.
        shadowOf(driver.app()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void newAvatarAndTextShowOnTheMeTabAndInChat() throws Exception {
        useAlbum();
        MainActivity main = startLoggedIn(new HashMap<>());
        EditMaterialActivity edit = openEditMaterial(main);
        MediaStoreFixture.picture(driver.app(), "me.jpg", 600, 600, Color.RED);
        // Slot 0 is the avatar; item 0 of its menu picks a new picture.
        tapSlotMenuItem(edit, R.id.iv_my_photo0, 0);
        pickNewestPicture(edit, true);
        // The new avatar URL is under the backend's file domain, so the upload went to the
        // backend.
        assertTrue(await(() -> String.valueOf(backend.profile(PHONE).get("head_url")).startsWith(backend.filesUrl())));
        String head = (String) backend.profile(PHONE).get("head_url");
        assertTrue(await(() -> head.equals(AppDataManager.getInstance().getUserInfo().getHead_url())));
        // The same URL reaches the chat layer's profile of the current user.
        assertEquals(head, AlsaDexImHelper.getInstance().getUserProfileManager().getCurrentUserAvatar());
        ((EditText) edit.findViewById(R.id.et_you_want_say_currently)).setText(" Stars and tea ");
        // Done saves the text, trimmed of its surrounding spaces, and closes the screen.
        tap(edit.findViewById(R.id.tv_done));
        assertTrue(await(edit::isFinishing));
        assertEquals("Stars and tea", backend.profile(PHONE).get("content"));
        // The Me tab shows the saved text too.
        assertEquals("Stars and tea", ((TextView) meTab(main).findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void interestTagsStopAtTheLimitAndAreSaved() throws Exception {
        Map<String, Object> aries = new HashMap<>();
        aries.put("id", 1);
        aries.put("tag", "白羊座");
        // The profile starts with exactly one tag already selected.
        MainActivity main = startLoggedIn(Collections.singletonMap("astroTag", Collections.singletonList(aries)));
        EditMaterialActivity edit = openEditMaterial(main);
        tap(edit.findViewById(R.id.iv_my_tags));
        assertTrue(await(() -> driver.top() instanceof SelectAttractYourTagActivity));
        Activity tags = driver.top();
        ViewGroup all = tags.findViewById(R.id.layout_all_tag);
        // The tag screen lists 12 tags once they load.
        assertTrue(await(() -> all.getChildCount() == 12));
        int max = tags.getResources().getInteger(R.integer.tag_max_length);
        // One tag is already selected, so max - 1 more clicks reach the limit; if max were 4,
        // children 1, 2 and 3 are clicked and the count reads 4/4.
        for (int i = 1; i < max; i++) {
            all.getChildAt(i).performClick();
        }
        assertEquals(max + "/" + max, ((TextView) tags.findViewById(R.id.tvSelectedTagsCount)).getText().toString());
        // One more click is refused with the limit toast, and the count stays at max.
        all.getChildAt(max).performClick();
        assertEquals(String.format(tags.getString(R.string.str_limit_select_tag), max), ShadowToast.getTextOfLatestToast());
        assertEquals(max + "/" + max, ((TextView) tags.findViewById(R.id.tvSelectedTagsCount)).getText().toString());
        tap(tags.findViewById(R.id.tvNextStep));
        assertTrue(await(tags::isFinishing));
        // The backend stores exactly max tags.
        assertEquals(max, ((List<?>) backend.profile(PHONE).get("astroTag")).size());
        RecyclerView mine = edit.findViewById(R.id.rv_my_tags);
        // The edit screen's tag list shows the same number once the tag screen closes.
        assertTrue(await(() -> mine.getAdapter().getItemCount() == max));
    }

    /** Turns a wheel of the open time picker by one step, as a swipe does. */
    void turn(View picker, int wheel, boolean up) throws Exception {
        android.widget.NumberPicker w = picker.findViewById(wheel);
        // What the wheel does when a swipe settles on the next value.
        ReflectionHelpers.callInstanceMethod(android.widget.NumberPicker.class, w, "setValueInternal",
                ReflectionHelpers.ClassParameter.from(int.class, w.getValue() + (up ? 1 : -1)),
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        // Runs whatever the listener posted before the caller checks the shown date.
        driver.idle();
    }

    @Test
    public void memberInfoSavesBirthplaceAndBirthdayButNoFutureDate() throws Exception {
        MainActivity main = startLoggedIn(new HashMap<>());
        MineDataTitleView header = new MineDataTitleView(main);
        // A header built on its own already shows the stored nickname.
        assertEquals("Lin", ((TextView) header.findViewById(R.id.tvMineWeight)).getText().toString());
        // The edit button is shown only when logged in, and opens the member info screen.
        header.findViewById(R.id.tvMineWeightEdit).performClick();
        assertTrue(await(() -> driver.top() instanceof MemberInfoActivity));
        Activity info = driver.top();
        info.findViewById(R.id.tv_member_birth_place).performClick();
        driver.idle();
        RecyclerView places = popup().getContentView().findViewById(R.id.recycler_view_select_province_city);
        for (String place : new String[]{"浙江省", "杭州市", "西湖区"}) {
            // The list in the popup has no size here, so each level is measured at 1080 px wide
            // and at most 1920 tall before its rows can be found.
            places.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            places.layout(0, 0, 1080, places.getMeasuredHeight());
            // findByText only sees rows that are laid out, which is why the layout pass comes
            // first on every level.
            View item = findByText(places, place);
            item.performClick();
            // Idling lets the next level's items load before the next name is searched.
            driver.idle();
        }
        driver.advance(500);
        // The three levels are saved as one address joined by hyphens.
        assertTrue(await(() -> "浙江省-杭州市-西湖区".equals(backend.profile(PHONE).get("address"))));
        assertTrue(((TextView) info.findViewById(R.id.tv_member_birth_place)).getText().toString().endsWith("浙江省-杭州市-西湖区"));

        info.findViewById(R.id.tv_member_birthday).performClick();
        driver.idle();
        View picker = popup().getContentView();
        Calendar now = Calendar.getInstance();
        // A date after today is put back to now.
        turn(picker, R.id.view_picker_time_year, true);
        String shown = ((TextView) info.findViewById(R.id.tv_member_birthday)).getText().toString();
        assertTrue(shown, shown.contains(" " + now.get(Calendar.YEAR) + "-"));
        // One step down from the current year Y gives Y - 1, which is in the past and is kept.
        turn(picker, R.id.view_picker_time_year, false);
        picker.findViewById(R.id.iv_view_picker_time_close).performClick();
        // Closing the picker saves the date; 500 ms lets that request go out.
        driver.advance(500);
        int lastYear = now.get(Calendar.YEAR) - 1;
        assertTrue(await(() -> String.valueOf(backend.profile(PHONE).get("birthday")).startsWith(lastYear + "-")));
        // The stored profile in the app ends up with the same birthday as the backend.
        assertTrue(await(() -> backend.profile(PHONE).get("birthday").equals(AppDataManager.getInstance().getUserInfo().getBirthday())));
    }

    @Test
    public void headerWithoutLoginOpensTheLoginScreen() throws Exception {
        Activity main = driver.open(new Intent(driver.app(), MainActivity.class));
        MineDataTitleView header = new MineDataTitleView(main);
        // Without a token the header hides its edit button.
        assertEquals(View.GONE, header.findViewById(R.id.tvMineWeightEdit).getVisibility());
        // A tap on the avatar sends a logged-out user to the login screen.
        header.findViewById(R.id.ivHeaderView).performClick();
        assertTrue(await(() -> driver.top() instanceof LoginActivityNew));
    }
}
