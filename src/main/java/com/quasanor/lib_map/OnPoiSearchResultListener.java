package com.quasanor.lib_map;

import com.quasanor.lib_map.entity.AddressResult;

import java.util.List;

/**
 * POI搜索结果接口
 */

public interface OnPoiSearchResultListener {
    /**
     * 客户端Poi搜索回调。
     * @param poi 返回的Poi列表
     */
    void onPoiSearched(List<AddressResult> poi);

}
