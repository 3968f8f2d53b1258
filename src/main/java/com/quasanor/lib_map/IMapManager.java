package com.quasanor.lib_map;

/**
 * 地图 管理类
 */

public interface IMapManager extends ILocationEngine, IGeoSearch, IPoiSearch {

    /**
     * 销毁
     */
    void onDestroy();

}
