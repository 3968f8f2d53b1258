/*
 * Builds the chat tab from two sources: a horizontal strip of received say-hi entries fetched from
 * the chat service, and the conversation list held by MyEaseConversationListLayout. Setup runs in
 * onViewCreated as initView, then initListener, then initData. initView must come first because
 * the listener setup uses the fields it assigns. The say-hi request runs on an IO thread and
 * delivers on the main thread, replacing the shared sayHis list that the strip's adapter reads.
 * Long presses build a menu whose choice goes, with the pressed position, to onMenuItemClick,
 * which subclasses override along with onItemClick.
 */
package com.quasanor.lib_im.section.conversation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;
import com.quasanor.lib_im.R;
import com.quasanor.lib_im.databinding.ItemConversationTopHelloLayoutBinding;
import com.quasanor.lib_im.databinding.MyEaseFragmentConversationsBinding;
import com.quasanor.lib_rootres.entity.BaseResult;
import com.quasanor.lib_rootres.entity.SayHiBean;
import com.quasanor.lib_rootres.net.ApiChatService;
import com.quasanor.lib_rootres.net.ApiNetwork;
import com.quasanor.lib_rootres.net.ApiSubscriber;
import com.quasanor.lib_rootres.router.RouterManager;
import com.quasanor.lib_rootres.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The chat tab: the received video say-his in a strip on top (a card when there is none), below
 * them the conversations. Pull to refresh reloads both; a long press offers pin or unpin, and
 * delete; subclasses handle taps and menu choices.
 */
public class MyEaseConversationListFragment extends Fragment {

    /**
     * Set in onAttach, so it is available before any view setup runs.
     */
    protected Context mContext;
    private MyEaseFragmentConversationsBinding binding;
    protected SwipeRefreshLayout srlRefresh;
    protected MyEaseConversationListLayout conversationListLayout;
    /**
     * Backing list for the strip's adapter. Each successful load replaces its contents wholesale.
     */
    private final List<SayHiBean> sayHis = new ArrayList<>();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MyEaseFragmentConversationsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
        initListener();
        initData();
    }

    public void initView(Bundle savedInstanceState) {
        srlRefresh = binding.srlRefresh;
        conversationListLayout = binding.listConversation;
        // The anonymous adapter reads sayHis directly, so it must be notified whenever sayHis
        // changes.
        binding.rvTopHelloList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        binding.rvTopHelloList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(ItemConversationTopHelloLayoutBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                SayHiBean sayHi = sayHis.get(position);
                ItemConversationTopHelloLayoutBinding item = ItemConversationTopHelloLayoutBinding.bind(holder.itemView);
                // Each card shows the sender's head image. A tap opens the detail screen and
                // passes the whole entry as a serializable extra.
                ImageLoadUtils.getInstance().displayImage(mContext, sayHi.getHeadUrl(), item.ivContent);
                item.getRoot().setOnClickListener(v -> RouterManager.build("/im_page/ReceiveHelloDetailActivity")
                        .withSerializable("KEY_SAY_HI_DAILY_BEAN", sayHi).navigation(mContext));
            }

            @Override
            public int getItemCount() {
                return sayHis.size();
            }
        });
    }

    public void initListener() {
        // Both reloads are started and the spinner stops at once, without waiting for the network
        // result.
        srlRefresh.setOnRefreshListener(() -> {
            loadSayHis();
            conversationListLayout.loadDefaultData();
            srlRefresh.setRefreshing(false);
        });
        conversationListLayout.setOnItemClickListener(this::onItemClick);
        conversationListLayout.setOnItemLongClickListener((view, position) -> {
            // The row is picked by the pressed position. Its pin state decides whether the menu
            // offers unpin or pin, and delete is listed after it with order 1.
            EaseConversationInfo info = conversationListLayout.getItem(position);
            PopupMenu menu = new PopupMenu(mContext, view);
            if (info.isTop()) {
                menu.getMenu().add(0, R.id.action_con_cancel_top, 0, R.string.ease_conversation_cancel_top);
            } else {
                menu.getMenu().add(0, R.id.action_con_make_top, 0, R.string.ease_conversation_make_top);
            }
            menu.getMenu().add(0, R.id.action_con_delete, 1, R.string.delete);
            // The position captured at press time is passed to onMenuItemClick together with the
            // chosen item.
            menu.setOnMenuItemClickListener(item -> onMenuItemClick(item, position));
            menu.show();
            return true;
        });
    }

    public void initData() {
        loadSayHis();
        conversationListLayout.loadDefaultData();
    }

    /** The video say-his this account received, for the strip. */
    private void loadSayHis() {
        // The response's data is unwrapped off the main thread, and the result is applied on the
        // main thread.
        ApiNetwork.getNetService(ApiChatService.class).getCallList(2)
                .subscribeOn(Schedulers.io())
                .map(BaseResult::getData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<ArrayList<SayHiBean>>() {
                    @Override
                    public void onSuccess(ArrayList<SayHiBean> data) {
                        // The response can arrive after onDestroyView has cleared binding;
                        // touching views then would fail, so the result is dropped.
                        if (binding == null) {
                            return;
                        }
                        sayHis.clear();
                        sayHis.addAll(data);
                        binding.rvTopHelloList.getAdapter().notifyDataSetChanged();
                        // The strip and the empty card exclude each other: an empty result shows
                        // the card, and any entries show the strip.
                        binding.rvTopHelloList.setVisibility(sayHis.isEmpty() ? View.GONE : View.VISIBLE);
                        binding.layoutEmptyTopHello.getRoot().setVisibility(sayHis.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(String errMsg) {
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Cleared so that late network results can see the view is gone.
        binding = null;
        super.onDestroyView();
    }

    /**
     * By default no choice is handled; false reports the click as unhandled.
     */
    public boolean onMenuItemClick(MenuItem item, int position) {
        return false;
    }

    public void onItemClick(View view, int position) {
    }

    /**
     * These redraw rows after callers change row data. position is an adapter position.
     */
    public void notifyItemChange(int position) {
        conversationListLayout.getListAdapter().notifyItemChanged(position);
    }

    public void notifyAllChange() {
        conversationListLayout.getListAdapter().notifyDataSetChanged();
    }
}
