/*
 * Binds HistoryVideoDaily.Data entries to item views showing a center-cropped cover and a
 * formatted duration, and reports taps and long presses on an item to an optional
 * OnHistoryVideoListener. The adapter keeps the list it was given and never changes it itself.
 */
package com.quasanor.alsadex.view.mine.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalrenex.base.base.kt.BindingViewHolder
import com.dalrenex.base.base.kt.displayImageCenterCrop
import com.quasanor.alsadex.databinding.ItemMyVideoBinding
import com.quasanor.lib_rootres.entity.HistoryVideoDaily
import com.quasanor.lib_rootres.listener.OnQuickInterceptClick
import com.quasanor.lib_rootres.utils.DateUtils

class MyVideoAdapter(
    private var dataList: ArrayList<HistoryVideoDaily.Data>,
    private var onHistoryVideoListener: OnHistoryVideoListener? = null) : RecyclerView.Adapter<BindingViewHolder<ItemMyVideoBinding>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemMyVideoBinding> {
        return BindingViewHolder<ItemMyVideoBinding>(
            ItemMyVideoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ItemMyVideoBinding>,
        position: Int
    ) {
        if (dataList.isEmpty()) {
            return
        }
        val itemBean = dataList[position]
        holder.binding.ivImage.displayImageCenterCrop(itemBean.cover_url)
        holder.binding.tvDuration.text = DateUtils.formatMAndSecondText(itemBean.duration)
        // Taps go through OnQuickInterceptClick, whose onNoDoubleClick callback reports the item;
        // a null listener makes taps and long presses do nothing.
        holder.binding.root.setOnClickListener(object : OnQuickInterceptClick() {
            override fun onNoDoubleClick(v: View?) {
                onHistoryVideoListener?.onItemClick(itemBean)
            }
        })
        holder.binding.root.setOnLongClickListener {
            onHistoryVideoListener?.onItemLongClick(itemBean)
            // Returning true marks the long press as consumed, so Android does not also deliver a
            // click for it.
            return@setOnLongClickListener true
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }


}
