package com.prirevan.lib_net.api.module.entity;

/**
 * One colour field of the legacy widget's theme editor: its name and colour.
 */
public class SettingStyleEntity {
    private final String name;
    private int color;

    public SettingStyleEntity(String name, int color) {
        this.name = name;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
