/*
 * Backs the office detail screen: for one office id it loads the detail, the favourite state, two
 * hot recommendations, a random agent and a list of recommended agents, each into its own
 * LiveData. addFavor, removeFavor and loadFavorState all write the shared favored flag. Every
 * request follows the same shape: show the inherited dialog flag, fill a TreeMap of parameters,
 * execute through RHttp, hide the dialog in both callbacks and, on failure, post an ApiException
 * whose message comes from CommonUtil.getNewMsg. Each method except loadHotVectors returns at once
 * on a null or empty id. The loads do not depend on each other, so no call order is required.
 */
package com.velriro.ccsk.ui.office.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velriro.ccsk.base.BaseListBean;
import com.velriro.ccsk.ui.home.bean.VectorBean;
import com.velriro.ccsk.ui.viewmodel.VectorDetailViewModel;
import com.velriro.ccsk.utils.common.CommonUtil;
import com.velriro.ccsk.utils.common.JsonUtil;

import com.velriro.ccsk.base.BaseBean;

import callback.HttpCallback;

import office.detail.OfficeDetailBean;

import dzq.baselib.net.RHttp;
import dzq.baselib.net.exception.ApiException;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.bean2.FavorBean;
import app.bean2.VectorUserBean;

/**
 * Inherits showDialog, apiException and addDisposable, which every method here uses.
 */
public final class OfficeViewModel extends VectorDetailViewModel {

    /**
     * 是否已收藏
     */
    public MutableLiveData<Boolean> favored = new MutableLiveData<Boolean>(false);

    /**
     * 收藏
     */
    public final void addFavor(String officeId) {
        // A null or empty id returns before the dialog is shown, so no request is made and favored
        // keeps its current value.
        if (officeId == null || officeId.length() == 0) {
            return;
        }
        showDialog.setValue(true);
        Map<String, Object> params = new TreeMap<>();
        params.put("vectorId", officeId);
        // The id together with the fixed type VECTOR_OFFICE is the key used by the favour and
        // agent endpoints here.
        params.put("vectorType", "VECTOR_OFFICE");
        // Adding and removing send the parameters as a JSON body by POST, while the state query
        // sends them as GET parameters.
        RHttp.Builder request = new RHttp.Builder()
                .post()
                .apiUrl("api/vector/favor/add-vector-favor")
                .setBodyString(JsonUtil.json2String(params), true);
        addDisposable(request.build()
                .execute(new HttpCallback<FavorBean>() {
                    @Override
                    public void onSuccess(FavorBean favor) {
                        showDialog.setValue(false);
                        Boolean hadFavorite;
                        // favored takes the flag reported by the server instead of assuming true;
                        // a null response or a null hadFavorite both become false.
                        if (favor == null || (hadFavorite = favor.getHadFavorite()) == null) {
                            hadFavorite = Boolean.FALSE;
                        }
                        getFavored().setValue(hadFavorite);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        showDialog.setValue(false);
                        // 错误返回
                        String msg = CommonUtil.getNewMsg(code, desc);
                        // On failure favored is left unchanged, so the screen keeps showing the
                        // state it had before the tap.
                        apiException.setValue(new ApiException(code, msg));
                    }
                }));
    }

