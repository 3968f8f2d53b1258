/*
 * Stand-in for the Easemob chat cloud behind the Hyphenate chat SDK (io.hyphenate:hyphenate-chat).
 * Why: the service is not reachable from here. It keeps each account's conversations and messages
 * in memory, delivers what one account sends into the receiver's conversation with the sender,
 * and hands it to the client's listeners when the receiver is the account logged in here (or at
 * its next login here).
 */
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The chat server: accounts are chat user names (the app uses "im" + its user id). Command
 * messages are signalling: they reach the receiver's listeners and are not stored in
 * conversations; the server keeps a log of them per receiver.
 */
public final class StandInChatServer {

    private static final Map<String, Map<String, EMConversation>> STORES = new HashMap<>();
    private static final Map<String, List<EMMessage>> COMMANDS = new HashMap<>();
    /** Messages that reached an account while it was not logged in here, for its next login. */
    private static final Map<String, List<EMMessage>> OFFLINE = new HashMap<>();

    private StandInChatServer() {
    }

    /** The conversations of this account, by peer; created empty for a new account. */
    static synchronized Map<String, EMConversation> store(String account) {
        return STORES.computeIfAbsent(account, k -> new LinkedHashMap<>());
    }

    static synchronized boolean knows(String account) {
        return STORES.containsKey(account);
    }

    static synchronized EMConversation conversation(String account, String peer) {
        return store(account).computeIfAbsent(peer, EMConversation::new);
    }

    /**
     * Delivers a sent message: the sender keeps it in its conversation with the receiver, the
     * receiver gets an unread copy in its conversation with the sender; a command message only
     * goes to the receiver. The receiver's client is told when it is logged in here.
     */
    static void deliver(EMMessage message) {
        EMMessage received = message.receivedCopy();
        synchronized (StandInChatServer.class) {
            if (message.getType() == EMMessage.Type.CMD) {
                COMMANDS.computeIfAbsent(message.getTo(), k -> new ArrayList<>()).add(received);
            } else {
                conversation(message.getFrom(), message.getTo()).appendMessage(message);
                conversation(message.getTo(), message.getFrom()).appendMessage(received);
            }
        }
        if (message.getTo().equals(EMClient.getInstance().getCurrentUser())) {
            new Handler(Looper.getMainLooper()).post(() -> EMClient.getInstance().chatManager().onReceived(received));
        } else {
            synchronized (StandInChatServer.class) {
                OFFLINE.computeIfAbsent(message.getTo(), k -> new ArrayList<>()).add(received);
            }
        }
    }

    /** The account logged in here: what reached it meanwhile goes to the client's listeners. */
    static void loggedIn(String account) {
        List<EMMessage> waiting;
        synchronized (StandInChatServer.class) {
            waiting = OFFLINE.remove(account);
        }
        if (waiting != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                for (EMMessage message : waiting) {
                    EMClient.getInstance().chatManager().onReceived(message);
                }
            });
        }
    }

    /** Sends a text message as account from (another user of the chat service) to to. */
    public static EMMessage sendText(String from, String to, String text, Map<String, String> ext) {
        EMMessage message = EMMessage.createTxtSendMessage(text, to);
        return send(from, message, ext);
    }

    /** Sends a command message with this action as account from to to. */
    public static EMMessage sendCmd(String from, String to, String action, Map<String, String> ext) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
        message.addBody(new EMCmdMessageBody(action));
        message.setTo(to);
        return send(from, message, ext);
    }

    private static EMMessage send(String from, EMMessage message, Map<String, String> ext) {
        message.setFrom(from);
        if (ext != null) {
            for (Map.Entry<String, String> e : ext.entrySet()) {
                message.setAttribute(e.getKey(), e.getValue());
            }
        }
        message.setStatus(EMMessage.Status.SUCCESS);
        deliver(message);
        return message;
    }

    /** The messages account holds in its conversation with peer, oldest first. */
    public static synchronized List<EMMessage> messages(String account, String peer) {
        Map<String, EMConversation> store = STORES.get(account);
        EMConversation conversation = store == null ? null : store.get(peer);
        return conversation == null ? Collections.emptyList() : conversation.getAllMessages();
    }

    /** The command messages delivered to account, oldest first. */
    public static synchronized List<EMMessage> commands(String account) {
        return new ArrayList<>(COMMANDS.getOrDefault(account, Collections.emptyList()));
    }

    /** Forgets every account (a new server). */
    public static synchronized void reset() {
        STORES.clear();
        COMMANDS.clear();
        OFFLINE.clear();
    }
}
