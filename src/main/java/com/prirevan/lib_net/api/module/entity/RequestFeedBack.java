/*
 * Request bean for feedback, with a getter and setter for each field and no logic.
 */
package com.prirevan.lib_net.api.module.entity;

/**
 * Body of the feedback request.
 */
public class RequestFeedBack {
    /**
     * type is text, so the set of allowed values is up to the caller.
     */
    private String type;
    private String content;
    /**
     * Nothing here checks that phone is set or well formed.
     */
    private String phone;
    private String source_data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSource_data() {
        return source_data;
    }

    public void setSource_data(String source_data) {
        this.source_data = source_data;
    }
}
