/*
 * Contract for desktop widget views: binding a theme entity and reading it back, refreshing the UI
 * or the head image, reporting the layout type and feeling data, and reloading.
 */
package com.prirevan.lib_widget.desktop.widget;

import com.prirevan.lib_net.api.module.entity.FeelingV610Love;
import com.prirevan.lib_net.api.module.entity.ThemeEntityV610Love;
import com.prirevan.lib_widget.desktop.enumclazz.EDesktopType;

public interface IDeskTopWidgetView {
    //绑定数据
    void bindData(ThemeEntityV610Love pData);

    //获取数据
    ThemeEntityV610Love getData();

    //刷新UI
    void refreshUI();

    //刷新头像
    void refreshSelectMatchHead(String pUriString);

    //获取当前展示类型
    EDesktopType getEDesktopType();

    //获取总数据
    FeelingV610Love getFeelingV610Love();

    //重新加载数据
    void reloadData();
}
