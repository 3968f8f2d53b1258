package com.quasanor.lib_rootres.net

object AppBaseURL {
    /**
     * 是否是生产环境
     */
    const val DEBUG = false

    /**
     * 日志开关配置
     *  正式环境 false
     *  测试环境 true
     */
    const val LOG_SWITCH_CONFIG = false
        

    /**
     * 1正式环境
     * 2测试环境
     */
    const val DEBUG_CONFIG = 2

    /**
     * 大盘默认服务器地址
     */
    lateinit var API_URL: String

    /**
     * OSS桶名
     */
    lateinit var BUCKET_NAME: String


    /**
     * H5地址: the system property [H5_URL_PROPERTY] when set (read once, on first use), else the address set in init
     */
    lateinit var H5_URL: String
    const val H5_URL_PROPERTY = "alsadex.h5.base"

    /**
     * This runs once, on first access to the object, so the lateinit URLs are set before any
     * helper below reads them.
     */
    init {
        API_URL = "https://app.server.example"
        H5_URL = System.getProperty(H5_URL_PROPERTY)?.trim()?.takeIf { it.isNotEmpty() }?.let { if (it.endsWith("/")) it else "$it/" } ?: "https://h5.server.example/"
        BUCKET_NAME = "BUCKET_NAME_PLACEHOLDER"
    }

    /**
     * 用户协议
     * @return
     */
    fun htmlUserProtocol(): String {
        // H5_URL ends with "/", so each page is a hash route, e.g. H5_URL + "#/advise".
        return H5_URL + "#/"
    }

    /**
     * 隐私协议
     * @return
     */
    fun htmlPrivatePrivacy(): String {
        return H5_URL + "#/daymark"
    }

    /**
     * 联系我们
     * @return
     */
    fun htmlContactsUs(): String {
        return H5_URL + "#/advise"
    }

    /**
     * 聊天礼物
     */
    fun htmlSocialPay(): String {
        return H5_URL + "#/socialPay"
    }
}
