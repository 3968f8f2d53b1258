package com.prirevan.push.notifacationutils;

/**
 * Paths of the shared pages, after the share site's address.
 */
public final class ShareConstants {
    private ShareConstants() {
    }

    /** The year fortune's shared page. */
    public static final String SHARE_URL_YEAR = "year";
}
