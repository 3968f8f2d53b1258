/*
 * Stand-in for AMap's POI search (com.amap.api:search, PoiSearch with its Query, SearchBound and
 * listener). Why: the real search asks AMap's servers. This one answers from the small list of
 * places in StandInPlaces: those within the bound's radius of its centre, nearest first, one page
 * of the query's size, on the main thread with AMap's success code 1000. Only the members the app
 * calls are here; PoiResult, PoiItem and LatLonPoint are the real jar's.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.StandInPlaces;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PoiSearch {

    /** AMap's result code of a successful search. */
    private static final int CODE_SUCCESS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        SearchBound asked = bound;
        handler.post(() -> {
            ArrayList<PoiItem> items = new ArrayList<>();
            if (asked != null) {
                LatLonPoint centre = asked.center;
                List<StandInPlaces.Place> places = StandInPlaces.around(centre.getLatitude(), centre.getLongitude(), asked.range);
                int from = (query.pageNum - 1) * query.pageSize;
                for (int i = Math.max(0, from); i < places.size() && i < from + query.pageSize; i++) {
                    StandInPlaces.Place place = places.get(i);
                    PoiItem item = new PoiItem("standin-" + i, new LatLonPoint(place.latitude, place.longitude), place.title, place.address);
                    item.setCityName(place.city);
                    item.setDistance(StandInPlaces.distance(centre.getLatitude(), centre.getLongitude(), place.latitude, place.longitude));
                    items.add(item);
                }
            }
            if (listener != null) {
                listener.onPoiSearched(PoiResult.createPagedResult(query, asked, Collections.emptyList(),
                        Collections.emptyList(), query.pageSize, items.isEmpty() ? 0 : 1, items), CODE_SUCCESS);
            }
        });
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    /** Keyword, categories and city of a search; one page of pageSize items (AMap's default 20). */
    public static class Query {
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String keyword, String category, String city) {
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    /** A circle of range metres around a centre. */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;

        public SearchBound(LatLonPoint center, int range) {
            this.center = center;
            this.range = range;
        }
    }
}
