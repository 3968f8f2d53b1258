/*
 * Stand-in for EaseIMKit (io.hyphenate:ease-im-kit), the UI kit of the Hyphenate chat SDK.
 * Why: the kit only works on top of the Hyphenate client, which needs Android native libraries
 * and the Easemob cloud (see the com.hyphenate stand-in). Only the members the app calls are
 * here.
 */
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.easeui.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The messages of one conversation, oldest first: sent ones at the end of the row, received ones
 * at its start. A voice message shows its length and plays when tapped.
 */
public class EaseChatMessageListLayout extends FrameLayout {

    private final RecyclerView list;
    private final List<EMMessage> messages = new ArrayList<>();
    private String conversationId;

    public EaseChatMessageListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new RecyclerView(context);
        list.setId(R.id.message_list);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.ease_row_message, parent, false);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                EMMessage message = messages.get(position);
                TextView content = holder.itemView.findViewById(R.id.tv_chatcontent);
                content.setOnClickListener(null);
                if (message.getBody() instanceof EMTextMessageBody) {
                    content.setText(((EMTextMessageBody) message.getBody()).getMessage());
                } else if (message.getBody() instanceof EMVoiceMessageBody) {
                    EMVoiceMessageBody voice = (EMVoiceMessageBody) message.getBody();
                    content.setText(voice.getLength() + "''");
                    content.setOnClickListener(v -> play(voice.getLocalUrl()));
                } else {
                    content.setText("[" + message.getType() + "]");
                }
                ((FrameLayout.LayoutParams) content.getLayoutParams()).gravity =
                        message.direct() == EMMessage.Direct.SEND ? Gravity.END : Gravity.START;
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }
        });
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private MediaPlayer player;

    /** Plays a voice message's file, stopping one that is playing. */
    private void play(String path) {
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.prepare();
            player.start();
        } catch (IOException | RuntimeException e) {
            player.release();
            player = null;
        }
    }

    /** Shows this conversation. */
    public void init(String conversationId) {
        this.conversationId = conversationId;
        refreshToLatest();
    }

    /** Reloads the messages and scrolls to the newest. */
    public void refreshToLatest() {
        messages.clear();
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId);
        if (conversation != null) {
            messages.addAll(conversation.getAllMessages());
        }
        list.getAdapter().notifyDataSetChanged();
        if (!messages.isEmpty()) {
            list.scrollToPosition(messages.size() - 1);
        }
    }
}
