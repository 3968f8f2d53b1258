/*
 * Lists Tag items in a RecyclerView with a FlowTextView background per tag; the list is replaced
 * wholesale through notifyDataSetChanged(list).
 */
package com.quasanor.alsadex.view.mine.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalrenex.base.base.kt.BindingViewHolder
import com.quasanor.alsadex.databinding.ItemMyTagsBinding
import com.quasanor.lib_rootres.entity.Tag
import com.quasanor.lib_rootres.view.flowlayout.FlowTextView

class MyTagsAdapter : RecyclerView.Adapter<BindingViewHolder<ItemMyTagsBinding>>() {

    val dataList = ArrayList<Tag>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ItemMyTagsBinding> {
        return BindingViewHolder<ItemMyTagsBinding>(
            ItemMyTagsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemMyTagsBinding>, position: Int) {
        if (dataList.isEmpty()) {
            return
        }
        val tag = dataList[position]
        // applyTagRandomBg runs on each bind and tag.color is then overwritten with the view's
        // fill colour; the Tag instances are the caller's own, so the change is visible outside
        // the adapter.
        FlowTextView.applyTagRandomBg(holder.binding.flowTextView, tag)
        // remember the background color picked for this tag
        tag.color = holder.binding.flowTextView.ftv_fillColor
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun notifyDataSetChanged(list: List<Tag>?) {
        // A null list leaves the adapter empty; passing three tags ends with getItemCount()
        // returning 3.
        dataList.clear()
        notifyDataSetChanged()
        list?.let {
            dataList.addAll(it)
            notifyDataSetChanged()
        }
    }


}
