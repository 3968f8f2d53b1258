/*
 * Drives the Home tab's make-friends flows end to end under Robolectric and the app's own
 * Application. Each test seeds accounts, dailies, likes and points on a local backend before
 * startLoggedIn, because the deck loads as the app starts. startLoggedIn logs ME in through the
 * API and the IM client, then launches to MainActivity. Tests then tap real views and check both
 * the screen and what the backend stored. Helpers search every window's view tree, found by
 * reflection on WindowManagerGlobal, so dialogs and popups can be reached. Waits go through
 * AppDriver with a 30-second cap.
 */
package com.quasanor.mod_makefriends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMTextMessageBody;
import com.quasanor.alsadex.testing.AppDriver;
import com.quasanor.alsadex.testing.TestBackend;
import com.quasanor.alsadex.view.MainActivity;
import com.quasanor.backend.LocalBackend;
import com.quasanor.lib_rootres.entity.SwipeCardBean;
import com.quasanor.lib_rootres.entity.UserEntity;
import com.quasanor.lib_rootres.managers.AppDataManager;
import com.quasanor.lib_rootres.net.ApiNetwork;
import com.quasanor.lib_rootres.net.ApiService;
import com.quasanor.mod_makefriends.ui.MakeFriendsFragmentV813;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/** The Home tab's make-friends jobs under the real Application and the local backend. */
@RunWith(RobolectricTestRunner.class)
public class MakeFriendsTest {
    /**
     * The seeded accounts are keyed by mobile number; ME is the one that logs in, the others own
     * the cards.
     */
    private static final String ME = "13800138000";
    private static final String MEI = "13800138001";
    private static final String LAN = "13800138002";
    /** People's Square, Shanghai: the device's position (the stand-in's setting). */
    private static final String POSITION = "31.2304,121.4737";

    @Rule
    public final AppDriver driver = new AppDriver();
    /**
     * Started in setUp, before any seeding, and stopped in tearDown.
     */
    private LocalBackend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start();
        // Sets the position before launch; the same latitude and longitude strings are later
        // expected in the backend profile and the uploaded daily.
        System.setProperty("alsadex.location", POSITION);
        AppDataManager.getInstance().setPrivacyShowStatus();
        // Grants location before launch so the app can read the position without a permission
        // prompt.
        shadowOf(driver.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private boolean await(BooleanSupplier condition) throws Exception {
        // Returns whether the condition became true within 30 seconds; callers assert the result.
        return driver.await(condition, Duration.ofSeconds(30));
    }

    /** A complete account with this nickname and birthday. */
    private void account(String mobile, String nick, String birthday) {
        // Every seeded account shares this profile except its nickname, birthday and pictures, so
        // tests can tell cards apart by nickname.
        Map<String, Object> profile = new HashMap<>();
        profile.put("nick_name", nick);
        profile.put("sex", "1");
        profile.put("birthday", birthday);
        profile.put("astro_id", 0);
        profile.put("content", "Likes long walks");
        profile.put("astroTag", Collections.singletonList(tag(1, "白羊座")));
        // Picture URLs include the nickname, so each account's images differ.
        profile.put("images", Collections.singletonList(Collections.singletonMap("source_url", "http://127.0.0.1/" + nick + ".jpg")));
        profile.put("head_url", "http://127.0.0.1/" + nick + "-head.jpg");
        profile.put("head_status", 1);
        backend.seedAccount(mobile, profile);
    }

    /**
     * One astro tag entry in the {id, tag} shape the profile expects.
     */
    private static Map<String, Object> tag(int id, String name) {
        Map<String, Object> tag = new HashMap<>();
        tag.put("id", id);
        tag.put("tag", name);
        return tag;
    }

    /** A video daily of this account at this place. */
    private int daily(String mobile, String location, double lat, double lng) {
        // Type 2 is the value the upload test later expects stored for a picked video.
        Map<String, Object> fields = new HashMap<>();
        fields.put("type", 2);
        // The video URL is built under the backend's files URL from the mobile, for example
        // filesUrl() + "13800138001.mp4".
        fields.put("source_url", backend.filesUrl() + mobile + ".mp4");
        fields.put("content", "");
        fields.put("location", location);
        fields.put("latitude", lat);
        fields.put("longitude", lng);
        // Returns the id the backend assigns; tests compare it with card ids, intent extras and
        // stored passes.
        return backend.seedDaily(mobile, fields);
    }

    /** Logs ME in (as an earlier start did) and starts the app on the main screen. */
    private MainActivity startLoggedIn() throws Exception {
        ApiService api = ApiNetwork.getNetService(ApiService.class);
        // The verification code must be requested first, because lastCode reads the one this call
        // created.
        api.verify(ME, 0).blockingFirst();
        UserEntity login = new UserEntity();
        login.setMobile(ME);
        login.setCode(backend.lastCode(ME));
        login.setLogin_type(0);
        // The token is stored before launch, so the app starts already signed in.
        AppDataManager.getInstance().setAccessToken(api.login(login).blockingFirst().getData().getAccess_token());
        // The IM user is "im-" plus the mobile; without this login the greeting messages checked
        // later cannot be sent.
        EMClient.getInstance().login("im-" + ME, "pw", null);
        driver.launch();
        // Moves the driver's clock 3100 ms forward before waiting for MainActivity to be on top.
        driver.advance(3100);
        assertTrue(await(() -> driver.top() instanceof MainActivity));
        return (MainActivity) driver.top();
    }

    /**
     * Takes the first MakeFriendsFragmentV813 among the activity's fragments; get() throws if none
     * is attached.
     */
    private MakeFriendsFragmentV813 home(MainActivity main) {
        return (MakeFriendsFragmentV813) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MakeFriendsFragmentV813).findFirst().get();
    }

