/*
 * Fields without an annotation map to keys of the same snake_case name. The three tag lists do the
 * opposite: they write camelCase keys and accept either spelling on read. Login-only fields
 * (login_type through device_token) live in the same object, so a parsed profile leaves them at
 * their defaults unless the response carries them. The nested Image type holds gallery items,
 * reached through getImages, which creates the list on demand.
 */
package com.quasanor.lib_rootres.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The logged-in user's profile. The same class is used as the login request body (mobile, code,
 * login_type, app_id, sign, device_token ...) and as the profile returned by the user endpoints,
 * and it is cached as JSON by AppDataManager.
 */
public class UserEntity implements Serializable {

    /**
     * Fixed stream id for Java serialization; changing it breaks reading of profiles serialized
     * earlier.
     */
    private static final long serialVersionUID = 7742052907325189463L;

    /**
     * Server user id; 0 when the key is absent.
     */
    private int id;
    private String nick_name;
    private String head_url;
    /**
     * Review state of the main picture (head_url); 1 and 3 count as done, the rest means it still
     * has to be uploaded.
     */
    private int head_status;
    /**
     * "1" man, "0" woman, "2" not chosen yet.
     */
    private String sex;
    private String birthday;
    /**
     * Index into BaseConstants.CONSTELLATION_DESC.
     */
    private int astro_id;
    private String mobile;
    /**
     * Self introduction shown on the profile.
     */
    private String content;
    /**
     * Coordinates are strings here, matching SwipeCardBean but not the double fields of
     * UploadDaily and SendSayHi.
     */
    private String latitude;
    private String longitude;
    private String address;
    /**
     * 1 when the uploaded pictures must be uploaded again.
     */
    private int image_status;
    /**
     * The score is text here, while UserScore carries the balance as an int.
     */
    private String strawberry_score;
    /**
     * Read through getImages, which replaces null with an empty list, so a setImages(null) is
     * undone on the next read.
     */
    private List<Image> images;

    /**
     * The primary name is camelCase, the reverse of SwipeCardBean, so Gson writes astroTag and
     * reads either astroTag or astro_tag.
     */
    @SerializedName(value = "astroTag", alternate = {"astro_tag"})
    private List<Tag> astroTag;
    @SerializedName(value = "imageTag", alternate = {"image_tag"})
    private List<Tag> imageTag;
    /**
     * The getters of these three lists return null when the key was missing, unlike getImages.
     */
    @SerializedName(value = "videoTag", alternate = {"video_tag"})
    private List<Tag> videoTag;

    // login request fields
    /**
     * 0 phone and sms code, 1 and 2 third-party accounts.
     */
    private int login_type;
    /**
     * The setters store these values unchanged, so callers must fill the fields that the chosen
     * login_type needs.
     */
    private String code;
    private String app_id;
    private String new_id;
    private String sign;
    private String device_token;

    /**
     * Public no-arg constructor, so Gson or a caller can build an empty instance; all ints start
     * at 0, which makes login_type 0 and head_status 0 the defaults.
     */
    public UserEntity() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    /**
     * Compare against 1 and 3 to decide whether the main picture still needs uploading; the 0 left
     * by a missing key counts as not done.
     */
    public int getHead_status() {
        return head_status;
    }

    public void setHead_status(int head_status) {
        this.head_status = head_status;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getAstro_id() {
        return astro_id;
    }

    public void setAstro_id(int astro_id) {
        this.astro_id = astro_id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getImage_status() {
        return image_status;
    }

    public void setImage_status(int image_status) {
        this.image_status = image_status;
    }

    public String getStrawberry_score() {
        return strawberry_score;
    }

    public void setStrawberry_score(String strawberry_score) {
        this.strawberry_score = strawberry_score;
    }

    /**
     * Never null: a missing list is replaced by an empty one, so callers can add to it directly.
     */
    public List<Image> getImages() {
        // The new list is stored in the field, so an add on the returned list stays in this object
        // and is included the next time it is serialized.
        if (images == null) {
            images = new ArrayList<>();
        }
        return images;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    /**
     * No empty-list substitution here; this returns null when neither astroTag nor astro_tag was
     * present.
     */
    public List<Tag> getAstroTag() {
        return astroTag;
    }

    public void setAstroTag(List<Tag> astroTag) {
        this.astroTag = astroTag;
    }

    public List<Tag> getImageTag() {
        return imageTag;
    }

    public void setImageTag(List<Tag> imageTag) {
        this.imageTag = imageTag;
    }

    public List<Tag> getVideoTag() {
        return videoTag;
    }

    public void setVideoTag(List<Tag> videoTag) {
        this.videoTag = videoTag;
    }

    public int getLogin_type() {
        return login_type;
    }

    public void setLogin_type(int login_type) {
        this.login_type = login_type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getNew_id() {
        return new_id;
    }

    public void setNew_id(String new_id) {
        this.new_id = new_id;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getDevice_token() {
        return device_token;
    }

    public void setDevice_token(String device_token) {
        this.device_token = device_token;
    }

    /**
     * Secrets of the login request (code, sign) are left out.
     */
    @Override
    public String toString() {
        // Also leaves out mobile, latitude, longitude, app_id, new_id and device_token; images and
        // the tag lists print through their own toString, and Tag's includes its color.
        return "UserEntity{" +
                "id=" + id +
                ", nick_name='" + nick_name + '\'' +
                ", head_url='" + head_url + '\'' +
                ", head_status=" + head_status +
                ", sex='" + sex + '\'' +
                ", birthday='" + birthday + '\'' +
                ", astro_id=" + astro_id +
                ", content='" + content + '\'' +
                ", address='" + address + '\'' +
                ", image_status=" + image_status +
                ", strawberry_score='" + strawberry_score + '\'' +
                ", images=" + images +
                ", astroTag=" + astroTag +
                ", imageTag=" + imageTag +
                ", videoTag=" + videoTag +
                ", login_type=" + login_type +
                '}';
    }

    /**
     * One picture or video of the user's gallery.
     */
    public static class Image implements Serializable {

        /**
         * Separate stream id for the nested class; Images are serialized along with their owner's
         * list, so both ids matter for stored copies.
         */
        private static final long serialVersionUID = -1160459731626042913L;

        /**
         * Server id of the resource; 0 until the server has stored it.
         */
        private int id;
        /**
         * 1 picture, 2 video.
         */
        private int type;
        private String source_url;
        /**
         * Cover picture of a video.
         */
        private String cover_url;
        /**
         * 0 when the key is absent.
         */
        private int width;
        private int height;
        /**
         * 1 marks the picture uploaded as the main picture.
         */
        private int use_type;

        /**
         * Needed for reflection-based construction; a field missing from the JSON keeps 0 or null,
         * so a use_type of 0 is not the main-picture mark.
         */
        public Image() {
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public int getUse_type() {
            return use_type;
        }

        public void setUse_type(int use_type) {
            // Nothing here stops several images in the list from holding 1.
            this.use_type = use_type;
        }

        @Override
        public String toString() {
            // Full dump of the item, printed for each image inside UserEntity.toString.
            return "Image{" +
                    "id=" + id +
                    ", type=" + type +
                    ", source_url='" + source_url + '\'' +
                    ", cover_url='" + cover_url + '\'' +
                    ", width=" + width +
                    ", height=" + height +
                    ", use_type=" + use_type +
                    '}';
        }
    }
}
