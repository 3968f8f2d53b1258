package com.quasanor.lib_rootres.entity;

/**
 * JSON body of a user feedback.
 */
public class RequestFeedBack {
    /**
     * "0" text only, "1" with pictures in source_data.
     */
    private String type;
    private String content;
    /**
     * Optional contact phone.
     */
    private String phone;
    /**
     * JSON array of AppSourceConfigEntity with the uploaded pictures.
     */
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

    @Override
    public String toString() {
        return "RequestFeedBack{" +
                "type='" + type + '\'' +
                ", content='" + content + '\'' +
                ", source_data='" + source_data + '\'' +
                '}';
    }
}
