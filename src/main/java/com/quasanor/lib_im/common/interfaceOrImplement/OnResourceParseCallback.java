package com.quasanor.lib_im.common.interfaceOrImplement;

/**
 * What a screen does with a Resource: onSuccess with its data, onError with code and message
 * (shown as a toast unless hideErrorMsg was asked for).
 */
public abstract class OnResourceParseCallback<T> {

    public boolean hideErrorMsg;

    public OnResourceParseCallback() {
    }

    public OnResourceParseCallback(boolean hideErrorMsg) {
        this.hideErrorMsg = hideErrorMsg;
    }

    public abstract void onSuccess(T data);

    public void onError(int code, String message) {
    }
}
