package com.prirevan.lib_net.api.module.entity;

import java.io.Serializable;
import java.util.List;

//问题,首页请求数据
public class ResQuestionAdRootBean implements Serializable {
    private List<QuestionMenusBean> menu;//上面的一排数据
    private QuestionBottomListBean question;//问题数据

    public List<QuestionMenusBean> getMenu() {
        return menu;
    }

    public void setMenu(List<QuestionMenusBean> menu) {
        this.menu = menu;
    }

    public QuestionBottomListBean getQuestion() {
        return question;
    }

    public void setQuestion(QuestionBottomListBean question) {
        this.question = question;
    }
}
