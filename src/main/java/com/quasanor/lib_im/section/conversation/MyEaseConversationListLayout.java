/*
 * Shows the chat client's conversations in a RecyclerView it builds itself. A ListAdapter holds
 * the rows, and an ordered list of delegates decides which one binds each row. toInfos turns
 * conversations into sorted rows. A pin is stored on the conversation as its ext field holding the
 * pin time. Pin and unpin update that field and reload, while delete removes the conversation from
 * the client and drops its row. Taps and long presses are forwarded with the adapter position to
 * listeners set from outside. An empty list shows one empty-view row if an empty layout was set.
 */
package com.quasanor.lib_im.section.conversation;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.manager.EaseSystemMsgManager;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;
import com.quasanor.lib_im.R;
import com.quasanor.lib_rootres.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * The conversation list: pinned rows first, then the newest. Each row shows the peer's nickname
 * and avatar (from the peer's latest message, else the user provider, else the id), the last
 * message and the unread count. Rows are drawn by the first registered delegate that takes them.
 */
public class MyEaseConversationListLayout extends FrameLayout {

    private final RecyclerView list;
    private final ListAdapter adapter = new ListAdapter();
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    public MyEaseConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new RecyclerView(context);
        // An id lets the RecyclerView save and restore its scroll state.
        list.setId(R.id.rv_conversation_list);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The kit's system-message rows, then the rows of chats with users.
        adapter.delegates.add(new Delegate() {
            @Override
            public boolean isForViewType(EaseConversationInfo item) {
                // Assumes the row's info is an EMConversation, as toInfos sets it.
                return EaseSystemMsgManager.getInstance().isSystemConversation((EMConversation) item.getInfo());
            }
        });
        // Catch-all delegate. It must stay last, because getItemViewType picks the first delegate
        // that accepts a row.
        adapter.delegates.add(new Delegate());
    }

    public ListAdapter getListAdapter() {
        return adapter;
    }

    /**
     * Throws for a position outside the current rows, such as the empty-view row.
     */
    public EaseConversationInfo getItem(int position) {
        return adapter.data.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.itemLongClickListener = listener;
    }

    /**
     * The caller's list object is not kept; its elements are copied into the adapter's own list.
     */
    public void setData(List<EaseConversationInfo> data) {
        adapter.data.clear();
        adapter.data.addAll(data);
        adapter.notifyDataSetChanged();
    }

    /** Reloads the logged-in user's conversations from the chat client. */
    public void loadDefaultData() {
        setData(toInfos(EMClient.getInstance().chatManager().getAllConversations().values()));
    }

    /** Rows for these conversations: pinned ones first (latest pin first), then newest message first. */
    public static List<EaseConversationInfo> toInfos(Collection<EMConversation> conversations) {
        List<EaseConversationInfo> infos = new ArrayList<>();
        for (EMConversation conversation : conversations) {
            EaseConversationInfo info = new EaseConversationInfo();
            info.setInfo(conversation);
            EMMessage last = conversation.getLastMessage();
            // A conversation with no messages gets time 0 and sorts last among unpinned rows.
            info.setTimestamp(last == null ? 0 : last.getMsgTime());
            // Any non-empty ext field counts as pinned.
            info.setTop(!TextUtils.isEmpty(conversation.getExtField()));
            infos.add(info);
        }
        // Example: pinned A (pin time 200), pinned B (pin time 300), unpinned C (last message at
        // 500) and unpinned D (last message at 100) sort as B, A, C, D.
        infos.sort((a, b) -> {
            if (a.isTop() != b.isTop()) {
                return a.isTop() ? -1 : 1;
            }
            if (a.isTop()) {
                return Long.compare(topTime(b), topTime(a));
            }
            return Long.compare(b.getTimestamp(), a.getTimestamp());
        });
        return infos;
    }

    private static long topTime(EaseConversationInfo info) {
        // Reads the ext field as the pin time in milliseconds. It is called only for pinned rows,
        // whose field is non-empty.
        return Long.parseLong(((EMConversation) info.getInfo()).getExtField());
    }

    /** Pins the conversation: it moves to the top of the list. */
    public void makeConversationTop(int position, EaseConversationInfo info) {
        ((EMConversation) info.getInfo()).setExtField(String.valueOf(System.currentTimeMillis()));
        // The reload re-sorts all rows, so the newly pinned row moves to the top.
        loadDefaultData();
    }

    /** Unpins the conversation: it goes back to its place by time. */
    public void cancelConversationTop(int position, EaseConversationInfo info) {
        ((EMConversation) info.getInfo()).setExtField("");
        // The reload puts the row back among unpinned rows by its last-message time.
        loadDefaultData();
    }

    /** Deletes the conversation and its messages and removes its row. */
    public void deleteConversation(int position, EaseConversationInfo info) {
        // The row is removed as an object rather than by index, then the whole list is redrawn.
        EMClient.getInstance().chatManager().deleteConversation(((EMConversation) info.getInfo()).conversationId(), true);
        adapter.data.remove(info);
        adapter.notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(View view, int position);
    }

    /** Draws conversation rows it takes. */
    public static class Delegate {
        public boolean isForViewType(EaseConversationInfo item) {
            return true;
        }

        void bind(View row, EMConversation conversation) {
            // Name and avatar first come from ext attributes on the peer's latest message, the
            // same keys that EaseChatLayout's send sets on outgoing messages.
            EMMessage fromPeer = conversation.getLatestMessageFromOthers();
            String name = null;
            String avatar = null;
            if (fromPeer != null) {
                Map<String, Object> ext = fromPeer.ext();
                name = (String) ext.get("nickName");
                avatar = (String) ext.get("avatarUrl");
            }
            // The user provider is used only when the message gave no name. Its avatar then
            // replaces the message's avatar too, even if it is null. Example: an ext with an
            // avatar but no nickName, plus a user found by the provider, takes both values from
            // the provider.
            if (TextUtils.isEmpty(name) && EaseIM.getInstance().getUserProvider() != null) {
                EaseUser user = EaseIM.getInstance().getUserProvider().getUser(conversation.conversationId());
                if (user != null) {
                    name = user.getNickname();
                    avatar = user.getAvatar();
                }
            }
            ((TextView) row.findViewById(R.id.name)).setText(TextUtils.isEmpty(name) ? conversation.conversationId() : name);
            // A null avatar is passed on to the image loader as it is.
            ImageLoadUtils.getInstance().displayImage(row.getContext(), avatar, (ImageView) row.findViewById(R.id.avatar));
            // Non-text messages show their type in brackets, for example [VOICE].
            EMMessage last = conversation.getLastMessage();
            ((TextView) row.findViewById(R.id.message)).setText(last == null ? ""
                    : last.getBody() instanceof EMTextMessageBody ? ((EMTextMessageBody) last.getBody()).getMessage()
                    : "[" + last.getType() + "]");
            int unread = conversation.getUnreadMsgCount();
            TextView unreadView = row.findViewById(R.id.unread_msg_number);
            unreadView.setText(String.valueOf(unread));
            // The count is hidden when it is zero.
            unreadView.setVisibility(unread > 0 ? VISIBLE : GONE);
        }
    }

    /** The rows, or the empty view (if one is set) when there is none. */
    public class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * -1 cannot clash with delegate indices, which start at 0.
         */
        private static final int TYPE_EMPTY = -1;
        private final List<Delegate> delegates = new ArrayList<>();
        private final List<EaseConversationInfo> data = new ArrayList<>();
        /**
         * 0 means no empty layout, so an empty list then has no rows.
         */
        private int emptyLayout;

        public List<Delegate> getAllDelegate() {
            return delegates;
        }

        public void setEmptyView(int layoutRes) {
            emptyLayout = layoutRes;
            notifyDataSetChanged();
        }

        public List<EaseConversationInfo> getData() {
            return data;
        }

        @Override
        public int getItemViewType(int position) {
            // With no data the only row is the empty row, whatever the position.
            if (data.isEmpty()) {
                return TYPE_EMPTY;
            }
            for (int i = 0; i < delegates.size(); i++) {
                if (delegates.get(i).isForViewType(data.get(position))) {
                    return i;
                }
            }
            // A row that no delegate accepts is treated like the empty row and is not bound.
            return TYPE_EMPTY;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(viewType == TYPE_EMPTY ? emptyLayout : R.layout.ease_item_row_chat_history, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The type is recomputed here to find the delegate index for this position.
            int type = getItemViewType(position);
            if (type == TYPE_EMPTY) {
                return;
            }
            delegates.get(type).bind(holder.itemView, (EMConversation) data.get(position).getInfo());
            holder.itemView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    // The position is read at click time, so it stays correct after rows move
                    // without a rebind.
                    itemClickListener.onItemClick(v, holder.getBindingAdapterPosition());
                }
            });
            holder.itemView.setOnLongClickListener(v -> itemLongClickListener != null
                    && itemLongClickListener.onItemLongClick(v, holder.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            // Example: empty data with an empty layout set gives 1 row, empty data without one
            // gives 0, and 3 conversations give 3.
            return data.isEmpty() ? (emptyLayout != 0 ? 1 : 0) : data.size();
        }
    }
}
