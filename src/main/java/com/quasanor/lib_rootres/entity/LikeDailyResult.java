/*
 * Carries one integer, is_friend, which stays 0 until set.
 */
package com.quasanor.lib_rootres.entity;

public class LikeDailyResult {
    private int is_friend;

    public int getIs_friend() {
        return is_friend;
    }

    public void setIs_friend(int is_friend) {
        this.is_friend = is_friend;
    }
}
