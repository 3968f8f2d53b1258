package com.prirevan.lib_net.api.module.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Used both ways for the order endpoints: as request body it carries pay_type and report_id
 * (subclasses add their own keys); the response fills orderinfo (Alipay order string) or
 * wechatpay (WeChat pay parameters), depending on the pay type.
 */
public class OrderPayEntity {

    /**
     * 1 WeChat pay, 2 Alipay.
     */
    protected int pay_type;
    protected int report_id;

    private String orderinfo;
    private WeChatPayBean wechatpay;

    public OrderPayEntity() {
    }

    public String getOrderinfo() {
        return orderinfo;
    }

    public WeChatPayBean getWechatpay() {
        return wechatpay;
    }

    /**
     * Parameters for the WeChat pay request, named as the server sends them.
     */
    public static class WeChatPayBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * The JSON key is "package", which is a Java keyword.
         */
        @SerializedName("package")
        private String packageValue;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
