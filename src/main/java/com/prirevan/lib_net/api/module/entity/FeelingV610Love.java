package com.prirevan.lib_net.api.module.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeelingV610Love implements Serializable {

    private static final long serialVersionUID = 7541579987654608909L;

    @SerializedName("head_url")
    private String headUrl;

    @SerializedName("astro_id")
    private int astroId;

    @SerializedName("match_astro")
    private int matchAstro;

    @SerializedName("match_head_url")
    private String matchHeadUrl;

    @SerializedName("mark_at")
    private String markAt;

    @SerializedName("day_diff")
    private int dayDiff;

    @SerializedName("luck")
    private String luck = "";

    @SerializedName("bad")
    private String bad = "";

    @SerializedName("feeling_propose")
    private String feelingPropose = "";

    @SerializedName("time")
    private long time;

    @SerializedName("today_advice")
    private String today_advice = "";

    @SerializedName("luck_desc")
    private String luck_desc = "";

    @SerializedName("cont")
    private String cont = "";

    @SerializedName("day_luck")
    private String dayLuck = "";
    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public int getAstroId() {
        return astroId;
    }

    public void setAstroId(int astroId) {
        this.astroId = astroId;
    }

    public int getMatchAstro() {
        return matchAstro;
    }

    public void setMatchAstro(int matchAstro) {
        this.matchAstro = matchAstro;
    }

    public String getMatchHeadUrl() {
        return matchHeadUrl;
    }

    public void setMatchHeadUrl(String matchHeadUrl) {
        this.matchHeadUrl = matchHeadUrl;
    }

    public String getMarkAt() {
        return markAt;
    }

    public void setMarkAt(String markAt) {
        this.markAt = markAt;
    }

    public int getDayDiff() {
        return dayDiff;
    }

    public void setDayDiff(int dayDiff) {
        this.dayDiff = dayDiff;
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

    public String getFeelingPropose() {
        return feelingPropose;
    }

    public void setFeelingPropose(String feelingPropose) {
        this.feelingPropose = feelingPropose;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getToday_advice() {
        return today_advice;
    }

    public void setToday_advice(String today_advice) {
        this.today_advice = today_advice;
    }

    public String getLuck_desc() {
        return luck_desc;
    }

    public void setLuck_desc(String luck_desc) {
        this.luck_desc = luck_desc;
    }

    public String getCont() {
        return cont;
    }

    public void setCont(String cont) {
        this.cont = cont;
    }

    public String getDayLuck() {
        return dayLuck;
    }

    public void setDayLuck(String dayLuck) {
        this.dayLuck = dayLuck;
    }

    @Override
    public String toString() {
        return "FeelingV610Love{" +
                "headUrl='" + headUrl + '\'' +
                ", astroId=" + astroId +
                ", matchAstro=" + matchAstro +
                ", matchHeadUrl='" + matchHeadUrl + '\'' +
                ", markAt='" + markAt + '\'' +
                ", dayDiff=" + dayDiff +
                ", luck='" + luck + '\'' +
                ", bad='" + bad + '\'' +
                ", feelingPropose='" + feelingPropose + '\'' +
                ", time=" + time +
                ", today_advice='" + today_advice + '\'' +
                ", luck_desc='" + luck_desc + '\'' +
                ", cont='" + cont + '\'' +
                ", dayLuck='" + dayLuck + '\'' +
                '}';
    }
}
