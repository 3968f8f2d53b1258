/*
 * Callbacks for swipe card buttons: like and dislike also receive the card's view holder, while
 * say-hi and report get only the bean.
 */
package com.quasanor.mod_makefriends.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.quasanor.lib_rootres.entity.SwipeCardBean

interface OnItemSwipeCardListener {

    fun onLike(viewHolder: RecyclerView.ViewHolder, swipeCardBean: SwipeCardBean)

    fun onNoLike(viewHolder: RecyclerView.ViewHolder, swipeCardBean: SwipeCardBean)

    fun onSayHi(swipeCardBean: SwipeCardBean)

    fun onReport(swipeCardBean: SwipeCardBean)
}
