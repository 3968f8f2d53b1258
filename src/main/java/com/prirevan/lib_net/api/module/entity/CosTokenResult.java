/*
 * Carries temporary upload credentials and the start and end of the window they are valid in, read
 * only through getters. The nested Credentials groups the secret id, secret key and session token,
 * which are used together.
 */
package com.prirevan.lib_net.api.module.entity;

/**
 * Temporary COS upload credentials and their validity window (seconds since the epoch).
 */
public class CosTokenResult {
    /**
     * Null when no credentials were set.
     */
    private Credentials credentials;
    private long startTime;
    private long expiredTime;

    public Credentials getCredentials() {
        return credentials;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public static class Credentials {
        private String tmpSecretId;
        private String tmpSecretKey;
        private String sessionToken;

        public String getTmpSecretId() {
            return tmpSecretId;
        }

        public String getTmpSecretKey() {
            return tmpSecretKey;
        }

        public String getSessionToken() {
            return sessionToken;
        }
    }
}
