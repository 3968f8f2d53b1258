package com.quasanor.lib_rootres.entity;

import java.io.Serializable;

/**
 * One uploaded resource as sent to the server, e.g. in the source_data list of a feedback.
 */
public class AppSourceConfigEntity implements Serializable {

    private static final long serialVersionUID = 3172840615728394210L;

    /**
     * Remote address of the uploaded file; null until the upload has finished.
     */
    private String url;

    public AppSourceConfigEntity() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "AppSourceConfigEntity{" +
                "url='" + url + '\'' +
                '}';
    }
}
