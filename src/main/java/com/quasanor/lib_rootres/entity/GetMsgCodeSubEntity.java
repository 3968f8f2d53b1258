package com.quasanor.lib_rootres.entity;

/**
 * JSON body of the phone binding requests: asking for an sms code (mobile, type) and binding the
 * phone with the received code (mobile, code, type).
 */
public class GetMsgCodeSubEntity {
    private String mobile;
    private String code;
    /**
     * Purpose of the code, e.g. binding after a third-party login.
     */
    private int type;

    public GetMsgCodeSubEntity(String mobile, int type) {
        this.mobile = mobile;
        this.type = type;
    }

    public GetMsgCodeSubEntity(String mobile, String code, int type) {
        this.mobile = mobile;
        this.code = code;
        this.type = type;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "GetMsgCodeSubEntity{" +
                "mobile='" + mobile + '\'' +
                ", type=" + type +
                '}';
    }
}
