/*
 * Request body for a greeting sent in reply to another user's daily. Callers fill it through the
 * setters, and the Gson converter that ApiNetwork installs writes each private field under its own
 * snake_case name, because no field is renamed by an annotation. Renaming a field therefore
 * changes the key on the wire. It implements Serializable, so a whole instance can also go through
 * Java serialization.
 */
package com.quasanor.lib_rootres.entity;

import java.io.Serializable;

/**
 * JSON body of a greeting sent in reply to another user's daily.
 */
public class SendSayHi implements Serializable {

    /**
     * Fixed stream id for Java serialization; changing it makes copies serialized earlier fail to
     * read with InvalidClassException.
     */
    private static final long serialVersionUID = -7813354042979158206L;

    /**
     * The daily being answered.
     */
    private int daily_id;
    /**
     * Author of that daily.
     */
    private int friend_id;
    /**
     * 1 pictures, 2 video.
     */
    private int type;
    /**
     * Video address, or for pictures a JSON array of DailyResource.
     */
    private String source_url;
    /**
     * Width and height travel as strings here.
     */
    private String width;
    /**
     * Kept as text like width, unlike the int sizes in UploadDaily and UserEntity.Image.
     */
    private String height;
    private String location;
    /**
     * The coordinates are doubles here, while SwipeCardBean and UserEntity hold them as strings,
     * so values copied between them need converting.
     */
    private double latitude;
    private double longitude;

    public int getDaily_id() {
        return daily_id;
    }

    public void setDaily_id(int daily_id) {
        this.daily_id = daily_id;
    }

    public int getFriend_id() {
        return friend_id;
    }

    public void setFriend_id(int friend_id) {
        this.friend_id = friend_id;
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

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        // Debug text only; latitude and longitude are not printed, so two bodies that differ only
        // in position print alike.
        return "SendSayHi{" +
                "daily_id=" + daily_id +
                ", friend_id=" + friend_id +
                ", type=" + type +
                ", source_url='" + source_url + '\'' +
                ", width='" + width + '\'' +
                ", height='" + height + '\'' +
                ", location='" + location + '\'' +
                '}';
    }
}
