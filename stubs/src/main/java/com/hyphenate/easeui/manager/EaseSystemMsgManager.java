/*
 * Stand-in for EaseIMKit (io.hyphenate:ease-im-kit), the UI kit of the Hyphenate chat SDK.
 * Why: the kit only works on top of the Hyphenate client, which needs Android native libraries
 * and the Easemob cloud (see the com.hyphenate stand-in). Only the members the app calls are
 * here.
 */
package com.hyphenate.easeui.manager;

import com.hyphenate.chat.EMConversation;

/** Knows the kit's system-message conversation (id "em_system"). */
public class EaseSystemMsgManager {

    private static final EaseSystemMsgManager INSTANCE = new EaseSystemMsgManager();

    public static EaseSystemMsgManager getInstance() {
        return INSTANCE;
    }

    public boolean isSystemConversation(EMConversation conversation) {
        return conversation != null && "em_system".equals(conversation.conversationId());
    }
}
