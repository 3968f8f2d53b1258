package com.prirevan.lib_net.api.module.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One suggested question (question) or, for the honest-words introduction, its text lines
 * (info). mIsChoose is the list's selection state and is not sent by the server.
 */
public class RspQuickQuestionListBean implements Serializable {
    private String question;
    private List<String> info;
    public transient boolean mIsChoose;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public List<String> getInfo() {
        return info;
    }

    public void setInfo(List<String> info) {
        this.info = info;
    }

    public void setmIsChoose(boolean mIsChoose) {
        this.mIsChoose = mIsChoose;
    }
}
