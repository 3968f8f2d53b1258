/*
 * Order request body with three string fields, each written by Gson under its own name. The
 * setters store values unchanged, so whatever text is set reaches the request as is.
 */
package com.quasanor.lib_rootres.entity;

/**
 * JSON body of the compare and prop orders. All values are sent as strings.
 */
public class YearCompareListPayEntity {
    /**
     * "1" WeChat pay, "2" Alipay.
     */
    private String pay_type;
    /**
     * Typed as strings like pay_type, so numeric codes must be turned into text, for example with
     * String.valueOf, before they are set.
     */
    private String goods_type;
    private String prop_type;

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public String getProp_type() {
        return prop_type;
    }

    public void setProp_type(String prop_type) {
        this.prop_type = prop_type;
    }

    @Override
    public String toString() {
        return "YearCompareListPayEntity{" +
                "pay_type='" + pay_type + '\'' +
                ", goods_type='" + goods_type + '\'' +
                ", prop_type='" + prop_type + '\'' +
                '}';
    }
}