    private List<SwipeCardBean> deck(MakeFriendsFragmentV813 home) {
        // Reads the adapter's list directly; its order is the deck's, with the last entry on top.
        return home.mSwipeCardAdapter.getDatas();
    }

    /**
     * For example, ["Lan", "Mei"] means Mei's card is on top.
     */
    private List<String> names(MakeFriendsFragmentV813 home) {
        List<String> names = new ArrayList<>();
        for (SwipeCardBean card : deck(home)) {
            names.add(card.getNickName());
        }
        return names;
    }

    /** The top card's view (the deck's last card is on top). */
    private View topCard(MakeFriendsFragmentV813 home) {
        RecyclerView rv = home.requireView().findViewById(R.id.rv_swipe_card);
        // Asks for the holder at the last adapter position; it is null if that card is not laid
        // out, which the assertion reports.
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(deck(home).size() - 1);
        assertNotNull(holder);
        return holder.itemView;
    }

    /** Every window's views (activities, dialogs, popups). */
    private static List<View> windows() {
        // WindowManagerGlobal is hidden API, so reflection is used to list every root view,
        // including dialog and popup windows.
        Object global = ReflectionHelpers.callStaticMethod(android.view.WindowManagerGlobal.class, "getInstance");
        String[] names = ReflectionHelpers.callInstanceMethod(global, "getViewRootNames");
        List<View> roots = new ArrayList<>();
        for (String name : names) {
            roots.add(ReflectionHelpers.callInstanceMethod(global, "getRootView",
                    ReflectionHelpers.ClassParameter.from(String.class, name)));
        }
        return roots;
    }

