package com.quasanor.lib_im.common.model;

/**
 * The sender's profile that travels with every outgoing chat message as attributes, so the
 * other side can show name and avatar without asking the server.
 */
public class MsgExtEntity {

    private final String userId;
    private final String nickName;
    private final String avatarUrl;

    public MsgExtEntity(String userId, String nickName, String avatarUrl) {
        this.userId = userId == null ? "" : userId;
        this.nickName = nickName == null ? "" : nickName;
        this.avatarUrl = avatarUrl == null ? "" : avatarUrl;
    }

    /** IM user id of the sender: "im" followed by the app's user id. */
    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
