/*
 * Single-method callback that receives one flag telling whether every requested permission was
 * granted.
 */
package com.quasanor.lib_rootres.listener;

/**
 * 类描述： 权限申请回调
 */
public interface OnPermissionsListener {

    void onSuccess(boolean isAllSuccess);
}
