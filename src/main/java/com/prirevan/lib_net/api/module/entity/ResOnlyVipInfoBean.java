package com.prirevan.lib_net.api.module.entity;

import java.io.Serializable;

public class ResOnlyVipInfoBean implements Serializable {

    private int is_vip;
    private String tarot_count;
    private int quick_count;
    private int custom_count;

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public String getTarot_count() {
        return tarot_count;
    }

    public void setTarot_count(String tarot_count) {
        this.tarot_count = tarot_count;
    }

    public int getQuick_count() {
        return quick_count;
    }

    public void setQuick_count(int quick_count) {
        this.quick_count = quick_count;
    }

    public int getCustom_count() {
        return custom_count;
    }

    public void setCustom_count(int custom_count) {
        this.custom_count = custom_count;
    }
}
