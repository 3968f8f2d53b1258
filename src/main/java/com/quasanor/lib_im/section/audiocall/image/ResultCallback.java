/*
 * Receives success data for loads started through ImageAdapter.setImageUriSimpleCallbacks.
 */
package com.quasanor.lib_im.section.audiocall.image;

import com.quasanor.lib_im.section.audiocall.image.callbacks.SuccessCallback;

/**
 * 图片加载成功的回调
 */
public interface ResultCallback {
    void onSuccess(SuccessCallback.Data sucData);
}
