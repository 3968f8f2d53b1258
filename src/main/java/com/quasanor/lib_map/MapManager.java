/*
 * Puts the location, reverse-geocoding and POI engines behind one IMapManager, creating each
 * engine lazily on first use for the chosen MapType. Every interface method forwards to the
 * matching engine through its getter. onDestroy tears down whichever engines were created and
 * clears their fields, so a later call builds a fresh engine that keeps no listener from before.
 */
package com.quasanor.lib_map;

public class MapManager implements IMapManager{
    private MapType mapType;
    private ILocationEngine mLocationEngine;
    private IGeoSearch mGeoSearch;
    private IPoiSearch mPoiSearch;


    public static IMapManager newInstance(MapType mapType) {
        return new MapManager(mapType);
    }

    private MapManager(MapType mapType) {
        this.mapType = mapType;
    }


    /**
     * Only the AMAP branch creates an engine; for any other mapType the field stays null.
     */
    private ILocationEngine getLocationEngine() {
        if (mLocationEngine == null) {
            if (mapType == MapType.AMAP) {
                mLocationEngine = new AMapLocationEngine();
            }
        }

        return mLocationEngine;
    }

    private IGeoSearch getGeoSearch() {
        if (mGeoSearch == null) {
            if (mapType == MapType.AMAP) {
                mGeoSearch = new AMapGeoSearchEngine();
            }
        }

        return mGeoSearch;
    }

    private IPoiSearch getPoiSearch() {
        if (mPoiSearch == null) {
            if (mapType == MapType.AMAP) {
                mPoiSearch = new AMapPoiSearchEngine();
            }
        }

        return mPoiSearch;
    }


    /**
     * 设置定位监听.
     */
    @Override
    public void setLocationListener(OnUserLocationChangedListener onLocationChangedListener) {
        // After onDestroy this creates a new engine, so the listener has to be set again.
        getLocationEngine().setLocationListener(onLocationChangedListener);
    }

    /**
     * 启动定位
     */
    @Override
    public void startLocation() {
        getLocationEngine().startLocation();
    }

    /**
     * 停止定位
     */
    @Override
    public void stopLocation() {
        // Even stopLocation creates the engine when none exists yet.
        getLocationEngine().stopLocation();;
    }

    /**
     * 地理编码查询
     * @param latitude
     * @param longitude
     */
    @Override
    public void reGeoQuery(double latitude, double longitude, float range) {
        getGeoSearch().reGeoQuery(latitude, longitude, range);
    }

    /**
     * 设置 查询结果监听
     */
    @Override
    public void setOnPoiSearchResultListener(OnPoiSearchResultListener onPoiSearchResultListener) {
        getPoiSearch().setOnPoiSearchResultListener(onPoiSearchResultListener);
    }

    @Override
    public void poiSearchAround(double latitude, double longitude, float radius) {
        getPoiSearch().poiSearchAround(latitude, longitude, radius);
    }

    /**
     * 释放掉所有子工具对象
     */
    @Override
    public void onDestroy() {
        // Each engine is destroyed before its field is nulled. A manager that was never used does
        // nothing here.
        if (mLocationEngine != null) {
            mLocationEngine.onDestroy();
            mLocationEngine = null;
        }

        if (mGeoSearch != null) {
            mGeoSearch.onDestroy();
            mGeoSearch = null;
        }

        if (mPoiSearch != null) {
            mPoiSearch.onDestroy();
            mPoiSearch = null;
        }
    }
}
