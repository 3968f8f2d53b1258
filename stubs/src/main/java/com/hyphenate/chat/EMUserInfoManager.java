/*
 * Stand-in for the Hyphenate (Easemob) chat SDK, io.hyphenate:hyphenate-chat.
 * Why: the real SDK loads Android-only native libraries and talks to the Easemob cloud, neither of
 * which can run here (StandInChatServer stands in for the cloud). Only the members the app calls
 * are here.
 */
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;

import java.util.HashMap;
import java.util.Map;

/** Looks up chat accounts on the server. */
public class EMUserInfoManager {

    EMUserInfoManager() {
    }

    /**
     * The information of those ids that are accounts of the chat server (unknown ids are left
     * out); an error when nobody is logged in.
     */
    public void fetchUserInfoByUserId(String[] userIds, EMValueCallBack<Map<String, EMUserInfo>> callBack) {
        if (!EMClient.getInstance().isLoggedInBefore()) {
            callBack.onError(EMError.USER_NOT_LOGIN, "not logged in");
            return;
        }
        Map<String, EMUserInfo> found = new HashMap<>();
        for (String id : userIds) {
            if (StandInChatServer.knows(id)) {
                found.put(id, new EMUserInfo(id));
            }
        }
        callBack.onSuccess(found);
    }
}
