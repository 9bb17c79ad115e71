/*
 * Loads data for the land list screen over HTTP and publishes the results through LiveData: the
 * district tree into cityList and each page of land listings into landPage. Both requests set the
 * inherited showDialog flag around the call and register their request with addDisposable.
 * Failures are reported in two ways: the district call posts an ApiException, while the page call
 * posts only the message text to error, so an observer must watch both to see every failure.
 */
package com.velriro.ccsk.ui.land.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velriro.ccsk.base.BaseListBean;
import com.velriro.ccsk.ui.land.bean.LandBean;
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

public class LandListViewModel extends BaseViewModel {

    public MutableLiveData<List<City>> cityList = new MutableLiveData<>();
    public MutableLiveData<BaseListBean<LandBean>> landPage = new MutableLiveData<>();

    /**
     * Sends the caller's parameters unchanged. The dialog is hidden in both callbacks, so it never
     * stays up after a response.
     */
    public void fetchDistricts(TreeMap<String, Object> param) {
        showDialog.setValue(true);

        addDisposable(new RHttp.Builder().get()
                .apiUrl("api/comm/district/list-for-tree")
                .addParameter(param)
                .build()
                .execute(new HttpCallback<List<City>>() {
                    @Override
                    public void onSuccess(List<City> data) {
                        cityList.setValue(data);
                        showDialog.setValue(false);
                    }

                    @Override
                    public void onError(int errorCode, String desc) {

                        // The code and description are merged by CommonUtil; the result is posted
                        // as an ApiException and also logged.
                        String msg = CommonUtil.getNewMsg(errorCode, desc);
                        apiException.setValue(new ApiException(errorCode, msg));

                        showDialog.setValue(false);
                        LogUtils.e(msg);
                    }
                }));
    }

    /**
     * 获取用地列表
     */
    public void fetchLandPage(TreeMap<String, Object> param, final int pageNum) {
        // Only the first page shows the loading dialog, so later pages load without it. Every
        // response still sets the flag to false, which changes nothing when it was never shown.
        if (pageNum == 1) {
            showDialog.setValue(true);
        }

        // These puts write into the caller's own map and overwrite any earlier cityCode, pageNo or
        // pageSize. For pageNum 3, the request carries pageNo 3, pageSize 20 and the cached
        // location code.
        param.put("cityCode", LocationCache.getInstance().getAdCode());
        param.put("pageNo", pageNum);
        param.put("pageSize", 20);

        addDisposable(new RHttp.Builder().get()
                .apiUrl("api/h5/vector/land/list-land-by-page")
                .addParameter(param)
                .build()
                .execute(new HttpCallback<BaseListBean<LandBean>>() {
                    @Override
                    public void onSuccess(final BaseListBean<LandBean> data) {
                        showDialog.setValue(false);
                        // The page is posted as it arrives; nothing here adds it to pages loaded
                        // earlier.
                        landPage.setValue(data);
                    }

                    @Override
                    public void onError(int errorCode, String desc) {
                        showDialog.setValue(false);
                        String msg = CommonUtil.getNewMsg(errorCode, desc);
                        error.setValue(msg);
                    }
                }));
    }
}
