package com.quasanor.lib_map;

/**
 * Reverse geocoding contract; range is the search radius around the point.
 */
interface IGeoSearch {
    /**
     * 地理编码查询
     * @param latitude
     * @param longitude
     */
    void reGeoQuery(double latitude, double longitude, float range);

    void onDestroy();
}
