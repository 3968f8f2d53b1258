/*
 * Wraps the AMap location client as an ILocationEngine. The constructor configures a single
 * high-accuracy fix with address lookup and registers this object as the client's listener.
 * startLocation and stopLocation forward to the client, and each result is turned into a
 * UserLocation for the one listener set through setLocationListener. A failed fix reaches that
 * listener as null, so listeners must handle both cases.
 */
package com.quasanor.lib_map;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.quasanor.lib_map.entity.UserLocation;
import com.quasanor.lib_rootres.App;
import com.quasanor.lib_rootres.utils.LogUtils;

/**
 * AMap 定位引擎
 */
class AMapLocationEngine implements ILocationEngine, AMapLocationListener {
    private OnUserLocationChangedListener mListener;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    public AMapLocationEngine() {
        try {
            Context context = App.getApplication();
            // The privacy notice and consent calls are made before the client is constructed,
            // because the AMap SDK needs both in place first.
            AMapLocationClient.updatePrivacyShow(context, true, true);
            // 合规接口
            AMapLocationClient.updatePrivacyAgree(context, true);
            //初始化定位
            mLocationClient = new AMapLocationClient(context);
            //初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

            // With once-location on, each startLocation yields a single result rather than a
            // continuous stream.
            mLocationOption.setOnceLocation(true);
            mLocationOption.setOnceLocationLatest(true);
            mLocationOption.setNeedAddress(true);
            mLocationOption.setMockEnable(false);//是否允许模拟设备
            mLocationOption.setInterval(1000);
            mLocationOption.setHttpTimeOut(20000);//Http超时时间
            mLocationOption.setLocationCacheEnable(false);//关闭缓存机制

            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.setLocationListener(this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * 设置位置改变的监听器
     * @param onLocationChangedListener 要设置的位置改变监听器
     */
    @Override
    public void setLocationListener(OnUserLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
    }

    /**
     * 开始定位
     */
    @Override
    public void startLocation() {
        if (mLocationClient != null) {
            mLocationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void stopLocation() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    /**
     * 销毁
     */
    @Override
    public void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }

        // Clearing the listener keeps any callback that arrives after destroy from reaching the
        // previous listener.
        setLocationListener(null);
    }


    /**
     * 定位回调
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A null location, or any error code other than LOCATION_SUCCESS, falls to the else
        // branch, which reports null.
        if (amapLocation != null && amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            LogUtils.d("AMapLocationEngine " + " Latitude: " + amapLocation.getLatitude() + " Longitude: " + amapLocation.getLongitude() + " Address: " + amapLocation.getCity());
            if (mListener != null) {
                UserLocation pos = new UserLocation(amapLocation.getLatitude(), amapLocation.getLongitude(), amapLocation.getCity());
                mListener.onUserLocationChanged(pos);
            }
        } else if (mListener != null) {
            mListener.onUserLocationChanged(null);
        }
        
    }
}
