/*
 * Wraps one bucket name, which is set in the constructor and cannot change afterwards.
 */
package com.quasanor.lib_rootres.entity;

public class RequestQiniuAuth {
    private final String bucket;

    public RequestQiniuAuth(String bucket) {
        this.bucket = bucket;
    }
}
