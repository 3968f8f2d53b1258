/*
 * Callbacks for taps and long presses on a history video daily item.
 */
package com.quasanor.alsadex.view.mine.view

import com.quasanor.lib_rootres.entity.HistoryVideoDaily

interface OnHistoryVideoListener {

    fun onItemClick(itemBean: HistoryVideoDaily.Data)

    fun onItemLongClick(itemBean: HistoryVideoDaily.Data)

}
