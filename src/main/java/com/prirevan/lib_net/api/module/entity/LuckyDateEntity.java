/*
 * Serializable holder for a fortune's date, with a getter and setter per field and no logic. time
 * is a long, so millisecond values beyond the int range fit.
 */
package com.prirevan.lib_net.api.module.entity;

import java.io.Serializable;

/**
 * The date a fortune belongs to: time in milliseconds and its display parts.
 */
public class LuckyDateEntity implements Serializable {
    /**
     * Stays 0 when unset, which as milliseconds is the start of the epoch rather than a real
     * fortune date.
     */
    private long time;
    private String day;
    private String month;
    private String month_abbr;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getMonth_abbr() {
        return month_abbr;
    }

    public void setMonth_abbr(String month_abbr) {
        this.month_abbr = month_abbr;
    }
}
