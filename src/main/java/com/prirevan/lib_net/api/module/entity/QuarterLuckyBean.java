package com.prirevan.lib_net.api.module.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 季度运势
 */
public class QuarterLuckyBean extends LuckyVipEntity implements Serializable {
    private QuarterLuckyContentEntity quarter;

    private List<LuckyTodayEntity> quarter_charts;
    private int quarter_type;

    public int getQuarter_type() {
        return quarter_type;
    }

    public void setQuarter_type(int quarter_type) {
        this.quarter_type = quarter_type;
    }

    public QuarterLuckyContentEntity getQuarter() {
        return quarter;
    }

    public void setQuarter(QuarterLuckyContentEntity quarter) {
        this.quarter = quarter;
    }

    public List<LuckyTodayEntity> getQuarter_charts() {
        return quarter_charts;
    }

    public void setQuarter_charts(List<LuckyTodayEntity> quarter_charts) {
        this.quarter_charts = quarter_charts;
    }
}
