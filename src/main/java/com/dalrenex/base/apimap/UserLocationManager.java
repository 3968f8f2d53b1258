/*
 * Forwards location updates, reverse-geocoding and nearby-place searches to an AMap-backed map
 * manager, and adds static helpers for the GPS switch and for distance text. Each instance method
 * only passes its call on to the delegate, and does nothing when the delegate is null. The
 * distance helpers read the signed-in user's stored latitude and longitude, measure the
 * straight-line distance to another point in whole metres, and format it as text. A missing user,
 * an unparsable coordinate or any zero coordinate gives an empty string instead of a distance.
 */
package com.dalrenex.base.apimap;

import android.content.Context;
import android.location.LocationManager;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.quasanor.lib_map.IMapManager;
import com.quasanor.lib_map.MapManager;
import com.quasanor.lib_map.MapType;
import com.quasanor.lib_map.OnPoiSearchResultListener;
import com.quasanor.lib_map.OnUserLocationChangedListener;
import com.quasanor.lib_rootres.App;
import com.quasanor.lib_rootres.entity.UserEntity;
import com.quasanor.lib_rootres.managers.AppDataManager;

import java.math.BigDecimal;

public class UserLocationManager implements IMapManager {

    /**
     * Created once, when this object is built; every instance method below sends its call to this
     * delegate.
     */
    private IMapManager mMapManager = MapManager.newInstance(MapType.AMAP);

    /**
     * 设置定位监听
     */
    @Override
    public void setLocationListener(OnUserLocationChangedListener locationListener) {
        if (mMapManager != null)
            mMapManager.setLocationListener(locationListener);
    }

    /**
     * 开始定位
     */
    @Override
    public void startLocation() {
        if (mMapManager != null)
            mMapManager.startLocation();
    }

    /**
     * 停止定位
     */
    @Override
    public void stopLocation() {
        if (mMapManager != null)
            mMapManager.stopLocation();
    }

    /**
     * 根据经纬度查询地址
     */
    @Override
    public void reGeoQuery(double latitude, double longitude, float range) {
        if (mMapManager != null)
            mMapManager.reGeoQuery(latitude, longitude, range);
    }

    @Override
    public void setOnPoiSearchResultListener(OnPoiSearchResultListener searchResultListener) {
        if (mMapManager != null)
            mMapManager.setOnPoiSearchResultListener(searchResultListener);
    }

    /**
     * 根据给定的经纬度附近的地点
     */
    @Override
    public void poiSearchAround(double latitude, double longitude, float radius) {
        if (mMapManager != null)
            mMapManager.poiSearchAround(latitude, longitude, radius);
    }

    /**
     * 销毁定位
     */
    @Override
    public void onDestroy() {
        if (mMapManager != null)
            mMapManager.onDestroy();
    }

    /**
     * Returns true only when the location service is available and its GPS provider is enabled, so
     * network-only location still counts as off.
     */
    public static boolean isGpsSwitchOpened() {

        LocationManager locationManager = (LocationManager) App.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // 判断GPS模块是否开启
        if (null != locationManager) {
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                return true;
            }
        }
        return false;
    }

    public static int calculateDistance(double lat1, double lon1, double lat2, double lon2) {
        // The distance comes back in metres and the cast drops the fraction, so 1234.9 m becomes
        // 1234.
        return (int) AMapUtils.calculateLineDistance(new LatLng(lat1, lon1), new LatLng(lat2, lon2));
    }

    /**
     * Any parse failure, including a null string, is caught and gives an empty string rather than
     * a distance.
     */
    public static String formatDistanceToOther(String lat, String lon) {
        try {
            return formatDistanceToOther(Double.parseDouble(lat), Double.parseDouble(lon));
        } catch (Exception e) {
            return "";
        }
    }

    public static String formatDistanceToOther(double lat, double lon) {
        UserEntity userEntity = AppDataManager.getInstance().getUserInfo();
        if (null != userEntity) {
            try {
                double selfLat = Double.parseDouble(userEntity.getLatitude());
                double selfLon = Double.parseDouble(userEntity.getLongitude());
                // A zero in any coordinate is taken as no position known, so no distance is shown
                // for it.
                if (selfLat != 0 && selfLon != 0 && lat != 0 && lon != 0) {
                    return formatMetricDistance(calculateDistance(selfLat, selfLon, lat, lon));
                }
            } catch (Exception e) {
                // unparsable own coordinates: no distance shown
            }
        }
        return "";
    }

    /**
     * Below 100 m gives "<100m", 100 to 999 m gives plain metres such as "250m", and from 1000 m
     * it gives kilometres rounded half-up to two places, so 1235 becomes "1.24km".
     */
    private static String formatMetricDistance(int distance) {
        if (distance >= 100) {
            if (distance >= 1000) {
                return new BigDecimal(distance).divide(new BigDecimal(1000), 2, BigDecimal.ROUND_HALF_UP) + "km";
            } else {
                return distance + "m";
            }
        } else {
            return "<100m";
        }
    }
}
