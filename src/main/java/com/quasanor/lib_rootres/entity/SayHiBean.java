/*
 * Serializable record of one received greeting. It covers who sent it (user_id, nick_name,
 * head_url, age), what was sent (type, source_url, cover_url, width, height, content), and where
 * and until when (location, latitude, longitude, expire_time). Being Serializable lets a whole
 * item be passed along as one value.
 */
package com.quasanor.lib_rootres.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A greeting (picture or video) received from another user, as listed by the chat call list.
 */
public class SayHiBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized greetings readable while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 4316525093108846270L;

    /**
     * Id of this greeting; used to refuse it.
     */
    private int response_id;
    /**
     * Sender's user id; used to accept the greeting as a friend request.
     */
    private int user_id;
    private String nick_name;
    /**
     * Gson reads the avatar from either "head_url" or "headUrl", but when writing it always uses
     * "head_url".
     */
    @SerializedName(value = "head_url", alternate = {"headUrl"})
    private String head_url;
    /**
     * age is kept as the string delivered, so no numeric check is made here.
     */
    private String age;
    /**
     * 1 picture, 2 video.
     */
    private int type;
    private String source_url;
    private String cover_url;
    private int width;
    private int height;
    private String content;
    private String location;
    /**
     * Coordinates travel as strings and must be parsed before any distance math; a missing value
     * stays null.
     */
    private String latitude;
    private String longitude;
    /**
     * expire_time is stored as text without parsing, so its format is whatever the server sends.
     */
    private String expire_time;

    public int getResponse_id() {
        return response_id;
    }

    public void setResponse_id(int response_id) {
        this.response_id = response_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    /**
     * The accessors are named HeadUrl though the field is head_url; Gson reads and writes the
     * field directly, so the different names have no effect on the JSON.
     */
    public String getHeadUrl() {
        return head_url;
    }

    public void setHeadUrl(String headUrl) {
        this.head_url = headUrl;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSource_url() {
        return source_url;
    }

    public void setSource_url(String source_url) {
        this.source_url = source_url;
    }

    public String getCover_url() {
        return cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    @Override
    public String toString() {
        // Prints selected fields only; head_url, age, cover_url, content, coordinates and
        // expire_time are left out.
        return "SayHiBean{" +
                "response_id=" + response_id +
                ", user_id=" + user_id +
                ", nick_name='" + nick_name + '\'' +
                ", type=" + type +
                ", source_url='" + source_url + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", location='" + location + '\'' +
                '}';
    }
}
