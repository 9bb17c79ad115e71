/*
 * Loads map data for a location screen through three network calls and publishes each result into
 * its own LiveData. The city tree comes from a GET with query parameters, and district counts and
 * map points come from POSTs of a JSON-serialized MapReq. Each call is handed to addDisposable.
 * Failures become an ApiException carrying the code and the message from CommonUtil.getNewMsg.
 */
package com.velriro.ccsk.ui.map.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velriro.ccsk.ui.map.bean.MapReq;
import com.velriro.ccsk.ui.map.bean.PointBean;
import com.velriro.ccsk.utils.common.CommonUtil;
import com.velriro.ccsk.utils.common.JsonUtil;
import com.velriro.ccsk.widget.citylist.bean.City;

import dzq.baselib.lifecycle.BaseViewModel;
import dzq.baselib.net.RHttp;
import dzq.baselib.net.exception.ApiException;
import com.blankj.utilcode.util.LogUtils;

import callback.HttpCallback;

import java.util.List;
import java.util.TreeMap;

public final class MapLocationViewModel extends BaseViewModel {
    public final MutableLiveData<List<PointBean>> amapPoints = new MutableLiveData<>();
    public final MutableLiveData<List<PointBean>> districtPoints = new MutableLiveData<>();
    public MutableLiveData<List<City>> cities = new MutableLiveData<>();

    /**
     * params become the query parameters of the GET, and the result list is published to cities
     * through getCities.
     */
    public final void loadCities(TreeMap<String, Object> params) {
        addDisposable(new RHttp.Builder().get().apiUrl("api/comm/district/list-for-tree").addParameter(params).build().execute(new HttpCallback<List<? extends City>>() {
            @Override
            public void onSuccess(List<? extends City> value) {
                // The cast from List<? extends City> to List<City> only relabels the generic type
                // and copies nothing.
                getCities().setValue((List<City>) value);
            }

            @Override
            public void onError(int code, String desc) {
                // The adjusted message and the original code both go into apiException, and the
                // error is also logged here, which the other two loaders do not do.
                String error = CommonUtil.getNewMsg(code, desc);
                MapLocationViewModel.this.apiException.setValue(new ApiException(code, error));
                LogUtils.e(error);
            }
        }));
    }

    public final MutableLiveData<List<PointBean>> getDistrictPoints() {
        return this.districtPoints;
    }

    public final MutableLiveData<List<City>> getCities() {
        return this.cities;
    }

    public final MutableLiveData<List<PointBean>> getAmapPoints() {
        return this.amapPoints;
    }

    public final void loadDistrictCounts(MapReq request) {
        // The dialog is shown before the request and cleared in both callbacks, so it is hidden
        // whether the call succeeds or fails.
        showDialog.setValue(true);
        // The whole MapReq, with every nested page request, becomes the JSON body.
        addDisposable(new RHttp.Builder().post().apiUrl("api/h5/vector/list-vector-district-count").setBodyString(JsonUtil.json2String(request), true).build().execute(new HttpCallback<List<? extends PointBean>>() {
            @Override
            public void onSuccess(List<? extends PointBean> result) {
                MapLocationViewModel.this.showDialog.setValue(false);
                getDistrictPoints().setValue((List<PointBean>) result);
            }

            @Override
            public void onError(int code, String desc) {
                MapLocationViewModel.this.showDialog.setValue(false);
                String error = CommonUtil.getNewMsg(code, desc);
                MapLocationViewModel.this.apiException.setValue(new ApiException(code, error));
            }
        }));
    }

    public final void loadAmapPoints(MapReq request) {
        showDialog.setValue(false);
        // Sends the same kind of body as loadDistrictCounts to a different endpoint, and publishes
        // the result in amapPoints rather than districtPoints, so the two can be observed
        // separately.
        addDisposable(new RHttp.Builder().post().apiUrl("api/h5/vector/list-vector-amap-point").setBodyString(JsonUtil.json2String(request), true).build().execute(new HttpCallback<List<? extends PointBean>>() {
            @Override
            public void onSuccess(List<? extends PointBean> result) {
                MapLocationViewModel.this.showDialog.setValue(false);
                getAmapPoints().setValue((List<PointBean>) result);
            }

            @Override
            public void onError(int code, String desc) {
                MapLocationViewModel.this.showDialog.setValue(false);
                String error = CommonUtil.getNewMsg(code, desc);
                MapLocationViewModel.this.apiException.setValue(new ApiException(code, error));
            }
        }));
    }
}
