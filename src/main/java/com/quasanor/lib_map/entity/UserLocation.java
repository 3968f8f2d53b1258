package com.quasanor.lib_map.entity;

import java.io.Serializable;

/**
 * A position fix of the device: coordinates plus the place name the map engine resolved for it.
 */
public class UserLocation implements Serializable {

    private static final long serialVersionUID = 4471106259880613214L;

    private final double latitude;
    private final double longitude;
    /**
     * Place name of the fix; the AMap engine gives the city here. May be null or empty.
     */
    private final String address;

    public UserLocation(double latitude, double longitude, String city) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public String toString() {
        return "UserLocation{" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                ", address='" + address + '\'' +
                '}';
    }
}
