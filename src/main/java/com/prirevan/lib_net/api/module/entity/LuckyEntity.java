package com.prirevan.lib_net.api.module.entity;

import java.io.Serializable;

/**
 * The constellation fortune of a day: today's and tomorrow's texts with their dates, the week and
 * month texts, and today's affection, business and fortune scores.
 */
public class LuckyEntity implements Serializable {
    protected LuckyContentEntity today;
    protected LuckyContentEntity tomorrow;
    protected LuckyContentEntity week;
    protected LuckyContentEntity month;
    protected int today_affection;
    protected int today_bussiness;
    protected int today_fortune;
    protected LuckyDateEntity date;
    protected LuckyDateEntity tomorrow_date;
    //constellation id, index into BaseConstants.CONSTELLATION_DESC
    protected int astro;

    public LuckyContentEntity getToday() {
        return today;
    }

    public void setToday(LuckyContentEntity today) {
        this.today = today;
    }

    public LuckyContentEntity getTomorrow() {
        return tomorrow;
    }

    public void setTomorrow(LuckyContentEntity tomorrow) {
        this.tomorrow = tomorrow;
    }

    public LuckyDateEntity getDate() {
        return date;
    }

    public void setDate(LuckyDateEntity date) {
        this.date = date;
    }

    public LuckyDateEntity getTomorrow_date() {
        return tomorrow_date;
    }

    public void setTomorrow_date(LuckyDateEntity tomorrow_date) {
        this.tomorrow_date = tomorrow_date;
    }

    /**
     * A LuckyEntityWithIndex holding the same data (the nested beans are shared, not copied), at
     * index 0 (today); the caller sets the index of the page that shows it.
     */
    public LuckyEntityWithIndex cloneTodayAndTomorrowData() {
        LuckyEntityWithIndex copy = new LuckyEntityWithIndex();
        copy.today = today;
        copy.tomorrow = tomorrow;
        copy.week = week;
        copy.month = month;
        copy.today_affection = today_affection;
        copy.today_bussiness = today_bussiness;
        copy.today_fortune = today_fortune;
        copy.date = date;
        copy.tomorrow_date = tomorrow_date;
        copy.astro = astro;
        return copy;
    }
}
