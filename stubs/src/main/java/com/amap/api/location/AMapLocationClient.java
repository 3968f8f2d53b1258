/*
 * Stand-in for AMap's location client (com.amap.api:location, AMapLocationClient).
 * Why: the real client reads the device's position (GPS, cell, Wi-Fi) and asks AMap's servers for
 * the address. Here the position is the setting StandInPlaces.POSITION_PROPERTY and the address is
 * that of the nearest known place (reverse geocoding from StandInPlaces). Like the real client it
 * answers on the main thread, with error 12 without the location permission and 6 without a
 * position. Only the members the app calls are here; AMapLocation and its option are the real jar's.
 */
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.StandInPlaces;

import java.util.List;

public class AMapLocationClient {

    /** The nearest place within this many metres names the address. */
    private static final int ADDRESS_RADIUS = 50_000;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) throws Exception {
        this.context = context.getApplicationContext();
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** Answers once (the app asks for one fix per start). */
    public void startLocation() {
        started = true;
        handler.post(() -> {
            if (!started) {
                return;
            }
            started = false;
            if (listener != null) {
                listener.onLocationChanged(locate());
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }

    private AMapLocation locate() {
        AMapLocation location = new AMapLocation("lbs");
        boolean permitted = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        double[] position = StandInPlaces.position();
        if (!permitted) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            location.setErrorInfo("no location permission");
        } else if (position == null) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            location.setErrorInfo("no position (" + StandInPlaces.POSITION_PROPERTY + " is not set)");
        } else {
            location.setErrorCode(AMapLocation.LOCATION_SUCCESS);
            location.setLocationType(AMapLocation.LOCATION_TYPE_GPS);
            location.setLatitude(position[0]);
            location.setLongitude(position[1]);
            if (option.isNeedAddress()) {
                List<StandInPlaces.Place> near = StandInPlaces.around(position[0], position[1], ADDRESS_RADIUS);
                if (!near.isEmpty()) {
                    location.setCity(near.get(0).city);
                    location.setAddress(near.get(0).city + near.get(0).address);
                    location.setPoiName(near.get(0).title);
                }
            }
        }
        return location;
    }
}
