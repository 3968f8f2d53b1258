package com.prirevan.lib_net.api.module.entity;

import java.io.Serializable;

public class MyTarotQuestionEntity extends MyQuestionEntity implements Serializable {
    String tarot="";

    public String getTarot() {
        return tarot;
    }

    public void setTarot(String tarot) {
        this.tarot = tarot;
    }

    @Override
    public String toString() {
        return "MyTarotQuestionEntity{" +
                "tarot='" + tarot + '\'' +
                ", type='" + type + '\'' +
                ", question='" + question + '\'' +
                ", sex='" + sex + '\'' +
                ", birthday='" + birthday + '\'' +
                ", address='" + address + '\'' +
                ", goods_type='" + goods_type + '\'' +
                ", pay_type='" + pay_type + '\'' +
                ", price='" + price + '\'' +
                '}';
    }
}
