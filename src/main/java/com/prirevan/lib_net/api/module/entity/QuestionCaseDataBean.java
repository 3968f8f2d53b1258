/*
 * Serializable bean for a single question-list row, with a getter and setter for each field and no
 * logic. create_at is kept as text, and nothing here parses it.
 */
package com.prirevan.lib_net.api.module.entity;

import java.io.Serializable;

/**
 * One row of a question list. status is 0 while the question waits for an answer.
 */
public class QuestionCaseDataBean implements Serializable {
    private int id;
    /**
     * An int here, while MyQuestionEntity carries a field of the same name as a String.
     */
    private int goods_type;
    private String question;
    private String comment;
    private String create_at;
    /**
     * As an int, a missing status defaults to 0, the same value as waiting for an answer, so a row
     * without a status reads as unanswered.
     */
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(int goods_type) {
        this.goods_type = goods_type;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCreate_at() {
        return create_at;
    }

    public void setCreate_at(String create_at) {
        this.create_at = create_at;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
