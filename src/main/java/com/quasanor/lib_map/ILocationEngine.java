package com.quasanor.lib_map;

/**
 * 地图 定位引擎接口
 */

interface ILocationEngine {
    /**
     * 默认位置更新间隔（毫秒）。
     */
    long DEFAULT_INTERVAL = 2000;
    /**
     * 默认最快更新间隔（毫秒）。
     */
    long DEFAULT_FASTEST_INTERVAL = 1000;
    /**
     * 默认取消挂起位置更新之前的等待时间（毫秒）
     */
    long DEFAULT_MAX_WAIT_TIME = 20000;
    /**
     * 默认位移值
     */
    float DEFAULT_DISPLACEMENT = 1.f;
    /**
     * 设置位置改变的监听器。
     * @param onLocationChangedListener 要设置的位置改变监听器。
     */
    void setLocationListener(OnUserLocationChangedListener onLocationChangedListener);

    /**
     * 启动定位
     */
    void startLocation();


    /**
     * 停止定位
     */
    void stopLocation();


    /**
     * 销毁监听
     */
    void onDestroy();



}
