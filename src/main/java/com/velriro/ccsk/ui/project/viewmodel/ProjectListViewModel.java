/*
 * Serves the project list screen with two GET requests and publishes their results through
 * LiveData: the district tree for picking a city, and pages of investment notices. Both requests
 * are registered with addDisposable, and the inherited showDialog flag is cleared on either reply.
 * Server errors pass through CommonUtil.getNewMsg. District failures go to apiException as an
 * ApiException, while notice failures go to the plain error string LiveData, so a screen has to
 * observe both.
 */
package com.velriro.ccsk.ui.project.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velriro.ccsk.base.BaseListBean;
import com.velriro.ccsk.ui.project.bean.ProjectBean;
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

public class ProjectListViewModel extends BaseViewModel {
    public MutableLiveData<List<City>> cityList = new MutableLiveData<>();
    public MutableLiveData<BaseListBean<ProjectBean>> projectPage = new MutableLiveData<>();

    /**
     * params are sent as given. A success replaces cityList with the whole tree in one setValue.
     */
    public void loadDistricts(TreeMap<String, Object> params) {
        showDialog.setValue(true);
        addDisposable(new RHttp.Builder().get()
                .apiUrl("api/comm/district/list-for-tree")
                .addParameter(params)
                .build().execute(new HttpCallback<List<City>>() {
                    @Override
                    public void onSuccess(List<City> o) {
                        cityList.setValue(o);
                        showDialog.setValue(false);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        String errMsg = CommonUtil.getNewMsg(errorCode, errorMsg);
                        apiException.setValue(new ApiException(errorCode, errMsg));
                        showDialog.setValue(false);
                        // The converted message is also logged, which the notice request does not
                        // do.
                        LogUtils.e(errMsg);
                    }

                }));
    }

    /**
     * The caller's map is changed in place. cityCode, pageNo and pageSize overwrite any entries
     * under those keys, so a map reused across calls always carries the latest page.
     */
    public void loadInvestNotices(TreeMap<String, Object> params, int page) {
        // The dialog is shown only for page 1, so loading later pages does not block the list.
        // Every reply still hides it.
        if (page == 1) showDialog.setValue(true);
        // cityCode always comes from the cached location, so a value the caller put under this key
        // is replaced.
        params.put("cityCode", LocationCache.getInstance().getAdCode());
        params.put("pageNo", page);
        params.put("pageSize", 20);
        addDisposable(new RHttp.Builder().get()
                .apiUrl("api/h5/invest/notice/list-invest-notice-by-page")
                .addParameter(params)
                .build().execute(new HttpCallback<BaseListBean<ProjectBean>>() {
                    @Override
                    public void onSuccess(BaseListBean<ProjectBean> o) {
                        showDialog.setValue(false);
                        // The whole page object is posted. Whether to append it or replace the
                        // list is left to the observer.
                        projectPage.setValue(o);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        showDialog.setValue(false);
                        String newMsg = CommonUtil.getNewMsg(errorCode, errorMsg);
                        error.setValue(newMsg);
                    }

                }));
    }

}
