/*
 * Loads the district tree used for picking a city, and paged park lists, exposing them through the
 * cities and parks LiveData. Both methods toggle the inherited showDialog around their request.
 * City tree failures go to apiException with their code, while park list failures go to error as a
 * plain message. loadParks adds city, page and page size entries to the map it is given before
 * sending it.
 */
package com.velriro.ccsk.ui.park.viewmodel;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.velriro.ccsk.base.BaseListBean;
import com.velriro.ccsk.ui.park.bean.ParkBean;
import com.velriro.ccsk.utils.common.CommonUtil;
import com.velriro.ccsk.widget.citylist.bean.City;

import dzq.baselib.lifecycle.BaseViewModel;
import dzq.baselib.net.RHttp;
import dzq.baselib.net.exception.ApiException;
import com.blankj.utilcode.util.LogUtils;

import callback.HttpCallback;

import app.store.LocationCache;

import java.util.List;
import java.util.TreeMap;

public class ParkListViewModel extends BaseViewModel {

    public MutableLiveData<BaseListBean<ParkBean>> parks = new MutableLiveData<>();

    public MutableLiveData<List<City>> cities = new MutableLiveData<>();

    /**
     * Whatever the server returns, null included, is posted to cities.
     */
    public void loadCityTree(TreeMap<String, Object> params) {
        showDialog.setValue(true);
        RHttp.Builder build = new RHttp.Builder().get().apiUrl("api/comm/district/list-for-tree");
        addDisposable(build.addParameter(params).build().execute(new HttpCallback<List<City>>() {

                    @Override
                    public void onSuccess(@Nullable List<City> data) {
                        cities.setValue(data);
                        showDialog.setValue(false);
                    }

                    @Override
                    public void onError(int code, String message) {
                        String errorMessage = CommonUtil.getNewMsg(code, message);
                        apiException.setValue(new ApiException(code, errorMessage));
                        showDialog.setValue(false);
                        LogUtils.e(errorMessage);
                    }
                })
        );
    }

    /**
     * Writes into the caller's map, so a reused map keeps cityCode, pageNo and pageSize from the
     * last call until the next call overwrites them.
     */
    public void loadParks(TreeMap<String, Object> params, int pageNo) {
        // Only page 1 shows the dialog. Both callbacks still set showDialog to false, so loading
        // page 3 sets it false without having set it true.
        if (pageNo == 1) showDialog.setValue(true);
        params.put("cityCode", LocationCache.getInstance().getAdCode());
        params.put("pageNo", pageNo);
        // The size is fixed at 20; put replaces any pageSize the caller had in params.
        params.put("pageSize", 20);
        RHttp.Builder build = new RHttp.Builder().get().apiUrl("api/h5/vector/park/list-park-by-page");
        addDisposable(build.addParameter(params).build().execute(new HttpCallback<BaseListBean<ParkBean>>() {
                    @Override
                    public void onSuccess(@Nullable BaseListBean<ParkBean> data) {
                        showDialog.setValue(false);
                        // Null data is posted as well, unlike the park land, office and plant view
                        // models, which skip it.
                        parks.setValue(data);
                    }

                    @Override
                    public void onError(int code, String message) {
                        showDialog.setValue(false);
                        String errorMessage = CommonUtil.getNewMsg(code, message);
                        // Park list failures go to error rather than apiException, and the code is
                        // dropped.
                        error.setValue(errorMessage);
                    }
                })
        );
    }

}
