package com.quasanor.lib_rootres.utils;

import java.util.Locale;

/**
 * String checks and formatting.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * True for null or a zero-length value.
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * True for null, empty or whitespace-only text.
     */
    public static boolean isNullOrEmpty(CharSequence s) {
        return s == null || s.toString().trim().length() == 0;
    }

    /**
     * Seconds as "mm:ss", e.g. 75 gives "01:15". Minutes keep counting past 59 (3700 gives
     * "61:40"); negative values count as 0.
     */
    public static String formatNum2MmSs(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * 16 random letters and digits, e.g. for a file name that must not clash with earlier ones.
     */
    public static String getRandomString() {
        String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        java.util.Random random = new java.util.Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }
}
