package com.quasanor.lib_map.entity;

import java.io.Serializable;

/**
 * One place found by a POI search (or the plain current position): a title, a secondary line
 * (usually the street address) and its coordinates.
 */
public class AddressResult implements Serializable {

    private static final long serialVersionUID = -2718593240196412533L;

    private final String title;
    private final String snippet;
    private final double lat;
    private final double lng;

    public AddressResult(String title, String snippet, double lat, double lng) {
        this.title = title;
        this.snippet = snippet;
        this.lat = lat;
        this.lng = lng;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    @Override
    public String toString() {
        return "AddressResult{" +
                "title='" + title + '\'' +
                ", snippet='" + snippet + '\'' +
                ", lat=" + lat +
                ", lng=" + lng +
                '}';
    }
}
