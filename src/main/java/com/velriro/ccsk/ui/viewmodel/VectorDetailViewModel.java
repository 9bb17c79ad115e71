/*
 * Adds three recording calls to MobileViewModel: raising a vector's view count, raising an
 * investment notice's view count, and adding a browsing footprint. Each method builds a TreeMap,
 * turns it into a JSON string with JsonUtil, POSTs it as the request body and registers the call
 * with addDisposable. None of them touches showDialog, and success replies are ignored. Only
 * failures surface, as an ApiException on the shared apiException LiveData.
 */
package com.velriro.ccsk.ui.viewmodel;

import androidx.annotation.Nullable;

import com.velriro.ccsk.utils.common.CommonUtil;
import com.velriro.ccsk.utils.common.JsonUtil;

import dzq.baselib.net.RHttp;
import dzq.baselib.net.exception.ApiException;

import callback.HttpCallback;

import java.util.Map;
import java.util.TreeMap;

import org.jetbrains.annotations.NotNull;

import com.velriro.ccsk.base.BaseBean;

public class VectorDetailViewModel extends MobileViewModel {

    // 更新查看次数
    public final void addVectorViewNum(@Nullable String id, @NotNull String vectorType) {
        // A null or empty id sends nothing. vectorType is sent as given, next to the id under key
        // id.
        if (id == null || id.length() == 0) {
            return;
        }
        Map<String, Object> params = new TreeMap<>();
        params.put("id", id);
        params.put("vectorType", vectorType);
        addDisposable(new RHttp.Builder()
                .post()
                .apiUrl("api/h5/vector/add-vector-view-num")
                .setBodyString(JsonUtil.json2String(params), true)
                .build()
                .execute(new HttpCallback<BaseBean>() {
                    // The reply body is ignored, so a successful call changes no LiveData.
                    @Override
                    public void onSuccess(BaseBean bean) {
                    }

                    // A screen observing apiException sees this failure too, even though the call
                    // runs in the background.
                    @Override
                    public void onError(int code, String desc) {
                        String errMsg = CommonUtil.getNewMsg(code, desc);
                        apiException.setValue(new ApiException(code, errMsg));
                    }
                }));
    }

    /**
     * Same flow as addVectorViewNum, but for investment notices. It sends only the id, with no
     * type field.
     */
    public final void addInvestNoticeViewNum(@Nullable String id) {
        if (id == null || id.length() == 0) {
            return;
        }
        Map<String, Object> params = new TreeMap<>();
        params.put("id", id);
        addDisposable(new RHttp.Builder()
                .post()
                .apiUrl("api/h5/invest/notice/add-invest-notice-view-num")
                .setBodyString(JsonUtil.json2String(params), true)
                .build()
                .execute(new HttpCallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                    }

                    @Override
                    public void onError(int code, String desc) {
                        String errMsg = CommonUtil.getNewMsg(code, desc);
                        apiException.setValue(new ApiException(code, errMsg));
                    }
                }));
    }

    // 浏览足迹表
    public final void addFootPrint(@Nullable String id, @NotNull String dataScheme) {
        // The id goes under dataId here, not id, together with the caller's dataScheme.
        if (id == null || id.length() == 0) {
            return;
        }
        Map<String, Object> params = new TreeMap<>();
        params.put("dataId", id);
        params.put("dataScheme", dataScheme);
        addDisposable(new RHttp.Builder()
                .post()
                .apiUrl("api/foot/print/add-foot-print")
                .setBodyString(JsonUtil.json2String(params), true)
                .build()
                .execute(new HttpCallback<BaseBean>() {
                    // Success is ignored. Only a failure below reaches any observer.
                    @Override
                    public void onSuccess(BaseBean bean) {
                    }

                    @Override
                    public void onError(int code, @NotNull String desc) {
                        String errMsg = CommonUtil.getNewMsg(code, desc);
                        apiException.setValue(new ApiException(code, errMsg));
                    }
                }));
    }
}
