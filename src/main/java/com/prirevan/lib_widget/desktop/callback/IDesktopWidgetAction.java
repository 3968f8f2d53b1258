/*
 * Contract for managing desktop widget data keyed by EDesktopType: reading and replacing an entry,
 * registering views for a type, saving all, refreshing all and releasing resources.
 */
package com.prirevan.lib_widget.desktop.callback;

import com.prirevan.lib_net.api.module.entity.ThemeEntityV610Love;
import com.prirevan.lib_widget.desktop.enumclazz.EDesktopType;
import com.prirevan.lib_widget.desktop.widget.IDeskTopWidgetView;

public interface IDesktopWidgetAction {

    ThemeEntityV610Love getDataByType(EDesktopType type);

    void updateDataByType(EDesktopType type, ThemeEntityV610Love data);

    void addCustomDeskTopViewList(EDesktopType type, IDeskTopWidgetView view);

    void saveAll();

    void refreshAllData();

    void recycle();
}
