/*
 * Extends the base conversation list with app-specific behaviour. On setup the fragment drops the
 * adapter's first delegate, sets an empty view and wires a view model plus many bus keys so that
 * most conversation, contact, group and message events reload the list. Deleting from the row menu
 * removes the row locally and also sends a delete command to the peer. A
 * conversation_delete_action event, or tapping a row whose server relation is no longer a friend,
 * removes that row, and the delete_action path also ends the friendship on the server. The
 * first-run path loads conversations from the server only when the SDK is ready and no local
 * conversations exist. A login-success event runs that check again.
 */
package com.quasanor.lib_im.section.conversation;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.easeui.manager.EaseSystemMsgManager;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.util.EMLog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.quasanor.lib_im.AlsaDexImHelper;
import com.quasanor.lib_im.R;
import com.quasanor.lib_im.common.interfaceOrImplement.OnResourceParseCallback;
import com.quasanor.lib_im.common.livedatas.LiveDataBus;
import com.quasanor.lib_im.common.net.Resource;
import com.quasanor.lib_im.section.base.BaseActivity;
import com.quasanor.lib_im.section.chat.activity.ChatActivity;
import com.quasanor.lib_im.section.chat.viewmodel.MessageViewModel;
import com.quasanor.lib_im.section.conversation.viewmodel.ConversationListViewModel;
import com.quasanor.lib_im.section.dialog.DemoDialogFragment;
import com.quasanor.lib_im.section.dialog.SimpleDialogFragment;
import com.quasanor.lib_rootres.entity.AstroDelFriendEntity;
import com.quasanor.lib_rootres.entity.BaseResult;
import com.quasanor.lib_rootres.entity.RelationsEntity;
import com.quasanor.lib_rootres.event.EventLoginSuccBean;
import com.quasanor.lib_rootres.managers.AppDataManager;
import com.quasanor.lib_rootres.net.AirFoneApiService;
import com.quasanor.lib_rootres.net.ApiNetwork;
import com.quasanor.lib_rootres.net.ApiSubscriber;
import com.quasanor.lib_rootres.router.RouterManager;
import com.quasanor.lib_rootres.utils.LogUtils;
import com.quasanor.lib_rootres.utils.UIUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class ConversationListFragment extends MyEaseConversationListFragment implements View.OnClickListener {

    private static final String TAG = "ConversationListFragment";

    private ConversationListViewModel mViewModel;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Removes the delegate at index 0, so this depends on the base class registering its
        // delegates in a fixed order.
        conversationListLayout.getListAdapter().getAllDelegate().remove(0);
        conversationListLayout.getListAdapter().setEmptyView(R.layout.ease_layout_default_no_data);
        conversationListLayout.setBackgroundColor(
                ContextCompat.getColor(getContext(), R.color.colorPrimary)
        );
        // Called after super.initView so that conversationListLayout exists before the observers
        // that update it are registered.
        initViewModel();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item, int position) {
        EaseConversationInfo info = (EaseConversationInfo) conversationListLayout.getItem(position);
        if(info.getInfo() instanceof EMConversation){
            int itemId = item.getItemId();
            if (itemId == R.id.action_con_make_top) {
                conversationListLayout.makeConversationTop(position, info);
                return true;
            } else if (itemId == R.id.action_con_cancel_top) {
                conversationListLayout.cancelConversationTop(position, info);
                return true;
            } else if (itemId == R.id.action_con_delete) {

                // The command message is created now but gets its recipient, body and attribute
                // only inside the async user-info callback.
                EMMessage cmdMsg = EMMessage.createSendMessage(EMMessage.Type.CMD);
                EMConversation emConversation = (EMConversation) info.getInfo();
                IdentityHashMap<String, String> user = new IdentityHashMap<>(2);
                user.put("from", "im" + AppDataManager.getInstance().getUserInfo().getId());
                // Looks up the peer by conversation id to get the user id used as the recipient.
                // The command dl_conversation_delete carries this user's "im"-prefixed id in the
                // userId attribute.
                EMClient.getInstance().userInfoManager().fetchUserInfoByUserId(new String[]{emConversation.conversationId()},new EMValueCallBack<Map<String, EMUserInfo>>() {
                    @Override
                    public void onSuccess(Map<String, EMUserInfo> userInfos) {
                        EMLog.i(TAG, "fetchUserInfoByUserId userInfo:" + userInfos.keySet().toString());
                        if (userInfos != null && userInfos.size() > 0) {
                            EMUserInfo userInfo = userInfos.get(emConversation.conversationId());
                            String userId = userInfo.getUserId();
                            EMCmdMessageBody body = new EMCmdMessageBody("dl_conversation_delete");
                            cmdMsg.setTo(userId);
                            cmdMsg.addBody(body);
                            cmdMsg.setAttribute("userId","im" + AppDataManager.getInstance().getUserInfo().getId());
                            EMClient.getInstance().chatManager().sendMessage(cmdMsg);
                        } else {
                            EMLog.e(TAG, "fetchUserInfoByUserId userInfo is null");
                        }
                    }

                    @Override
                    public void onError(int error, String errorMsg) {
                        EMLog.e(TAG, "fetchUserInfoByUserId  error" + error + "  errorMsg" + errorMsg);
                    }
                });

                // The local delete does not wait for the lookup, so the row is gone before the
                // command is sent. If the lookup fails, only the local delete happens.
                conversationListLayout.deleteConversation(position, info);
                LiveDataBus.get().with("conversation_delete").postValue(new EaseEvent("conversation_delete", EaseEvent.TYPE.MESSAGE));
                return true;
            }
        }

        return super.onMenuItemClick(item, position);
    }

    private void showDeleteDialog(int position, EaseConversationInfo info) {
        new SimpleDialogFragment.Builder((BaseActivity) mContext)
                .setTitle(R.string.delete_conversation)
                .setOnConfirmClickListener(R.string.delete, new DemoDialogFragment.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(View view) {
                        conversationListLayout.deleteConversation(position, info);
                        LiveDataBus
                                .get()
                                .with("conversation_delete")
                                .postValue(new EaseEvent("conversation_delete", EaseEvent.TYPE.MESSAGE));
                    }

                }).showCancelButton(true).show();
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initData() {
        if (AlsaDexImHelper.getInstance().isFirstInstall())   //第一次登陆的时候获取
            if (AlsaDexImHelper.getInstance().isSDKInit()) {
                if(EMClient.getInstance() != null && EMClient.getInstance().chatManager() != null){
                    if(EMClient.getInstance().chatManager().getAllConversations().isEmpty()){
                        mViewModel.fetchConversationsFromServer();
                        LogUtils.d(" fetchConversationsFromServer ");
                    }else{
                        super.initData();
                    }
                }else{
                    super.initData();
                }
            } else {
                super.initData();
            }
        else {
            super.initData();
        }
    }

    private void initViewModel() {
        // Scoped to this fragment, so the view model and its observables live as long as the
        // fragment and are not shared with the activity.
        mViewModel = new ViewModelProvider(this).get(ConversationListViewModel.class);

        // After a successful delete, message_change is posted for other listeners and the list is
        // reloaded at once. That post also comes back to loadList here.
        mViewModel.getDeleteObservable()
                .observe(
                        getViewLifecycleOwner(),
                        response -> {
                            parseResource(
                                    response,
                                    new OnResourceParseCallback<Boolean>() {
                                        @Override
                                        public void onSuccess(Boolean data) {
                                            LiveDataBus.get().with("message_change").postValue(
                                                    new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE)
                                            );
                                            conversationListLayout.loadDefaultData();
                                        }
                                    }
                            );
                        }
                );

        mViewModel.getReadObservable()
                .observe(
                        getViewLifecycleOwner(),
                        response -> {
                            parseResource(
                                    response,
                                    new OnResourceParseCallback<Boolean>() {
                                        @Override
                                        public void onSuccess(Boolean data) {
                                            LiveDataBus.get().with("message_change").postValue(new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
                                            conversationListLayout.loadDefaultData();
                                        }
                                    }
                            );
                        }
                );

        // setData replaces the adapter contents with the server-side result produced by
        // fetchConversationsFromServer.
        mViewModel.getConversationInfoObservable()
                .observe(getViewLifecycleOwner(),
                        response -> {
                            parseResource(
                                    response,
                                    new OnResourceParseCallback<List<EaseConversationInfo>>(true) {
                                        @Override
                                        public void onSuccess(List<EaseConversationInfo> data) {
                                            conversationListLayout.setData(data);
                                        }
                                    }
                            );
                        }
                );

        // Keys that carry EaseEvent go to loadList, which filters by event kind. The two Boolean
        // keys go to refreshList, which reloads only on true. conversation_delete_action goes to
        // deleteAction. All observers are tied to the view lifecycle, so they stop when the view
        // is destroyed.
        LiveDataBus messageChange = new ViewModelProvider(this).get(MessageViewModel.class).getMessageChange();
        messageChange.with("notify_change", EaseEvent.class).observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("message_change", EaseEvent.class).observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("group_change", EaseEvent.class).observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("chat_room_change", EaseEvent.class).observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("conversation_delete", EaseEvent.class).observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("conversation_read", EaseEvent.class).observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("contact_change", EaseEvent.class).observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("contact_add", EaseEvent.class).observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("contact_update", EaseEvent.class).observe(getViewLifecycleOwner(), this::loadList);
        messageChange.with("message_call_save", Boolean.class).observe(getViewLifecycleOwner(), this::refreshList);
        messageChange.with("message_not_send", Boolean.class).observe(getViewLifecycleOwner(), this::refreshList);
        messageChange.with("conversation_delete_action", EaseEvent.class).observe(getViewLifecycleOwner(), this::deleteAction);
        /**
         * 登录成功必须刷新一波
         */
        LiveEventBus.get("EVENT_LOGIN_SUCC_HUANXIN", EventLoginSuccBean.class).observe(getViewLifecycleOwner(), new Observer<EventLoginSuccBean>() {
            @Override
            public void onChanged(EventLoginSuccBean eventBean) {
                initData();
            }
        });
    }

    /**
     * event.message holds the conversation id to remove, and an empty id does nothing. The scan
     * stops at the first matching row: it deletes that row, posts conversation_delete and calls
     * delFriend. The numeric id comes from removing every "im" from the id, so "im123" becomes
     * 123. An id whose remainder is not an integer makes parseInt throw.
     */
    public void deleteAction(EaseEvent event) {
        if (event.message.isEmpty()) {
            return;
        }
        String fromId = event.message;
        List<EaseConversationInfo> conversations = conversationListLayout.getListAdapter().getData();
        if (conversations != null) {
            LogUtils.e("  deleteAction   fromId==" + fromId + "\n 所有聊天信息 data==" + conversations.toString());
            for (int i = 0; i < conversations.size(); i++) {
                Object info = conversations.get(i).getInfo();
                if (info instanceof EMConversation) {
                    EMConversation conversation = (EMConversation) info;
                    if (conversation.conversationId().equals(fromId)) {
                        LogUtils.e("  deleteAction   fromId==" + fromId + "\n 轮训拿到的 聊天信息 data==" + (conversation).toString());
                        conversationListLayout.deleteConversation(i, conversations.get(i));
                        LiveDataBus.get().with("conversation_delete").postValue(new EaseEvent("conversation_delete", EaseEvent.TYPE.MESSAGE));
                        //删除服务器上的好友关系
                        AirFoneApiService netService = ApiNetwork.getNetService(AirFoneApiService.class);
                        // Runs on a new thread and returns to the main thread. The result is only
                        // logged and no row is restored on failure, because the local delete has
                        // already happened.
                        netService.delFriend(new AstroDelFriendEntity(Integer.parseInt(fromId.replace("im", ""))))
                                .subscribeOn(Schedulers.newThread())
                                .map(relationsEntityBaseResult -> relationsEntityBaseResult)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ApiSubscriber<BaseResult<Object>>() {
                                    @Override
                                    public void onSuccess(BaseResult<Object> relationsEntity) {
                                        LogUtils.e("  delFriend  ==" + relationsEntity);
                                    }

                                    @Override
                                    public void onFailure(String errMsg) {
                                        LogUtils.e("delFriend== " + errMsg);
                                    }
                                });
                        return;
                    }
                }
            }
        }
    }

    /**
     * Null and false are ignored. Only true triggers a reload from local data.
     */
    private void refreshList(Boolean change) {
        if (change == null) {
            return;
        }
        if (change) {
            conversationListLayout.loadDefaultData();
        }
    }

    /**
     * Reloads only for message, notify, group leave or change, chat room leave or type, and
     * contact changes. Any other event, or null, leaves the list unchanged.
     */
    private void loadList(EaseEvent change) {
        if (change == null) {
            return;
        }

        if (change.isMessageChange() || change.isNotifyChange() || change.isGroupLeave() || change.isChatRoomLeave() || change.isContactChange() || change.type == EaseEvent.TYPE.CHAT_ROOM || change.isGroupChange()) {
            conversationListLayout.loadDefaultData();
        }
    }

    /**
     * Parsing is handed to the hosting BaseActivity. If the host is a different activity type, the
     * response is dropped and none of the onSuccess callbacks run.
     */
    public <T> void parseResource(Resource<T> response, OnResourceParseCallback<T> callback) {
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).parseResource(response, callback);
        }
    }

    public void showToast(String msg) {
        UIUtils.showToast(msg);
    }

    @Override
    public void onItemClick(View view, int position) {
        super.onItemClick(view, position);
        Object conversation = conversationListLayout.getItem(position).getInfo();
        if (conversation instanceof EMConversation) {
            if(EaseSystemMsgManager.getInstance().isSystemConversation((EMConversation) conversation)){//系统会话

            }else{//进行请求判断当前的好友关系
                AirFoneApiService netService = ApiNetwork.getNetService(AirFoneApiService.class);
                String id = ((EMConversation) conversation).conversationId();
                if (id.equals("imdaylucky")) {
                    RouterManager.startActivity("/main_page/MessageListActivity");
                    ((EMConversation) conversation).markAllMessagesAsRead(); // 1 设置已读状态  -2. 刷新item
                    // Refreshes just this row after marking it read. The override below also posts
                    // message_change.
                    notifyItemChange(position);
                } else {
                    //其余会话进入判断好友关系
                    netService.getRelations(id.replace("im",""))
                            .subscribeOn(Schedulers.newThread())
                            .map(relationsEntityBaseResult -> relationsEntityBaseResult.getData())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ApiSubscriber<RelationsEntity>() {
                                @Override
                                public void onSuccess(RelationsEntity relationsEntity) {
                                    // is_friend equal to 1 opens the chat, with the chat type
                                    // taken from the conversation. Any other value removes the
                                    // conversation from the list.
                                    if (relationsEntity.getIs_friend() == 1){
                                        ChatActivity.actionStart(mContext, id, EaseCommonUtils.getChatType((EMConversation) conversation));
                                    }else {
                                        // Searches for the row by id again instead of reusing
                                        // position, because the list may have changed while the
                                        // request was in flight. If the row is already gone,
                                        // nothing is deleted.
                                        List<EaseConversationInfo> rows = conversationListLayout.getListAdapter().getData();
                                        for (int i = 0; rows != null && i < rows.size(); i++) {
                                            Object rowInfo = rows.get(i).getInfo();
                                            if (rowInfo instanceof EMConversation && ((EMConversation) rowInfo).conversationId().equals(id)) {
                                                conversationListLayout.deleteConversation(i, rows.get(i));
                                                LiveDataBus.get().with("conversation_delete").postValue(new EaseEvent("conversation_delete", EaseEvent.TYPE.MESSAGE));
                                                break;
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(String errMsg) {
                                    LogUtils.e("RelationsEntity== " + errMsg);
                                }
                            });
                }
            }
        }
    }

    @Override
    public void notifyItemChange(int position) {
        super.notifyItemChange(position);
        LiveDataBus.get().with("message_change").postValue(new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
    }

    @Override
    public void notifyAllChange() {
        super.notifyAllChange();
    }

    @Override
    public void onClick(View v) {
    }
}
