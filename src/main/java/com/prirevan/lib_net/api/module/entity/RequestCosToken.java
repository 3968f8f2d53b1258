package com.prirevan.lib_net.api.module.entity;

public class RequestCosToken {
    String bucket = "YOUR_COS_BUCKET";
    String region = "ap-beijing";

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