    /**
     * 取消收藏
     */
    public final void removeFavor(String officeId) {
        if (officeId == null || officeId.length() == 0) {
            return;
        }
        showDialog.setValue(true);
        Map<String, Object> params = new TreeMap<>();
        params.put("vectorId", officeId);
        params.put("vectorType", "VECTOR_OFFICE");
        RHttp.Builder request = new RHttp.Builder()
                .post()
                .apiUrl("api/vector/favor/del-favor-by-vector")
                .setBodyString(JsonUtil.json2String(params), true);
        addDisposable(request.build()
                .execute(new HttpCallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean t) {
                        showDialog.setValue(false);
                        // The response body is not read; any successful call sets favored to
                        // false.
                        getFavored().setValue(false);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        showDialog.setValue(false);
                        // 错误返回
                        String msg = CommonUtil.getNewMsg(code, desc);
                        // As with adding, a failed removal leaves favored as it was.
                        apiException.setValue(new ApiException(code, msg));
                    }
                }));
    }

    /**
     * 详情
     */
    public MutableLiveData<OfficeDetailBean> detail = new MutableLiveData<>();

    /**
     * Returns the same object as the public detail field, which the success callback updates
     * through this getter.
     */
    public final MutableLiveData<OfficeDetailBean> getDetail() {
        return detail;
    }

    /**
     * @description 加载详情
     */
    public final void loadDetail(String officeId) {
        if (officeId == null || officeId.length() == 0) {
            return;
        }
        showDialog.setValue(true);
        Map<String, Object> params = new TreeMap<>();
        params.put("bizId", officeId);
        // The scheme is fixed here, while loadHotVectors takes it as an argument.
        params.put("dataScheme", "SCHEME_OFFICE");

        RHttp.Builder request = new RHttp.Builder()
                .get()
                .apiUrl("api/h5/vector/get-vector-detail-view")
                .addParameter(params);
        addDisposable(request.build()
                .execute(new HttpCallback<OfficeDetailBean>() {
                    @Override
                    public void onSuccess(OfficeDetailBean t) {
                        showDialog.setValue(false);
                        // A null body only hides the dialog; detail keeps its previous value and
                        // observers are not notified.
                        if (t != null) {
                            // 详情
                            getDetail().setValue(t);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        showDialog.setValue(false);
                        // 错误返回
                        String msg = CommonUtil.getNewMsg(code, desc);
                        apiException.setValue(new ApiException(code, msg));
                    }
                })
        );
    }

    /**
     * @description 收藏状态
     */
    public final void loadFavorState(String officeId) {
        if (officeId == null || officeId.length() == 0) {
            return;
        }
        showDialog.setValue(true);
        Map<String, Object> params = new TreeMap<>();
        params.put("vectorId", officeId);
        params.put("vectorType", "VECTOR_OFFICE");
        RHttp.Builder request = new RHttp.Builder()
                .get()
                .apiUrl("api/vector/favor/get-vector-favor-state")
                .addParameter(params);
        addDisposable(request.build()
                .execute(new HttpCallback<FavorBean>() {
                    @Override
                    public void onSuccess(FavorBean favor) {
                        showDialog.setValue(false);
                        Boolean hadFavorite;
                        // Same null handling as addFavor, so a missing response shows the office
                        // as not favoured.
                        if (favor == null || (hadFavorite = favor.getHadFavorite()) == null) {
                            hadFavorite = Boolean.FALSE;
                        }
                        getFavored().setValue(hadFavorite);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        showDialog.setValue(false);
                        // 错误返回
                        String msg = CommonUtil.getNewMsg(code, desc);
                        apiException.setValue(new ApiException(code, msg));
                    }
                })
        );
    }

    /**
     * Returns the same object as the public favored field.
     */
    public final MutableLiveData<Boolean> getFavored() {
        return favored;
    }

    /**
     * Filled only by loadHotVectors; it holds the list from a successful page and nothing else.
     */
    public MutableLiveData<List<VectorBean>> hotVectors = new MutableLiveData<>();

    /**
     * @description 加载推荐数据
     */
    public final void loadHotVectors(String cityCode, String dataScheme, String neVectorId, BigDecimal mySpace) {
        // There is no argument check here: the dialog is always shown, and any null argument is
        // put into the map as it is.
        showDialog.setValue(true);
        Map<String, Object> params = new TreeMap<>();
        params.put("cityCode", cityCode);  //所在城市
        params.put("dataScheme", dataScheme);   // 数据源标识
        // neVectorId names the office to leave out, so the current office is not recommended on
        // its own page.
        params.put("neVectorId", neVectorId);  // 排除的中心ID
        params.put("mySpace", mySpace);  // 精确需求面积
        // Only the first page of size two is requested, so this loads a short recommendation strip
        // rather than a scrollable list.
        params.put("pageNo", 1);
        params.put("pageSize", 2);
        RHttp.Builder request = new RHttp.Builder()
                .get()
                .apiUrl("api/hot/vector/list-hot-vector-by-page")
                .addParameter(params);
        addDisposable(request.build()
                .execute(new HttpCallback<BaseListBean<VectorBean>>() {
                    @Override
                    public void onSuccess(BaseListBean<VectorBean> t) {
                        showDialog.setValue(false);
                        // A null page or a null list leaves hotVectors unchanged, while an empty
                        // list is still posted and clears what observers show.
                        if (t != null && t.getDatas() != null) {
                            getHotVectors().setValue(t.getDatas());
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        showDialog.setValue(false);
                        // 错误返回
                        String msg = CommonUtil.getNewMsg(code, desc);
                        apiException.setValue(new ApiException(code, msg));
                    }
                })
        );
    }

    public final MutableLiveData<List<VectorBean>> getHotVectors() {
        return hotVectors;
    }

    /**
     * 代理
     */
    public MutableLiveData<VectorUserBean> randomUser = new MutableLiveData<>();

    /**
     * Returns the same object as the public randomUser field.
     */
    public final MutableLiveData<VectorUserBean> getRandomUser() {
        return randomUser;
    }

    /**
     * @description 随机查询一个代理人
     */
    public final void loadRandomUser(String officeId) {
        // A null or empty id skips the request, and randomUser keeps any agent loaded earlier.
        if (officeId == null || officeId.length() == 0) {
            return;
        }
        showDialog.setValue(true);
        Map<String, Object> params = new TreeMap<>();
        params.put("vectorId", officeId);
        params.put("vectorType", "VECTOR_OFFICE");
        RHttp.Builder request = new RHttp.Builder()
                .get()
                .apiUrl("api/vector/user/get-vector-user-random")
                .addParameter(params);
        addDisposable(request.build()
                .execute(new HttpCallback<VectorUserBean>() {
                    @Override
                    public void onSuccess(VectorUserBean t) {
                        showDialog.setValue(false);
                        // A null body leaves the previous agent in place.
                        if (t != null) {
                            getRandomUser().setValue(t);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        showDialog.setValue(false);
                        // 错误返回
                        String msg = CommonUtil.getNewMsg(code, desc);
                        apiException.setValue(new ApiException(code, msg));
                    }
                })
        );
    }

    /**
     * 推荐用户
     */
    public MutableLiveData<List<VectorUserBean>> recUsers = new MutableLiveData<>();

    /**
     * Returns the same object as the public recUsers field.
     */
    public final MutableLiveData<List<VectorUserBean>> getRecUsers() {
        return recUsers;
    }

    /**
     * @description 查询推荐代理人
     */
    public final void loadRecUsers(String officeId) {
        // A null or empty id skips the request and leaves recUsers untouched.
        if (officeId == null || officeId.length() == 0) {
            return;
        }
        showDialog.setValue(true);
        Map<String, Object> params = new TreeMap<>();
        params.put("vectorId", officeId);
        params.put("vectorType", "VECTOR_OFFICE");
        RHttp.Builder request = new RHttp.Builder()
                .get()
                .apiUrl("api/vector/user/list-rec-user-random")
                .addParameter(params);
        addDisposable(request.build()
                .execute(new HttpCallback<List<VectorUserBean>>() {
                    @Override
                    public void onSuccess(List<VectorUserBean> t) {
                        showDialog.setValue(false);
                        // Only a null list is skipped; an empty list is posted, so observers can
                        // tell that there are no recommended agents.
                        if (t != null) {
                            getRecUsers().setValue(t);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        showDialog.setValue(false);
                        // 错误返回
                        String msg = CommonUtil.getNewMsg(code, desc);
                        apiException.setValue(new ApiException(code, msg));
                    }
                })
        );
    }
}
