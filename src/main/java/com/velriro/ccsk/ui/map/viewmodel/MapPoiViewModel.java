/*
 * Runs an asynchronous POI keyword search around a coordinate and publishes the hits in poiItems.
 * The view model registers itself as the search listener, so results arrive in onPoiSearched. A
 * failed search shows a short toast and leaves poiItems unchanged.
 */
package com.velriro.ccsk.ui.map.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.velriro.ccsk.ui.viewmodel.VectorDetailViewModel;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import lombok.SneakyThrows;

public final class MapPoiViewModel extends VectorDetailViewModel implements PoiSearch.OnPoiSearchListener {
    public final MutableLiveData<List<PoiItem>> poiItems = new MutableLiveData<>();

    @SneakyThrows
    public final void searchPoi(Context context, double latitude, double longitude, int radius, String keyWord) {
        // Only the keyword is given, with the category and city arguments null, so the search area
        // comes from the circular bound set below.
        PoiSearch.Query query = new PoiSearch.Query(null, keyWord, null);
        // Asks for a single page of up to 25 results, and no later page is ever requested here.
        query.setPageSize(25);
        query.setPageNum(1);
        PoiSearch poiSearch = new PoiSearch(context, query);
        poiSearch.setOnPoiSearchListener(this);
        // Limits the search to a circle of the given radius around the passed latitude and
        // longitude.
        PoiSearch.SearchBound searchBound = new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), radius);
        poiSearch.setBound(searchBound);
        poiSearch.searchPOIAsyn();
    }

    public final MutableLiveData<List<PoiItem>> getPoiItems() {
        return this.poiItems;
    }

    @Override
    public void onPoiItemSearched(PoiItem poi, int code) {

    }

    @Override
    public void onPoiSearched(PoiResult result, int code) {
        String s = "poi code = " + code + " , result = " + GsonUtils.toJson(result);
        System.out.println(s);
        // On success, a null result or a null list leaves poiItems as it was rather than clearing
        // it.
        if (code == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null) {
                ArrayList<PoiItem> tempPoi = result.getPois();
                if (tempPoi != null) {
                    getPoiItems().setValue(tempPoi);
                }
            }
        } else {
            ToastUtils.showShort("检索失败");
        }
    }
}
