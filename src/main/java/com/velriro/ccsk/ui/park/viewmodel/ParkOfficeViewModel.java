/*
 * Requests one page of office listings for a park within the cached city and publishes it through
 * the offices LiveData that ParkOfficeListFragment observes. loadOffices builds a key-sorted query
 * map, sends a GET request, and replaces the LiveData value when a body arrives. Failures post a
 * rewritten message to the inherited apiException. No loading dialog is used.
 */
package com.velriro.ccsk.ui.park.viewmodel;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.velriro.ccsk.base.BaseListBean;
import com.velriro.ccsk.ui.home.bean.VectorBean;
import com.velriro.ccsk.utils.common.CommonUtil;

import dzq.baselib.lifecycle.BaseViewModel;
import dzq.baselib.net.RHttp;

import callback.HttpCallback;

import app.store.LocationCache;

import java.util.Map;
import java.util.TreeMap;

public final class ParkOfficeViewModel extends BaseViewModel {

    public MutableLiveData<BaseListBean<VectorBean>> offices = new MutableLiveData<>();

    public final MutableLiveData<BaseListBean<VectorBean>> getOffices() {
        return this.offices;
    }

    public final void loadOffices(String parkId, int page, int pageSize) {
        // A null or empty id sends nothing and leaves offices unchanged.
        if (parkId == null || parkId.length() == 0) {
            return;
        }

        Map<String, Object> map = new TreeMap<>();
        // The city code comes from the cached location, not from the caller.
        String adCode = LocationCache.getInstance().getAdCode();
        map.put("cityCode", adCode);
        map.put("parkId", parkId);
        map.put("pageNo", page);
        map.put("pageSize", pageSize);
        map.put("ordersRule", "DEFAULT");
        map.put("ordersSort", "DESC");
        RHttp.Builder build = new RHttp.Builder().get().apiUrl("api/h5/vector/office/list-office-by-page");
        addDisposable(build.addParameter(map).build().execute(new HttpCallback<BaseListBean<VectorBean>>() {

            @Override
            public void onSuccess(@Nullable BaseListBean<VectorBean> data) {
                System.out.println("园区推荐写字楼 success");
                // A null body is skipped, so observers keep the page they already have.
                if (data != null) {
                    getOffices().setValue(data);
                }
            }

            public void onError(int code, String desc) {
                System.out.println("园区推荐写字楼 error");
                String errorMessage = CommonUtil.getNewMsg(code, desc);
                // Posts only the message from CommonUtil.getNewMsg; the code is not passed on.
                apiException.setValue(errorMessage);
            }

        }));
    }

}
