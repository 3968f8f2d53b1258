/*
 * Holds one page of a message list response: the total, page size, current page and last page
 * counters, plus an optional list of message entries.
 */
package com.quasanor.lib_rootres.entity

import java.io.Serializable

class RespMessageBean: Serializable {
    val total = 0
    val per_page = 0
    val current_page = 0
    val last_page = 0

    val data: List<MsgData>? = null

    class MsgData {
        val title: String? = null
        val notice_type = 0
        val type = 0
        val relation_info: String? = null
        val content: String? = null
        val target_url: String? = null
        val create_at: String? = null
    }

}
