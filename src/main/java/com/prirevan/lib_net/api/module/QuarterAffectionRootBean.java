/*
 * Serializable wrapper whose one quarter_affection field holds the quarter affection object.
 * getQuarterData in ApiService returns it inside BaseResult.
 */
package com.prirevan.lib_net.api.module;

import com.prirevan.lib_net.api.module.entity.QuarterAffectionBean;

import java.io.Serializable;

public class QuarterAffectionRootBean implements Serializable {
    private QuarterAffectionBean quarter_affection;

    public QuarterAffectionBean getQuarter_affection() {
        return quarter_affection;
    }

    public void setQuarter_affection(QuarterAffectionBean quarter_affection) {
        this.quarter_affection = quarter_affection;
    }
}
