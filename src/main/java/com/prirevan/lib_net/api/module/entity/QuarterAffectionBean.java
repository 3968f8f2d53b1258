/*
 * Serializable bean that adds the affection report's fields on top of QuarterLuckyContentEntity.
 * As a result it also carries the quarter's id, time, summary, sections and lock.
 */
package com.prirevan.lib_net.api.module.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Quarter affection report: notice lines and the star ratings for single, reunion and
 * break-up.
 */
public class QuarterAffectionBean extends QuarterLuckyContentEntity implements Serializable {
    /**
     * title has no setter, so it can only be filled by reflection-based parsing; otherwise it
     * stays null.
     */
    private String title;
    private List<String> info;
    /**
     * The three indexes are ints, so a missing rating reads as 0 stars.
     */
    private int love_index;
    private int compound_index;
    private int goodbye_index;

    public String getTitle() {
        return title;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show up in this bean.
     * Returns null when the list was never set.
     */
    public List<String> getInfo() {
        return info;
    }

    public void setInfo(List<String> info) {
        this.info = info;
    }

    public int getLove_index() {
        return love_index;
    }

    public void setLove_index(int love_index) {
        this.love_index = love_index;
    }

    public int getCompound_index() {
        return compound_index;
    }

    public void setCompound_index(int compound_index) {
        this.compound_index = compound_index;
    }

    public int getGoodbye_index() {
        return goodbye_index;
    }

    public void setGoodbye_index(int goodbye_index) {
        this.goodbye_index = goodbye_index;
    }
}
