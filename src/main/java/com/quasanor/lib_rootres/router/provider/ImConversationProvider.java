/*
 * Provider contract through which other modules send a greeting to one user or open a chat by
 * target id.
 */
package com.quasanor.lib_rootres.router.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 会话的跳转
 */
public interface ImConversationProvider extends IProvider {

    void sendHelloMsg2One(String userId, String nickname, String avatarUrl, String helloMsgContent);

    void startChatActivity(String targetId);

}
