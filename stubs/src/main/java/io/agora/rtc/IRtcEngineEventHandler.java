/*
 * Stand-in for the Agora RTC voice SDK (io.agora.rtc:full-sdk 3.x).
 * Why: the engine needs Agora's native libraries and its cloud, neither of which can run here.
 * RtcEngine and StandInRtcCloud keep the channels in memory and answer through this handler as the
 * engine does. Only the members the app calls are here.
 */
package io.agora.rtc;

/** The engine's callbacks; every method does nothing unless overridden. */
public abstract class IRtcEngineEventHandler {

    /** Statistics of a call, given when the local user leaves its channel. */
    public static class RtcStats {
        /** Seconds the local user was in the channel. */
        public int totalDuration;
    }

    /** The local user joined channel as uid, elapsed ms after the join call. */
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    /** A remote user is (or was already) in the local user's channel. */
    public void onUserJoined(int uid, int elapsed) {
    }

    /** A remote user left the channel (reason 0: quit). */
    public void onUserOffline(int uid, int reason) {
    }

    /** The local user left its channel. */
    public void onLeaveChannel(RtcStats stats) {
    }

    public void onError(int err) {
    }
}
