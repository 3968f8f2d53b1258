/*
 * Carries one integer, is_friend, explicitly initialised to 0.
 */
package com.quasanor.lib_rootres.entity;

public class RelationsEntity {
    int is_friend = 0;

    public int getIs_friend() {
        return is_friend;
    }

    public void setIs_friend(int is_friend) {
        this.is_friend = is_friend;
    }
}
