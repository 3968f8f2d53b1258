package com.quasanor.lib_rootres.entity;

/**
 * Agora RTC token issued by the server for one channel.
 */
public class ReqAgoraTokenEntity {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The token itself is left out so it does not reach the logs.
     */
    @Override
    public String toString() {
        return "ReqAgoraTokenEntity{" +
                "hasToken=" + (token != null && !token.isEmpty()) +
                '}';
    }
}
