package com.quasanor.lib_map;

/**
 * 地图POI查询
 */
public interface IPoiSearch {

    // 查询结果监听器
    void setOnPoiSearchResultListener(OnPoiSearchResultListener onPoiSearchResultListener);


    /**
     * POI查询周边
     * @param latitude
     * @param longitude
     * @param radius 范围(单位：m)
     */
    void poiSearchAround(double latitude, double longitude, float radius);

    /**
     * 销毁
     */
    void onDestroy();
}
