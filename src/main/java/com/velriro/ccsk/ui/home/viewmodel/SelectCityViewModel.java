/*
 * Fetches a district tree for the requested level and publishes it as a list of City objects in
 * cities, with the base dialog shown while the request runs. On failure the list keeps its
 * previous value. The converted message is sent out as an ApiException and is also written to the
 * log.
 */
package com.velriro.ccsk.ui.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velriro.ccsk.utils.common.CommonUtil;
import com.velriro.ccsk.widget.citylist.bean.City;

import dzq.baselib.lifecycle.BaseViewModel;
import dzq.baselib.net.RHttp;
import dzq.baselib.net.exception.ApiException;
import com.blankj.utilcode.util.LogUtils;

import callback.HttpCallback;

import java.util.List;
import java.util.TreeMap;

public class SelectCityViewModel extends BaseViewModel {
    public MutableLiveData<List<City>> cities = new MutableLiveData<>();
    public void loadCities(int level) {
        showDialog.setValue(true);
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        // level is sent unchecked as the districtLevel query parameter.
        paramsMap.put("districtLevel", level);
        addDisposable(new RHttp.Builder()
                .get()
                .apiUrl("api/comm/district/list-for-tree")
                .addParameter(paramsMap)
                .build()
                .execute(new HttpCallback<List<City>>() {
            @Override
            public void onSuccess(List<City> data) {
                // cities is set before the dialog is hidden, so observers of cities run while
                // showDialog is still true.
                cities.setValue(data);
                showDialog.setValue(false);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                String newMsg = CommonUtil.getNewMsg(errorCode, errorMsg);
                apiException.setValue(new ApiException(errorCode, newMsg));
                showDialog.setValue(false);
                LogUtils.e(newMsg);
            }
        }));
    }
}
