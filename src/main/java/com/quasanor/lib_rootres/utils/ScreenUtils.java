package com.quasanor.lib_rootres.utils;

/**
 * Screen size and unit conversion.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * Screen width in pixels.
     */
    public static int getScreenWidth() {
        return UIUtils.metrics().widthPixels;
    }

    public static int dip2px(int dp) {
        return Math.round(dp * UIUtils.metrics().density);
    }
}
