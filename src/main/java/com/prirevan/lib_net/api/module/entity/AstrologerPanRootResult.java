package com.prirevan.lib_net.api.module.entity;

/**
 * Response of the astrolabe request. It carries the usual code and msg, but its data is the chart
 * itself, not wrapped in a BaseResult.
 */
public class AstrologerPanRootResult {
    private int code;
    private String msg;
    private AstrologerPanDataResult.AstroBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public AstrologerPanDataResult.AstroBean getData() {
        return data;
    }
}
