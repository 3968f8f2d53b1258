package com.quasanor.alsadex.view.desktop;

/**
 * One choice of the widget editor's background and text colour lists: a colour, or a background
 * drawable (non-zero id), or a picked picture (bgResUri); selected marks the chosen row.
 */
public class ThemeColorListEntity {
    int color;
    int bgDrawable;
    String bgResUri;
    boolean selected;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getBgDrawable() {
        return bgDrawable;
    }

    public void setBgDrawable(int bgDrawable) {
        this.bgDrawable = bgDrawable;
    }

    public String getBgResUri() {
        return bgResUri;
    }

    public void setBgResUri(String bgResUri) {
        this.bgResUri = bgResUri;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
