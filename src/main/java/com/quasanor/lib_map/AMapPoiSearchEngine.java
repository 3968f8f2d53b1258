/*
 * Searches AMap points of interest around a coordinate. The constructor builds one query (empty
 * keyword, five category types joined by '|', page 1 of 20) and one PoiSearch that reports to this
 * object. Each poiSearchAround call resets the circular bound and starts an asynchronous search.
 * onPoiSearched then converts the returned items into AddressResult objects for the registered
 * listener.
 */
package com.quasanor.lib_map;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.quasanor.lib_map.entity.AddressResult;
import com.quasanor.lib_rootres.App;

import java.util.ArrayList;
import java.util.List;

class AMapPoiSearchEngine implements IPoiSearch, PoiSearch.OnPoiSearchListener {
    private OnPoiSearchResultListener onPoiSearchResultListener;
    private PoiSearch.Query query;
    private PoiSearch poiSearch;

    public AMapPoiSearchEngine() {
        query = new PoiSearch.Query("", "餐饮服务|生活服务|商务住宅|公司企业|地名地址信息", "");
        // keyWord表示搜索字符串，第二个参数表示POI搜索类型
        // 第三个参数表示POI搜索区域(空字符串代表全国)
        query.setPageSize(20);// 设置每页最多返回多少条poiItem
        query.setPageNum(1);//设置查询页码

        poiSearch = new PoiSearch(App.getApplication(), query);
        poiSearch.setOnPoiSearchListener(this);
    }

    @Override
    public void setOnPoiSearchResultListener(OnPoiSearchResultListener listener) {
        onPoiSearchResultListener = listener;

    }

    @Override
    public void poiSearchAround(double latitude, double longitude, float range) {
        // The radius is cast to int and so truncated: 150.9f becomes a 150-metre bound.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), (int) range));
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        List<AddressResult> list = new ArrayList<>();
        // 1000 is the AMap success code. On any other code, or on a null result, the listener
        // still gets an empty list, never null.
        if (i == 1000) {
            if (poiResult != null ) {
                // Only the current page is converted, which is the first page given the query set
                // up in the constructor.
                List<PoiItem> poiItems = poiResult.getPois();// 取得当前页的poiitem数据
                for (PoiItem poiItem : poiItems) {
                    AddressResult addressResult = new AddressResult(poiItem.getTitle(), poiItem.getSnippet(), poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
                     list.add(addressResult);
                }
            }
        }

        if (onPoiSearchResultListener != null) {
            onPoiSearchResultListener.onPoiSearched(list);
        }


    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onDestroy() {
        setOnPoiSearchResultListener(null);
    }
}
