/*
 * Serializable bean for one menu entry, with a getter and setter for each of its three text fields
 * and no logic; unset fields stay null.
 */
package com.prirevan.lib_net.api.module.entity;

import java.io.Serializable;

/**
 * One entry of the question page's top menu.
 */
public class QuestionMenusBean implements Serializable {
    private String title;
    private String image;
    /**
     * url is stored as given; nothing here checks its form.
     */
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
