/*
 * Shows a list of AddressResult entries as rows with their title and snippet, and hands the tapped
 * row's entry to an optional callback. onCreateViewHolder inflates a new binding for each holder,
 * and onBindViewHolder fills it by position from dataList. No member of the class replaces
 * dataList after construction.
 */
package com.quasanor.mod_makefriends.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalrenex.base.base.kt.BindingViewHolder
import com.quasanor.lib_map.entity.AddressResult
import com.quasanor.lib_rootres.listener.OnQuickInterceptClick
import com.quasanor.mod_makefriends.databinding.MakeFriendsItemAddressBinding

class ChooseLocationAdapter(
    private var dataList: List<AddressResult>,
    private var onItemClickListener: ((AddressResult) -> Unit)? = null
) : RecyclerView.Adapter<BindingViewHolder<MakeFriendsItemAddressBinding>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<MakeFriendsItemAddressBinding> {
        return BindingViewHolder(MakeFriendsItemAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: BindingViewHolder<MakeFriendsItemAddressBinding>, position: Int) {
        if (dataList.isEmpty()) return
        val itemBean = dataList[position]
        holder.binding.apply {
            itemLocationTitle.text = itemBean.title
            itemLocationSnippet.text = itemBean.snippet
            // The click object captures this row's itemBean, so each rebind of a reused holder
            // installs a fresh listener for its new entry; a null onItemClickListener makes taps
            // do nothing.
            root.setOnClickListener(object : OnQuickInterceptClick() {
                override fun onNoDoubleClick(v: View?) {
                    onItemClickListener?.invoke(itemBean)
                }
            })
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
