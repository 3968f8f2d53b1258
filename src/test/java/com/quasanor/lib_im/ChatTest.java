package com.quasanor.lib_im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alsadex.mod_im.view.ReceiveHelloDetailActivity;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.chat.StandInChatServer;
import com.hyphenate.easeui.ui.VideoPreviewActivity;
import com.quasanor.alsadex.testing.AppDriver;
import com.quasanor.alsadex.testing.TestBackend;
import com.quasanor.alsadex.view.MainActivity;
import com.quasanor.alsadex.view.activity.ReportActivity;
import com.quasanor.backend.LocalBackend;
import com.quasanor.lib_im.common.db.AlsaDexDbHelper;
import com.quasanor.lib_im.section.chat.activity.ChatActivity;
import com.quasanor.lib_im.section.conversation.MyEaseConversationListLayout;
import com.quasanor.lib_rootres.entity.UserEntity;
import com.quasanor.lib_rootres.managers.AppDataManager;
import com.quasanor.lib_rootres.net.AirFoneApiService;
import com.quasanor.lib_rootres.net.ApiNetwork;
import com.quasanor.lib_rootres.net.ApiService;
import com.quasanor.lib_rootres.router.RouterManager;
import com.quasanor.lib_rootres.router.provider.ImConversationProvider;
import com.quasanor.mod_makefriends.ui.detail.DailyDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** The Chat tab and the chat screen, with the chat stand-in's server and the local backend. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private static final String PHONE = "13800138000";
    private static final String PEER_PHONE = "13900139000";
    @Rule
    public final AppDriver driver = new AppDriver();
    private LocalBackend backend;
    /**
     * Chat names of this user and the peer, "im" plus the backend id. They are set by
     * startLoggedIn, so they are null until it runs.
     */
    private String me;
    private String peer;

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
     * Polls through the driver for up to 30 seconds; returns whether the condition came true.
     */
    private boolean await(BooleanSupplier condition) throws Exception {
        return driver.await(condition, Duration.ofSeconds(30));
    }

    /**
     * A profile with every field filled, so the seeded account counts as complete and launch lands
     * on the main screen.
     */
    private static Map<String, Object> complete(String nick) {
        Map<String, Object> profile = new HashMap<>();
        profile.put("nick_name", nick);
        profile.put("sex", "1");
        profile.put("birthday", "1995-3-21");
        profile.put("astroTag", Collections.singletonList(Collections.singletonMap("tag", "Aries")));
        profile.put("images", Collections.singletonList(Collections.singletonMap("source_url", "http://127.0.0.1/a.jpg")));
        profile.put("head_status", 1);
        return profile;
    }

    /** A complete account logged in earlier, and a peer account: the start opens the main screen. */
    private MainActivity startLoggedIn() throws Exception {
        backend.seedAccount(PHONE, complete("Lin"));
        backend.seedAccount(PEER_PHONE, complete("Mei"));
        me = "im" + backend.profile(PHONE).get("id");
        peer = "im" + backend.profile(PEER_PHONE).get("id");
        ApiService api = ApiNetwork.getNetService(ApiService.class);
        // The backend issues a code on verify, lastCode reads it back, and the stored access token
        // makes launch() start logged in.
        api.verify(PHONE, 0).blockingFirst();
        UserEntity login = new UserEntity();
        login.setMobile(PHONE);
        login.setCode(backend.lastCode(PHONE));
        login.setLogin_type(0);
        AppDataManager.getInstance().setAccessToken(api.login(login).blockingFirst().getData().getAccess_token());
        driver.launch();
        // Moves the app clock 3100 ms so the launch sequence can run before await checks for the
        // main screen.
        driver.advance(3100);
        assertTrue(await(() -> driver.top() instanceof MainActivity));
        return (MainActivity) driver.top();
    }

    private Map<String, String> peerExt() {
        // Sender details attached to each of the peer's messages. The messages from Ann carry only
        // a nickName.
        Map<String, String> ext = new HashMap<>();
        ext.put("nickName", "Mei");
        ext.put("avatarUrl", "http://127.0.0.1/mei.jpg");
        ext.put("userId", peer);
        return ext;
    }

    private RecyclerView conversations(Activity main) {
        return main.findViewById(R.id.rv_conversation_list);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String textOf(EMMessage message) {
        return ((EMTextMessageBody) message.getBody()).getMessage();
    }

    private View row(RecyclerView list, int position) {
        // Returns the attached child at that index, which matches the adapter position only while
        // the list is not scrolled. With the one or two rows used here that holds.
        return list.getChildAt(position);
    }

    private void openChatTab(Activity main) throws Exception {
        main.findViewById(com.quasanor.alsadex.R.id.main_bottom_bar_parent_msg).performClick();
        driver.advance(500);
    }

    /** Long-presses the row and picks the menu entry with this id. */
    private void menu(RecyclerView list, int position, int itemId) throws Exception {
        // The long press opens a PopupMenu. Its click listener is called directly with the item
        // found by id, as if the entry were picked, then the app is idled so the effect lands.
        row(list, position).performLongClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        driver.idle();
    }

    /** The content of the latest popup (chat more menu, end-relationship dialog). */
    private View popup() {
        // The chat more menu and the end-relationship dialog are both popup windows, so after each
        // step this returns whichever opened last.
        return shadowOf(driver.app()).getLatestPopupWindow().getContentView();
    }

    private static TextView findText(View root, String text) {
        // Depth-first search for the first TextView whose text equals the given string exactly.
        // Returns null when nothing matches. It is used to reach the report reason by its text.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private int isFriend() {
        // Asks the backend for the relation with the peer's bare id, since substring(2) drops
        // "im". The tests read 1 as friends and 0 as not.
        return ApiNetwork.getNetService(AirFoneApiService.class).getRelations(peer.substring(2)).blockingFirst().getData().getIs_friend();
    }

    /** Friends with the peer, who has sent a message; the chat with the peer opened by its route. */
    private ChatActivity openChatWithFriend() throws Exception {
        startLoggedIn();
        // The friendship is seeded before the message, so opening the chat finds the two already
        // friends.
        backend.seedFriends(PHONE, PEER_PHONE);
        StandInChatServer.sendText(peer, me, "Hello there", peerExt());
        driver.idle();
        // Opens the chat by its route with the peer's conversation id and chat type 1, the same
        // route other screens use. The 100 ms advance lets the chat load its messages.
        RouterManager.build("/agora_page/chatActivity").withString("conversationId", peer).withInt("chatType", 1).navigation(driver.top());
        assertTrue(await(() -> driver.top() instanceof ChatActivity));
        driver.advance(100);
        return (ChatActivity) driver.top();
    }

    private static String title(Activity chat) {
        // The title is read from the window's decor view, which includes the title bar as well as
        // the content.
        return text(chat.getWindow().getDecorView(), R.id.title);
    }

    @Test
    public void messageFromAnotherAccountShowsInTheChatTabAndTheChatAndAReplyReachesIt() throws Exception {
        MainActivity main = startLoggedIn();
        assertEquals(me, EMClient.getInstance().getCurrentUser());
        backend.seedFriends(PHONE, PEER_PHONE);
        main.findViewById(com.quasanor.alsadex.R.id.main_bottom_bar_parent_msg).performClick();
        RecyclerView list = conversations(main);
        // Before any message, the list's only child is the empty view, which has no name field.
        assertTrue(await(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.name) == null)); // the empty view

        StandInChatServer.sendText(peer, me, "Hello there", peerExt());
        assertTrue(await(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.name) != null));
        View row = list.getChildAt(0);
        assertEquals("Mei", text(row, R.id.name));
        assertEquals("Hello there", text(row, R.id.message));
        // One unread message shows as "1" in the row.
        assertEquals("1", text(row, R.id.unread_msg_number));

        row.performClick();
        assertTrue(await(() -> driver.top() instanceof ChatActivity));
        Activity chat = driver.top();
        driver.advance(100);
        assertEquals("Mei", title(chat));
        RecyclerView messages = chat.findViewById(R.id.message_list);
        assertEquals("Hello there", text(messages.getChildAt(0), R.id.tv_chatcontent));

        ((TextView) chat.findViewById(R.id.tvEditText)).setText("Hi Mei");
        // Typing alone, before any send, already sends a TypingBegin command to the peer.
        assertEquals("TypingBegin", ((EMCmdMessageBody) StandInChatServer.commands(peer).get(0).getBody()).action());
        chat.findViewById(R.id.tvPush).performClick();
        driver.idle();
        List<EMMessage> peerHolds = StandInChatServer.messages(peer, me);
        // messages(peer, me) is the peer's copy of the conversation with this user. The reply
        // arrives there last, with direction RECEIVE.
        assertEquals("Hi Mei", textOf(peerHolds.get(peerHolds.size() - 1)));
        assertEquals(EMMessage.Direct.RECEIVE, peerHolds.get(peerHolds.size() - 1).direct());
        assertEquals(2, messages.getAdapter().getItemCount());
        // Opening the chat marks the peer's message read, so the unread count drops to 0.
        assertEquals(0, EMClient.getInstance().chatManager().getConversation(peer).getUnreadMsgCount());
    }

    private void touch(View view, int action) {
        // Sends a single event of the given action at (10, 10) stamped with the current uptime.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
    }

    @Test
    public void voiceMessageIsSentWhenHeldAndNotWhenTooShort() throws Exception {
        ChatActivity chat = openChatWithFriend();
        shadowOf(driver.app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Switches input to the hold-to-talk button.
        chat.findViewById(R.id.ivTurnType).performClick();
        View hold = chat.findViewById(R.id.btnVoice);
        assertEquals(View.VISIBLE, hold.getVisibility());
        touch(hold, MotionEvent.ACTION_DOWN);
        driver.advance(500);
        touch(hold, MotionEvent.ACTION_UP);
        assertEquals(chat.getString(R.string.chat_voice_too_short), ShadowToast.getTextOfLatestToast());
        // A 500 ms hold is too short: the app shows a toast, and the peer still holds only the
        // earlier text.
        assertEquals(1, StandInChatServer.messages(peer, me).size());

        touch(hold, MotionEvent.ACTION_DOWN);
        driver.advance(2100);
        touch(hold, MotionEvent.ACTION_UP);
        driver.idle();
        List<EMMessage> peerHolds = StandInChatServer.messages(peer, me);
        // Index 1 follows the text the peer sent in openChatWithFriend. A 2100 ms hold is sent as
        // a voice message of length 2, shown as 2''.
        assertEquals(EMMessage.Type.VOICE, peerHolds.get(1).getType());
        assertEquals(2, ((EMVoiceMessageBody) peerHolds.get(1).getBody()).getLength());
        RecyclerView messages = chat.findViewById(R.id.message_list);
        assertEquals("2''", text(messages.getChildAt(1), R.id.tv_chatcontent));
    }

    @Test
    public void tapOnSomeoneNoLongerAFriendRemovesTheRow() throws Exception {
        MainActivity main = startLoggedIn();
        openChatTab(main);
        StandInChatServer.sendText(peer, me, "Hello there", peerExt());
        RecyclerView list = conversations(main);
        assertTrue(await(() -> row(list, 0) != null && row(list, 0).findViewById(R.id.name) != null));
        // No friendship was seeded here. The tap checks the relation, removes the row and the
        // local conversation, and stays on the main screen.
        row(list, 0).performClick();
        assertTrue(await(() -> row(list, 0).findViewById(R.id.name) == null)); // the empty view again
        assertNull(EMClient.getInstance().chatManager().getConversation(peer));
        assertTrue(driver.top() instanceof MainActivity);
    }

    @Test
    public void aListReorderedWhileTheTapIsCheckedRemovesOnlyTheTappedRow() throws Exception {
        MainActivity main = startLoggedIn();
        backend.seedFriends(PHONE, PEER_PHONE);
        openChatTab(main);
        backend.seedAccount("13700137000", complete("Ann"));
        String other = "im" + backend.profile("13700137000").get("id");
        StandInChatServer.sendText(peer, me, "Hello there", peerExt());
        // Spaces the two sends so their timestamps differ and the newest-first order is fixed.
        Thread.sleep(5);
        StandInChatServer.sendText(other, me, "Hi from Ann", Collections.singletonMap("nickName", "Ann"));
        RecyclerView list = conversations(main);
        assertTrue(await(() -> list.getChildCount() == 2));
        assertEquals("Ann", text(row(list, 0), R.id.name)); // newest first; Ann is no friend

        // Ann is no friend, so this tap starts the relationship check whose answer removes a row.
        row(list, 0).performClick();
        // Before the friendship answer comes: Mei writes again and the list is pulled down, so Mei is first.
        Thread.sleep(5);
        StandInChatServer.sendText(peer, me, "Are you there?", peerExt());
        SwipeRefreshLayout refresh = main.findViewById(R.id.srl_refresh);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
        MyEaseConversationListLayout rows = main.findViewById(R.id.list_conversation);
        // By now Mei's conversation sits at index 0, where Ann's tapped row used to be.
        assertEquals(peer, ((EMConversation) rows.getItem(0).getInfo()).conversationId());

        assertTrue(await(() -> list.getChildCount() == 1));
        assertEquals("Mei", text(row(list, 0), R.id.name));
        assertEquals(2, EMClient.getInstance().chatManager().getConversation(peer).getAllMessages().size());
        // Only Ann's conversation goes, so the removal follows the tapped conversation, not its
        // old position; Mei keeps both messages.
        assertNull(EMClient.getInstance().chatManager().getConversation(other));
    }

    @Test
    public void longPressPinsUnpinsAndDeletesTellingThePeer() throws Exception {
        MainActivity main = startLoggedIn();
        openChatTab(main);
        backend.seedAccount("13700137000", complete("Ann"));
        String other = "im" + backend.profile("13700137000").get("id");
        StandInChatServer.sendText(peer, me, "Hello there", peerExt());
        Thread.sleep(5);
        StandInChatServer.sendText(other, me, "Hi from Ann", Collections.singletonMap("nickName", "Ann"));
        RecyclerView list = conversations(main);
        assertTrue(await(() -> list.getChildCount() == 2));
        assertEquals("Ann", text(row(list, 0), R.id.name)); // newest first

        // Pinning Mei from index 1 moves her to the top; unpinning puts Ann, the newest, back on
        // top.
        menu(list, 1, R.id.action_con_make_top);
        assertEquals("Mei", text(row(list, 0), R.id.name));
        menu(list, 0, R.id.action_con_cancel_top);
        assertEquals("Ann", text(row(list, 0), R.id.name));

        menu(list, 1, R.id.action_con_delete);
        assertTrue(await(() -> list.getChildCount() == 1));
        assertEquals("Ann", text(row(list, 0), R.id.name));
        assertNull(EMClient.getInstance().chatManager().getConversation(peer));
        List<EMMessage> told = StandInChatServer.commands(peer);
        assertEquals(1, told.size());
        assertEquals("dl_conversation_delete", ((EMCmdMessageBody) told.get(0).getBody()).action());
        // Deleting tells the peer with one dl_conversation_delete command carrying this user's
        // chat name as userId.
        assertEquals(me, told.get(0).getStringAttribute("userId", null));
    }

    @Test
    public void thePeerEndingTheRelationshipRemovesTheRowAndTheFriendship() throws Exception {
        MainActivity main = startLoggedIn();
        backend.seedFriends(PHONE, PEER_PHONE);
        openChatTab(main);
        StandInChatServer.sendText(peer, me, "Hello there", peerExt());
        RecyclerView list = conversations(main);
        assertTrue(await(() -> row(list, 0) != null && row(list, 0).findViewById(R.id.name) != null));
        // The same command coming from the peer removes the row and the conversation, and the
        // friendship ends on the backend. isFriend is awaited because that update is asynchronous.
        StandInChatServer.sendCmd(peer, me, "dl_conversation_delete", Collections.singletonMap("userId", peer));
        assertTrue(await(() -> row(list, 0).findViewById(R.id.name) == null));
        assertNull(EMClient.getInstance().chatManager().getConversation(peer));
        assertTrue(await(() -> isFriend() == 0));
    }

    @Test
    public void endRelationshipFromTheChatScreen() throws Exception {
        ChatActivity chat = openChatWithFriend();
        chat.findViewById(R.id.right_layout).performClick();
        driver.idle();
        // right_layout opens the more menu; its terminate entry opens a confirm dialog naming the
        // peer.
        popup().findViewById(R.id.message_more_menu_terminate_relationship).performClick();
        driver.advance(300);
        assertEquals("End your relationship with Mei?", text(popup(), R.id.dialog_conversation_terminate_text));
        popup().findViewById(R.id.dialog_conversation_terminate_confirm).performClick();
        // Confirming finishes the chat, ends the friendship, removes the conversation and tells
        // the peer.
        assertTrue(await(chat::isFinishing));
        assertEquals(0, isFriend());
        assertNull(EMClient.getInstance().chatManager().getConversation(peer));
        assertEquals("dl_conversation_delete", ((EMCmdMessageBody) StandInChatServer.commands(peer).get(0).getBody()).action());
    }

    @Test
    public void reportFromTheChatOpensTheReportScreenForThePeer() throws Exception {
        ChatActivity chat = openChatWithFriend();
        chat.findViewById(R.id.right_layout).performClick();
        driver.idle();
        popup().findViewById(R.id.message_more_menu_report).performClick();
        driver.advance(300);
        // Takes the second reason of the chat report list. The dialog is found by its fragment tag
        // and the reason row by its text.
        String reason = chat.getResources().getStringArray(R.array.report_list_chat)[1];
        DialogFragment dialog = (DialogFragment)
                chat.getSupportFragmentManager().findFragmentByTag("dialog");
        findText(dialog.getDialog().getWindow().getDecorView(), reason).performClick();
        assertTrue(await(() -> driver.top() instanceof ReportActivity));
        Intent report = driver.top().getIntent();
        // The report screen receives the peer's bare id as an int, report type 1 and the reason
        // text, under the extra keys spelled as they stand.
        assertEquals(Integer.parseInt(peer.substring(2)), report.getIntExtra("KET_REPORT_UID", -1));
        assertEquals(1, report.getIntExtra("KET_REPORT_TYPE", -1));
        assertEquals(reason, report.getStringExtra("KET_REPORT_REASON"));
    }

    @Test
    public void typingShowsInTheTitleAndTheHeadOpensThePeersDaily() throws Exception {
        ChatActivity chat = openChatWithFriend();
        StandInChatServer.sendCmd(peer, me, "TypingBegin", null);
        driver.idle();
        // A TypingBegin command from the peer replaces the title with the typing alert; after 5000
        // ms the peer's name returns.
        assertEquals(chat.getString(com.hyphenate.easeui.R.string.alert_during_typing), title(chat));
        driver.advance(5000);
        assertEquals("Mei", title(chat));

        chat.findViewById(R.id.head_image).performClick();
        assertTrue(await(() -> driver.top() instanceof DailyDetailActivity));
        // Tapping the head opens the peer's daily detail with list type 4.
        assertEquals(4, driver.top().getIntent().getIntExtra("KEY_MAKE_FRIENDS_RV_TYPE", -1));
    }

    @Test
    public void greetingOnAMatchLandsInBothConversationsAndOpensTheChat() throws Exception {
        startLoggedIn();
        // The provider is looked up by its route and given the peer's bare id.
        ImConversationProvider provider = (ImConversationProvider) RouterManager.getProvider("/im_page/ImConversationProvider");
        provider.sendHelloMsg2One(peer.substring(2), "Mei", "http://127.0.0.1/mei.jpg", "Nice to meet you");
        List<EMMessage> peerHolds = StandInChatServer.messages(peer, me);
        assertEquals("Nice to meet you", textOf(peerHolds.get(0)));
        // The greeting reaches the peer carrying this user's nickname and chat name as userId, and
        // it is also the last message of the local conversation.
        assertEquals("Lin", peerHolds.get(0).ext().get("nickName"));
        assertEquals(me, peerHolds.get(0).ext().get("userId"));
        assertEquals("Nice to meet you", textOf(EMClient.getInstance().chatManager().getConversation(peer).getLastMessage()));
        // The peer's nickname is stored in the local user table under the chat name.
        assertEquals("Mei", AlsaDexDbHelper.getInstance(driver.app()).getUserDao().query(peer).getNickname());
        // 600 ms later the chat screen opens with the peer's name as title.
        driver.advance(600);
        assertTrue(await(() -> driver.top() instanceof ChatActivity));
        assertEquals("Mei", title(driver.top()));
    }

    @Test
    public void sayHiStripRefreshesAndAcceptingOneMakesTheTwoFriends() throws Exception {
        backend.seedAccount(PEER_PHONE, complete("Mei"));
        Map<String, Object> videoHi = new HashMap<>();
        // A say-hi of type 2 from the peer, with a video source.
        videoHi.put("type", 2);
        videoHi.put("user_id", backend.profile(PEER_PHONE).get("id"));
        videoHi.put("nick_name", "Mei");
        videoHi.put("source_url", "http://127.0.0.1/hi.mp4");
        // PHONE is seeded with an empty profile before its say-hi is stored; startLoggedIn then
        // seeds both accounts again with full profiles.
        backend.seedAccount(PHONE, new HashMap<>());
        backend.seedSayHi(PHONE, videoHi);
        MainActivity main = startLoggedIn();
        openChatTab(main);
        RecyclerView strip = main.findViewById(R.id.rvTopHelloList);
        assertTrue(await(() -> strip.getChildCount() == 1));
        assertEquals(View.GONE, main.findViewById(R.id.layout_empty_top_hello).getVisibility());
        // A second say-hi stored after the strip has loaded shows only after the pull-down
        // refresh, taking the strip from 1 to 2.
        backend.seedSayHi(PHONE, videoHi);
        SwipeRefreshLayout refresh = main.findViewById(R.id.srl_refresh);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh(); // pulled down
        assertTrue(await(() -> strip.getChildCount() == 2));
        assertEquals(0, isFriend());
        strip.getChildAt(0).performClick();
        assertTrue(await(() -> driver.top() instanceof ReceiveHelloDetailActivity));
        driver.top().findViewById(com.alsadex.mod_im.R.id.ivReceiveDetailReceive).performClick();
        // Accepting on the detail screen makes the two friends on the backend, so isFriend goes
        // from 0 to 1.
        assertTrue(await(() -> isFriend() == 1));
    }

    @Test
    public void videoPreviewPlaysTheGivenVideoFullScreenLooping() throws Exception {
        // The video location is passed in the args_item extra.
        Intent intent = new Intent(driver.app(), VideoPreviewActivity.class).putExtra("args_item", "http://127.0.0.1/v.mp4");
        Activity preview = driver.open(intent);
        Player player = ((PlayerView) preview.findViewById(com.zhihu.matisse.R.id.matisse_internal_video_preview)).getPlayer();
        assertEquals(Player.REPEAT_MODE_ONE, player.getRepeatMode());
        assertEquals("http://127.0.0.1/v.mp4", player.getCurrentMediaItem().playbackProperties.uri.toString());
        assertTrue(player.getPlayWhenReady());
        // The preview loops the one item, starts playing at once and lays out full screen.
        assertTrue((preview.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0);
    }

    @Test
    public void videoPreviewWithoutAVideoCloses() throws Exception {
        Activity preview = driver.open(new Intent(driver.app(), VideoPreviewActivity.class));
        // Without the extra, the preview finishes at once and shows a toast.
        assertTrue(preview.isFinishing());
        assertEquals("文件路径发送错误", ShadowToast.getTextOfLatestToast());
    }
}
