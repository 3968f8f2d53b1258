/*
 * Converts between picked media items and a JSON array of `DailyResource` entries holding url,
 * width and height. It also turns items into file paths. `createSourceUrl` builds the JSON, and
 * the two parse functions read it back, one keeping whole entries and one keeping only URLs.
 */
package com.dalrenex.base.utils

import android.content.Context

import com.torrirel.android.matisse.internal.entity.Item
import com.torrirel.android.matisse.internal.utils.PathUtils
import com.google.gson.Gson
import com.quasanor.lib_rootres.App
import com.quasanor.lib_rootres.entity.DailyResource
import com.quasanor.lib_rootres.utils.GsonUtils

import org.json.JSONArray

object MakeFriendsUtil {

    /**
     * Pairs items and URLs by index. For example, two items with urls ["a","b"] give two entries:
     * "a" with the first item's size and "b" with the second's. Extra URLs are ignored, and fewer
     * URLs than items throws. No items gives "[]".
     */
    @JvmStatic
    fun createSourceUrl(items: ArrayList<Item>, urls: List<String>): String {
        val list = ArrayList<DailyResource>()
        for ((index,value) in items.withIndex()) {
            val sourceUrl = DailyResource()
            sourceUrl.url = urls[index]
            sourceUrl.width = value.width
            sourceUrl.height = value.height
            list.add(sourceUrl)
        }
        return Gson().toJson(list)
    }

    @JvmStatic
    fun parseSourceUrl(sourceUrl: String) : ArrayList<DailyResource>{
        val list = ArrayList<DailyResource>()
        // Any error, such as a non-array string or a bad element, ends the loop silently and
        // returns the entries parsed so far. If the third of three elements is malformed, two
        // entries come back. Empty input gives an empty list.
        try {
            val gson = Gson()
            val array = JSONArray(sourceUrl)
            for (i in 0 until array.length()) {
                // Each element is turned back into JSON text so Gson can map that one object.
                val sourceInfo = gson.fromJson(array.get(i).toString(), DailyResource::class.java)
                list.add(sourceInfo)
            }
        } catch (e: Exception) {
        }

        return list
    }

    @JvmStatic
    fun parseSourceUrlToUrls(source_url: String): ArrayList<String> {
        val list = ArrayList<String>()
        // Follows the same partial-result rule as `parseSourceUrl`, but uses the shared
        // `GsonUtils` instance and keeps only each url.
        try {
            val array = JSONArray(source_url)
            for (i in 0 until array.length()) {
                val sourceInfo = GsonUtils.getInstance().fromJson(array.get(i).toString(), DailyResource::class.java)
                list.add(sourceInfo.url)
            }
        } catch (e: Exception) {
        }
        return list
    }

    @JvmStatic
    fun convertToMediaPaths(items :ArrayList<Item>):ArrayList<String>{
        val list = ArrayList<String>()
        for (i in items){
            // Resolves each item's content URI through the application context, and paths keep the
            // items' order.
            list.add(PathUtils.getPath(App.getApplication() as Context,i.contentUri))
        }
        return list
    }
}
