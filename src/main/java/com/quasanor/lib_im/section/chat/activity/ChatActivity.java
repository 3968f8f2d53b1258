/*
 * Hosts a ChatFragment for one conversation, chosen by id and chat type, and runs the title bar
 * around it: title, avatar, typing text, and a right-hand menu for reporting the peer or ending
 * the relationship. initIntent reads the extras, initView builds the fragment and title bar, and
 * initListener then attaches listeners, so it depends on initView having created the fragment.
 * initData subscribes to view-model and LiveDataBus events, most of which close the screen when
 * they name this conversation. Ending the relationship calls the server first; only on success
 * does it delete the local contact, send a CMD message to the peer, post a bus event and finish.
 */
package com.quasanor.lib_im.section.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.welvedex.mvvmmodel.BottomMenuListDialog;
import com.google.android.material.snackbar.Snackbar;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.provider.EaseUserProfileProvider;
import com.quasanor.lib_im.AlsaDexImHelper;
import com.quasanor.lib_im.R;
import com.quasanor.lib_im.common.interfaceOrImplement.OnResourceParseCallback;
import com.quasanor.lib_im.common.livedatas.LiveDataBus;
import com.quasanor.lib_im.common.widget.EaseTitleBar;
import com.quasanor.lib_im.section.base.BaseInitActivity;
import com.quasanor.lib_im.section.callback.OnTerminateDialogListener;
import com.quasanor.lib_im.section.chat.fragment.ChatFragment;
import com.quasanor.lib_im.section.chat.viewmodel.ChatViewModel;
import com.quasanor.lib_im.section.chat.viewmodel.MessageViewModel;
import com.quasanor.lib_im.section.chat.views.ConversationTerminateDialog;
import com.quasanor.lib_im.section.chat.views.MessageMoreMenuView;
import com.quasanor.lib_rootres.App;
import com.quasanor.lib_rootres.ApplicationHolder;
import com.quasanor.lib_rootres.entity.AstroDelFriendEntity;
import com.quasanor.lib_rootres.entity.BaseResult;
import com.quasanor.lib_rootres.entity.DailyBean;
import com.quasanor.lib_rootres.listener.OnQuickInterceptClick;
import com.quasanor.lib_rootres.managers.AppDataManager;
import com.quasanor.lib_rootres.net.AirFoneApiService;
import com.quasanor.lib_rootres.net.ApiMakeFriendsService;
import com.quasanor.lib_rootres.net.ApiNetwork;
import com.quasanor.lib_rootres.net.ApiSubscriber;
import com.quasanor.lib_rootres.router.RouterManager;
import com.quasanor.lib_rootres.utils.UIUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Receives title-bar back and right clicks, and typing and error callbacks from the hosted
 * fragment.
 */
