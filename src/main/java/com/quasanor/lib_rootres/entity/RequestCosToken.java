/*
 * Holds a bucket name taken from AppBaseURL.BUCKET_NAME and the fixed region ap-beijing, with
 * getters but no setters, so callers cannot change either value through this class's methods.
 */
package com.quasanor.lib_rootres.entity;

import com.quasanor.lib_rootres.net.AppBaseURL;

public class RequestCosToken {
    String bucket = AppBaseURL.BUCKET_NAME;
    String region = "ap-beijing";

    public RequestCosToken() {
    }

    public String getBucket() {
        return bucket;
    }

    public String getRegion() {
        return region;
    }

    @Override
    public String toString() {
        return "RequestCosToken{" +
                "bucket='" + bucket + '\'' +
                ", region='" + region + '\'' +
                '}';
    }
}
