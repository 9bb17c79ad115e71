/*
 * Loads several data sets for the home area: the full item dictionary, a board of advert photos, a
 * city's hot parks and one page of hot vectors. Each is published in its own LiveData. Each load
 * method builds a GET request, registers it with addDisposable, and on success replaces its
 * LiveData value with the response. On failure each method sends the converted message to the
 * shared error LiveData and leaves its own data untouched. None of these methods touches
 * showDialog, and each is independent of the others, so they can be called in any order.
 */
package com.velriro.ccsk.ui.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velriro.ccsk.base.AllEnumBean;
import com.velriro.ccsk.base.BaseListBean;
import com.velriro.ccsk.ui.home.bean.MainAdBean;
import com.velriro.ccsk.ui.home.bean.VectorBean;
import com.velriro.ccsk.ui.me.viewmodel.UpgradeViewModel;
import com.velriro.ccsk.utils.common.CommonUtil;

import dzq.baselib.net.RHttp;

import callback.HttpCallback;

import java.util.List;
import java.util.TreeMap;

public class HomeViewModel extends UpgradeViewModel {
    /**
     * These four fields have no initial value, so their observers receive nothing until the
     * matching request succeeds.
     */
    public MutableLiveData<AllEnumBean> enumData = new MutableLiveData<>();
    public MutableLiveData<List<MainAdBean>> ads = new MutableLiveData<>();
    public MutableLiveData<List<VectorBean>> hotParks = new MutableLiveData<>();
    /**
     * Holds only the most recent page, because each successful loadHotVectorPage call replaces it
     * rather than appending, so merging pages is left to the observer.
     */
    public MutableLiveData<BaseListBean<VectorBean>> vectorPage = new MutableLiveData<>();


    /**
     * Sends no parameters; the whole dictionary comes back as one AllEnumBean.
     */
    public void loadAllEnums() {
        addDisposable(new RHttp.Builder()
                .get()
                .apiUrl("api/comm/dict/list-all-dict-item")
                .build()
                .execute(new HttpCallback<AllEnumBean>() {
            @Override
            public void onSuccess(AllEnumBean allEnumBean) {
                enumData.setValue(allEnumBean);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Only the message reaches observers, because the error code is not published by
                // any method in this class.
                String newMsg = CommonUtil.getNewMsg(errorCode, errorMsg);
                error.setValue(newMsg);
            }
        }));
    }

    public void loadHotParks(String cityCode) {
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        // cityCode is sent as a query parameter exactly as given, with no null or empty check.
        paramsMap.put("cityCode", cityCode);
        addDisposable(new RHttp.Builder()
                .get()
                .apiUrl("api/hot/vector/list-hot-park")
                .addParameter(paramsMap)
                .build()
                .execute(new HttpCallback<List<VectorBean>>() {
            @Override
            public void onSuccess(List<VectorBean> response) {
                hotParks.setValue(response);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                String newMsg = CommonUtil.getNewMsg(errorCode, errorMsg);
                error.setValue(newMsg);
            }
        }));
    }

    /**
     * @param scheme 数据范围
     */
    public void loadHotVectorPage(String cityCode, String scheme, int pageNo) {
        // The page size is fixed at 20 and pageNo is forwarded unchanged, so the caller tracks
        // which page to ask for next, for example 1, then 2, then 3.
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("cityCode", cityCode);
        paramsMap.put("dataScheme", scheme);
        paramsMap.put("pageNo", pageNo);
        paramsMap.put("pageSize", 20);
        addDisposable(new RHttp.Builder()
                .get()
                .apiUrl("api/hot/vector/list-hot-vector-by-page")
                .addParameter(paramsMap)
                .build()
                .execute(new HttpCallback<BaseListBean<VectorBean>>() {
            @Override
            public void onSuccess(BaseListBean<VectorBean> response) {
                vectorPage.setValue(response);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                String newMsg = CommonUtil.getNewMsg(errorCode, errorMsg);
                error.setValue(newMsg);
            }
        }));
    }

    /**
     * 加载广告
     */
    public void loadAds() {
        // Always asks for page 1 with a size of 20 from the APP_HOME_BOARD board, so photos beyond
        // the first 20 are never requested here.
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("pageNo", 1);
        paramsMap.put("pageSize", 20);
        paramsMap.put("advertBoardCode", "APP_HOME_BOARD");
        addDisposable(new RHttp.Builder()
                .get()
                .apiUrl("api/comm/board/list-photo")
                .addParameter(paramsMap)
                .build()
                .execute(new HttpCallback<List<MainAdBean>>() {
            @Override
            public void onSuccess(List<MainAdBean> response) {
                ads.setValue(response);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                String newMsg = CommonUtil.getNewMsg(errorCode, errorMsg);
                error.setValue(newMsg);
            }
        }));
    }
}
