/*
 * Serializable bean for the pop-up advert configuration, with plain getters and setters. Gson's
 * SerializedName maps the JSON key img_url onto imgUrl, while the other fields use their own names
 * as keys.
 */
package com.prirevan.lib_net.api.module.entity;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Configuration of the pop-up advert: title, image and the page it opens.
 */
public class PopConfigEntity implements Serializable {
    private String title;
    /**
     * Without this annotation Gson would look for a key named imgUrl and leave the field null.
     */
    @SerializedName("img_url")
    private String imgUrl;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
