package com.quasanor.lib_im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.StandInChatServer;
import com.quasanor.alsadex.testing.AppDriver;
import com.quasanor.alsadex.testing.TestBackend;
import com.quasanor.alsadex.view.MainActivity;
import com.quasanor.backend.LocalBackend;
import com.quasanor.lib_im.section.audiocall.FloatWindowService;
import com.quasanor.lib_im.section.audiocall.IMAudioCallActivity;
import com.quasanor.lib_im.section.audiocall.helper.IMAudioCallHelper;
import com.quasanor.lib_rootres.entity.UserEntity;
import com.quasanor.lib_rootres.managers.AppDataManager;
import com.quasanor.lib_rootres.net.ApiNetwork;
import com.quasanor.lib_rootres.net.ApiService;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.StandInRtcCloud;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

/** Voice calls: the call signal through the chat stand-in, the call screen and its bubble. */
@RunWith(RobolectricTestRunner.class)
public class AudioCallTest {
    private static final String PHONE = "13800138000";
    private static final String PEER_PHONE = "13900139000";
    /**
     * The channel the peer joins in ring() and names in every signal from peerSends. The busy test
     * uses a separate channel for its third caller.
     */
    private static final String CHANNEL = "call-7";
    /**
     * The driver supplies the app, the controller stack with its top activity, and the clock steps
     * (advance, idle) that every helper and test here relies on.
     */
    @Rule
    public final AppDriver driver = new AppDriver();
    private LocalBackend backend;
    private String myId;
    private String peerId;
    /** The clock of the bubble's timers (RxJava's interval). */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        RtcEngine.destroy();
        StandInRtcCloud.reset();
        IMAudioCallHelper.setIsAudioing(false);
        // Every request for the computation scheduler gets this one TestScheduler, so interval
        // timers in the bubble stand still until a test moves clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        backend = TestBackend.start();
        AppDataManager.getInstance().setPrivacyShowStatus();
        // The call uses the microphone, so RECORD_AUDIO is granted up front for every test.
        shadowOf(driver.app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        // reset drops both the computation hook and the io hook that startedBubble installs. The
        // overlay permission is also static, so it goes back to false for the next test.
        RxJavaPlugins.reset();
        ShadowSettings.setCanDrawOverlays(false);
        backend.stop();
    }

    private boolean await(BooleanSupplier condition) throws Exception {
        // Polls the condition through the driver for up to 30 seconds and returns whether it came
        // true; callers wrap it in assertTrue.
        return driver.await(condition, Duration.ofSeconds(30));
    }

    /**
     * Builds a profile with every field filled in, so a seeded account counts as complete and a
     * launch goes straight to the main screen.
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
    private void startLoggedIn() throws Exception {
        backend.seedAccount(PHONE, complete("Lin"));
        backend.seedAccount(PEER_PHONE, complete("Mei"));
        // The backend assigns the ids when it seeds, so they are read back from the profiles
        // rather than fixed in the test.
        myId = String.valueOf(backend.profile(PHONE).get("id"));
        peerId = String.valueOf(backend.profile(PEER_PHONE).get("id"));
        ApiService api = ApiNetwork.getNetService(ApiService.class);
        // verify makes the backend issue a code, lastCode reads that code back, and the login's
        // access token is stored so launch() starts already logged in.
        api.verify(PHONE, 0).blockingFirst();
        UserEntity login = new UserEntity();
        login.setMobile(PHONE);
        login.setCode(backend.lastCode(PHONE));
        login.setLogin_type(0);
        AppDataManager.getInstance().setAccessToken(api.login(login).blockingFirst().getData().getAccess_token());
        driver.launch();
        // Moves the app clock 3100 ms so the launch sequence can run on. await then waits for the
        // main screen.
        driver.advance(3100);
        assertTrue(await(() -> driver.top() instanceof MainActivity));
        // Start-up screens that called finish() are destroyed here, so they do not linger
        // half-alive in driver.stack.
        destroyFinished();
    }

    /** The peer's call signal of this type, as the peer's call screen sends it. */
    private void peerSends(String type) throws Exception {
        sends(peerId, "Mei", CHANNEL, type);
    }

