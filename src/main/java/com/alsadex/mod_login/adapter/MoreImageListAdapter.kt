/*
 * Renders each image entry as a cell that shows either an add placeholder or the loaded photo,
 * chosen per item by whether its source_url is blank.
 */
package com.alsadex.mod_login.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alsadex.mod_login.R
import com.dalrenex.base.base.kt.displayImage
import com.quasanor.lib_rootres.entity.UserEntity

class MoreImageListAdapter(data: MutableList<UserEntity.Image>) : BaseQuickAdapter<UserEntity.Image, MoreImageListAdapter.MyViewHolder>(R.layout.item_upload_more_image_layout, data) {

    class MyViewHolder(view: View) : BaseViewHolder(view) {
        val ivAddImg1: View = view.findViewById<View>(R.id.ivAddImg1)!!
        val ivSelectPhoto1: ImageView = view.findViewById<ImageView>(R.id.ivSelectPhoto1)!!
    }

    override fun convert(holder: MyViewHolder, item: UserEntity.Image) {
        // A null or blank source_url marks an empty slot, so only the add view shows. Otherwise
        // the photo view shows instead and loads the URL.
        if (item.source_url.isNullOrBlank()) {
            holder.ivAddImg1.visibility = View.VISIBLE
            holder.ivSelectPhoto1.visibility = View.GONE
        } else {
            holder.ivAddImg1.visibility = View.GONE
            holder.ivSelectPhoto1.visibility = View.VISIBLE
            holder.ivSelectPhoto1.displayImage(item.source_url)
        }
    }
}
