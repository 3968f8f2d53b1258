/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, PhilJay).
 * Why: the library is only published on JitPack, which the registry does not serve. Only the
 * line-chart parts the app calls are here; the chart really draws its data.
 */
package com.github.mikephil.charting.components;

/**
 * Small text drawn at the bottom right of the chart.
 */
public class Description extends ComponentBase {

    private String mText = "";

    public Description() {
        mTextSizeDp = 8f;
    }

    public void setText(String text) {
        mText = text == null ? "" : text;
    }

    public String getText() {
        return mText;
    }
}
