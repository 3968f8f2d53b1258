package com.quasanor.lib_rootres.entity;

/**
 * Common wrapper of every server response: {"code": 200, "msg": "...", "data": {...}}.
 * Open for extension, e.g. BaseQuestionResult adds its own keys next to these three.
 */
public class BaseResult<T> {
    private int code;
    private String msg;
    private T data;

    public BaseResult() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * May be null, for example on a failed response or an endpoint that returns no data.
     */
    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * True only for the server's success code (Code.SUCCESS, 200).
     */
    public boolean success() {
        return code == Code.SUCCESS;
    }

    /**
     * The exact opposite of success().
     */
    public boolean failure() {
        return !success();
    }

    @Override
    public String toString() {
        return "BaseResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
