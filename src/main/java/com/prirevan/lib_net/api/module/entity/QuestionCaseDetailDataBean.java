/*
 * Serializable bean for one question with its answer, with a getter and setter per field and no
 * logic that enforces the goods_type rules. The tarot list, the text answer and the voice answer
 * are independent fields, so any of them may be null and a reader has to check which is present.
 */
package com.prirevan.lib_net.api.module.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A question with its answer. goods_type 6 is a tarot question (three cards in tarot), 12 an
 * honest-words question; the answer is text or a voice file with its duration.
 */
public class QuestionCaseDetailDataBean implements Serializable {
    private int id;
    private int user_id;
    /**
     * Stays 0 when it is not set, which matches neither 6 nor 12.
     */
    private int goods_type;
    private String question;
    private String image_url;
    /**
     * Expected to hold three cards for a tarot question, but nothing here checks the count. The
     * getter returns the stored list itself, not a copy.
     */
    private List<TarotDataBean> tarot;
    private String answer_text;
    private String answer_voice;
    /**
     * duration is text, not a number, and nothing here parses it. It belongs with answer_voice and
     * says nothing about a text answer.
     */
    private String duration;
    private String comment;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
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

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public List<TarotDataBean> getTarot() {
        return tarot;
    }

    public void setTarot(List<TarotDataBean> tarot) {
        this.tarot = tarot;
    }

    public String getAnswer_text() {
        return answer_text;
    }

    public void setAnswer_text(String answer_text) {
        this.answer_text = answer_text;
    }

    public String getAnswer_voice() {
        return answer_voice;
    }

    public void setAnswer_voice(String answer_voice) {
        this.answer_voice = answer_voice;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
