package com.prirevan.lib_net.api.module.entity;

import java.io.Serializable;

/**
 * Member fortune of one quarter: the quarter's id (used for its order) and its time text.
 */
public class QuarterLuckyContentEntity extends LuckyVipContentEntity implements Serializable {
    private int id;
    private String time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
