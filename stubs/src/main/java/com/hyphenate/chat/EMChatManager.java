/*
 * Stand-in for the Hyphenate (Easemob) chat SDK, io.hyphenate:hyphenate-chat.
 * Why: the real SDK loads Android-only native libraries (libhyphenate.so ...) and talks to the
 * Easemob cloud, neither of which can run here. This stand-in keeps an in-memory client whose
 * messages go through StandInChatServer, the stand-in for the cloud. Only the members the app
 * calls are here.
 */
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.util.EMLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Sends messages and keeps the logged-in user's conversations. Sending hands the message to the
 * server, which stores it in the conversation with its receiver (command messages are signalling
 * only and are not stored, as with the real SDK) and delivers it to the receiver. Messages that
 * reach the logged-in user go to the message listeners on the main thread.
 */
public class EMChatManager {

    private static final String TAG = "EMChatManager";
    private final List<EMMessageListener> listeners = new ArrayList<>();

    EMChatManager() {
    }

    public void sendMessage(EMMessage message) {
        if (message == null) {
            return;
        }
        String currentUser = EMClient.getInstance().getCurrentUser();
        if (currentUser == null || message.getTo() == null) {
            message.setStatus(EMMessage.Status.FAIL);
            EMLog.w(TAG, "message not sent: " + (currentUser == null ? "not logged in"
                    : "no receiver"));
            return;
        }
        if (message.getFrom() == null) {
            message.setFrom(currentUser);
        }
        message.setStatus(EMMessage.Status.SUCCESS);
        StandInChatServer.deliver(message);
        EMLog.d(TAG, "sent " + message);
    }

    /** The logged-in user's conversations by peer (none without a login). */
    private Map<String, EMConversation> conversations() {
        String user = EMClient.getInstance().getCurrentUser();
        return user == null ? Collections.emptyMap() : StandInChatServer.store(user);
    }

    /** The conversation with this user, or null when there is none. */
    public EMConversation getConversation(String id) {
        synchronized (StandInChatServer.class) {
            return id == null ? null : conversations().get(id);
        }
    }

    public Map<String, EMConversation> getAllConversations() {
        synchronized (StandInChatServer.class) {
            return new LinkedHashMap<>(conversations());
        }
    }

    /** The logged-in user's conversations as the server keeps them. */
    public void asyncFetchConversationsFromServer(EMValueCallBack<Map<String, EMConversation>> callBack) {
        callBack.onSuccess(getAllConversations());
    }

    /**
     * Removes a conversation. Messages exist only in the server's store, so deleteMessages makes
     * no difference.
     */
    public boolean deleteConversation(String id, boolean deleteMessages) {
        synchronized (StandInChatServer.class) {
            return conversations().remove(id) != null;
        }
    }

    public synchronized void addMessageListener(EMMessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** A message that reached the logged-in user: to the listeners (command or chat message). */
    void onReceived(EMMessage message) {
        List<EMMessageListener> current;
        synchronized (this) {
            current = new ArrayList<>(listeners);
        }
        List<EMMessage> messages = Collections.singletonList(message);
        for (EMMessageListener listener : current) {
            if (message.getType() == EMMessage.Type.CMD) {
                listener.onCmdMessageReceived(messages);
            } else {
                listener.onMessageReceived(messages);
            }
        }
    }
}
