/*
 * Stand-in for the Hyphenate (Easemob) chat SDK, io.hyphenate:hyphenate-chat.
 * Why: the real SDK loads Android-only native libraries (libhyphenate.so ...) and talks to the
 * Easemob cloud, neither of which can run here. This stand-in keeps a local, in-memory client:
 * login/logout only change the local session, and sent messages are stored locally; nothing is
 * sent anywhere. Only the members the app calls are here.
 */
package com.hyphenate.chat;

import com.hyphenate.util.EMLog;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sends messages and keeps the local conversations. Sending stores the message in the
 * conversation with its receiver (command messages are signalling only and are not stored, as
 * with the real SDK); no network is involved, so a message from a logged-in user always succeeds.
 */
public class EMChatManager {

    private static final String TAG = "EMChatManager";
    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();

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
        if (message.getType() != EMMessage.Type.CMD) {
            conversationFor(message.getTo()).appendMessage(message);
        }
        EMLog.d(TAG, "sent " + message);
    }

    private synchronized EMConversation conversationFor(String id) {
        EMConversation conversation = conversations.get(id);
        if (conversation == null) {
            conversation = new EMConversation(id);
            conversations.put(id, conversation);
        }
        return conversation;
    }

    /** The conversation with this user, or null when there is none. */
    public synchronized EMConversation getConversation(String id) {
        return id == null ? null : conversations.get(id);
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversations);
    }

    /**
     * Removes a conversation. Messages exist only in this local store, so deleteMessages makes
     * no difference.
     */
    public synchronized boolean deleteConversation(String id, boolean deleteMessages) {
        return conversations.remove(id) != null;
    }

    /** Forgets all conversations (the local store belongs to the logged-in user). */
    synchronized void clear() {
        conversations.clear();
    }
}
