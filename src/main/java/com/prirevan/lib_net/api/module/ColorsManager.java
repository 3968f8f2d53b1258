package com.prirevan.lib_net.api.module;

import android.graphics.Color;

/**
 * Colour presets of the widgets and the fortune screens (ARGB ints).
 */
public class ColorsManager {

    public static final int colorWhite = Color.WHITE;
    public static final int normalWhiteColor = Color.WHITE;
    public static final int colorTextView = 0xFF333333;
    public static final int colorTextContent = 0xFF666666;
    public static final int colorTextViewV610 = 0xFF1C1C1C;
    public static final int normalLuckColor = 0xFFFF9696;
    public static final int normalBadColor = 0xFF85CCFF;

    /** Legacy widget themes: each row is {line colour, background colour}. */
    public static final int[][] colorsLineBg = {
            {0xFFFF9696, 0xFFFFFFFF},
            {0xFF7F96FE, 0xFFF2F2F2},
            {0xFF85E9E6, 0xFF1C1C1C},
            {0xFFFFD88F, 0xFF6983FE},
    };

    /** Background and text colour choices of the widget editor. */
    public static final int[] COLOR_DESKTOP_WIDGET_LIST = {
            0xFFFFFFFF, 0xFF1C1C1C, 0xFFFF9696, 0xFFFFD88F, 0xFF85E9E6, 0xFF85CCFF, 0xFF9C96FF, 0xFF6983FE,
    };

    public static final int colorBgV610Love1 = 0xFFFFE4EC;
    public static final int colorBgV610Love2 = 0xFFFFF0E0;
    public static final int colorBgV610Love3 = 0xFFE8F0FF;
    public static final int colorBgV610Love4 = 0xFFFFFFFF;
    public static final int colorBgV610Normal2 = 0xFF6983FE;
    public static final int colorBgV610Normal3 = 0xFF9C96FF;
    public static final int colorBgV610Normal4 = 0xFFFFF6E0;
    public static final int colorBgV610Normal5 = 0xFFFFFFFF;
    public static final int colorBgV610Normal6 = 0xFFE6FAF9;
    public static final int colorBgV610Normal7 = 0xFF1C1C1C;
    public static final int colorBgV610Normal8 = 0xFF7F96FE;

    /** Colour of each quarter report section's title. */
    public static final int[] QUARTER_VIP_TITLE_TEXT_COLOR = {0xFF9C96FF, 0xFFFF9696, 0xFF7F96FE, 0xFF2F8FD0, 0xFFD08A1F};
    /** Colour of the line under each section title. */
    public static final int[] FORTUNE_VIP_TITLE_LINE_COLOR = {0xFF9C96FF, 0xFFFF9696, 0xFF7F96FE, 0xFF85CCFF, 0xFFFFD88F};
}
