/*
 * Holds four strings (sex, nick name, head URL and status bar height), set through the constructor
 * and changeable through setters. The height is kept as text, not as a number.
 */
package com.quasanor.lib_rootres.entity;

public class AppInfo4Js {
    private String sex;
    private String nickName;
    private String headUrl;
    private String statusBarHeight;

    /**
     * The parameters run sex, nickName, statusBarHeight, headUrl, which differs from the field
     * order, so callers must pass the status bar height before the head URL.
     */
    public AppInfo4Js(String sex, String nickName, String statusBarHeight, String headUrl) {
        this.sex = sex;
        this.nickName = nickName;
        this.headUrl = headUrl;
        this.statusBarHeight = statusBarHeight;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getStatusBarHeight() {
        return statusBarHeight;
    }

    public void setStatusBarHeight(String statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }
}
