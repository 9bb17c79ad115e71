/*
 * Loads the district tree and paged plant listings over HTTP and publishes results through
 * LiveData for the screen to observe. Both calls raise the inherited showDialog flag, register the
 * request through addDisposable, and lower the flag in either callback. Failures are reported
 * differently: district errors go to apiException as an ApiException, page errors go to error as a
 * plain message.
 */
package com.velriro.ccsk.ui.plant.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velriro.ccsk.base.BaseListBean;
import com.velriro.ccsk.ui.plant.bean.PlantBean;
import com.velriro.ccsk.utils.common.CommonUtil;
import com.velriro.ccsk.widget.citylist.bean.City;

import dzq.baselib.lifecycle.BaseViewModel;
import dzq.baselib.net.RHttp;
import dzq.baselib.net.exception.ApiException;
import com.blankj.utilcode.util.LogUtils;

import app.store.LocationCache;
import callback.HttpCallback;

import java.util.List;
import java.util.TreeMap;

public class PlantListViewModel extends BaseViewModel {
  /**
   * Filled only by loadDistrictTree, with the server list as received.
   */
  public MutableLiveData<List<City>> cityList = new MutableLiveData<>();

  //厂房列表
  public MutableLiveData<BaseListBean<PlantBean>> plantList = new MutableLiveData<>();

  //查询district树
  public void loadDistrictTree(TreeMap<String, Object> map){
    // LiveData.setValue must run on the main thread, so call these methods from it.
    showDialog.setValue(true);
    addDisposable(new RHttp.Builder().get()
        .apiUrl("api/comm/district/list-for-tree")
        .addParameter(map)
        .build()
        .execute(new HttpCallback<List<City>>() {
      @Override
      public void onSuccess(List<City> response) {
         cityList.setValue(response);
         showDialog.setValue(false);
      }

      @Override
      public void onError(int errorCode, String msg) {
        final String newMsg = CommonUtil.getNewMsg(errorCode, msg);
        apiException.setValue(new ApiException(errorCode,newMsg));
        showDialog.setValue(false);
        LogUtils.e(newMsg);
      }
    }));
  }

  //集约厂房分页列表
  public void loadPlantPage(TreeMap<String,Object> map, int pageNo){
    // Only the first page shows the dialog, so loading later pages does not block the list. Both
    // callbacks still clear the flag, which does no harm.
    if (pageNo == 1) {
      showDialog.setValue(true);
    }
    // Writes into the caller's map: cityCode, pageNo and pageSize replace any same keys. One map
    // can therefore be reused across pages, since each call rewrites them.
    map.put("cityCode", LocationCache.getInstance().getAdCode());//区代码
    map.put("pageNo", pageNo);
    map.put("pageSize", 20);

    addDisposable(new RHttp.Builder().get()
        .apiUrl("api/h5/vector/plant/list-plant-by-page")
        .addParameter(map)
        .build()
        .execute(new HttpCallback<BaseListBean<PlantBean>>() {
      @Override
      public void onSuccess(BaseListBean<PlantBean> response) {
        showDialog.setValue(false);
        plantList.setValue(response);
      }

      @Override
      public void onError(int errorCode, String msg) {
        showDialog.setValue(false);
        String newMsg = CommonUtil.getNewMsg(errorCode, msg);
        // Unlike loadDistrictTree, nothing is logged and no error code reaches the observer, only
        // the normalized text.
        error.setValue(newMsg);
      }
    }));
  }
}
