/*
 * Extends the generic BaseResult with a replyTime string, defaulting to empty.
 */
package com.prirevan.lib_net.api.module.entity

import com.prirevan.lib_net.api.module.BaseResult

class BaseQuestionResult<T>: BaseResult<T>() {
    var replyTime: String = ""
}
