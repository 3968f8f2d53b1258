/*
 * Plain request body for one gallery item, extended by ReqEditSourceEntity, which adds the id of
 * the resource being replaced. Fields are set one by one through setters before the object is
 * sent.
 */
package com.quasanor.lib_rootres.entity;

/**
 * JSON body for adding one picture or video to the user's gallery.
 */
public class ReqUploadSourceEntity {
    /**
     * 1 picture, 2 video.
     */
    private int type;
    private String source_url;
    /**
     * Width and height travel as strings.
     */
    private String width;
    private String height;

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

    /**
     * A caller holding int sizes has to convert them, e.g. a width of 1080 is set as "1080".
     */
    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    @Override
    public String toString() {
        // ReqEditSourceEntity prints this string inside its own braces.
        return "ReqUploadSourceEntity{" +
                "type=" + type +
                ", source_url='" + source_url + '\'' +
                ", width='" + width + '\'' +
                ", height='" + height + '\'' +
                '}';
    }
}
