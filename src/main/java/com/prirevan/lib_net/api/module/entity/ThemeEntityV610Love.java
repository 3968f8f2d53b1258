package com.prirevan.lib_net.api.module.entity;

import com.google.gson.annotations.SerializedName;

public class ThemeEntityV610Love extends ThemeEntityV610 {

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
    private String luck;

    @SerializedName("feeling_propose")
    private String feelingPropose;

    @SerializedName("time")
    private int time;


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

    public String getFeelingPropose() {
        return feelingPropose;
    }

    public void setFeelingPropose(String feelingPropose) {
        this.feelingPropose = feelingPropose;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
