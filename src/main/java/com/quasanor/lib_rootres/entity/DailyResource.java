/*
 * Plain serializable holder for one image entry: a URL with its pixel width and height, read and
 * written only through getters and setters, with no validation of any value.
 */
package com.quasanor.lib_rootres.entity;

import java.io.Serializable;

/**
 * One image of a daily post. A daily's source_url holds a JSON array of these.
 */
public class DailyResource implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after edits that leave the
     * field layout compatible.
     */
    private static final long serialVersionUID = 5519907722318964401L;

    private String url;
    /**
     * Width and height stay 0 until set.
     */
    private int width;
    private int height;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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

    @Override
    public String toString() {
        return "DailyResource{" +
                "url='" + url + '\'' +
                ", width=" + width +
                ", height=" + height +
                '}';
    }
}
