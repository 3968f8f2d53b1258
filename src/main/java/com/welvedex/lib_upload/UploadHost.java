package com.welvedex.lib_upload;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.common.Zone;

/**
 * Where uploads go and where uploaded files are read back, each overridable by a system property,
 * e.g. to point the app at a local server in tests:
 * <ul>
 * <li>{@value #HOST_PROPERTY}: the upload host the Qiniu SDK posts to, as host[:port] (an
 * "http://" prefix and a trailing "/" are dropped), e.g. "127.0.0.1:8089". Unset: the storage
 * zone the code names.</li>
 * <li>{@value #DOMAIN_PROPERTY}: the base URL that takes the place of the file domains an uploaded
 * file's key is appended to, e.g. "http://127.0.0.1:8089/files/". Unset: the domain the code
 * names.</li>
 * </ul>
 */
public final class UploadHost {

    public static final String HOST_PROPERTY = "alsadex.upload.host";
    public static final String DOMAIN_PROPERTY = "alsadex.upload.domain";

    private UploadHost() {
    }

    /**
     * A zone with the single upload host of {@value #HOST_PROPERTY} when it is set, else
     * fallback (e.g. FixedZone.zone2).
     */
    public static Zone zone(Zone fallback) {
        String host = property(HOST_PROPERTY);
        if (host == null) {
            return fallback;
        }
        if (host.startsWith("http://")) {
            host = host.substring("http://".length());
        }
        while (host.endsWith("/")) {
            host = host.substring(0, host.length() - 1);
        }
        return new FixedZone(new String[]{host});
    }

    /**
     * The base URL of {@value #DOMAIN_PROPERTY} (always ending in "/") when it is set, else
     * fallback.
     */
    public static String domain(String fallback) {
        String base = property(DOMAIN_PROPERTY);
        if (base == null) {
            return fallback;
        }
        return base.endsWith("/") ? base : base + "/";
    }

    private static String property(String name) {
        String value = System.getProperty(name);
        return value == null || value.trim().isEmpty() ? null : value.trim();
    }
}
