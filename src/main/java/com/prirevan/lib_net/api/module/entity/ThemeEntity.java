/*
 * Holds the colours and labels for drawing the older widget theme, plus a flag for whether this
 * theme is the chosen one. Every field has a plain getter and setter and nothing links them, so a
 * caller building a theme must set each colour itself. Colour ints left unset stay 0, and strings
 * stay null. The class is not Serializable, unlike the fortune beans in this package.
 */
package com.prirevan.lib_net.api.module.entity;

/**
 * Colours and texts of the old desktop widget theme. seleck marks the selected theme in the list.
 */
public class ThemeEntity {
    /**
     * Colours are plain ints whose only default is 0; nothing here checks their form.
     */
    private int bgColor;
    private int lineColor;
    private int dayColor;
    private int weekColor;
    private int monthColor;
    private int textColor;
    private int luckyColor;
    private int badColor;
    /**
     * luckyCharColor and badCharColor are separate from luckyColor and badColor, so the two pairs
     * can differ, and nothing keeps them in step.
     */
    private int luckyCharColor;
    private int badCharColor;
    /**
     * The text fields share names with fields of LuckyContentEntity (bad, today_advice, day_luck),
     * but nothing here fills them from one; each must be set on its own.
     */
    private String day;
    private String week;
    private String month;
    private String text;
    private String lucky;
    private String bad;
    private String today_advice;
    private String day_luck;
    /**
     * Only a flag. Nothing here clears it on other themes, so whoever sets it must keep at most
     * one theme in a list selected.
     */
    private boolean seleck;

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public int getDayColor() {
        return dayColor;
    }

    public void setDayColor(int dayColor) {
        this.dayColor = dayColor;
    }

    public int getWeekColor() {
        return weekColor;
    }

    public void setWeekColor(int weekColor) {
        this.weekColor = weekColor;
    }

    public int getMonthColor() {
        return monthColor;
    }

    public void setMonthColor(int monthColor) {
        this.monthColor = monthColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getLuckyColor() {
        return luckyColor;
    }

    public void setLuckyColor(int luckyColor) {
        this.luckyColor = luckyColor;
    }

    public int getBadColor() {
        return badColor;
    }

    public void setBadColor(int badColor) {
        this.badColor = badColor;
    }

    public int getLuckyCharColor() {
        return luckyCharColor;
    }

    public void setLuckyCharColor(int luckyCharColor) {
        this.luckyCharColor = luckyCharColor;
    }

    public int getBadCharColor() {
        return badCharColor;
    }

    public void setBadCharColor(int badCharColor) {
        this.badCharColor = badCharColor;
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

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getLucky() {
        return lucky;
    }

    public void setLucky(String lucky) {
        this.lucky = lucky;
    }

    public String getBad() {
        return bad;
    }

    public void setBad(String bad) {
        this.bad = bad;
    }

    public String getToday_advice() {
        return today_advice;
    }

    public void setToday_advice(String today_advice) {
        this.today_advice = today_advice;
    }

    public String getDay_luck() {
        return day_luck;
    }

    public void setDay_luck(String day_luck) {
        this.day_luck = day_luck;
    }

    /**
     * Uses the boolean getter form, so bean-style tools see a property named seleck.
     */
    public boolean isSeleck() {
        return seleck;
    }

    public void setSeleck(boolean seleck) {
        this.seleck = seleck;
    }
}
