/*
 * Serializable holder of three string fields (title, apple_goods and price) with plain getters and
 * setters. The price is kept as text, so any arithmetic on it needs parsing by the caller first.
 */
package com.quasanor.lib_rootres.entity;

import java.io.Serializable;

public class QuestionGoodsInfoBean implements Serializable {
    String title;
    String apple_goods;
    String price;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getApple_goods() {
        return apple_goods;
    }

    public void setApple_goods(String apple_goods) {
        this.apple_goods = apple_goods;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
