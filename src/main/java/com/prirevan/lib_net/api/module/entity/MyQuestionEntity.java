/*
 * Serializable request bean for a paid question. Every field starts as an empty string instead of
 * null, so a field the caller never sets reads as empty rather than null.
 */
package com.prirevan.lib_net.api.module.entity;

import java.io.Serializable;

/**
 * Body of a paid question: the question with the asker's sex, birthday and birthplace, and the
 * goods, pay type and price of the order.
 */
public class MyQuestionEntity implements Serializable {
    /**
     * The fields are package-private, so code in the same package may assign them directly without
     * going through the setters.
     */
    String type = "";
    String question = "";
    String sex = "";
    String birthday = "";
    String address = "";
    String goods_type = "";
    String pay_type = "";
    /**
     * Price is held as text; nothing here parses or checks it, so its format is up to the caller.
     */
    String price = "";

    public String getType() {
        return type;
    }

    /**
     * Setters store whatever they are given, null included, which replaces the empty-string
     * default.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
