/*
 * Shows one conversation and keeps it marked read while its view exists, by listening to the chat
 * client for normal and command messages. A message from the peer refreshes the list, marks it
 * read and ends any typing notice at once. A TypingBegin command from the peer tells the listener
 * and schedules typingEnd again on the main-looper handler, so the notice ends TYPING_INTERVAL
 * after the last such command. The message listener and any pending typingEnd are both removed in
 * onDestroyView.
 */
package com.quasanor.lib_im.section.chat.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.EaseEvent;
import com.quasanor.lib_im.common.livedatas.LiveDataBus;
import com.quasanor.lib_im.databinding.EaseFragmentChatListBinding;

import java.util.List;

/**
 * One conversation (argument conversationId): its messages, marked read while shown, and the
 * peer's typing notice, which ends 5 s after the peer's last TypingBegin.
 */
public class ChatFragment extends Fragment implements EMMessageListener {

    private EaseFragmentChatListBinding binding;
    private String conversationId;
    private OnFragmentInfoListener listener;
    /**
     * typingEnd is posted through this handler so it runs on the main thread, and the same handler
     * can cancel it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable typingEnd = () -> {
        if (listener != null) {
            listener.onOtherTyping("TypingEnd");
        }
    };

    public void setOnFragmentInfoListener(OnFragmentInfoListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = EaseFragmentChatListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        conversationId = requireArguments().getString("conversationId");
        // The listener is passed to the layout only here, so setOnFragmentInfoListener must be
        // called before the view is created for the layout to report errors.
        binding.layoutChat.init(conversationId, listener);
        // Registered after the layout is initialised, so callbacks find layoutChat ready. It is
        // removed again in onDestroyView.
        EMClient.getInstance().chatManager().addMessageListener(this);
        markRead();
    }

    @Override
    public void onDestroyView() {
        EMClient.getInstance().chatManager().removeMessageListener(this);
        // Without this, a pending typingEnd could fire after the view is gone.
        handler.removeCallbacks(typingEnd);
        super.onDestroyView();
    }

    private void markRead() {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId);
        if (conversation != null && conversation.getUnreadMsgCount() > 0) {
            conversation.markAllMessagesAsRead();
            LiveDataBus.get().with("conversation_read").postValue(new EaseEvent("conversation_read", EaseEvent.TYPE.MESSAGE));
        }
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            if (TextUtils.equals(message.getFrom(), conversationId)) {
                // Cancels the delayed end and runs it now, because a real message ends the peer's
                // typing. Example: TypingBegin at 0 s and a message at 2 s report TypingEnd at 2
                // s, not at 5 s.
                handler.removeCallbacks(typingEnd);
                typingEnd.run();
                binding.layoutChat.refresh();
                markRead();
            }
        }
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            // Only commands from this conversation's peer whose action is TypingBegin count.
            if (TextUtils.equals(message.getFrom(), conversationId)
                    && "TypingBegin".equals(((EMCmdMessageBody) message.getBody()).action())) {
                if (listener != null) {
                    listener.onOtherTyping("TypingBegin");
                }
                handler.removeCallbacks(typingEnd);
                // Each new TypingBegin pushes the end back. Example: begins at 0 s and 4 s end the
                // notice at 9 s.
                handler.postDelayed(typingEnd, EaseChatLayout.TYPING_INTERVAL);
            }
        }
    }

    public interface OnFragmentInfoListener {
        void onOtherTyping(String action);

        void onChatError(int code, String errorMsg);
    }
}
