package com.quasanor.lib_rootres.entity;

import java.io.Serializable;

/**
 * A user tag (astro, image or video interest) as listed by the tag endpoints.
 */
public class Tag implements Serializable {

    private static final long serialVersionUID = -2406718339527215804L;

    private int id;
    private String tag;

    /**
     * Background colour (ARGB) chosen for this tag on screen; 0 means none chosen yet. Kept public
     * because the flow views read and write it directly.
     */
    public int color;

    public Tag() {
    }

    public Tag(int id, String tag) {
        this.id = id;
        this.tag = tag;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return "Tag{" +
                "id=" + id +
                ", tag='" + tag + '\'' +
                ", color=" + color +
                '}';
    }
}
