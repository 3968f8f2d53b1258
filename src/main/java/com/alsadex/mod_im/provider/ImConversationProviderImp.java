/*
 * Opens the chat screen for a conversation, and starts a one-to-one conversation by sending a
 * greeting text. sendHelloMsg2One adds the "im" prefix to the peer id and sends the greeting with
 * the current user's avatar, nickname and id attached. It then saves the peer's name and avatar
 * locally and, after a delay, calls startChatActivity, whose check needs that prefix. init only
 * stores the given context.
 */
package com.alsadex.mod_im.provider;

import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.quasanor.lib_im.AlsaDexImHelper;
import com.quasanor.lib_im.common.db.AlsaDexDbHelper;
import com.quasanor.lib_im.common.db.entity.EmUserEntity;
import com.quasanor.lib_rootres.ApplicationHolder;
import com.quasanor.lib_rootres.router.RouterManager;
import com.quasanor.lib_rootres.router.provider.ImConversationProvider;
import com.quasanor.lib_rootres.utils.UIUtils;

public class ImConversationProviderImp implements ImConversationProvider {

    private Context context;

    @Override
    public void startChatActivity(String userId) {
        // Any id without the substring "im" anywhere in it is rejected with an unchecked exception
        // before routing; for example "12345" throws, while "im12345" opens the chat.
        if (!userId.contains("im")){
            throw new RuntimeException( "userId 异常，未拼接 im----------------" );
        }
        RouterManager.build( "/agora_page/chatActivity" )
                .withString( "conversationId", userId )
                .withInt( "chatType", 1 )
                .navigation();
    }

    /**
     * 发起会话，并给对方发送 初始的打招呼信息
     *
     * @param userId         对方 userId
     * @param nickname       对方 nickname
     * @param avatarUrl      对方 avatar
     * @param helloMsgContent 打招呼的默认信息
     */
    @Override
    public void sendHelloMsg2One(final String userId, String nickname, String avatarUrl, String helloMsgContent) {
        // The peer id gets the "im" prefix here, so one value serves as message recipient, saved
        // username and conversation id, and it passes the check in startChatActivity.
        String userId2 = "im" + userId;
        EMMessage input = EMMessage.createTxtSendMessage( helloMsgContent, userId2 );
        // These attributes carry the sender's own profile, read from the helper, not the peer's
        // nickname and avatar passed in as parameters.
        input.setAttribute( "avatarUrl", AlsaDexImHelper.getInstance().getMsgExtEntity().getAvatarUrl() );
        input.setAttribute( "nickName", AlsaDexImHelper.getInstance().getMsgExtEntity().getNickName() );
        input.setAttribute( "userId", AlsaDexImHelper.getInstance().getMsgExtEntity().getUserId() );
        EMClient.getInstance().chatManager().sendMessage( input );

        EmUserEntity entity = new EmUserEntity();
        entity.setUsername( userId2 );
        entity.setNickname( nickname );
        entity.setAvatar( avatarUrl );

        // The row is saved only when the DAO exists; otherwise the message is still sent and the
        // chat still opens.
        if (AlsaDexDbHelper.getInstance( ApplicationHolder.getApplication() ).getUserDao() != null) {
            AlsaDexDbHelper.getInstance( ApplicationHolder.getApplication() ).getUserDao().insert( entity );
        }
        // Opening the chat is posted to run 500 ms later instead of being called at once.
        UIUtils.postDelayed( new Runnable() {
            @Override
            public void run() {
                startChatActivity( userId2 );
            }
        }, 500L );
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }
}
