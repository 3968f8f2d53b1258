package com.quasanor.lib_rootres.entity;

import java.io.Serializable;

/**
 * A daily post of another user in the same state, returned after uploading a daily.
 */
public class SameStateDaily implements Serializable {

    private static final long serialVersionUID = 6408372018659357112L;

    private int daily_id;
    private int user_id;

    public int getDaily_id() {
        return daily_id;
    }

    public void setDaily_id(int daily_id) {
        this.daily_id = daily_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    @Override
    public String toString() {
        return "SameStateDaily{" +
                "daily_id=" + daily_id +
                ", user_id=" + user_id +
                '}';
    }
}
