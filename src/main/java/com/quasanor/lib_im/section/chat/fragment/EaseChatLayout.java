package com.quasanor.lib_im.section.chat.fragment;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.EaseEvent;
import com.quasanor.lib_im.AlsaDexImHelper;
import com.quasanor.lib_im.common.livedatas.LiveDataBus;
import com.quasanor.lib_im.common.model.MsgExtEntity;
import com.quasanor.lib_im.databinding.EaseLayoutChatBinding;

/**
 * The chat's message list and its input row: typing tells the peer (a TypingBegin command at
 * most every 5 s), the send button sends the text with the sender's id, nickname and avatar.
 */
public class EaseChatLayout extends RelativeLayout {

    static final long TYPING_INTERVAL = 5000;
    private final EaseLayoutChatBinding binding;
    private String conversationId;
    private long lastTypingSent;
    private ChatFragment.OnFragmentInfoListener listener;

    public EaseChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = EaseLayoutChatBinding.inflate(LayoutInflater.from(context), this, true);
    }

    void init(String conversationId, ChatFragment.OnFragmentInfoListener listener) {
        this.conversationId = conversationId;
        this.listener = listener;
        binding.layoutChatMessage.init(conversationId);
        binding.tvPush.setOnClickListener(v -> sendText(binding.tvEditText.getText().toString()));
        binding.tvEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                long now = System.currentTimeMillis();
                if (s.length() > 0 && now - lastTypingSent >= TYPING_INTERVAL) {
                    lastTypingSent = now;
                    EMMessage typing = EMMessage.createSendMessage(EMMessage.Type.CMD);
                    typing.setTo(conversationId);
                    typing.addBody(new EMCmdMessageBody("TypingBegin"));
                    EMClient.getInstance().chatManager().sendMessage(typing);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void sendText(String text) {
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        EMMessage message = EMMessage.createTxtSendMessage(text, conversationId);
        MsgExtEntity ext = AlsaDexImHelper.getInstance().getMsgExtEntity();
        message.setAttribute("avatarUrl", ext.getAvatarUrl());
        message.setAttribute("nickName", ext.getNickName());
        message.setAttribute("userId", ext.getUserId());
        EMClient.getInstance().chatManager().sendMessage(message);
        if (message.status() == EMMessage.Status.FAIL) {
            if (listener != null) {
                listener.onChatError(-1, "message not sent");
            }
            return;
        }
        binding.tvEditText.setText("");
        lastTypingSent = 0;
        refresh();
        LiveDataBus.get().with("message_change").postValue(new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
    }

    void refresh() {
        binding.layoutChatMessage.refreshToLatest();
    }
}
