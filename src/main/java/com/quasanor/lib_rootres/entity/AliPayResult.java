/*
 * Copies the resultStatus, result and memo entries out of a string map into fields and reports
 * success from the status string. Any key that is absent, or a null map, leaves the matching field
 * null.
 */
package com.quasanor.lib_rootres.entity;

import android.text.TextUtils;

import java.util.Map;

public class AliPayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public AliPayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }

        // Keys other than the three named ones are ignored, and TextUtils.equals tolerates a null
        // key.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }

    public String getResultStatus() {
        return resultStatus;
    }

    /**
     * Only the exact string 9000 counts, so a null status or any other value returns false.
     */
    public boolean isPaySuccess() {
        return "9000".equals(resultStatus);
    }

    public String getMemo() {
        return memo;
    }

    public String getResult(){
        return result;
    }
}
