/*
 * Callback for a tapped desktop list item, given the item's type, theme data and list position.
 */
package com.prirevan.lib_widget.desktop.callback;

import com.prirevan.lib_net.api.module.entity.ThemeEntityV610Love;
import com.prirevan.lib_widget.desktop.enumclazz.EDesktopType;

/**
 * desc   : 桌面 列表内容 点击事件
 */
public interface OnDeskTopListItemClickListener {
    void onItemClick(EDesktopType style, ThemeEntityV610Love data, int position);
}