    /** A call signal from user id caller about its call in channel. */
    private void sends(String caller, String nick, String channel, String type) throws Exception {
        // Fields of a signal as the call screen sends them. userId and to carry "im" chat names,
        // and type is the signal code. For example, sends(third, "Yun", "call-8", "0") is a fresh
        // invite from a third user on another channel.
        Map<String, String> ext = new HashMap<>();
        ext.put("userId", "im" + caller);
        ext.put("to", "im" + myId);
        ext.put("head_url", "http://127.0.0.1/" + nick + ".jpg");
        ext.put("nick_name", nick);
        ext.put("channel_name", channel);
        ext.put("access_token", "token-of-" + nick);
        ext.put("type", type);
        // The action name is the same one that signalsToPeer asserts on the app's replies.
        StandInChatServer.sendCmd("im" + caller, "im" + myId, "dl_chat_audioCall", ext);
        // Lets the app handle the command before the caller checks the result.
        driver.idle();
    }

    /** The peer calls: it is in the channel and signals the call; the call screen rings. */
    private IMAudioCallActivity ring() throws Exception {
        startLoggedIn();
        // The peer joins before inviting, as a caller does. Accepting then adds myId after it, so
        // the members become [peerId, myId].
        StandInRtcCloud.join(CHANNEL, peerId);
        // Type "0" is the invite; the call screen opens on top of the main screen.
        peerSends("0");
        assertTrue(await(() -> driver.top() instanceof IMAudioCallActivity));
        return (IMAudioCallActivity) driver.top();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The call signals the peer received: their types. */
    private String signalsToPeer() {
        // Concatenates the type of each reply in arrival order, with "?" for a missing type. A
        // lone reject gives "2" and no replies give "". Every command to the peer must also carry
        // the call action.
        StringBuilder types = new StringBuilder();
        for (EMMessage m : StandInChatServer.commands("im" + peerId)) {
            assertEquals("dl_chat_audioCall", ((EMCmdMessageBody) m.getBody()).action());
            types.append(m.getStringAttribute("type", "?"));
        }
        return types.toString();
    }

    /** The views the app shows over other apps (the bubble). */
    private List<View> bubbles() {
        // The bubble is a view added through the WindowManager with the overlay window type.
        // Filtering on that type leaves activity windows out.
        WindowManager wm = (WindowManager) driver.app().getSystemService(Context.WINDOW_SERVICE);
        return ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews().stream()
                .filter(v -> ((WindowManager.LayoutParams) v.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
                .collect(Collectors.toList());
    }

    /** As the system does after finish(): the finished screens are destroyed. */
    private void destroyFinished() {
        // Robolectric does not run the lifecycle after finish(). This takes each finished, not yet
        // destroyed controller through pause, stop and destroy, so its onDestroy effects happen,
        // such as the empty channel asserted in the first test.
        for (ActivityController<? extends Activity> c : driver.stack) {
            if (c.get().isFinishing() && !c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
    }

    /** What the system does with the started bubble service: creates and starts it. */
    private ServiceController<FloatWindowService> startedBubble() {
        // Io work in the service runs inline on the calling thread, so the service's results are
        // ready without extra idling. tearDown resets this.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Robolectric only records the service start asked for by the call screen. The recorded
        // intent is checked to name the bubble service, then used to create it and deliver
        // onStartCommand with flags 0 and startId 1.
        Intent started = shadowOf(driver.app()).getNextStartedService();
        assertNotNull(started);
        assertEquals(FloatWindowService.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildService(FloatWindowService.class, started).create().startCommand(0, 1);
    }

    @Test
    public void incomingCallRingsIsAcceptedAndEndsWhenThePeerHangsUp() throws Exception {
        IMAudioCallActivity call = ring();
        assertEquals("Mei", text(call, R.id.trtc_layout_user_name));
        assertEquals(call.getString(R.string.audio_call_invites_voice_call), text(call, R.id.tv_time));
        assertEquals(View.VISIBLE, call.findViewById(R.id.llAccept).getVisibility());

        call.findViewById(R.id.llAccept).performClick();
        driver.idle();
        assertEquals(List.of(peerId, myId), StandInRtcCloud.members(CHANNEL));
        assertEquals(View.GONE, call.findViewById(R.id.llAccept).getVisibility());
        assertEquals(View.VISIBLE, call.findViewById(R.id.ll_mute).getVisibility());
        // Three seconds after accepting, the screen timer reads 00:03 in mm:ss.
        driver.advance(3000);
        assertEquals("00:03", text(call, R.id.tv_time));

        // Type "4" is the peer hanging up. The screen finishes without sending anything back, so
        // signalsToPeer stays "".
        peerSends("4");
        StandInRtcCloud.leave(CHANNEL, peerId);
        driver.idle();
        assertTrue(call.isFinishing());
        assertEquals("", signalsToPeer());
        // Only destroying the finished screen removes myId from the channel, which is why the
        // members are checked after destroyFinished.
        destroyFinished();
        assertEquals(List.of(), StandInRtcCloud.members(CHANNEL));
    }

    @Test
    public void hangingUpWhileRingingSendsAReject() throws Exception {
        IMAudioCallActivity call = ring();
        call.findViewById(R.id.ll_hangup).performClick();
        driver.idle();
        assertTrue(call.isFinishing());
        // A hang-up while ringing sends exactly one signal, a "2".
        assertEquals("2", signalsToPeer());
        EMMessage reject = StandInChatServer.commands("im" + peerId).get(0);
        // The reject keeps the invite's orientation: userId is still the peer and to is still this
        // user, not swapped.
        assertEquals("im" + peerId, reject.getStringAttribute("userId", null));
        assertEquals("im" + myId, reject.getStringAttribute("to", null));
        // The ringing side never joined, so only the peer is in the channel.
        assertEquals(List.of(peerId), StandInRtcCloud.members(CHANNEL));
    }

    @Test
    public void theCallerGivingUpClosesTheRingingScreenWithoutAnAnswer() throws Exception {
        IMAudioCallActivity call = ring();
        StandInRtcCloud.leave(CHANNEL, peerId);
        // Type "1" after the peer leaves closes the ringing screen with no reply.
        peerSends("1");
        assertTrue(call.isFinishing());
        assertEquals("", signalsToPeer());
    }

    @Test
    public void aCallWhileOneIsOnIsAnsweredBusy() throws Exception {
        // With overlays already allowed, minimising starts the bubble directly, with no settings
        // request as in the next test.
        ShadowSettings.setCanDrawOverlays(true);
        IMAudioCallActivity call = ring();
        call.findViewById(R.id.llAccept).performClick();
        driver.idle();
        call.findViewById(R.id.audio_scale_button).performClick();
        destroyFinished();
        ServiceController<FloatWindowService> bubble = startedBubble();
        backend.seedAccount("13700137000", complete("Yun"));
        String third = String.valueOf(backend.profile("13700137000").get("id"));

        // A third account invites on another channel while the first call sits in the bubble. It
        // gets exactly one reply, a "3", no new call screen opens, and the bubble service keeps
        // running.
        sends(third, "Yun", "call-8", "0");
        List<EMMessage> answers = StandInChatServer.commands("im" + third);
        assertEquals(1, answers.size());
        assertEquals("3", answers.get(0).getStringAttribute("type", null));
        assertTrue(driver.stack.stream().noneMatch(c -> c.get() instanceof IMAudioCallActivity && !c.get().isFinishing()));
        assertFalse(shadowOf(bubble.get()).isStoppedBySelf());
    }

    @Test
    public void minimisingAsksForTheOverlayAndTheBubbleLeadsBack() throws Exception {
        IMAudioCallActivity call = ring();
        call.findViewById(R.id.llAccept).performClick();
        driver.advance(5000);
        call.findViewById(R.id.audio_scale_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Without overlay permission, minimising asks for the overlay settings screen for a result
        // and keeps the call screen open.
        Intent asked = shadowOf(call).getNextStartedActivityForResult().intent;
        // Takes the same start off the application's list of started activities, so later checks
        // on that list are not confused by it.
        shadowOf(driver.app()).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());
        assertFalse(call.isFinishing());

        ShadowSettings.setCanDrawOverlays(true);
        // The permission is granted before the result returns, and even a cancelled result
        // finishes the call screen and moves on to the bubble. The screen goes by the overlay
        // state, not by the result code.
        shadowOf(call).receiveResult(asked, Activity.RESULT_CANCELED, null);
        assertTrue(call.isFinishing());
        destroyFinished();
        assertEquals(List.of(peerId, myId), StandInRtcCloud.members(CHANNEL));
        ServiceController<FloatWindowService> bubble = startedBubble();
        assertEquals(1, bubbles().size());
        View root = bubbles().get(0);
        // After 5 s on the driver clock before minimising and 2 s on the bubble clock, the bubble
        // reads 00:07: it carries on from the call's elapsed time.
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        driver.idle();
        assertEquals("00:07", ((TextView) root.findViewById(R.id.chronometer2)).getText().toString());

        WindowManager.LayoutParams at = (WindowManager.LayoutParams) root.getLayoutParams();
        int y = at.y;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        // The finger moves from y 20 to y 80, and the window's y grows by that 60 px difference.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 20, 80, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 20, 80, 0));
        assertEquals(y + 60, ((WindowManager.LayoutParams) root.getLayoutParams()).y);
        assertTrue(driver.stack.stream().noneMatch(c -> c.get() instanceof IMAudioCallActivity && !c.get().isFinishing()));

        root.performClick();
        // A tap stops the service itself, destroying it removes the overlay, and a new call screen
        // opens with the in-call controls still in the channel.
        assertTrue(shadowOf(bubble.get()).isStoppedBySelf());
        bubble.destroy();
        assertEquals(0, bubbles().size());
        driver.idle();
        IMAudioCallActivity back = (IMAudioCallActivity) driver.top();
        assertEquals(View.VISIBLE, back.findViewById(R.id.ll_mute).getVisibility());
        assertEquals(List.of(peerId, myId), StandInRtcCloud.members(CHANNEL));
        driver.advance(1000);
        assertEquals("00:09", text(back, R.id.tv_time));

        // The reopened screen still handles the peer's hang-up and sends nothing back.
        peerSends("4");
        assertTrue(back.isFinishing());
        assertEquals("", signalsToPeer());
    }

    @Test
    public void theFirstMuteTapMutesAndTheSecondUnmutes() throws Exception {
        IMAudioCallActivity call = ring();
        call.findViewById(R.id.llAccept).performClick();
        call.findViewById(R.id.ll_mute).performClick();
        // The mute icon's activated state shows the mute and toggles on each tap.
        assertTrue(call.findViewById(R.id.img_mute).isActivated());
        call.findViewById(R.id.ll_mute).performClick();
        assertFalse(call.findViewById(R.id.img_mute).isActivated());
    }

    @Test
    public void draggingTheBubbleMovesItAndOnlyATapReopensTheCall() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        IMAudioCallActivity call = ring();
        call.findViewById(R.id.llAccept).performClick();
        call.findViewById(R.id.audio_scale_button).performClick();
        destroyFinished();
        ServiceController<FloatWindowService> bubble = startedBubble();
        View root = bubbles().get(0);
        int y = ((WindowManager.LayoutParams) root.getLayoutParams()).y;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        for (int action : new int[] {MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // The window follows the finger: 60 px lower on the screen, the same place in the bubble.
            MotionEvent e = MotionEvent.obtain(t, t + 50, action, 20, 80, 0);
            e.offsetLocation(0, -60);
            root.dispatchTouchEvent(e);
        }
        driver.idle();
        // The drag moves the window 60 px lower.
        assertEquals(y + 60, ((WindowManager.LayoutParams) root.getLayoutParams()).y);
        // An UP that ends a drag is not taken as a tap, so the bubble service keeps running.
        assertFalse(shadowOf(bubble.get()).isStoppedBySelf());

        // A down and up at the same point with no move in between is a tap. It stops the service
        // and opens a new call screen, not the destroyed original.
        root.dispatchTouchEvent(MotionEvent.obtain(t + 200, t + 200, MotionEvent.ACTION_DOWN, 20, 20, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t + 200, t + 250, MotionEvent.ACTION_UP, 20, 20, 0));
        driver.idle();
        assertTrue(shadowOf(bubble.get()).isStoppedBySelf());
        assertTrue(driver.top() instanceof IMAudioCallActivity && driver.top() != call);
    }

    @Test
    public void aMinimisedCallNotAnsweredIn60SecondsIsCancelled() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        IMAudioCallActivity call = ring();
        call.findViewById(R.id.audio_scale_button).performClick();
        driver.idle();
        destroyFinished();
        ServiceController<FloatWindowService> bubble = startedBubble();
        View root = bubbles().get(0);
        // Minimised while still ringing, the bubble shows the incoming-call text instead of a
        // timer.
        assertEquals(call.getString(R.string.Incoming_call), ((TextView) root.findViewById(R.id.chronometer2)).getText().toString());

        // At 20 s on the bubble clock, the app shows a busy toast but keeps the bubble.
        clock.advanceTimeBy(20, TimeUnit.SECONDS);
        driver.idle();
        assertEquals(call.getString(R.string.audio_call_busy), ShadowToast.getTextOfLatestToast());
        assertFalse(shadowOf(bubble.get()).isStoppedBySelf());
        // At 60 s in all, it shows a cancelled toast and the service stops itself.
        clock.advanceTimeBy(40, TimeUnit.SECONDS);
        driver.idle();
        assertEquals(call.getString(R.string.audio_call_canceled), ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(bubble.get()).isStoppedBySelf());
        bubble.destroy();
        assertEquals(0, bubbles().size());

        // That call is over: the next one rings instead of being answered busy.
        peerSends("0");
        // The in-call state was cleared, so a fresh invite opens a new ringing screen and gets no
        // busy reply.
        assertTrue(await(() -> driver.top() instanceof IMAudioCallActivity && driver.top() != call));
        assertEquals("", signalsToPeer());
    }
}
