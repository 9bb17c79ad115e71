/*
 * Loads data for the office list screen and publishes it through two LiveData fields: the district
 * tree used to pick a city and each page of office results. Both requests set the inherited
 * showDialog flag and clear it in both callbacks, and each subscription is handed to
 * addDisposable. Failures go different ways: a tree failure posts an ApiException and logs the
 * message, while a page failure posts only the message text to error.
 */
package com.velriro.ccsk.ui.office.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velriro.ccsk.base.BaseListBean;
import com.velriro.ccsk.ui.office.bean.OfficeBean;
import com.velriro.ccsk.utils.common.CommonUtil;
import com.velriro.ccsk.widget.citylist.bean.City;

import app.store.LocationCache;

import callback.HttpCallback;

import dzq.baselib.lifecycle.BaseViewModel;
import dzq.baselib.net.RHttp;
import dzq.baselib.net.exception.ApiException;
import com.blankj.utilcode.util.LogUtils;

import java.util.List;
import java.util.TreeMap;

public class OfficeListViewModel extends BaseViewModel {

    public MutableLiveData<List<City>> cities = new MutableLiveData<>();

    public MutableLiveData<BaseListBean<OfficeBean>> officePage = new MutableLiveData<>();

    /**
     * 获取市区数
     */
    public void loadCityTree(TreeMap<String, Object> params) {
        // The dialog is shown on every tree load, unlike page loads, which show it only for the
        // first page.
        showDialog.setValue(true);
        RHttp.Builder request = new RHttp.Builder()
                .get()
                .apiUrl("api/comm/district/list-for-tree")
                .addParameter(params);
        addDisposable(request.build()
                .execute(new HttpCallback<List<City>>() {
                    @Override
                    public void onSuccess(List<City> t) {
                        // On success the tree is published before the dialog is hidden, so
                        // observers get the data while the loading flag is still set.
                        cities.setValue(t);
                        showDialog.setValue(false);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        String msg = CommonUtil.getNewMsg(code, desc);
                        apiException.setValue(new ApiException(code, msg));
                        showDialog.setValue(false);
                        LogUtils.e(msg);
                    }
                }));
    }

    /**
     * 获取中心列表
     */
    public void loadOfficePage(TreeMap<String, Object> params, int page) {
        // Only page 1 shows the loading dialog so later pages load without it; both callbacks
        // still set it false, which leaves a hidden dialog hidden.
        if (page == 1) {
            showDialog.setValue(true);
        }
        // Writes into the caller's map, replacing any cityCode, pageNo or pageSize it already
        // held; the city always comes from the location cache and the page size is fixed at 20.
        params.put("cityCode", LocationCache.getInstance().getCity());
        params.put("pageNo", page);
        params.put("pageSize", 20);
        RHttp.Builder request = new RHttp.Builder()
                .get()
                .apiUrl("api/h5/vector/office/list-office-by-page")
                .addParameter(params);
        addDisposable(request.build()
                .execute(new HttpCallback<BaseListBean<OfficeBean>>() {

                    @Override
                    public void onSuccess(BaseListBean<OfficeBean> t) {
                        showDialog.setValue(false);
                        // The page is published as a whole; this method does not append it to
                        // earlier pages.
                        officePage.setValue(t);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        showDialog.setValue(false);
                        // 错误返回
                        String msg = CommonUtil.getNewMsg(code, desc);
                        error.setValue(msg);
                    }
                })
        );
    }

}
