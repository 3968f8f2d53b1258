/*
 * Builds OkHttp JSON request bodies from either one key and value or a map, and holds the JSON key
 * names the app sends, such as sex, nick_name or birthday. Both builders mark the body as
 * application/json with UTF-8.
 */
package com.quasanor.lib_rootres.net

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

object RequestBodyUtils {
    //上传头像、昵称、性别

    val sex = "sex"
    val head_url = "head_url"
    val nick_name = "nick_name"


    // 命运配置--生日
    val birthday = "birthday"

    // 命运配置--星座
    val astro_id = "astro_id"

    // 命运配置--座位
    val location = "location"

    //每日
    val content = "content"

    //最近一周几号要标记心情 5个字段选填：
    val mark_at = "mark_at"

    /**
     * 启动召唤 1-新手引导召唤|2-APP主动召唤
     */
    val call_type = "call_type"

    val address = "address"

    val longitude = "longitude"
    val latitude = "latitude"

    val astro_tag = "astro_tag"

    /**
     * jsonkey
     * jsonValue
     */
    fun buildRequestBody(key: String, value: Any): RequestBody {
        val JSON = MediaType.parse("application/json;charset=UTF-8")
        val `object` = JSONObject()
        // For example, key nick_name with value "abc" gives the body {"nick_name":"abc"}. org.json
        // throws JSONException if the value is a NaN or infinite number.
        `object`.put(key, value)
        return RequestBody.create(JSON, `object`.toString())
    }

    /**
     * jsonkey
     * jsonValue
     */
    fun buildRequestBodyWithMap(value: Map<String, Any>): RequestBody {
        val JSON = MediaType.parse("application/json;charset=UTF-8")
        val `object` = JSONObject()
        // Entries are copied into one flat JSON object in the map's iteration order.
        for (entry in value.entries) {
            `object`.put(entry.key,entry.value)
        }
        return RequestBody.create(JSON, `object`.toString())
    }

}
