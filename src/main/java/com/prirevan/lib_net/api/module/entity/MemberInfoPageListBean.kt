/*
 * Serializable holder for one page entry: a title, content text and image URL, each defaulting to
 * an empty string.
 */
package com.prirevan.lib_net.api.module.entity

import java.io.Serializable

/**
 * @Desc: 页面信息
 */
class MemberInfoPageListBean : Serializable {
    var titleStr: String = ""
    var itemContent: String = ""
    var itemImageUrl: String = ""
}
