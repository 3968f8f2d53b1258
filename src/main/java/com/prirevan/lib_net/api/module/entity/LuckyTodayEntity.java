package com.prirevan.lib_net.api.module.entity;

import java.io.Serializable;

/**
 * One chart point: x is the label (e.g. the month), y the value in percent.
 */
public class LuckyTodayEntity implements Serializable {
    private String x;
    private int y;

    public String getX() {
        return x;
    }

    public void setX(String x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }
}
