/*
 * A chat row view holder that adds no behaviour of its own: its constructor only passes the row
 * view and the click listener to EaseChatRowViewHolder.
 */
package com.quasanor.lib_im.section.chat.viewholder;

import android.view.View;

import com.hyphenate.easeui.interfaces.MessageListItemClickListener;
import com.hyphenate.easeui.viewholder.EaseChatRowViewHolder;

public class ChatNotificationViewHolder extends EaseChatRowViewHolder {

    public ChatNotificationViewHolder(View itemView, MessageListItemClickListener itemClickListener) {
        super(itemView, itemClickListener);

    }
}
