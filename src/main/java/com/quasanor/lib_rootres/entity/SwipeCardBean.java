/*
 * Card model parsed by Gson from the recommendation feed, pairing the author's profile (name,
 * avatar, age, astro index, tags, images) with the daily's video fields (source, cover, location,
 * expiry). Most annotations name the snake_case key as primary and the camelCase key as alternate.
 * Gson therefore writes snake_case on serialization and accepts either spelling on read. Only
 * getAstroTag replaces a missing list with an empty one; getImages can return null.
 */
package com.quasanor.lib_rootres.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One recommended video card on the swipe screen: the daily video plus its author's profile.
 * Keys are read in the backend's snake_case form; the camelCase spelling is accepted too.
 */
public class SwipeCardBean implements Serializable {

    /**
     * Fixed stream id for Java serialization; changing it breaks reading of instances serialized
     * before the change.
     */
    private static final long serialVersionUID = -6093371282648857412L;

    /**
     * Ids stay 0 when the key is absent, because Gson leaves an unset int at its default.
     */
    @SerializedName(value = "daily_id", alternate = {"dailyId"})
    private int dailyId;
    @SerializedName(value = "user_id", alternate = {"userId"})
    private int userId;
    @SerializedName(value = "nick_name", alternate = {"nickName"})
    private String nickName;
    @SerializedName(value = "head_url", alternate = {"headUrl"})
    private String headUrl;
    @SerializedName(value = "astro_id", alternate = {"astroId"})
    private int astroId;
    /**
     * Age arrives as text, not a number, and is read under the single key "age"; any other
     * spelling is ignored.
     */
    @SerializedName("age")
    private String age;
    /**
     * Self introduction of the author.
     */
    @SerializedName("introduce")
    private String introduce;
    @SerializedName(value = "astro_tag", alternate = {"astroTag"})
    private List<Tag> astroTag;
    /**
     * Reuses the gallery item type of UserEntity, so a change to UserEntity.Image also changes how
     * these cards parse.
     */
    @SerializedName("images")
    private List<UserEntity.Image> images;
    /**
     * Address of the video.
     */
    @SerializedName(value = "source_url", alternate = {"sourceUrl"})
    private String sourceUrl;
    /**
     * Read from cover_url or coverUrl; always written back as cover_url.
     */
    @SerializedName(value = "cover_url", alternate = {"coverUrl"})
    private String coverUrl;
    @SerializedName("location")
    private String location;
    /**
     * The coordinates stay strings as received, and a missing key leaves null, so check for null
     * and parse before doing any arithmetic.
     */
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    /**
     * Remaining lifetime of the daily as display text.
     */
    @SerializedName(value = "expire_time", alternate = {"expireTime"})
    private String expireTime;

    public int getDailyId() {
        return dailyId;
    }

    public void setDailyId(int dailyId) {
        this.dailyId = dailyId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    /**
     * Index into BaseConstants.CONSTELLATION_DESC.
     */
    public int getAstroId() {
        return astroId;
    }

    public void setAstroId(int astroId) {
        this.astroId = astroId;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    /**
     * Never null, so it can be iterated directly.
     */
    public List<Tag> getAstroTag() {
        // Creates and stores the list on first read, so later calls return the same instance and
        // anything a caller adds stays in the bean.
        if (astroTag == null) {
            astroTag = new ArrayList<>();
        }
        return astroTag;
    }

    public void setAstroTag(List<Tag> astroTag) {
        this.astroTag = astroTag;
    }

    public List<UserEntity.Image> getImages() {
        // Unlike getAstroTag, this returns null when the feed had no images key.
        return images;
    }

    public void setImages(List<UserEntity.Image> images) {
        this.images = images;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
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

    /**
     * Held as text and returned as given; no time arithmetic happens here.
     */
    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    @Override
    public String toString() {
        // Summary only: head_url, introduce, the tag and image lists, and the coordinates are left
        // out.
        return "SwipeCardBean{" +
                "dailyId=" + dailyId +
                ", userId=" + userId +
                ", nickName='" + nickName + '\'' +
                ", astroId=" + astroId +
                ", age='" + age + '\'' +
                ", sourceUrl='" + sourceUrl + '\'' +
                ", coverUrl='" + coverUrl + '\'' +
                ", location='" + location + '\'' +
                ", expireTime='" + expireTime + '\'' +
                '}';
    }
}
