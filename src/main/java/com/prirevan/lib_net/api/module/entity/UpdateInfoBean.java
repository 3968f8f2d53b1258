/*
 * Serializable bean with a getter and setter for each of its three text fields and no logic.
 */
package com.prirevan.lib_net.api.module.entity;

import java.io.Serializable;

/**
 * Latest app version as the server reports it.
 */
public class UpdateInfoBean implements Serializable {
    /**
     * version is text, so nothing here compares it with the installed version; any comparison has
     * to parse it first.
     */
    private String version;
    private String url;
    private String content;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
