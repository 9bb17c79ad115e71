/*
 * Requests one page of a park's combined vector list over HTTP and publishes the parsed result
 * through a LiveData that observers read via getVectorsLiveData. loadVectorPage builds the query
 * from the park id and paging values, registers the request's disposable with the base class
 * through addDisposable, and on failure posts a message built by CommonUtil.getNewMsg to the
 * inherited apiException LiveData.
 */
package com.velriro.ccsk.ui.park.viewmodel;

import androidx.lifecycle.MutableLiveData;

import callback.HttpCallback;

import com.velriro.ccsk.base.BaseListBean;
import com.velriro.ccsk.ui.home.bean.VectorBean;
import com.velriro.ccsk.utils.common.CommonUtil;

import dzq.baselib.lifecycle.BaseViewModel;
import dzq.baselib.net.RHttp;

import java.util.Map;
import java.util.TreeMap;

/**
 * Loads one park's mixed vector list page by page.
 */
public final class ParkCompositeViewModel extends BaseViewModel {

   /**
    * Holds the most recent page received; a null response body leaves the previous page in place.
    */
   public MutableLiveData<BaseListBean<VectorBean>> vectorsLiveData = new MutableLiveData<>();

   public final void loadVectorPage(String parkId, int pageNo, int pageSize) {

      // A null or empty park id sends no request and posts nothing, so observers see no change.
      if (parkId == null || parkId.length() == 0) return;

      // The TreeMap orders the parameters by key: pageNo, pageSize, parkId.
      Map<String, Object> map = new TreeMap<>();
      map.put("parkId", parkId);
      map.put("pageNo", pageNo);
      map.put("pageSize", pageSize);

      addDisposable(new RHttp.Builder()
              .get()
              .apiUrl("api/h5/vector/list-vector-unity-by-page")
              .addParameter(map)
              .build()
              .execute(new HttpCallback<BaseListBean<VectorBean>>() {
                 @Override
                 public void onSuccess(BaseListBean<VectorBean> bean) {
                    System.out.println("园区推荐综合 success");
                    if (bean != null) {
                       getVectorsLiveData().setValue(bean);
                    }
                 }

                 @Override
                 public void onError(int code, String desc) {
                    System.out.println("园区推荐综合 error");
                    apiException.setValue(CommonUtil.getNewMsg(code, desc));
                 }
              }));
   }

   public final MutableLiveData<BaseListBean<VectorBean>> getVectorsLiveData() {
      return this.vectorsLiveData;
   }
}
