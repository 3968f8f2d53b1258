package com.quasanor.lib_im;

import android.content.Context;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.util.EMLog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.quasanor.lib_im.common.db.AlsaDexDbHelper;
import com.quasanor.lib_im.common.db.entity.EmUserEntity;
import com.quasanor.lib_im.common.livedatas.LiveDataBus;
import com.quasanor.lib_im.common.manager.UserProfileManager;
import com.quasanor.lib_im.common.model.AlsaDexImModel;
import com.quasanor.lib_im.common.model.MsgExtEntity;
import com.quasanor.lib_rootres.ApplicationHolder;
import com.quasanor.lib_rootres.entity.UserEntity;
import com.quasanor.lib_rootres.event.EventLoginSuccBean;
import com.quasanor.lib_rootres.managers.AppDataManager;
import com.quasanor.lib_rootres.utils.GsonUtils;

import java.util.List;

/**
 * Single access point of the app to the IM client: session state, logout, the user's IM profile,
 * settings and local contacts.
 */
public class AlsaDexImHelper {

    private static volatile AlsaDexImHelper instance;

    private UserProfileManager userProfileManager;
    private AlsaDexImModel model;

    /**
     * Messages received by the logged-in user: a chat message changes the lists; the command
     * dl_conversation_delete (the peer ended the relationship) is posted as
     * conversation_delete_action with the peer's id, the command dl_chat_audioCall (a voice call's
     * signal) as dl_chat_audioCall.
     */
    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            LiveDataBus.get().with("message_change").postValue(new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            for (EMMessage message : messages) {
                String action = ((EMCmdMessageBody) message.getBody()).action();
                if ("dl_conversation_delete".equals(action)) {
                    LiveDataBus.get().with("conversation_delete_action").postValue(EaseEvent.create(
                            "conversation_delete_action", EaseEvent.TYPE.MESSAGE, message.getStringAttribute("userId", message.getFrom())));
                } else if ("dl_chat_audioCall".equals(action)) {
                    // The call's attributes (userId, to, head_url, nick_name, channel_name,
                    // access_token, type) as the JSON that EventAudioCallEntity reads; the call
                    // screen listens on the chat bus, the other screens and the bubble on LiveEventBus.
                    EaseEvent event = EaseEvent.create("dl_chat_audioCall", EaseEvent.TYPE.MESSAGE, GsonUtils.getInstance().toJson(message.ext()));
                    LiveDataBus.get().with("dl_chat_audioCall").postValue(event);
                    LiveEventBus.get("dl_chat_audioCall").post(event);
                }
            }
        }
    };

    private AlsaDexImHelper() {
    }

    public static AlsaDexImHelper getInstance() {
        if (instance == null) {
            synchronized (AlsaDexImHelper.class) {
                if (instance == null) {
                    instance = new AlsaDexImHelper();
                }
            }
        }
        return instance;
    }

    private static Context appContext() {
        return ApplicationHolder.getApplication();
    }

    /**
     * Text shown when the IM account was logged out by the server, for the event name in an
     * account_change event ("conflict", "account_removed", "user_forbidden",
     * "kicked_by_change_password", "kicked_by_another_device"); other names get a general text.
     */
    public static int getExceptionMessageId(String exceptionEvent) {
        if (exceptionEvent == null) {
            return R.string.im_exception_default;
        }
        switch (exceptionEvent) {
            case "conflict":
                return R.string.im_exception_conflict;
            case "account_removed":
                return R.string.im_exception_account_removed;
            case "user_forbidden":
                return R.string.im_exception_user_forbidden;
            case "kicked_by_change_password":
                return R.string.im_exception_kicked_by_change_password;
            case "kicked_by_another_device":
                return R.string.im_exception_kicked_by_another_device;
            default:
                return R.string.im_exception_default;
        }
    }

    /**
     * Logs the app's user in to the chat service as "im" + user id, with the access token as
     * password; an account of another user is logged out first. When the chat login holds, the
     * message listener is registered, the kit takes users' nicknames and avatars from the local
     * contacts, and EVENT_LOGIN_SUCC_HUANXIN is posted. Without an app user nothing happens.
     */
    public void login() {
        UserEntity user = AppDataManager.getInstance().getUserInfo();
        if (user == null) {
            return;
        }
        String username = "im" + user.getId();
        EMClient client = EMClient.getInstance();
        if (client.isLoggedInBefore() && !username.equals(client.getCurrentUser())) {
            client.logout(false);
        }
        EMCallBack loggedIn = new EMCallBack() {
            @Override
            public void onSuccess() {
                EaseIM.getInstance().setUserProvider(AlsaDexImHelper.this::getUser);
                getChatManager().addMessageListener(messageListener);
                LiveEventBus.get("EVENT_LOGIN_SUCC_HUANXIN").post(new EventLoginSuccBean());
            }

            @Override
            public void onError(int code, String error) {
                EMLog.e("AlsaDexImHelper", "chat login failed: " + code + " " + error);
            }
        };
        if (client.isLoggedInBefore()) {
            loggedIn.onSuccess();
        } else {
            client.login(username, AppDataManager.getInstance().getAccessToken(), loggedIn);
        }
    }

    /** The contact saved for this chat user name, as the kit shows users; null when none is saved. */
    private EaseUser getUser(String username) {
        EmUserEntity entity = AlsaDexDbHelper.getInstance(appContext()).getUserDao().query(username);
        if (entity == null) {
            return null;
        }
        EaseUser user = new EaseUser(username);
        user.setNickname(entity.getNickname());
        user.setAvatar(entity.getAvatar());
        return user;
    }

    /** Whether an IM user is logged in. */
    public boolean isLoggedIn() {
        return EMClient.getInstance().isLoggedInBefore();
    }

    /** Whether the IM client is ready to use. */
    public boolean isSDKInit() {
        return EMClient.getInstance().isSdkInited();
    }

    /** True only the first time it is asked after installing the app. */
    public boolean isFirstInstall() {
        return getModel().isFirstInstall();
    }

    public EMChatManager getChatManager() {
        return EMClient.getInstance().chatManager();
    }

    public synchronized UserProfileManager getUserProfileManager() {
        if (userProfileManager == null) {
            userProfileManager = new UserProfileManager(appContext());
        }
        return userProfileManager;
    }

    public synchronized AlsaDexImModel getModel() {
        if (model == null) {
            model = new AlsaDexImModel(appContext());
        }
        return model;
    }

    /**
     * The current user's id, nickname and avatar for message attributes. The avatar set through
     * the profile manager wins over the one in the cached user info; without a logged-in app
     * user all values are empty.
     */
    public MsgExtEntity getMsgExtEntity() {
        UserEntity user = AppDataManager.getInstance().getUserInfo();
        if (user == null) {
            return new MsgExtEntity("", "", "");
        }
        String avatar = getUserProfileManager().getCurrentUserAvatar();
        if (TextUtils.isEmpty(avatar)) {
            avatar = user.getHead_url();
        }
        return new MsgExtEntity("im" + user.getId(), user.getNick_name(), avatar);
    }

    /** Removes a contact locally: the conversation with that user and its messages. */
    public void deleteContact(String username) {
        if (TextUtils.isEmpty(username)) {
            return;
        }
        getChatManager().deleteConversation(username, true);
    }

    /**
     * Logs the IM user out.
     *
     * @param unbindToken whether the device's push token is unbound from the account as well
     * @param callback    told about the result; may be null
     */
    public void logout(boolean unbindToken, final EMCallBack callback) {
        EMClient.getInstance().logout(unbindToken, new EMCallBack() {
            @Override
            public void onSuccess() {
                getUserProfileManager().reset();
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String error) {
                if (callback != null) {
                    callback.onError(code, error);
                }
            }

            @Override
            public void onProgress(int progress, String status) {
                if (callback != null) {
                    callback.onProgress(progress, status);
                }
            }
        });
    }
}
