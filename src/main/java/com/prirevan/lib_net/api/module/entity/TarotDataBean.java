/*
 * Serializable bean for one tarot card, holding its name and image with getters and setters only.
 * QuestionCaseDetailDataBean keeps a list of these.
 */
package com.prirevan.lib_net.api.module.entity;

import java.io.Serializable;

/**
 * One drawn tarot card.
 */
public class TarotDataBean implements Serializable {
    private String name;
    private String image;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
