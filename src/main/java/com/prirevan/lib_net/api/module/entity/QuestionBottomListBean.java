package com.prirevan.lib_net.api.module.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The question cases shown under the question page's menu.
 */
public class QuestionBottomListBean implements Serializable {
    private List<QuestionCaseDataBean> data;

    public List<QuestionCaseDataBean> getData() {
        return data;
    }

    public void setData(List<QuestionCaseDataBean> data) {
        this.data = data;
    }
}
