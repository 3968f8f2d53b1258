/*
 * Response entity that pairs a post (Daily) with its author (User) and a flag saying whether the
 * author is already a friend. The outer class and both nested types are Serializable. Every
 * non-transient field in the graph must therefore be Serializable too, or writing an instance with
 * that field set throws NotSerializableException. Most fields are plain values that may be null or
 * zero. Only User.getAstro_tag replaces a missing value, with an empty list.
 */
package com.quasanor.lib_rootres.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A daily post together with its author, as returned by getDaily and getDailyByUid. Either part
 * may be null.
 */
public class DailyBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible changes.
     * Changing it makes older serialized data fail with InvalidClassException.
     */
    private static final long serialVersionUID = 2958114630672254137L;

    /**
     * 1 when the author is already a friend of the current user.
     */
    private int is_friend;
    private Daily daily;
    private User user;

    /**
     * An absent key leaves the int at its default 0, which reads as "not a friend". Callers should
     * compare the value with 1 rather than test it for non-zero.
     */
    public int getIs_friend() {
        return is_friend;
    }

    public void setIs_friend(int is_friend) {
        this.is_friend = is_friend;
    }

    public Daily getDaily() {
        return daily;
    }

    public void setDaily(Daily daily) {
        this.daily = daily;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    @Override
    public String toString() {
        // A missing daily or user shows as "null" here, and present ones print through their own
        // toString.
        return "DailyBean{" +
                "is_friend=" + is_friend +
                ", daily=" + daily +
                ", user=" + user +
                '}';
    }

    /**
     * The post itself.
     */
    public static class Daily implements Serializable {

        private static final long serialVersionUID = -4033198815564703320L;

        /**
         * Stays 0 when the response omits it, so 0 cannot identify a real post.
         */
        private int daily_id;
        /**
         * 1 pictures, 2 video.
         */
        private int type;
        /**
         * 1 when the post has been liked.
         */
        private int is_like;
        /**
         * Video address, or for pictures a JSON array of DailyResource.
         */
        private String source_url;
        /**
         * Location and coordinates are kept as text. Callers must parse latitude and longitude
         * themselves and handle null or empty values.
         */
        private String content;
        private String location;
        private String latitude;
        private String longitude;
        /**
         * Remaining lifetime as display text.
         */
        private String expire_time;

        public int getDaily_id() {
            return daily_id;
        }

        public void setDaily_id(int daily_id) {
            this.daily_id = daily_id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getIs_like() {
            return is_like;
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }

        /**
         * How to read this value depends on getType, so check the type before trying to parse it
         * as a JSON array.
         */
        public String getSource_url() {
            return source_url;
        }

        public void setSource_url(String source_url) {
            this.source_url = source_url;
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
            // Latitude and longitude are left out of this output.
            return "Daily{" +
                    "daily_id=" + daily_id +
                    ", type=" + type +
                    ", is_like=" + is_like +
                    ", source_url='" + source_url + '\'' +
                    ", content='" + content + '\'' +
                    ", location='" + location + '\'' +
                    ", expire_time='" + expire_time + '\'' +
                    '}';
        }
    }

    /**
     * Public profile of the post's author.
     */
    public static class User implements Serializable {

        private static final long serialVersionUID = 8470913387164219705L;

        /**
         * Stays 0 if the response omits it.
         */
        private int user_id;
        private String nick_name;
        private String head_url;
        /**
         * Index into BaseConstants.CONSTELLATION_DESC.
         */
        private int astro_id;
        /**
         * Age is text, not a number, so it is shown as received.
         */
        private String age;
        /**
         * Self introduction.
         */
        private String content;
        private List<Tag> astro_tag;
        /**
         * Unlike astro_tag, images has no fallback, so getImages may return null.
         */
        private List<UserEntity.Image> images;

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

        public String getHead_url() {
            return head_url;
        }

        public void setHead_url(String head_url) {
            this.head_url = head_url;
        }

        public int getAstro_id() {
            return astro_id;
        }

        public void setAstro_id(int astro_id) {
            this.astro_id = astro_id;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Never null, so it can be iterated directly.
         */
        public List<Tag> getAstro_tag() {
            // The empty list is stored in the field, not just returned, so items a caller adds to
            // it stay in the bean. For example, with no astro_tag in the response, the first call
            // creates the list and the second call returns the same instance.
            if (astro_tag == null) {
                astro_tag = new ArrayList<>();
            }
            return astro_tag;
        }

        /**
         * Setting null is allowed, and the next getAstro_tag call replaces it with an empty list.
         */
        public void setAstro_tag(List<Tag> astro_tag) {
            this.astro_tag = astro_tag;
        }

        public List<UserEntity.Image> getImages() {
            return images;
        }

        public void setImages(List<UserEntity.Image> images) {
            this.images = images;
        }

        @Override
        public String toString() {
            // head_url and content are left out of this output.
            return "User{" +
                    "user_id=" + user_id +
                    ", nick_name='" + nick_name + '\'' +
                    ", astro_id=" + astro_id +
                    ", age='" + age + '\'' +
                    ", astro_tag=" + astro_tag +
                    ", images=" + images +
                    '}';
        }
    }
}
