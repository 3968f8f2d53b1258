/*
 * Holds one page of question cases: a list of entries, each with an id, the question text, the
 * answer text and an answer_user value. Both classes are Serializable, and the nested entry is
 * static, so it does not hold a reference to the outer page.
 */
package com.prirevan.lib_net.api.module;

import java.io.Serializable;
import java.util.List;

/**
 * One page of honest-words (幸运咨询) cases.
 */
public class HonestQuestionRootEntity implements Serializable {
    /**
     * Null when no list was set; callers must check before iterating.
     */
    private List<HonestQuestionEntity> data;

    public List<HonestQuestionEntity> getData() {
        return data;
    }

    public void setData(List<HonestQuestionEntity> data) {
        this.data = data;
    }

    /**
     * One question with its answer.
     */
    public static class HonestQuestionEntity implements Serializable {
        /**
         * None of the fields is checked or defaulted, so absent strings stay null and an absent id
         * stays 0.
         */
        private int id;
        private String question;
        private String answer_text;
        private String answer_user;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getAnswer_text() {
            return answer_text;
        }

        public void setAnswer_text(String answer_text) {
            this.answer_text = answer_text;
        }

        public String getAnswer_user() {
            return answer_user;
        }

        public void setAnswer_user(String answer_user) {
            this.answer_user = answer_user;
        }
    }
}
