package com.prirevan.lib_net.api.module;

/**
 * Common wrapper of the server's responses: {"code": 200, "msg": "...", "data": {...}}.
 * Open for extension: BaseQuestionResult adds its own key next to these three.
 */
public class BaseResult<T> {
    public static final int CODE_SUCCESS = 200;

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
     * True only for the server's success code, 200.
     */
    public boolean success() {
        return code == CODE_SUCCESS;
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
