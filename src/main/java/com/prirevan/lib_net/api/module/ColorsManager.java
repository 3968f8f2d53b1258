package com.prirevan.lib_net.api.module;

/**
 * Colours of the member fortune pages, one per section of a report (five sections).
 */
public class ColorsManager {
    /** Title colour of each section of a quarter report. */
    public static final int[] QUARTER_VIP_TITLE_TEXT_COLOR = {0xFF9C96FF, 0xFFFF9696, 0xFF7F96FE, 0xFF2F8FD0, 0xFFD08A1F};
    /** Colour of the line under each section title. */
    public static final int[] FORTUNE_VIP_TITLE_LINE_COLOR = {0xFF9C96FF, 0xFFFF9696, 0xFF7F96FE, 0xFF85CCFF, 0xFFFFD88F};
}
