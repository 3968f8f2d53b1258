/*
 * Stand-in for the Agora RTC cloud behind the voice SDK (io.agora.rtc:full-sdk 3.x).
 * Why: the service is not reachable from here. It keeps who is in which channel; the engine of
 * this device joins and leaves through RtcEngine, other users (the other side of a call) through
 * join and leave here, which the engine reports to its handler as onUserJoined / onUserOffline.
 */
package io.agora.rtc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Channels by name, each with the user accounts in it; user accounts get numeric uids. */
public final class StandInRtcCloud {

    private static final Map<String, Set<String>> CHANNELS = new HashMap<>();
    private static final Map<String, Integer> UIDS = new HashMap<>();

    private StandInRtcCloud() {
    }

    /** The uid the cloud gives this user account (the same one each time). */
    static synchronized int uid(String account) {
        return UIDS.computeIfAbsent(account, a -> 1000 + UIDS.size());
    }

    /** Adds account to channel; false when it is already there. */
    static synchronized boolean enter(String channel, String account) {
        return CHANNELS.computeIfAbsent(channel, c -> new LinkedHashSet<>()).add(account);
    }

    static synchronized boolean exit(String channel, String account) {
        Set<String> members = CHANNELS.get(channel);
        return members != null && members.remove(account);
    }

    /** Another user joins channel; this device's engine, when in it, is told. */
    public static void join(String channel, String account) {
        if (enter(channel, account)) {
            RtcEngine.remoteJoined(channel, uid(account));
        }
    }

    /** Another user leaves channel; this device's engine, when in it, is told. */
    public static void leave(String channel, String account) {
        if (exit(channel, account)) {
            RtcEngine.remoteLeft(channel, uid(account));
        }
    }

    /** The user accounts in channel, in the order they joined. */
    public static synchronized List<String> members(String channel) {
        Set<String> members = CHANNELS.get(channel);
        return members == null ? new ArrayList<>() : new ArrayList<>(members);
    }

    /** Forgets every channel (a new cloud). */
    public static synchronized void reset() {
        CHANNELS.clear();
        UIDS.clear();
    }
}
