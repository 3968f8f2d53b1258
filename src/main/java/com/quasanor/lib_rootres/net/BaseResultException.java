package com.quasanor.lib_rootres.net;

import java.io.IOException;

/**
 * Thrown by BaseResultInterceptor when a response carries a code other than 200. It is an
 * IOException so OkHttp and Retrofit deliver it to onError; ApiSubscriber reads code and msg.
 */
public class BaseResultException extends IOException {

    private final int code;
    private final String msg;

    public BaseResultException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