    private static View find(View view, Predicate<View> match) {
        // Depth-first and pre-order: the first shown match wins, and a view that matches but is
        // not shown is skipped while its children are still searched.
        if (view.isShown() && match.test(view)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown view with this text on any window, or null. */
    private static View text(String text) {
        for (View root : windows()) {
            // The text must equal the whole TextView content; a partial match does not count.
            View found = find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
            if (found != null) return found;
        }
        return null;
    }

    /** Dismisses the shown first-run guide (a dialog window) with a tap, as the user does. */
    private void dismissGuide() throws Exception {
        // Waits for a dialog window, then clicks the first child of its content frame, which is
        // the guide's own root view.
        assertTrue(await(() -> guide() != null));
        ((ViewGroup) guide().findViewById(android.R.id.content)).getChildAt(0).performClick();
        // Lets the click's posted work run before the caller continues.
        driver.idle();
    }

    private static View guide() {
        // The last shown match in windows() order wins.
        View found = null;
        for (View root : windows()) {
            // Activity windows use TYPE_BASE_APPLICATION, so this type selects dialog-style
            // windows such as the guide.
            if (root.isShown() && ((android.view.WindowManager.LayoutParams) root.getLayoutParams()).type
                    == android.view.WindowManager.LayoutParams.TYPE_APPLICATION) {
                found = root;
            }
        }
        return found;
    }

    /** The shown view with this id on any window (dialogs and popups last), or null. */
    private static View view(int id) {
        List<View> roots = windows();
        // Walks from the last root back to the first, so later windows are searched before the
        // activity beneath them.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), v -> v.getId() == id);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the top card's button with this id and lets the card's fly-out animation end. */
    private void tapTop(MakeFriendsFragmentV813 home, int id) throws Exception {
        // The card view is looked up before the click, so the tap lands on the card that is
        // currently on top.
        topCard(home).findViewById(id).performClick();
        driver.advance(600);
    }

    /** The app's token for this account, logged in through the API as another device would. */
    private String tokenOf(String mobile) {
        // Uses the same verify-then-login steps as startLoggedIn, but it neither stores the token
        // nor launches the app; the caller decides what to do with it.
        ApiService api = ApiNetwork.getNetService(ApiService.class);
        api.verify(mobile, 0).blockingFirst();
        UserEntity login = new UserEntity();
        login.setMobile(mobile);
        login.setCode(backend.lastCode(mobile));
        login.setLogin_type(0);
        return api.login(login).blockingFirst().getData().getAccess_token();
    }

    /**
     * In the open camera (video only from these entries), picks a video from the album and hands
     * it on; returns the upload page it opens.
     */
    private com.quasanor.mod_makefriends.ui.uploaddaily.UploadDailyActivityV813 pickVideo() throws Exception {
        android.app.Activity camera = driver.top();
        // The file only needs to exist; its 2048 zero bytes are never decoded here.
        java.io.File file = new java.io.File(driver.app().getCacheDir(), "day.mp4");
        java.nio.file.Files.write(file.toPath(), new byte[2048]);
        // Registers the file with the media store so the picker grid has one video to list.
        com.quasanor.alsadex.testing.MediaStoreFixture.video(driver.app(), file.getPath(), 3000);
        String album = camera.getString(com.zhihu.matisse.R.string.camera_album);
        // The album entry is found by its content description rather than by id.
        find(camera.getWindow().getDecorView(), v -> album.contentEquals(String.valueOf(v.getContentDescription()))).performClick();
        assertTrue(await(() -> driver.top() instanceof com.torrirel.android.matisse.ui.MatisseActivity));
        android.app.Activity picker = driver.top();
        RecyclerView grid = picker.findViewById(com.zhihu.matisse.R.id.recyclerview);
        // Waits until the picker's grid has an adapter with at least one item.
        assertTrue(await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0));
        // Robolectric does not lay out this grid by itself; measuring and laying it out at
        // 1080x1920 creates the view holders, which findViewHolderForAdapterPosition needs.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        ((com.torrirel.android.matisse.internal.ui.widget.MediaGrid) grid.findViewHolderForAdapterPosition(0).itemView).getCheckView().performClick();
        picker.findViewById(com.zhihu.matisse.R.id.button_apply).performClick();
        // The system hands the picker's result back to the camera.
        shadowOf(camera).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertTrue(await(() -> driver.top() instanceof com.quasanor.mod_makefriends.ui.uploaddaily.UploadDailyActivityV813));
        return (com.quasanor.mod_makefriends.ui.uploaddaily.UploadDailyActivityV813) driver.top();
    }

    private void grantMedia() {
        // The media fixture is installed before the storage and camera permissions are granted.
        com.quasanor.alsadex.testing.MediaStoreFixture.install();
        shadowOf(driver.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void deckLoadsInTheBackendsOrderAndALikeThatMatchesSendsTheGreeting() throws Exception {
        account(ME, "Lin", "1995-3-21");
        account(MEI, "Mei", "1996-5-2");
        account(LAN, "Lan", "1994-8-9");
        int mine = daily(ME, "人民广场", 31.2317, 121.4727);
        daily(MEI, "新天地", 31.2195, 121.4760);
        daily(LAN, "外滩", 31.2400, 121.4905);
        // Mei already likes ME's daily, so a like from ME back to her makes a match.
        backend.seedLike(MEI, mine);

        MainActivity main = startLoggedIn();
        MakeFriendsFragmentV813 home = home(main);
        // Three dailies are seeded, but ME's own daily is not in the deck, so it holds two cards.
        assertTrue(await(() -> deck(home).size() == 2));
        // The backend sends Lan first and Mei last, which puts Mei's card on top.
        assertEquals(Arrays.asList("Lan", "Mei"), names(home));
        View top = topCard(home);
        assertEquals("Mei", ((TextView) top.findViewById(R.id.tv_nick_name)).getText().toString());

        top.findViewById(R.id.btn_like).performClick();
        // Waits out the card's fly-out before checking that it has left the deck.
        driver.advance(600);
        assertTrue(await(() -> deck(home).size() == 1));
        // The match shows the pairing toast.
        assertTrue(await(() -> main.getString(R.string.pairing_successful).equals(ShadowToast.getTextOfLatestToast())));
        int meiId = (Integer) backend.profile(MEI).get("id");
        // The conversation id is "im" plus the numeric profile id, unlike the "im-" plus mobile
        // used for the IM login; an id of 7, for example, gives "im7".
        EMConversation chat = EMClient.getInstance().chatManager().getConversation("im" + meiId);
        assertNotNull(chat);
        // The greeting sent on a match is the app's default say-hello text.
        assertEquals(main.getString(R.string.str_im_sayhello_default_content),
                ((EMTextMessageBody) chat.getLastMessage().getBody()).getMessage());
    }

    @Test
    public void aPassIsSentWithTheNextPageAndThatDailyDoesNotComeBack() throws Exception {
        account(ME, "Lin", "1995-3-21");
        account(MEI, "Mei", "1996-5-2");
        account(LAN, "Lan", "1994-8-9");
        daily(ME, "人民广场", 31.2317, 121.4727);
        int meis = daily(MEI, "新天地", 31.2195, 121.4760);
        int lans = daily(LAN, "外滩", 31.2400, 121.4905);
        MakeFriendsFragmentV813 home = home(startLoggedIn());
        assertTrue(await(() -> deck(home).size() == 2));

        tapTop(home, R.id.btn_no_like);
        // The pass removes Mei's card, and her daily id is kept in MakeFriendsSp as the pending
        // pass list.
        assertEquals(Collections.singletonList("Lan"), names(home));
        assertEquals(String.valueOf(meis), com.quasanor.mod_makefriends.util.MakeFriendsSp.getSayNoIds());
        // A new account and daily are seeded mid-test, so the next page has a card that was not
        // passed.
        account("13800138003", "Yun", "1997-1-1");
        daily("13800138003", "静安寺", 31.2236, 121.4455);

        tapTop(home, R.id.btn_no_like);
        // The deck ran out: the passes go with the next page, which leaves both out.
        assertTrue(await(() -> names(home).equals(Collections.singletonList("Yun"))));
        // The pending pass list is cleared once it has gone out with the next page request.
        assertEquals("", com.quasanor.mod_makefriends.util.MakeFriendsSp.getSayNoIds());
        com.quasanor.lib_rootres.net.ApiMakeFriendsService api = ApiNetwork.getNetService(com.quasanor.lib_rootres.net.ApiMakeFriendsService.class);
        // A fresh request confirms that the backend itself leaves both passed dailies out, not
        // just the local deck.
        List<SwipeCardBean> again = api.getSwipeCardList().blockingFirst().getData();
        assertEquals(1, again.size());
        assertTrue(again.get(0).getDailyId() != meis && again.get(0).getDailyId() != lans);
    }

    @Test
    public void withoutADailyTheSwipeGateShowsThePublishFirstDialog() throws Exception {
        account(ME, "Lin", "1995-3-21");
        account(MEI, "Mei", "1996-5-2");
        daily(MEI, "新天地", 31.2195, 121.4760);
        MainActivity main = startLoggedIn();
        MakeFriendsFragmentV813 home = home(main);
        assertTrue(await(() -> deck(home).size() == 1));

        // ME has no daily of their own, so the like stops at the publish-first dialog.
        tapTop(home, R.id.btn_like);
        assertNotNull(text(main.getString(R.string.make_friends_publish_video)));
        // The blocked like leaves the card in the deck.
        assertEquals(1, deck(home).size());
    }

    @Test
    public void sayHiWithoutTheRightAndTooFewPointsEndsOnThePayPage() throws Exception {
        account(ME, "Lin", "1995-3-21");
        account(MEI, "Mei", "1996-5-2");
        daily(ME, "人民广场", 31.2317, 121.4727);
        daily(MEI, "新天地", 31.2195, 121.4760);
        // Five points are too few to pay for a say-hi here; the next test shows it costs 10.
        backend.setScore(ME, 5);
        MakeFriendsFragmentV813 home = home(startLoggedIn());
        assertTrue(await(() -> deck(home).size() == 1));

        topCard(home).findViewById(R.id.bnt_say_hi).performClick();
        assertTrue(await(() -> view(R.id.app_normal_dialog_i_know_button) != null));
        view(R.id.app_normal_dialog_i_know_button).performClick();
        assertTrue(await(() -> driver.top() instanceof com.quasanor.alsadex.view.activity.AppWebViewActivity));
        assertEquals(com.quasanor.lib_rootres.net.AppBaseURL.INSTANCE.htmlSocialPay(), driver.top().getIntent().getStringExtra("web_view_url"));
        // Going to the pay page charges nothing, so the score stays at 5.
        assertEquals(5, backend.score(ME));
    }

    @Test
    public void sayHiPaidWithPointsOpensTheSayHiCameraForTheCard() throws Exception {
        account(ME, "Lin", "1995-3-21");
        account(MEI, "Mei", "1996-5-2");
        daily(ME, "人民广场", 31.2317, 121.4727);
        int meis = daily(MEI, "新天地", 31.2195, 121.4760);
        // Twelve points cover the say-hi; the test later expects 12 - 10 = 2 left.
        backend.setScore(ME, 12);
        shadowOf(driver.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MakeFriendsFragmentV813 home = home(startLoggedIn());
        assertTrue(await(() -> deck(home).size() == 1));

        topCard(home).findViewById(R.id.bnt_say_hi).performClick();
        assertTrue(await(() -> view(R.id.app_normal_dialog_i_know_button) != null));
        view(R.id.app_normal_dialog_i_know_button).performClick();
        assertTrue(await(() -> driver.top() instanceof com.quasanor.mod_makefriends.ui.camera.CreateOrSendSayHiActivityV813));
        android.content.Intent camera = driver.top().getIntent();
        // The camera is opened with type 2 and with the card's daily id and its owner's profile
        // id.
        assertEquals(2, camera.getIntExtra("VALUE_DEFAULT_TYPE", 0));
        assertEquals(meis, camera.getIntExtra("INTENT_KEY_daily_id", 0));
        assertEquals((int) (Integer) backend.profile(MEI).get("id"), camera.getIntExtra("INTENT_KEY_friendId", 0));
        // Confirms the charge: 12 before, 2 after.
        assertEquals(2, backend.score(ME));
    }

    @Test
    public void aReportWithAShortTextIsRefusedAndAValidOneIsStoredWithItsPicture() throws Exception {
        account(ME, "Lin", "1995-3-21");
        account(MEI, "Mei", "1996-5-2");
        daily(ME, "人民广场", 31.2317, 121.4727);
        daily(MEI, "新天地", 31.2195, 121.4760);
        MainActivity main = startLoggedIn();
        MakeFriendsFragmentV813 home = home(main);
        assertTrue(await(() -> deck(home).size() == 1));

        topCard(home).findViewById(R.id.iv_more).performClick();
        assertTrue(await(() -> text(main.getString(R.string.report_the_user)) != null));
        text(main.getString(R.string.report_the_user)).performClick();
        // Uses the second reason in the report list, at index 1.
        String reason = main.getResources().getStringArray(R.array.report_list)[1];
        assertTrue(await(() -> text(reason) != null));
        text(reason).performClick();
        assertTrue(await(() -> driver.top() instanceof com.quasanor.alsadex.view.activity.ReportActivity));
        android.app.Activity report = driver.top();
        TextView content = report.findViewById(com.quasanor.alsadex.R.id.et_feedback_content);
        View submit = report.findViewById(com.quasanor.alsadex.R.id.btn_feedback_submit);

        // The text has 13 characters with its spaces but 9 without, and the button stays disabled,
        // so surrounding spaces do not count toward the minimum.
        content.setText("  too short  ");
        assertTrue(!submit.isEnabled());
        // The server holds the same rule: a short text sent anyway is refused and nothing is stored.
        submit.performClick();
        assertTrue(await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("at least 10 characters")));
        assertTrue(backend.reports().isEmpty());
        // After the refusal the page stays open, so the user can edit the text.
        assertTrue(!report.isFinishing());

        java.io.File picture = new java.io.File(report.getCacheDir(), "proof.jpg");
        // Writes a real 40x30 JPEG so the chosen picture is a file that can be decoded and
        // uploaded.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(driver.app()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String add = report.getString(com.quasanor.alsadex.R.string.feedback_add_picture);
        // The add-picture control is found by its content description.
        find(report.getWindow().getDecorView(), v -> add.contentEquals(String.valueOf(v.getContentDescription()))).performClick();
        driver.idle();
        // The picker screen is not driven here; the test takes the intent that was started for a
        // result and answers it itself.
        org.robolectric.shadows.ShadowActivity.IntentForResult album = shadowOf(report).getNextStartedActivityForResult();
        assertEquals(com.torrirel.android.matisse.ui.MatisseActivity.class.getName(), album.intent.getComponent().getClassName());
        // The result carries one file Uri under "extra_result_selection", the extra the report
        // page reads for picked images.
        android.content.Intent picked = new android.content.Intent().putParcelableArrayListExtra("extra_result_selection",
                new ArrayList<>(Collections.singletonList(android.net.Uri.fromFile(picture))));
        shadowOf(report).receiveResult(album.intent, android.app.Activity.RESULT_OK, picked);
        // This text is 27 characters long, enough to enable the button.
        content.setText("He asked me for money twice");
        assertTrue(submit.isEnabled());
        Thread.sleep(600); // the button takes one tap per 600 ms of real time
        submit.performClick();
        assertTrue(await(() -> backend.reports().size() == 1));
        Map<String, Object> stored = backend.reports().get(0);
        // The report is stored against Mei's profile id, with type 0, the chosen reason, the text
        // and one image.
        assertEquals(backend.profile(MEI).get("id"), stored.get("report_uid"));
        assertEquals(0, stored.get("type"));
        assertEquals(reason, stored.get("reason_type"));
        assertEquals("He asked me for money twice", stored.get("content"));
        assertEquals(1, ((List<?>) stored.get("images")).size());
        // A successful submit closes the report page.
        assertTrue(await(report::isFinishing));
    }

    @Test
    public void homeSendsTheDevicesPositionOnceTheGuideIsDismissed() throws Exception {
        account(ME, "Lin", "1995-3-21");
        // startLoggedIn is handed to the driver instead of being called directly.
        driver.afterProfileStored(this::startLoggedIn);
        dismissGuide();
        // The backend profile stores the position as strings, the same as POSITION's two halves.
        assertTrue(await(() -> "31.2304".equals(backend.profile(ME).get("latitude"))));
        assertEquals("121.4737", backend.profile(ME).get("longitude"));
        // The app sends a resolved address along with the coordinates.
        assertEquals("上海市", backend.profile(ME).get("address"));
        // The app's locally cached user info picks up the same latitude.
        assertTrue(await(() -> "31.2304".equals(AppDataManager.getInstance().getUserInfo().getLatitude())));
    }

    @Test
    public void aDailyUploadedByOneAccountShowsInAnothersDeck() throws Exception {
        account(ME, "Lin", "1995-3-21");
        account(MEI, "Mei", "1996-5-2");
        daily(MEI, "新天地", 31.2195, 121.4760);
        grantMedia();
        MainActivity main = startLoggedIn();
        MakeFriendsFragmentV813 home = home(main);
        assertTrue(await(() -> deck(home).size() == 1));

        // The today tab opens the camera, not a tab page.
        main.findViewById(com.quasanor.alsadex.R.id.main_bottom_bar_parent_today).performClick();
        assertTrue(await(() -> driver.top() instanceof com.quasanor.mod_makefriends.ui.camera.CreateOrSendSayHiActivityV813));
        com.quasanor.mod_makefriends.ui.uploaddaily.UploadDailyActivityV813 upload = pickVideo();
        // The page finds the place itself.
        assertTrue(await(() -> upload.findViewById(R.id.tv_location).isSelected()));
        // Publishing the video stores exactly one daily for ME.
        upload.findViewById(R.id.tv_confirm).performClick();
        assertTrue(await(() -> backend.dailies(ME).size() == 1));
        Map<String, Object> stored = backend.dailies(ME).get(0);
        assertEquals(2, stored.get("type"));
        // The upload went to the backend's file store; the stored URL starts with its files URL.
        assertTrue(String.valueOf(stored.get("source_url")).startsWith(backend.filesUrl()));
        assertEquals("上海市", stored.get("location"));
        // The daily gets the device's latitude, because nothing was seeded for ME.
        assertEquals("31.2304", stored.get("latitude"));
        assertTrue(await(upload::isFinishing));
        // The first entry of ME's history page (page 1, size 10) is the daily just stored.
        assertEquals(stored.get("daily_id"), ApiNetwork.getNetService(com.quasanor.lib_rootres.net.ApiMakeFriendsService.class)
                .getHistoryVideoDaily(1, 10).blockingFirst().getData().getData().get(0).getDaily_id());

        // EVENT_REFRESH_MY_TODAY_LIST opened the swipe gate: a like now goes through.
        tapTop(home, R.id.btn_like);
        // The only card was liked, so the deck empties.
        assertTrue(await(() -> deck(home).isEmpty()));

        // Mei's deck (MakeFriendsProviderImpl.refresh reloads it) has the new daily.
        AppDataManager.getInstance().setAccessToken(tokenOf(MEI));
        ((com.quasanor.lib_rootres.router.provider.MakeFriendsProvider)
                com.quasanor.lib_rootres.router.RouterManager.getProvider("/make_friends_page/make_friends_provider")).refresh();
        // The same home fragment now shows Mei's deck, which holds Lin's new daily with its place
        // and id.
        assertTrue(await(() -> names(home).equals(Collections.singletonList("Lin"))));
        assertEquals("上海市", deck(home).get(0).getLocation());
        assertEquals(stored.get("daily_id"), deck(home).get(0).getDailyId());
    }

    @Test
    public void aPlaceChosenNearbyReachesTheSayHiReplySentWithTheVideo() throws Exception {
        account(ME, "Lin", "1995-3-21");
        account(MEI, "Mei", "1996-5-2");
        daily(ME, "人民广场", 31.2317, 121.4727);
        int meis = daily(MEI, "新天地", 31.2195, 121.4760);
        // With the video-call right granted, say-hi goes straight to the camera, with no points
        // dialog.
        backend.grantVideoCall(ME);
        grantMedia();
        MakeFriendsFragmentV813 home = home(startLoggedIn());
        assertTrue(await(() -> deck(home).size() == 1));
        topCard(home).findViewById(R.id.bnt_say_hi).performClick();
        assertTrue(await(() -> driver.top() instanceof com.quasanor.mod_makefriends.ui.camera.CreateOrSendSayHiActivityV813));
        com.quasanor.mod_makefriends.ui.uploaddaily.UploadDailyActivityV813 upload = pickVideo();
        // The upload page keeps the daily id of the card that was greeted.
        assertEquals(meis, upload.getIntent().getIntExtra("INTENT_KEY_daily_id", 0));

        // Lets the upload page settle for 100 ms before the location tap.
        driver.advance(100);
        upload.findViewById(R.id.tv_location).performClick();
        assertTrue(await(() -> driver.top() instanceof com.quasanor.mod_makefriends.ui.uploaddaily.ChooseLocationActivity));
        android.app.Activity choose = driver.top();
        RecyclerView places = choose.findViewById(R.id.rv_address_result);
        assertTrue(await(() -> places.getAdapter().getItemCount() > 0));
        // Measures and lays out the list by hand so every row has a view holder to read.
        places.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        places.layout(0, 0, 1080, 1920);
        // Within 1,500 m of People's Square, nearest first; the Bund (about 1.9 km) is left out.
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < places.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) places.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.item_location_title)).getText().toString());
        }
        // These five places are all within range, listed nearest first.
        assertEquals(Arrays.asList("人民广场", "上海博物馆", "上海大剧院", "南京东路步行街", "新天地"), titles);
        // Picks the second place, at index 1, instead of the nearest one.
        places.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(await(choose::isFinishing));

