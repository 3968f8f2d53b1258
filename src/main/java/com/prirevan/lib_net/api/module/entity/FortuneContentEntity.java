package com.prirevan.lib_net.api.module.entity;

/**
 * One section of a member fortune report: its text, and an optional title and title picture.
 */
public class FortuneContentEntity {
    private String title;
    private int img;
    private final String text;

    public FortuneContentEntity(String text) {
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public int getImg() {
        return img;
    }

    public String getText() {
        return text;
    }
}
