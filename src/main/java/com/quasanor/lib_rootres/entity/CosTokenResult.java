/*
 * Holds the temporary upload credentials and their validity window, with times in Unix seconds.
 * isExpired decides from the credentials and expiredTime alone whether they can still be used. The
 * nested Credentials type carries the temporary secret id, secret key and session token, and its
 * toString prints only the id.
 */
package com.quasanor.lib_rootres.entity;

/**
 * Temporary upload credentials returned by the cosToken endpoint. Times are Unix seconds.
 */
public class CosTokenResult {
    /**
     * Null when the response carried no credentials, and isExpired treats that case as expired.
     */
    private Credentials credentials;
    private long startTime;
    private long expiredTime;

    public Credentials getCredentials() {
        return credentials;
    }

    public void setCredentials(Credentials credentials) {
        this.credentials = credentials;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }

    /**
     * True when the credentials are missing or their expiry time (seconds) is not after nowSeconds.
     */
    public boolean isExpired(long nowSeconds) {
        // The comparison is inclusive. With expiredTime 1000, nowSeconds 1000 counts as expired
        // and 999 does not. Passing milliseconds instead of seconds would make almost every token
        // look expired.
        return credentials == null || expiredTime <= nowSeconds;
    }

    @Override
    public String toString() {
        // The credentials part goes through Credentials.toString, so only the secret id appears in
        // this output.
        return "CosTokenResult{" +
                "credentials=" + credentials +
                ", startTime=" + startTime +
                ", expiredTime=" + expiredTime +
                '}';
    }

    public static class Credentials {
        private String tmpSecretId;
        private String tmpSecretKey;
        private String sessionToken;

        public String getTmpSecretId() {
            return tmpSecretId;
        }

        public void setTmpSecretId(String tmpSecretId) {
            this.tmpSecretId = tmpSecretId;
        }

        public String getTmpSecretKey() {
            return tmpSecretKey;
        }

        public void setTmpSecretKey(String tmpSecretKey) {
            this.tmpSecretKey = tmpSecretKey;
        }

        public String getSessionToken() {
            return sessionToken;
        }

        public void setSessionToken(String sessionToken) {
            this.sessionToken = sessionToken;
        }

        /**
         * The secret key is left out so it never reaches the logs.
         */
        @Override
        public String toString() {
            // The session token is left out as well, and only the secret id is printed.
            return "Credentials{" +
                    "tmpSecretId='" + tmpSecretId + '\'' +
                    '}';
        }
    }
}
