/*
 * Stand-in for EaseIMKit (io.hyphenate:ease-im-kit), the UI kit of the Hyphenate chat SDK.
 * Why: the kit only works on top of the Hyphenate client, which needs Android native libraries
 * and the Easemob cloud (see the com.hyphenate stand-in). Only the members the app calls are
 * here.
 */
package com.hyphenate.easeui.domain;

/** A chat user as shown: user name, nickname and avatar address. */
public class EaseUser {

    private final String username;
    private String nickname;
    private String avatar;

    public EaseUser(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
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
