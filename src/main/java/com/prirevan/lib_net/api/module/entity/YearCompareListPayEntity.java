/*
 * Holds three string fields for a compare-order request body: pay type, goods type and prop type.
 * Plain getters and setters pass each value through unchanged, none is validated, and each stays
 * null until set.
 */
package com.prirevan.lib_net.api.module.entity;

/**
 * Body of the compare-order request.
 */
public class YearCompareListPayEntity {
    private String pay_type;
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
}
