/*
 * Caller-side image shape choices; getProviderKey maps each constant to the same-named Transform.
 */
package com.quasanor.lib_im.section.audiocall.image;

/**
 * 图片转换类型
 */
public enum ImageTransform {
    CENTER_CROP,
    CIRCLE_CROP,
    CENTER_BLUR,
    CROP_CIRCLE_WITH_BORDER,
    CROP_CIRCLE_WITH_BORDER_2DP,
    ROUNDED_CORNERS,
    ROUNDED_CORNERS_4DP,
    ROUNDED_CORNERS_10DP
}
