/*
 * Location callback; AMapLocationEngine passes null when a fix fails.
 */
package com.quasanor.lib_map;

import com.quasanor.lib_map.entity.UserLocation;

/**
 * 地图定位 位置更新监听
 */

public interface OnUserLocationChangedListener {
    void onUserLocationChanged(UserLocation location);
}
