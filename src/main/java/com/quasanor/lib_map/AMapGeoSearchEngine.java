/*
 * Reverse-geocodes a coordinate through the AMap GeocodeSearch service. The constructor registers
 * this object as the listener, so a query sent by reGeoQuery comes back asynchronously into
 * onRegeocodeSearched on the same instance.
 */
package com.quasanor.lib_map;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.quasanor.lib_rootres.App;

class AMapGeoSearchEngine implements IGeoSearch, GeocodeSearch.OnGeocodeSearchListener {
    private GeocodeSearch geocoderSearch;

    public AMapGeoSearchEngine() {
        geocoderSearch = new GeocodeSearch(App.getApplication());
        geocoderSearch.setOnGeocodeSearchListener(this);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

    }

    @Override
    public void reGeoQuery(double latitude, double longitude, float range) {
        // The range is the search radius around the point, and the last argument selects the AMap
        // coordinate system for the query.
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latitude, longitude), range, "autonavi");
        geocoderSearch.getFromLocationAsyn(query);

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // Returns early on any non-success code, a null result or a null address, so the lines
        // below never see null.
        if (i != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null
                || regeocodeResult.getRegeocodeAddress() == null) {
            return;
        }
        RegeocodeAddress ra = regeocodeResult.getRegeocodeAddress();
        ra.getAois();
        ra.getPois();
        ra.getRoads();
        ra.getBusinessAreas();
        ra.getCrossroads();
    }

    @Override
    public void onDestroy() {

    }
}
