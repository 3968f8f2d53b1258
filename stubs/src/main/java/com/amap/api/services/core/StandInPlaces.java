/*
 * Part of the stand-in for AMap's location and search services (com.amap.api:location, :search).
 * Why: the device's position and AMap's servers (POI search, reverse geocoding) cannot be reached
 * here. This class holds what those services would answer from: the device's position, read from
 * the system property alsadex.location ("latitude,longitude"), and a small list of places.
 */
package com.amap.api.services.core;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/** The position setting and the places the stand-in search knows, with real distances between points. */
public final class StandInPlaces {

    /** System property with the device's position, "latitude,longitude" (e.g. 31.2304,121.4737). */
    public static final String POSITION_PROPERTY = "alsadex.location";

    /** One known place. */
    public static final class Place {
        public final String title;
        public final String address;
        public final String city;
        public final double latitude;
        public final double longitude;

        Place(String title, String address, String city, double latitude, double longitude) {
            this.title = title;
            this.address = address;
            this.city = city;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    private static final List<Place> PLACES = Arrays.asList(
            new Place("人民广场", "黄浦区人民大道120号", "上海市", 31.2317, 121.4727),
            new Place("上海博物馆", "黄浦区人民大道201号", "上海市", 31.2285, 121.4755),
            new Place("上海大剧院", "黄浦区人民大道300号", "上海市", 31.2306, 121.4700),
            new Place("南京东路步行街", "黄浦区南京东路", "上海市", 31.2360, 121.4810),
            new Place("新天地", "黄浦区太仓路181弄", "上海市", 31.2195, 121.4760),
            new Place("外滩", "黄浦区中山东一路", "上海市", 31.2400, 121.4905),
            new Place("静安寺", "静安区南京西路1686号", "上海市", 31.2236, 121.4455),
            new Place("天安门广场", "东城区东长安街", "北京市", 39.9055, 116.3976),
            new Place("王府井", "东城区王府井大街", "北京市", 39.9149, 116.4108));

    private StandInPlaces() {
    }

    /** The device's position from the setting, {latitude, longitude}, or null when none is set. */
    public static double[] position() {
        String value = System.getProperty(POSITION_PROPERTY);
        if (value == null || !value.contains(",")) {
            return null;
        }
        try {
            String[] parts = value.split(",");
            return new double[] {Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Metres between two points. */
    public static int distance(double lat1, double lng1, double lat2, double lng2) {
        return (int) AMapUtils.calculateLineDistance(new LatLng(lat1, lng1), new LatLng(lat2, lng2));
    }

    /** The places within radius metres of the point, nearest first. */
    public static List<Place> around(double latitude, double longitude, int radius) {
        List<Place> found = new ArrayList<>();
        for (Place place : PLACES) {
            if (distance(latitude, longitude, place.latitude, place.longitude) <= radius) {
                found.add(place);
            }
        }
        found.sort(Comparator.comparingInt(p -> distance(latitude, longitude, p.latitude, p.longitude)));
        return found;
    }
}
