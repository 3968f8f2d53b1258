package com.prirevan.lib_net.api.module.entity;

/**
 * Body of the Qiniu upload token request: the bucket to upload into.
 */
public class RequestQiniuAuth {
    private final String bucket;

    public RequestQiniuAuth(String bucket) {
        this.bucket = bucket;
    }
}
