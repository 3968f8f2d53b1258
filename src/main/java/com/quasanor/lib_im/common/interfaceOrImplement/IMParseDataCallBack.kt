package com.quasanor.lib_im.common.interfaceOrImplement

import com.quasanor.lib_im.common.net.Resource

/**
 * parseResource has an empty default body, so implementers override it only where needed.
 */
interface IMParseDataCallBack {
    /**
     * 解析资源数据的回调
     *
     * @param T 数据模型的泛型
     * @param response 资源数据
     * @param callback 回调接口
     */
    fun <T : Any> parseResource(response: Resource<T>?, callback: OnResourceParseCallback<T>) {}
}
