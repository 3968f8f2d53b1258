package com.dalrenex.base.base.kt

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * ViewHolder of an item inflated through a generated binding (view binding or data binding): the
 * item view is the binding's root and the adapter reaches the item's views through [binding].
 */
class BindingViewHolder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)
