package com.quasanor.lib_rootres.entity;

/**
 * JSON body of the delete-friend request.
 */
public class AstroDelFriendEntity {
    /**
     * Server id of the friend to remove, without the IM "im" prefix.
     */
    private int user_id;

    public AstroDelFriendEntity(int user_id) {
        this.user_id = user_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    @Override
    public String toString() {
        return "AstroDelFriendEntity{" +
                "user_id=" + user_id +
                '}';
    }
}
