/*
 * Drives the plant detail screen. Each method checks its id, raises showDialog, sends one RHttp
 * request, then lowers the dialog and posts the result into its own LiveData. Adding, removing and
 * querying a favorite all write the single favorState value, so whichever response arrives last
 * decides what the screen shows. Every failure is normalized by CommonUtil.getNewMsg and posted to
 * the inherited apiException. showDialog is shared, so when several requests overlap, the first
 * one to finish clears the dialog while the others are still running.
 */
package com.velriro.ccsk.ui.plant.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velriro.ccsk.base.BaseListBean;
import com.velriro.ccsk.ui.home.bean.VectorBean;
import com.velriro.ccsk.ui.viewmodel.VectorDetailViewModel;
import com.velriro.ccsk.utils.common.CommonUtil;
import com.velriro.ccsk.utils.common.JsonUtil;

import dzq.baselib.net.RHttp;
import dzq.baselib.net.exception.ApiException;

import app.bean2.FavorBean;
import app.bean2.PlantDetailBean;
import app.bean2.VectorUserBean;
import callback.HttpCallback;
import com.velriro.ccsk.base.BaseBean;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Description: 集约厂房viewModel
 */
public final class PlantViewModel extends VectorDetailViewModel {

    /**
     * 收藏状态
     */
    public MutableLiveData<Boolean> favorState = new MutableLiveData<>(false);

    /**
     * 集约厂房详情
     */
    public MutableLiveData<PlantDetailBean> vectorDetail = new MutableLiveData<>();

    /**
     * 集约厂房地产经纪人
     */
    public MutableLiveData<VectorUserBean> user = new MutableLiveData<>();

    /**
     * 热推荐地产经纪人
     */
    public MutableLiveData<List<VectorUserBean>> recUsers = new MutableLiveData<>();

    /**
     * 今日热点数据
     */
    public MutableLiveData<List<VectorBean>> hotVectors = new MutableLiveData<>();


    //1.收藏
    public final void addFavor(String vectorId) {
        // A null or empty id returns before showDialog is touched, so observers see no change and
        // no request is sent.
        if (vectorId == null || vectorId.length() == 0)
            return;
        showDialog.setValue(true);
        // The raw TreeMap is serialized to a JSON body with its keys in sorted order, giving
        // vectorId first and then vectorType.
        Map map = new TreeMap();
        map.put("vectorId", vectorId);
        map.put("vectorType", "VECTOR_PLANT");
        addDisposable(new RHttp.Builder().post()
                .apiUrl("api/vector/favor/add-vector-favor")
                .setBodyString(JsonUtil.json2String(map), true)
                .build().execute(new HttpCallback<FavorBean>() {
                    public void onSuccess(FavorBean response) {
                        showDialog.setValue(false);
                        // The state comes from the server's hadFavorite rather than being forced
                        // to true. For example, a null body or a null hadFavorite sets false, and
                        // a true hadFavorite sets true.
                        MutableLiveData<Boolean> data = getFavorStateLiveData();
                        Boolean hadFavorite = response != null ? response.getHadFavorite() : null;
                        data.setValue(hadFavorite != null ? hadFavorite : false);
                    }

                    public void onError(int code, String desc) {
                        // The dialog is cleared before the error is posted, so an error observer
                        // sees it already hidden.
                        showDialog.setValue(false);
                        desc = CommonUtil.getNewMsg(code, desc);
                        apiException.setValue(new ApiException(code, (String) desc));
                    }
                }));
    }

    //1.取消收藏
    public final void removeFavor(String vectorId) {
        // Same id check as addFavor: nothing happens for a null or empty id.
        if (vectorId == null || vectorId.length() == 0)
            return;
        showDialog.setValue(true);
        Map map = new TreeMap();
        map.put("vectorId", vectorId);
        map.put("vectorType", "VECTOR_PLANT");
        addDisposable(new RHttp.Builder().post()
                .apiUrl("api/vector/favor/del-favor-by-vector")
                .setBodyString(JsonUtil.json2String(map), true)
                .build().execute(new HttpCallback<BaseBean>() {
                    public void onSuccess(BaseBean response) {
                        showDialog.setValue(false);
                        // The response body is not read: any success sets favorState to false
                        // directly.
                        getFavorStateLiveData().setValue(false);
                    }

                    public void onError(int code, String desc) {
                        showDialog.setValue(false);
                        desc = CommonUtil.getNewMsg(code, desc);
                        apiException.setValue(new ApiException(code, (String) desc));
                    }
                }));
    }

    //2.VectorDetailBean（集约厂房详情）
    public final MutableLiveData<PlantDetailBean> getVectorDetailLiveData() {
        // The loaders and their callbacks go through this getter, and it returns the same instance
        // as the vectorDetail field.
        return vectorDetail;
    }

    // The data-binding layouts read the field as vm.vectorDetail.
    public final MutableLiveData<PlantDetailBean> getVectorDetail() {
        // Returns the same LiveData as getVectorDetailLiveData, so a value posted through one is
        // seen by observers of the other.
        return vectorDetail;
    }

    public final void loadVectorDetail(String bizId) {
        if (bizId == null || bizId.length() == 0)
            return;
        showDialog.setValue(true);
        Map<String, Object> map = new TreeMap<>();
        map.put("bizId", bizId);
        // dataScheme is fixed to SCHEME_PLANT, so this view model only fetches plant details.
        map.put("dataScheme", "SCHEME_PLANT");
        addDisposable(new RHttp.Builder().get()
                .apiUrl("api/h5/vector/get-vector-detail-view")
                .addParameter(map)
                .build().execute(new HttpCallback<PlantDetailBean >() {
                    public void onSuccess(PlantDetailBean response) {
                        showDialog.setValue(false);
                        // A null response still clears the dialog but leaves the previous detail
                        // in place, and observers are not notified.
                        if (response != null)
                            getVectorDetailLiveData().setValue(response);
                    }

                    public void onError(int code, String desc) {
                        showDialog.setValue(false);
                        desc = CommonUtil.getNewMsg(code, desc);
                        apiException.setValue(new ApiException(code, (String) desc));
                    }
                }));
    }

