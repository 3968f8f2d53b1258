package com.prirevan.lib_net.api.module.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Member fortune: the base fortune plus the year's content and its monthly chart.
 */
public class LuckyVipEntity extends LuckyEntity implements Serializable {
    private LuckyVipContentEntity year;
    private List<LuckyTodayEntity> year_charts;

    public LuckyVipContentEntity getYear() {
        return year;
    }

    public void setYear(LuckyVipContentEntity year) {
        this.year = year;
    }

    public List<LuckyTodayEntity> getYear_charts() {
        return year_charts;
    }

    public void setYear_charts(List<LuckyTodayEntity> year_charts) {
        this.year_charts = year_charts;
    }
}
