/*
 * Holds one page of messages, made of current, last, per-page and total counters plus a nullable
 * list of MsgData entries. Every field, including those of each MsgData, is a read-only val
 * defaulting to null or zero.
 */
package com.prirevan.lib_net.api.module.entity

import java.io.Serializable

class RespMessageBean :Serializable {
    class MsgData(){
        val content:String? = null
        val create_at: String? = null
        val notice_type:Int = 0
        val relation_info:String? = null
        val target_url:String? = null
        val title:String? = null
        val type:Int = 0
    }
    val current_page: Int = 0
    val data: List<MsgData>? = null
    val last_page: Int = 0
    val per_page: Int = 0
    val total: Int = 0
}
