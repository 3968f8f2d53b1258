package com.prirevan.lib_net.api.module.entity;

/**
 * Look of one v6.1 desktop widget: background (colour, drawable resource or picked image file),
 * text colour, an optional content image file, and the day and week texts.
 */
public class ThemeEntityV610 {
    private int bgColor;
    private int textColor;
    //drawable resource id, 0 for none
    private int bgDrawable;
    //file path of a picked background image
    private String bgResUri;
    //file path of a picked content image
    private String contentResUri;
    private String day;
    private String week;

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getBgDrawable() {
        return bgDrawable;
    }

    public void setBgDrawable(int bgDrawable) {
        this.bgDrawable = bgDrawable;
    }

    public String getBgResUri() {
        return bgResUri;
    }

    public void setBgResUri(String bgResUri) {
        this.bgResUri = bgResUri;
    }

    public String getContentResUri() {
        return contentResUri;
    }

    public void setContentResUri(String contentResUri) {
        this.contentResUri = contentResUri;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