        upload.findViewById(R.id.tv_confirm).performClick();
        // Confirming sends the reply and closes the upload page.
        assertTrue(await(upload::isFinishing));
        List<com.quasanor.lib_rootres.entity.SayHiBean> received;
        // Switches the stored token to Mei's, so the next request is made as the recipient.
        AppDataManager.getInstance().setAccessToken(tokenOf(MEI));
        received = ApiNetwork.getNetService(com.quasanor.lib_rootres.net.ApiChatService.class).getCallList(2).blockingFirst().getData();
        assertEquals(1, received.size());
        assertEquals(2, received.get(0).getType());
        // The place chosen in the picker travels with the reply, not the device's own position.
        assertEquals("上海博物馆", received.get(0).getLocation());
        assertEquals("Lin", received.get(0).getNick_name());
    }

    @Test
    public void theDailyDetailsLikeBackMakesAMatchAndSendsTheGreeting() throws Exception {
        account(ME, "Lin", "1995-3-21");
        account(MEI, "Mei", "1996-5-2");
        int mine = daily(ME, "人民广场", 31.2317, 121.4727);
        daily(MEI, "新天地", 31.2195, 121.4760);
        backend.seedLike(MEI, mine);
        MainActivity main = startLoggedIn();
        dismissGuide();
        // Waits until the position is saved locally, because the detail page shows distances from
        // it.
        assertTrue(await(() -> AppDataManager.getInstance().getUserInfo().getLatitude().equals("31.2304")));
        int meiId = (Integer) backend.profile(MEI).get("id");
        // As the chat title's head does: the user's daily, then the detail.
        com.quasanor.lib_rootres.entity.DailyBean bean = ApiNetwork.getNetService(com.quasanor.lib_rootres.net.ApiMakeFriendsService.class)
                .getDailyByUid(meiId).blockingFirst().getData();
        com.quasanor.mod_makefriends.ui.detail.DailyDetailActivity.startAction(main, bean, 0);
        driver.idle();
        // Idling runs the launch synchronously, so no wait is needed here.
        assertTrue(driver.top() instanceof com.quasanor.mod_makefriends.ui.detail.DailyDetailActivity);
        android.app.Activity detail = driver.top();
        // First run: the guide, dismissed with a tap.
        dismissGuide();
        // Dismissing the guide clears its flag, so it does not show again.
        assertTrue(!com.prirevan.lib_widget.tipviews.TipsViewManager.getInstance().getGuideNeeded("SP_KEY_GUIDE_MAKE_FRIENDS"));

        assertEquals("Mei", ((TextView) detail.findViewById(R.id.tv_nick_name)).getText().toString());
        // The distance from POSITION to the daily at 31.2195,121.4760 is about 1.21 km north-south
        // and 0.22 km east-west, which gives about 1.23 km.
        assertEquals("新天地(1.23km)", ((TextView) detail.findViewById(R.id.tv_location)).getText().toString());
        assertEquals("Likes long walks", ((TextView) detail.findViewById(R.id.tv_introduce)).getText().toString());
        // The like and pass actions are visible, because this is another user's daily.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_action).getVisibility());
        detail.findViewById(R.id.btn_like).performClick();
        // The like-back closes the detail page once the match is made.
        assertTrue(await(detail::isFinishing));
        EMConversation chat = EMClient.getInstance().chatManager().getConversation("im" + meiId);
        assertNotNull(chat);
        assertEquals(main.getString(R.string.str_im_sayhello_default_content),
                ((EMTextMessageBody) chat.getLastMessage().getBody()).getMessage());
    }

    @Test
    public void aVideoDailysDetailPlaysItsVideo() throws Exception {
        account(ME, "Lin", "1995-3-21");
        account(MEI, "Mei", "1996-5-2");
        daily(MEI, "新天地", 31.2195, 121.4760);
        MainActivity main = startLoggedIn();
        com.quasanor.lib_rootres.entity.DailyBean bean = ApiNetwork.getNetService(com.quasanor.lib_rootres.net.ApiMakeFriendsService.class)
                .getDailyByUid((Integer) backend.profile(MEI).get("id")).blockingFirst().getData();
        com.quasanor.mod_makefriends.ui.detail.DailyDetailActivity.startAction(main, bean, 0);
        driver.idle();
        // Opening a video daily's detail sets its player to play as soon as it is ready.
        assertTrue(((com.google.android.exoplayer2.ui.PlayerView) driver.top().findViewById(R.id.player_view)).getPlayer().getPlayWhenReady());
    }

    @Test
    public void theUploadPagesPreviewPausesUnderThePlacePickerAndPlaysOnReturn() throws Exception {
        account(ME, "Lin", "1995-3-21");
        grantMedia();
        startLoggedIn().findViewById(com.quasanor.alsadex.R.id.main_bottom_bar_parent_today).performClick();
        assertTrue(await(() -> driver.top() instanceof com.quasanor.mod_makefriends.ui.camera.CreateOrSendSayHiActivityV813));
        com.quasanor.mod_makefriends.ui.uploaddaily.UploadDailyActivityV813 upload = pickVideo();
        // The player is captured before the picker opens, so the same instance is checked across
        // pause and resume.
        com.google.android.exoplayer2.Player player = ((com.google.android.exoplayer2.ui.PlayerView) upload.findViewById(R.id.player_view)).getPlayer();
        // The last controller in the stack is the upload page's own, taken before the picker is
        // pushed on top of it.
        org.robolectric.android.controller.ActivityController<?> page = driver.stack.get(driver.stack.size() - 1);
        driver.advance(100);
        upload.findViewById(R.id.tv_location).performClick();
        assertTrue(await(() -> driver.top() instanceof com.quasanor.mod_makefriends.ui.uploaddaily.ChooseLocationActivity));
        // As a device does, the page under the picker is paused and stopped, then back in front.
        page.pause();
        // Pausing the page stops playback by clearing playWhenReady.
        assertTrue(!player.getPlayWhenReady());
        page.stop();
        // The picker is finished before the page is restarted and resumed, as a device returns to
        // the page underneath.
        driver.top().finish();
        page.restart().resume();
        // Resuming sets the same player to play again.
        assertTrue(player.getPlayWhenReady());
    }

    @Test
    public void comingBackToTheHomeTabPlaysTheTopCardsVideoAgainMuted() throws Exception {
        account(ME, "Lin", "1995-3-21");
        account(MEI, "Mei", "1996-5-2");
        daily(MEI, "新天地", 31.2195, 121.4760);
        MainActivity main = startLoggedIn();
        MakeFriendsFragmentV813 home = home(main);
        assertTrue(await(() -> deck(home).size() == 1));
        // The adapter's player is a private field, read by reflection.
        Object first = ReflectionHelpers.getField(home.mSwipeCardAdapter, "exoPlayer");
        assertNotNull(first);

        main.findViewById(com.quasanor.alsadex.R.id.main_bottom_bar_parent_mine).performClick();
        driver.advance(500);
        // Leaving for the mine tab keeps the same player instance.
        assertTrue(ReflectionHelpers.getField(home.mSwipeCardAdapter, "exoPlayer") == first);
        main.findViewById(com.quasanor.alsadex.R.id.main_bottom_bar_parent_home).performClick();
        driver.advance(500);
        com.google.android.exoplayer2.ExoPlayer again = ReflectionHelpers.getField(home.mSwipeCardAdapter, "exoPlayer");
        // Coming back builds a new player, which plays muted at volume 0 from the top card's
        // source URL.
        assertTrue(again != first);
        assertEquals(0f, again.getVolume(), 0f);
        assertEquals(deck(home).get(0).getSourceUrl(), again.getCurrentMediaItem().playbackProperties.uri.toString());
    }
}
