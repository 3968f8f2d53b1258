package com.quasanor.lib_im.common.db.entity;

/**
 * A chat contact kept in the local database: the chat user name (the "im"-prefixed id), nickname
 * and avatar url.
 */
public class EmUserEntity {

    private String username;
    private String nickname;
    private String avatar;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
