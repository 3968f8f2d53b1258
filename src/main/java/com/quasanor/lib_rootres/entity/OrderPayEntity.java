/*
 * One class serves as both request and response of the order calls. The three-argument constructor
 * builds the body to send, and the empty constructor serves the response side, where the reply
 * fills orderinfo or the nested WeChatPayBean. A caller reads the field that matches the pay_type
 * it sent.
 */
package com.quasanor.lib_rootres.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Used both ways for the order endpoints: as request body it carries pay_type, report_id and
 * present_type; the response fills orderinfo (Alipay order string) or wechatpay (WeChat pay
 * parameters), depending on the pay type.
 */
public class OrderPayEntity {

    /**
     * 1 WeChat pay, 2 Alipay.
     */
    protected int pay_type;
    /**
     * The request fields are protected rather than private, so subclasses can set them directly.
     */
    protected int report_id;
    protected String present_type;

    /**
     * Response-only fields; they stay null in an object built for a request, and with Gson's
     * default settings null fields are left out of the serialized body.
     */
    private String orderinfo;
    private WeChatPayBean wechatpay;

    /**
     * Empty constructor for the response side; all fields start at 0 or null.
     */
    public OrderPayEntity() {
    }

    /**
     * Request constructor; orderinfo and wechatpay are left null here.
     */
    public OrderPayEntity(int pay_type, int report_id, String present_type) {
        this.pay_type = pay_type;
        this.report_id = report_id;
        this.present_type = present_type;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public int getReport_id() {
        return report_id;
    }

    public void setReport_id(int report_id) {
        this.report_id = report_id;
    }

    public String getPresent_type() {
        return present_type;
    }

    public void setPresent_type(String present_type) {
        this.present_type = present_type;
    }

    public String getOrderinfo() {
        return orderinfo;
    }

    public void setOrderinfo(String orderinfo) {
        this.orderinfo = orderinfo;
    }

    public WeChatPayBean getWechatpay() {
        return wechatpay;
    }

    public void setWechatpay(WeChatPayBean wechatpay) {
        this.wechatpay = wechatpay;
    }

    @Override
    public String toString() {
        // Prints only whether orderinfo is present, not its content, so the order string does not
        // reach the logs.
        return "OrderPayEntity{" +
                "pay_type=" + pay_type +
                ", report_id=" + report_id +
                ", present_type='" + present_type + '\'' +
                ", has_orderinfo=" + (orderinfo != null) +
                ", wechatpay=" + wechatpay +
                '}';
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
        /**
         * timestamp is kept as a string exactly as received, not as a number.
         */
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public void setPackageValue(String packageValue) {
            this.packageValue = packageValue;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        @Override
        public String toString() {
            // Only the identifying fields are printed; package, noncestr and sign are left out of
            // the string.
            return "WeChatPayBean{" +
                    "appid='" + appid + '\'' +
                    ", partnerid='" + partnerid + '\'' +
                    ", prepayid='" + prepayid + '\'' +
                    ", timestamp='" + timestamp + '\'' +
                    '}';
        }
    }
}
