/*
 * Stand-in for the Agora RTC voice SDK (io.agora.rtc:full-sdk 3.x).
 * Why: the engine needs Agora's native libraries and its cloud, neither of which can run here.
 * This engine keeps its channel in StandInRtcCloud and answers through the handler as the engine
 * does, on the main thread; no audio is captured or played. Only the members the app calls are
 * here.
 */
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import java.util.List;

/**
 * The one engine of the process: create gives the existing engine until destroy. Methods return 0
 * or a negative error code (7 destroyed, 17 already in a channel, 2 invalid argument).
 */
public class RtcEngine {

    private static final int ERR_INVALID_ARGUMENT = 2;
    private static final int ERR_NOT_INITIALIZED = 7;
    private static final int ERR_JOIN_CHANNEL_REJECTED = 17;

    private static RtcEngine instance;

    private final Handler callbacks = new Handler(Looper.getMainLooper());
    private IRtcEngineEventHandler handler;
    private boolean destroyed;
    private String channel;
    private String account;
    private long joinedAt;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("appId is empty");
        }
        if (instance == null) {
            instance = new RtcEngine(handler);
        } else {
            instance.handler = handler;
        }
        return instance;
    }

    /** Leaves the channel without a callback; callbacks not yet delivered are dropped. */
    public static synchronized void destroy() {
        if (instance != null) {
            if (instance.channel != null) {
                StandInRtcCloud.exit(instance.channel, instance.account);
            }
            instance.callbacks.removeCallbacksAndMessages(null);
            instance.destroyed = true;
            instance = null;
        }
    }

    /** A view for remote video; this voice engine renders nothing into it. */
    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public int enableAudio() {
        return destroyed ? -ERR_NOT_INITIALIZED : 0;
    }

    /**
     * Joins channelName as userAccount: onJoinChannelSuccess, then onUserJoined for each user
     * already in the channel. Refused while in a channel.
     */
    public synchronized int joinChannelWithUserAccount(String token, String channelName, String userAccount) {
        if (destroyed) {
            return -ERR_NOT_INITIALIZED;
        }
        if (channelName == null || channelName.isEmpty() || userAccount == null || userAccount.isEmpty()) {
            return -ERR_INVALID_ARGUMENT;
        }
        if (channel != null) {
            return -ERR_JOIN_CHANNEL_REJECTED;
        }
        channel = channelName;
        account = userAccount;
        joinedAt = System.currentTimeMillis();
        List<String> present = StandInRtcCloud.members(channelName);
        StandInRtcCloud.enter(channelName, userAccount);
        int uid = StandInRtcCloud.uid(userAccount);
        post(h -> h.onJoinChannelSuccess(channelName, uid, 0));
        for (String other : present) {
            int otherUid = StandInRtcCloud.uid(other);
            post(h -> h.onUserJoined(otherUid, 0));
        }
        return 0;
    }

    /** Leaves the channel (onLeaveChannel); outside a channel it does nothing. */
    public synchronized int leaveChannel() {
        if (destroyed) {
            return -ERR_NOT_INITIALIZED;
        }
        if (channel != null) {
            StandInRtcCloud.exit(channel, account);
            IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
            stats.totalDuration = (int) ((System.currentTimeMillis() - joinedAt) / 1000);
            channel = null;
            post(h -> h.onLeaveChannel(stats));
        }
        return 0;
    }

    /** Stops or resumes sending the microphone (no audio is sent here either way). */
    public int muteLocalAudioStream(boolean muted) {
        return destroyed ? -ERR_NOT_INITIALIZED : 0;
    }

    /** Routes the audio to the speaker or the earpiece (no audio is played here either way). */
    public int setEnableSpeakerphone(boolean enabled) {
        return destroyed ? -ERR_NOT_INITIALIZED : 0;
    }

    static synchronized void remoteJoined(String channelName, int uid) {
        if (instance != null && channelName.equals(instance.channel)) {
            instance.post(h -> h.onUserJoined(uid, 0));
        }
    }

    static synchronized void remoteLeft(String channelName, int uid) {
        if (instance != null && channelName.equals(instance.channel)) {
            instance.post(h -> h.onUserOffline(uid, 0));
        }
    }

    private interface Callback {
        void run(IRtcEngineEventHandler handler);
    }

    private void post(Callback callback) {
        callbacks.post(() -> {
            IRtcEngineEventHandler h = handler;
            if (h != null) {
                callback.run(h);
            }
        });
    }
}