public class ChatActivity extends BaseInitActivity implements EaseTitleBar.OnBackPressListener,
    EaseTitleBar.OnRightClickListener, ChatFragment.OnFragmentInfoListener {
    private ChatFragment fragment;
    /**
     * Peer or room id; server calls strip every "im" and parse the rest as an int, so "im123"
     * becomes 123 and a non-numeric remainder throws NumberFormatException.
     */
    private String conversationId;
    /**
     * 1 is the default when the extra is absent; 3 takes the chat-room title path, and every other
     * value takes the conversation/user path.
     */
    private int chatType;
    /**
     * titleBar
     */
    private EaseTitleBar titleBarMessage;
    /**
     * Filled by setDefaultTitle and reused by the terminate dialog, so the dialog shows whatever
     * the last title lookup found.
     */
    String title;
    /**
     * Starts empty, so the head image gets "" when no lookup supplies an avatar.
     */
    String avatar = "";
    private String historyMsgId;
    private ChatViewModel viewModel;
    private MessageMoreMenuView messageMoreMenuView;
    /**
     * Replaced on every report menu opening; no builder state carries over between openings.
     */
    private BottomMenuListDialog.Builder repostBuilder;

    /**
     * Sends no "history_msg_id" extra, so historyMsgId ends up null for screens opened this way.
     */
    public static void actionStart(Context context, String conversationId, int chatType) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("conversationId", conversationId);
        intent.putExtra("chatType", chatType);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        conversationId = intent.getStringExtra("conversationId");
        chatType = intent.getIntExtra("chatType", 1);
        historyMsgId = intent.getStringExtra("history_msg_id");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleBarMessage = findViewById(R.id.title_bar_message);
        // The fragment is created before the title bar is set up, and setTitleBarRight creates the
        // menu view that onRightClick needs.
        initChatFragment();
        setTitleBarRight();
        setTitleBarLeft();
    }


    private void setTitleBarLeft() {
        titleBarMessage.setLeftImageResource(R.mipmap.left_image);
        titleBarMessage.setHeadImageClick(new OnQuickInterceptClick() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The request runs on the io scheduler, and the last observeOn before subscribe
                // decides the callback thread, so onSuccess and onFailure run on the main thread.
                ApiNetwork.getNetService(ApiMakeFriendsService.class)
                    .getDailyByUid(Integer.parseInt(conversationId.replace("im", "")))
                    .map(BaseResult::getData)
                    .observeOn(Schedulers.io()).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiSubscriber<DailyBean>() {
                        @Override
                        public void onSuccess(DailyBean dailyBean) {
                            // Opens the daily detail page with the fetched bean and list type 4.
                            RouterManager
                                .build("/make_friends_page/daily_detail_activity")
                                .withSerializable("KEY_MAKE_FRIENDS_DAILY_BEAN", dailyBean)
                                .withInt("KEY_MAKE_FRIENDS_RV_TYPE", 4)
                                .navigation(mContext);
                        }

                        @Override
                        public void onFailure(String errMsg) {
                            UIUtils.showToast(errMsg);
                        }
                    });
            }
        });
    }


    private void initChatFragment() {
        // A new fragment is built on each call; replace under tag "chat" swaps out any previous
        // one, so onNewIntent shows a fresh fragment with the new arguments.
        this.fragment = new ChatFragment();
        Bundle args = new Bundle();
        args.putString("conversationId", conversationId);
        args.putInt("chatType", chatType);
        args.putString("history_msg_id", historyMsgId);
        // Passes the model's message-roaming setting on to the fragment.
        args.putBoolean("isRoaming", AlsaDexImHelper.getInstance().getModel().isMsgRoaming());
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, fragment, "chat").commit();
    }

    /**
     * 设置TitleBar右上角的Menu
     */
    private void setTitleBarRight() {
        // Only type 1 gets the "more" icon; all other types get the group-info icon, but
        // onRightClick opens the same menu for every type.
        if (chatType == 1) {
            titleBarMessage.setRightImageResource(R.mipmap.ic_chat_menu_more_black);
        } else {
            titleBarMessage.setRightImageResource(R.drawable.chat_group_info);
        }
        titleBarMessage.setRightLayoutVisibility(View.VISIBLE);
        //自定义更多的按钮
        messageMoreMenuView = new MessageMoreMenuView(mContext);
    }

    @Override
    protected void initListener() {
        super.initListener();
        titleBarMessage.setOnBackPressListener(this);
        titleBarMessage.setOnRightClickListener(this);
        // fragment must be non-null here, which holds only if initView ran first.
        fragment.setOnFragmentInfoListener(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            initIntent(intent);
            initChatFragment();
            // Listener is re-attached because initChatFragment just replaced the fragment
            // instance.
            fragment.setOnFragmentInfoListener(this);
            setDefaultTitle();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Looked up once; the contact_change observer below checks this captured value and does
        // not fetch it again.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId);

        // Both view models are scoped to this activity through ViewModelProvider(this).
        MessageViewModel messageViewModel = new ViewModelProvider(this).get(MessageViewModel.class);
        viewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        viewModel.getDeleteObservable().observe(this, response -> {
            parseResource(response, new OnResourceParseCallback<Boolean>(){

                @Override
                public void onSuccess(Boolean data) {
                    // Closes the screen, then tells other observers the conversation was deleted.
                    finish();
                    EaseEvent event = EaseEvent.create("conversation_delete", EaseEvent.TYPE.MESSAGE);
                    messageViewModel.setMessageChange(event);
                }
            });
        });
        viewModel.getChatRoomObservable().observe(this, response -> {
            parseResource(response, new OnResourceParseCallback<EMChatRoom>(){
                @Override
                public void onSuccess(EMChatRoom data) {
                   // The chat room was fetched after setDefaultTitle found no local copy, so the
                   // title lookup runs again.
                   setDefaultTitle();
                }
            });
        });
        messageViewModel.getMessageChange().with("group_change", EaseEvent.class).observe(this, change -> {
            if (change == null) {
                return;
            }
            // leave or remove group
            if (change.isGroupLeave()) {
                // Closes only when the event's message carries this conversation's id; events
                // about other groups are ignored.
                if (TextUtils.equals(conversationId, change.message)) {
                    finish();
                }
            }
        });
        messageViewModel.getMessageChange().with("chat_room_change", EaseEvent.class).observe(this, change -> {
            if (change == null) {
                return;
            }
            // leave or remove chat room
            if (change.isChatRoomLeave()) {
                if (TextUtils.equals(conversationId, change.message)) {
                    finish();
                }
            }
        });

        messageViewModel.getMessageChange().with("message_forward", EaseEvent.class).observe(this, change -> {
            if (change == null) {
                return;
            }
            // Only message-change events show a snackbar, using the event text.
            if (change.isMessageChange()) {
                showSnackBar(change.event);
            }
        });
        messageViewModel.getMessageChange().with("contact_change", EaseEvent.class).observe(this, change -> {
            if (change == null) {
                return;
            }
            // Any contact change closes the screen if the conversation did not exist when initData
            // ran.
            if (conversation == null) {
                finish();
            }
        });

        messageViewModel.getMessageChange().with("conversation_delete_action", EaseEvent.class).observe(this, change -> {
            if (change == null) {
                return;
            }
            // Sent when the peer ended the relationship; shows a toast and closes the screen if
            // the id matches this conversation.
            if (TextUtils.equals(conversationId, change.message)) {
                showToast("对方已和你解除关系");
                finish();
            }
        });

        setDefaultTitle();
    }

    private void showSnackBar(String event) {
        Snackbar.make(titleBarMessage, event, Snackbar.LENGTH_SHORT).show();
    }


    /**
     * Set the Default title
     */
    private void setDefaultTitle() {
        // Chat room path: when the room is not in the local manager, the title bar is left
        // unchanged and the room is requested; the chat-room observer then calls this method
        // again.
        if (chatType == 3) {
            EMChatRoom chatRoom = EMClient.getInstance().chatroomManager().getChatRoom(conversationId);
            if (chatRoom == null) {
                viewModel.getChatRoom(conversationId);
                return;
            }
            title = TextUtils.isEmpty(chatRoom.getName()) ? conversationId : chatRoom.getName();
        } else {
            EMConversation conversation =AlsaDexImHelper.getInstance().getChatManager().getConversation(conversationId);
           // If a message from the other side exists, title and avatar come from its ext keys
           // "nickName" and "avatarUrl", and either can be null when a key is missing. If that
           // message has no ext, title and avatar keep their previous values.
           if(conversation!=null&&conversation.getLatestMessageFromOthers()!=null) {
               if(conversation.getLatestMessageFromOthers().ext()!=null){
                   Map<String,Object> map=conversation.getLatestMessageFromOthers().ext();
                   if(map!=null){
                       title=(String)map.get("nickName");
                       avatar=(String)map.get("avatarUrl");
                   }
               }
           }else {
               // No message from the other side: use the registered profile provider's nickname
               // and avatar, falling back to the raw id. Example: without a provider, "im42"
               // becomes the title.
               EaseUserProfileProvider userProvider = EaseIM.getInstance().getUserProvider();
               if (userProvider != null) {
                   EaseUser user = userProvider.getUser(conversationId);
                   if (user != null) {
                       title = user.getNickname();
                       avatar=user.getAvatar();
                   } else {
                       title = conversationId;
                   }
               } else {
                   title = conversationId;
               }
           }
        }
        titleBarMessage.setTitle(title);
        titleBarMessage.setHeadImageResource(avatar);
    }

    @Override
    public void onBackPress(View view) {
        onBackPressed();
    }

    @Override
    public void onRightClick(View view) {
        // Position 0 opens the report menu and position 1 opens the terminate dialog; any other
        // position does nothing.
        messageMoreMenuView.showMessageMoreMenuView(position -> {
            switch (position) {
                case 0:
                    showReportBottomView();
                    break;
                case 1:
                    ConversationTerminateDialog terminateDialog = new ConversationTerminateDialog(mContext);
                    terminateDialog.showConversationTerminateDialog(avatar, title, new OnTerminateDialogListener() {
                        @Override
                        public void onConfirm() {
                            // The request runs on a new thread and results come back on the main
                            // thread; the map step passes the result through unchanged.
                            ApiNetwork.getNetService(AirFoneApiService.class)
                                    .delFriend(new AstroDelFriendEntity(Integer.parseInt(conversationId.replace("im", ""))))
                                    .subscribeOn(Schedulers.newThread())
                                    .map(new Function<BaseResult<Object>, BaseResult<Object>>() {
                                        @Override
                                        public BaseResult<Object> apply(BaseResult<Object> relationsEntityBaseResult) throws Exception {
                                            return relationsEntityBaseResult;
                                        }
                                    })
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new ApiSubscriber<BaseResult<Object>>() {
                                        @Override
                                        public void onSuccess(BaseResult<Object> relationsEntity) {
                                            //数据库删除该好友
                                            AlsaDexImHelper.getInstance().deleteContact(conversationId);
                                            //发送CMD消息，告诉对方被删除
                                            final EMMessage cmdMsg = EMMessage.createSendMessage(EMMessage.Type.CMD);
                                            Map<String,String>messageExt=new IdentityHashMap<>(2);
                                            messageExt.put("from","im"+AppDataManager.getInstance().getUserInfo().getId());
                                            // The peer's user id is fetched asynchronously, so the
                                            // bus post and finish below run before this callback,
                                            // and the CMD message is sent from the callback only
                                            // when the map is non-empty.
                                            EMClient.getInstance().userInfoManager().fetchUserInfoByUserId(new String[]{conversationId}, new EMValueCallBack<Map<String, EMUserInfo>>() {
                                                @Override
                                                public void onSuccess(Map<String, EMUserInfo> value) {
                                                    if(value!=null&&value.size()>0){
                                                        String uid=value.get(conversationId).getUserId();
                                                        // The peer handles action "dl_conversation_delete",
                                                        // and the "userId" attribute carries this user's id
                                                        // with the "im" prefix.
                                                        String action ="dl_conversation_delete";
                                                        EMCmdMessageBody cmdBody = new EMCmdMessageBody(action);
                                                        cmdMsg.setTo(uid);
                                                        cmdMsg.addBody(cmdBody);
                                                        cmdMsg.setAttribute("userId","im"+AppDataManager.getInstance().getUserInfo().getId());
                                                        EMClient.getInstance().chatManager().sendMessage(cmdMsg);
                                                    }
                                                }

                                                @Override
                                                public void onError(int error, String errorMsg) {

                                                }
                                            });
                                            // postValue delivers the event to observers later, on
                                            // the main thread.
                                            LiveDataBus.get().with("conversation_delete").postValue(new EaseEvent("conversation_delete",EaseEvent.TYPE.MESSAGE));
                                            ChatActivity.this.finish();

                                        }

                                        @Override
                                        public void onFailure(String errMsg) {
                                            // On failure only a toast is shown; the contact and
                                            // the screen stay as they were.
                                            ChatActivity.this.showToast(errMsg);
                                        }
                                    });
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    break;
            }
        });

    }


    /**
     * Lists each report reason from resources, followed by a cancel item. Choosing a reason opens
     * the report page with the peer's numeric id, report type 1 and the reason text, then
     * dismisses the dialog.
     */
    private void showReportBottomView() {
        repostBuilder = new BottomMenuListDialog.Builder();
        BottomMenuListDialog bottomMenuListDialog = repostBuilder.build();
        repostBuilder.setTitle(App.getApplication().getString(R.string.report_choose_reason));
        String[] reasonArray = App.getApplication().getResources().getStringArray(R.array.report_list_chat);
        for (int i = 0; i < reasonArray.length; i++) {
            // The lambda cannot capture the changing loop variable, so it gets a final copy of the
            // index.
            final int finalI = i;
            repostBuilder.addItem(reasonArray[i], v -> {
                RouterManager.build("/main_page/report_activity")
                        .withInt("KET_REPORT_UID", Integer.parseInt(conversationId.replace("im", "")))
                        .withInt("KET_REPORT_TYPE", 1)
                        .withString("KET_REPORT_REASON", reasonArray[finalI])
                        .navigation();
                bottomMenuListDialog.dismiss();
            });
        }
        repostBuilder.addItem(ApplicationHolder.getApplication().getString(R.string.cancel), v -> bottomMenuListDialog.dismiss());
        bottomMenuListDialog.show(getSupportFragmentManager());
    }

    @Override
    public void onOtherTyping(String action) {
        // "TypingBegin" temporarily replaces the title, and "TypingEnd" restores it through a full
        // title lookup; any other action is ignored.
        if (TextUtils.equals(action, "TypingBegin")) {
            titleBarMessage.setTitle(getString(com.hyphenate.easeui.R.string.alert_during_typing));
        } else if (TextUtils.equals(action, "TypingEnd")) {
            setDefaultTitle();
        }
    }

    /**
     * Chat errors from the fragment produce no UI here.
     */
    @Override
    public void onChatError(int code, String errorMsg) {

    }
}
