package com.prirevan.lib_net.api.module.entity;

public class LuckyEntityWithIndex extends LuckyEntity {
    int index=0;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public String toString() {
        return "LuckyEntityWithIndex{" +
                "index=" + index +
                ", today=" + today +
                ", week=" + week +
                ", month=" + month +
                ", today_affection=" + today_affection +
                ", today_bussiness=" + today_bussiness +
                ", today_fortune=" + today_fortune +
                ", date=" + date +
                ", astro=" + astro +
                '}';
    }
}
