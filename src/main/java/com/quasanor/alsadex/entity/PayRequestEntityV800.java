/*
 * Plain holder of three String fields, each with a getter and setter and null until set; nothing
 * is checked or converted here, so pay_type stays text such as "1" or "2".
 */
package com.quasanor.alsadex.entity;

/**
 * H5 下单请求参数（astroLuckyYearPay 传入的 json）。
 * pay_type: "1" 微信, "2" 支付宝；present_type 原样传给 OrderPayEntity。
 */
public class PayRequestEntityV800 {

    private String report_id;
    private String pay_type;
    private String present_type;

    public String getReport_id() {
        return report_id;
    }

    public void setReport_id(String report_id) {
        this.report_id = report_id;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getPresent_type() {
        return present_type;
    }

    public void setPresent_type(String present_type) {
        this.present_type = present_type;
    }
}
