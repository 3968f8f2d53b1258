/*
 * Plain serializable bean for one block of constellation fortune text. Each field has a matching
 * getter and setter, and no method does more than read or write its field. Fields start null
 * (strings) or 0 (match_id) until set, so readers must handle absent values.
 */
package com.prirevan.lib_net.api.module.entity;

import java.io.Serializable;

/**
 * One fortune text block (today's, tomorrow's, ...) of the constellation fortune.
 */
public class LuckyContentEntity implements Serializable {
    /**
     * Each String field stays null when it is not set, and the getters pass null straight through,
     * so callers must check before display.
     */
    private String title;
    private String cont;
    private String luck;
    private String bad;
    private String luck_desc;
    private String today_advice;
    private String day_luck;
    private String feeling_propose;
    //best matching constellation, index into BaseConstants.CONSTELLATION_DESC
    private int match_id;
    private String alsadex_url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCont() {
        return cont;
    }

    public void setCont(String cont) {
        this.cont = cont;
    }

    public String getLuck() {
        return luck;
    }

    public void setLuck(String luck) {
        this.luck = luck;
    }

    public String getBad() {
        return bad;
    }

    public void setBad(String bad) {
        this.bad = bad;
    }

    public String getLuck_desc() {
        return luck_desc;
    }

    public void setLuck_desc(String luck_desc) {
        this.luck_desc = luck_desc;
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

    public String getFeeling_propose() {
        return feeling_propose;
    }

    public void setFeeling_propose(String feeling_propose) {
        this.feeling_propose = feeling_propose;
    }

    /**
     * Returns 0 when match_id was never set, because int fields default to 0. Since 0 is also a
     * valid index, an absent value looks the same as the first entry.
     */
    public int getMatch_id() {
        return match_id;
    }

    public void setMatch_id(int match_id) {
        this.match_id = match_id;
    }

    public String getAlsadex_url() {
        return alsadex_url;
    }

    public void setAlsadex_url(String alsadex_url) {
        this.alsadex_url = alsadex_url;
    }
}
