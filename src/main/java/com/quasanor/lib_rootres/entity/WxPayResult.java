package com.quasanor.lib_rootres.entity;

/**
 * Outcome of a WeChat payment. errCode is WeChat's own code (0 success, -1 error, -2 cancelled by
 * the user) or -900 when the installed WeChat is too old to pay.
 */
public class WxPayResult {

    public static final int CODE_SUCCESS = 0;
    public static final int CODE_ERROR = -1;
    public static final int CODE_CANCEL = -2;
    public static final int CODE_NOT_SUPPORTED = -900;

    private final int errCode;

    public WxPayResult(int errCode) {
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }

    public boolean isSucceed() {
        return errCode == CODE_SUCCESS;
    }

    /**
     * Text for the user describing the outcome.
     */
    public String getErrInfo() {
        switch (errCode) {
            case CODE_SUCCESS:
                return "支付成功";
            case CODE_CANCEL:
                return "支付已取消";
            case CODE_NOT_SUPPORTED:
                return "微信版本过低，不支持支付";
            case CODE_ERROR:
            default:
                return "支付失败";
        }
    }

    @Override
    public String toString() {
        return "WxPayResult{" +
                "errCode=" + errCode +
                '}';
    }
}
