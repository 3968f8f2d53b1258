/*
 * Extends BaseResult with a replyTime string that defaults to empty.
 */
package com.quasanor.lib_rootres.entity

class BaseQuestionResult<T : Any?> : BaseResult<T>() {
    var replyTime = ""
}