    //3.FavorBean (收藏状态)
    public final MutableLiveData<Boolean> getFavorStateLiveData() {
        return favorState;
    }

    public final void loadFavorState(String vectorId) {
        // Called with a null or empty id, favorState keeps its initial false.
        if (vectorId == null || vectorId.length() == 0)
            return;
        showDialog.setValue(true);
        Map<String, Object> map = new TreeMap<>();
        map.put("vectorId", vectorId);
        map.put("vectorType", "VECTOR_PLANT");
        addDisposable(new RHttp.Builder().get()
                .apiUrl("api/vector/favor/get-vector-favor-state")
                .addParameter(map)
                .build().execute(new HttpCallback<FavorBean>() {
                    public void onSuccess(FavorBean response) {
                        showDialog.setValue(false);
                        MutableLiveData<Boolean> data = getFavorStateLiveData();
                        Boolean hadFavorite = response != null ? response.getHadFavorite() : null;
                        // Uses the same null-to-false mapping as addFavor, so a query and an add
                        // both settle favorState the same way.
                        data.setValue(hadFavorite != null ? hadFavorite : false);
                    }

                    public void onError(int code, String desc) {
                        showDialog.setValue(false);
                        desc = CommonUtil.getNewMsg(code, desc);
                        apiException.setValue(new ApiException(code, (String) desc));
                    }
                }));
    }

    //4.List<VectorBean>  (今日热点数据)
    public final MutableLiveData<List<VectorBean>> getHotVectorsLiveData() {
        return hotVectors;
    }

    public final void loadHotVectors(String cityCode, String dataScheme, String neVectorId, BigDecimal mySpace) {

        // No argument check here: all four values go into the parameter map as given, and the
        // dialog is always shown.
        showDialog.setValue(true);
        Map<String, Object> map = new TreeMap<>();
        map.put("cityCode",cityCode);
        map.put("dataScheme",dataScheme);
        map.put("neVectorId",neVectorId);
        map.put("mySpace",mySpace);
        // Asks only for the first page with a page size of 2, so at most one short page of hot
        // items is requested.
        map.put("pageNo",1);
        map.put("pageSize",2);
        addDisposable(new RHttp.Builder().get()
                .apiUrl("api/hot/vector/list-hot-vector-by-page")
                .addParameter(map)
                .build().execute(new HttpCallback<BaseListBean<VectorBean>>() {
                    public void onSuccess(BaseListBean<VectorBean> response) {
                        showDialog.setValue(false);
                        // If the response or its data list is null, hotVectors keeps its old
                        // value, so an earlier list stays on screen.
                        if (response != null && response.getDatas() != null) {
                            getHotVectorsLiveData().setValue(response.getDatas());
                        }
                    }
                    public void onError(int code, String desc) {
                        showDialog.setValue(false);
                        desc = CommonUtil.getNewMsg(code, desc);
                        apiException.setValue(new ApiException(code, (String) desc));
                    }
                }));
    }

    //5.VectorUserBean (地产经纪人)
    public final MutableLiveData<VectorUserBean> getUserLiveData() {
        return user;
    }

    public final void loadRandomUser(String vectorId) {
        // An empty id returns before any request, so user stays unset.
        if (vectorId == null || vectorId.length() == 0)
            return;
        showDialog.setValue(true);
        Map<String, Object> map = new TreeMap<>();
        map.put("vectorId", vectorId);
        map.put("vectorType", "VECTOR_PLANT");
        addDisposable(new RHttp.Builder().get()
                .apiUrl("api/vector/user/get-vector-user-random")
                .addParameter(map)
                .build().execute(new HttpCallback<VectorUserBean>() {
                    public void onSuccess(VectorUserBean response) {
                        showDialog.setValue(false);
                        if (response != null)
                            getUserLiveData().setValue(response);
                    }

                    public void onError(int code, String desc) {
                        showDialog.setValue(false);
                        desc = CommonUtil.getNewMsg(code, desc);
                        apiException.setValue(new ApiException(code, (String) desc));
                    }
                }));
    }

    //6.List<VectorUserBean> （获取热推荐地产经纪人列表）
    public final MutableLiveData<List<VectorUserBean>> getRecUsersLiveData() {
        return recUsers;
    }

    public final void loadRecUsers(String vectorId) {
        // Like the other loaders, an empty id makes no request and leaves recUsers unchanged.
        if (vectorId == null || vectorId.length() == 0)
            return;
        showDialog.setValue(true);
        Map<String, Object> map = new TreeMap<>();
        map.put("vectorId", vectorId);
        map.put("vectorType", "VECTOR_PLANT");
        addDisposable(new RHttp.Builder().get()
                .apiUrl("api/vector/user/list-rec-user-random")
                .addParameter(map)
                .build().execute(new HttpCallback<List<VectorUserBean>>() {
                    public void onSuccess(List<VectorUserBean> response) {
                        showDialog.setValue(false);
                        // Only a non-null list is posted. An empty list is posted as is, and
                        // observers must handle it.
                        if (response != null)
                            getRecUsersLiveData().setValue(response);
                    }

                    public void onError(int code, String desc) {
                        showDialog.setValue(false);
                        desc = CommonUtil.getNewMsg(code, desc);
                        // A failure leaves recUsers with its last value; only apiException
                        // changes.
                        apiException.setValue(new ApiException(code, (String) desc));
                    }
                }));
    }

}
