/*
 * Drives the land detail screen. It loads the listing detail, its favorite state, related hot
 * listings, one user and a list of users, and puts each result into its own LiveData. The add and
 * remove favorite calls post a JSON body and write the same favorState that the state query
 * writes, so the latest answer to arrive wins. Every request sets showDialog true before it is
 * sent and false in both callbacks, and on failure it posts an ApiException built from the merged
 * error message. Every loader except loadHotVectors returns without a request when its id is null
 * or empty.
 */
package com.velriro.ccsk.ui.land.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velriro.ccsk.base.BaseListBean;
import com.velriro.ccsk.ui.home.bean.VectorBean;
import com.velriro.ccsk.ui.viewmodel.VectorDetailViewModel;
import com.velriro.ccsk.utils.common.CommonUtil;
import com.velriro.ccsk.utils.common.JsonUtil;

import dzq.baselib.net.RHttp;
import dzq.baselib.net.exception.ApiException;

import callback.HttpCallback;

import com.velriro.ccsk.base.BaseBean;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.bean2.FavorBean;
import app.bean2.VectorUserBean;

import land.LandBean2;

/**
 * showDialog, apiException and addDisposable are inherited rather than declared here.
 */
public final class LandViewModel extends VectorDetailViewModel {
    /**
     * Starts as false, so observers see not-favorited until a favor request answers.
     */
    public MutableLiveData<Boolean> favorState = new MutableLiveData<>(false);
    /**
     * Both getVectorDetail and getLandLiveData return this same object, so a value set through one
     * is seen through the other.
     */
    public MutableLiveData<LandBean2> vectorDetail = new MutableLiveData<>();
    public MutableLiveData<VectorUserBean> userBean = new MutableLiveData<>();
    public MutableLiveData<List<VectorUserBean>> userList = new MutableLiveData<>();
    public MutableLiveData<List<VectorBean>> vectorList = new MutableLiveData<>();

    /**
     * 添加收藏
     */
    public final void addFavor(String vectorId) {
        // A null or empty id returns before the dialog is shown, so nothing is sent and no
        // LiveData changes.
        if (vectorId == null || vectorId.length() == 0) {
            return ;
        }
        showDialog.setValue(true);

        Map<String, Object> param = new TreeMap<>();
        param.put("vectorId", vectorId);
        // Every favor and user call in this class sends the fixed type VECTOR_LAND along with the
        // id.
        param.put("vectorType", "VECTOR_LAND");
        addDisposable(new RHttp.Builder().post()
                .apiUrl("api/vector/favor/add-vector-favor")
                .setBodyString(JsonUtil.json2String(param), true)
                .build()
                .execute(new HttpCallback<FavorBean>() {
                    @Override
                    public void onSuccess(FavorBean bean) {
                        showDialog.setValue(false);
                        // A null bean and a null hadFavorite both end as false, so favorState
                        // never holds null after this call.
                        Boolean hadFavorite = bean != null ? bean.getHadFavorite() : null;
                        getFavorState().setValue(hadFavorite != null ? hadFavorite : Boolean.FALSE);
                    }

                    @Override
                    public void onError(int errorCode, String desc) {
                        showDialog.setValue(false);
                        String msg = CommonUtil.getNewMsg(errorCode,desc);
                        apiException.setValue(new ApiException(errorCode, msg));
                    }
                }));
    }

