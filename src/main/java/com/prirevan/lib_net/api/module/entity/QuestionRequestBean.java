package com.prirevan.lib_net.api.module.entity;

/**
 * Body of the astrolabe request: the id of the question whose chart is wanted.
 */
public class QuestionRequestBean {
    private final String id;

    public QuestionRequestBean(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
