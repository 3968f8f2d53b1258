package com.quasanor.lib_rootres.entity;

/**
 * The IM account of the current user, as returned by getImUser.
 */
public class ResIMUserInfoBean {
    private String username;
    private String password;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * The password is left out so it does not reach the logs.
     */
    @Override
    public String toString() {
        return "ResIMUserInfoBean{" +
                "username='" + username + '\'' +
                '}';
    }
}
