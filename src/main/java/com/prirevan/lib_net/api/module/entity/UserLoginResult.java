/*
 * Plain bean for a login result: two token strings and the user entity. Each is read and written
 * through its own getter and setter pair with no checks, and each stays null until its setter
 * runs.
 */
package com.prirevan.lib_net.api.module.entity;

/**
 * Response of the login endpoint: the session tokens and the logged-in user.
 */
public class UserLoginResult {
    private String access_token;
    private String refresh_token;
    private UserEntity user;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public UserEntity getUser() {
        return user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }
}