    /**
     * 移除收藏
     */
    public final void removeFavor(String vectorId) {
        if (vectorId == null || vectorId.length() == 0) {
            return ;
        }
        showDialog.setValue(true);

        Map<String, Object> param = new TreeMap<>();
        param.put("vectorId", vectorId);
        param.put("vectorType", "VECTOR_LAND");
        addDisposable(new RHttp.Builder().post()
                .apiUrl("api/vector/favor/del-favor-by-vector")
                .setBodyString(JsonUtil.json2String(param), true)
                .build()
                .execute(new HttpCallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        showDialog.setValue(false);
                        // Any successful response clears the flag; the body is not read.
                        getFavorState().setValue(false);
                    }

                    @Override
                    public void onError(int errorCode, String desc) {
                        showDialog.setValue(false);
                        String msg = CommonUtil.getNewMsg(errorCode, desc);
                        apiException.setValue(new ApiException(errorCode, msg));
                    }
                }));
    }

    /**
     * The callbacks go through this getter, which returns the same vectorDetail field.
     */
    public final MutableLiveData<LandBean2> getVectorDetail() {
        return vectorDetail;
    }

    // include_land_basic_info reads the detail as viewModel.landLiveData.
    public final MutableLiveData<LandBean2> getLandLiveData() {
        return vectorDetail;
    }

    public final void loadVectorDetail(String id) {
        // Same guard as the favor calls: without an id, no request is sent and the dialog is never
        // shown.
        if (id == null || id.length() == 0) {
            return ;
        }
        showDialog.setValue(true);

        Map<String, Object> param = new TreeMap<>();
        param.put("bizId", id);
        // The id is sent as bizId, and the scheme is fixed to land.
        param.put("dataScheme", "SCHEME_LAND");
        addDisposable(new RHttp.Builder().get()
                .apiUrl("api/h5/vector/get-vector-detail-view")
                .addParameter(param)
                .build()
                .execute(new HttpCallback<LandBean2>() {
                    @Override
                    public void onSuccess(LandBean2 entity) {
                        showDialog.setValue(false);
                        // A null body leaves the previous detail in place instead of clearing it.
                        if (entity != null) {
                            getVectorDetail().setValue(entity);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String desc) {
                        showDialog.setValue(false);
                        String msg = CommonUtil.getNewMsg(errorCode, desc);
                        apiException.setValue(new ApiException(errorCode, msg));
                    }
                }));
    }

    /**
     * Reads the current state with GET parameters. Its answer replaces favorState in the same way
     * addFavor does, so a later add or remove result simply overwrites it.
     */
    public final void loadFavorState(String vectorId) {
        if (vectorId == null || vectorId.length() == 0) {
            return ;
        }
        showDialog.setValue(true);

        Map<String, Object> param = new TreeMap<>();
        param.put("vectorId", vectorId);
        param.put("vectorType", "VECTOR_LAND");
        addDisposable(new RHttp.Builder().get()
                .apiUrl("api/vector/favor/get-vector-favor-state")
                .addParameter(param)
                .build()
                .execute(new HttpCallback<FavorBean>() {
                    @Override
                    public void onSuccess(FavorBean bean) {
                        showDialog.setValue(false);
                        Boolean hadFavorite = bean != null ? bean.getHadFavorite() : null;
                        // Same null handling as addFavor: a missing bean or flag becomes false.
                        getFavorState().setValue(hadFavorite != null ? hadFavorite : Boolean.FALSE);
                    }

                    @Override
                    public void onError(int errorCode, String desc) {
                        showDialog.setValue(false);
                        String msg = CommonUtil.getNewMsg(errorCode, desc);
                        apiException.setValue(new ApiException(errorCode, msg));
                    }
                }));
    }

    public final MutableLiveData<Boolean> getFavorState() {
        return favorState;
    }

    /**
     * This loader has no id check, so it sends the request even when its arguments are null. The
     * current listing id goes out as neVectorId and its space as mySpace.
     */
    public final void loadHotVectors(String cityCode, String dataScheme, String vectorId, BigDecimal mySpace) {

        showDialog.setValue(true);

        Map<String, Object> param = new TreeMap<>();
        param.put("cityCode", cityCode);
        param.put("dataScheme", dataScheme);
        param.put("neVectorId", vectorId);
        param.put("mySpace", mySpace);
        // Asks for the first page with a page size of 2.
        param.put("pageNo", 1);
        param.put("pageSize", 2);

        addDisposable(new RHttp.Builder().get()
                .apiUrl("api/hot/vector/list-hot-vector-by-page")
                .addParameter(param)
                .build()
                .execute(new HttpCallback<BaseListBean<VectorBean>>() {
                    @Override
                    public void onSuccess(BaseListBean<VectorBean> entity) {
                        showDialog.setValue(false);
                        // Only a non-null page with a non-null datas list updates vectorList;
                        // otherwise the old list stays.
                        if (entity != null) {
                            List<VectorBean> datas = entity.getDatas();
                            if (datas != null) {
                                getVectorList().setValue(datas);
                            }
                        }
                    }

                    @Override
                    public void onError(int errorCode, String desc) {
                        showDialog.setValue(false);
                        String msg = CommonUtil.getNewMsg(errorCode, desc);
                        apiException.setValue(new ApiException(errorCode, msg));
                    }
                }));
    }

    public final MutableLiveData<List<VectorBean>> getVectorList() {
        return vectorList;
    }

    public final MutableLiveData<VectorUserBean> getUserBean() {
        return userBean;
    }

    /**
     * Fetches a single user for this listing; a null result keeps the previous userBean value.
     */
    public final void loadRandomUser(String id) {

        if (id == null || id.length() == 0) {
            return ;
        }
        showDialog.setValue(true);

        Map<String, Object> param = new TreeMap<>();
        param.put("vectorId", id);
        param.put("vectorType", "VECTOR_LAND");

        addDisposable(new RHttp.Builder().get()
                .apiUrl("api/vector/user/get-vector-user-random")
                .addParameter(param)
                .build()
                .execute(new HttpCallback<VectorUserBean>() {
                    @Override
                    public void onSuccess(VectorUserBean entity) {
                        showDialog.setValue(false);
                        if (entity != null) {
                            getUserBean().setValue(entity);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String desc) {
                        showDialog.setValue(false);
                        String msg = CommonUtil.getNewMsg(errorCode, desc);
                        apiException.setValue(new ApiException(errorCode, msg));
                    }
                }));
    }

    public final MutableLiveData<List<VectorUserBean>> getUserList() {
        return userList;
    }

    /**
     * Same request shape as loadRandomUser, but it expects a list, which is posted to userList
     * only when non-null.
     */
    public final void loadRecUsers(String id) {

        if (id == null || id.length() == 0) {
            return ;
        }
        showDialog.setValue(true);

        Map<String, Object> param = new TreeMap<>();
        param.put("vectorId", id);
        param.put("vectorType", "VECTOR_LAND");
        addDisposable(new RHttp.Builder().get()
                .apiUrl("api/vector/user/list-rec-user-random")
                .addParameter(param)
                .build()
                .execute(new HttpCallback<List<VectorUserBean>>() {
                    @Override
                    public void onSuccess(List<VectorUserBean> entity) {
                        showDialog.setValue(false);
                        if (entity != null) {
                            getUserList().setValue(entity);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String desc) {
                        showDialog.setValue(false);
                        String msg = CommonUtil.getNewMsg(errorCode, desc);
                        apiException.setValue(new ApiException(errorCode, msg));
                    }
                }));
    }
}
