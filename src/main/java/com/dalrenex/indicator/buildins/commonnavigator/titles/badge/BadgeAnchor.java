/*
 * Lists where a badge can sit: border midpoints of the badge view, midpoints of the content view's
 * sides, centring, and edge-centre alignments.
 */
package com.dalrenex.indicator.buildins.commonnavigator.titles.badge;

public enum BadgeAnchor {
    LEFT, TOP, RIGHT, BOTTOM,//对应的badge view 的left、top、right、bottom border的中点
    CONTENT_LEFT, CONTENT_TOP, CONTENT_RIGHT, CONTENT_BOTTOM,//内容view的对应边的中点
    CENTER_X, CENTER_Y,//水平、垂直居中

    LEFT_EDGE_CENTER_X, TOP_EDGE_CENTER_Y, RIGHT_EDGE_CENTER_X, BOTTOM_EDGE_CENTER_Y//锚点边的中间线跟内容view的对应边的中间线对齐
}
