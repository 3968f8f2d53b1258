package com.quasanor.lib_rootres.entity;

import java.io.Serializable;

/**
 * Carries one pick through MatisseHelper: which view asked for it and why (viewId, sourceAction,
 * id of the resource being replaced), what was picked (type, path, width, height) and where it was
 * uploaded (source_url).
 */
public class MatisseBean implements Cloneable, Serializable {

    private static final long serialVersionUID = -8142950274563718809L;

    /**
     * Why the picker was opened.
     */
    public enum SourceAction {
        /** fill an empty slot */
        ACTION_ADD,
        /** replace the resource already in the slot */
        ACTION_EDIT
    }

    private int viewId;
    private SourceAction sourceAction;
    /**
     * Server id of the resource being replaced; only meaningful for ACTION_EDIT.
     */
    private int id;
    /**
     * 1 picture, 2 video; set once a file was picked.
     */
    private int type;
    /**
     * Local path of the picked file.
     */
    private String path;
    private int width;
    private int height;
    /**
     * Remote address after the upload.
     */
    private String source_url;

    public MatisseBean(int viewId, SourceAction sourceAction) {
        this.viewId = viewId;
        this.sourceAction = sourceAction;
    }

    public MatisseBean(int viewId, SourceAction sourceAction, int id) {
        this.viewId = viewId;
        this.sourceAction = sourceAction;
        this.id = id;
    }

    public int getViewId() {
        return viewId;
    }

    public void setViewId(int viewId) {
        this.viewId = viewId;
    }

    public SourceAction getSourceAction() {
        return sourceAction;
    }

    public void setSourceAction(SourceAction sourceAction) {
        this.sourceAction = sourceAction;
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

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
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

    public String getSource_url() {
        return source_url;
    }

    public void setSource_url(String source_url) {
        this.source_url = source_url;
    }

    /**
     * A field-by-field copy; all fields are values or immutable, so the copy is independent.
     */
    @Override
    public MatisseBean clone() {
        try {
            return (MatisseBean) super.clone();
        } catch (CloneNotSupportedException e) {
            // cannot happen: this class implements Cloneable
            MatisseBean copy = new MatisseBean(viewId, sourceAction, id);
            copy.type = type;
            copy.path = path;
            copy.width = width;
            copy.height = height;
            copy.source_url = source_url;
            return copy;
        }
    }

    @Override
    public String toString() {
        return "MatisseBean{" +
                "viewId=" + viewId +
                ", sourceAction=" + sourceAction +
                ", id=" + id +
                ", type=" + type +
                ", path='" + path + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", source_url='" + source_url + '\'' +
                '}';
    }
}
