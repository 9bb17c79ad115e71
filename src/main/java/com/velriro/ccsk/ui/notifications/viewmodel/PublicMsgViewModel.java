/*
 * Serves guest-book screens with three requests, each reporting through its own LiveData: a paged
 * message list, the details of one message by id, and a POST that sends an id to the
 * add-public-to-self endpoint. Only the list request toggles showDialog. The detail and add
 * requests update just their result field or apiException. Every request's subscription is passed
 * to the inherited addDisposable. Failures in all three are converted by CommonUtil.getNewMsg into
 * an ApiException.
 */
package com.velriro.ccsk.ui.notifications.viewmodel;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.velriro.ccsk.base.BaseListBean;
import com.velriro.ccsk.ui.notifications.bean.PublicMsgBean;
import com.velriro.ccsk.ui.notifications.bean.PublicMsgDetailsBean;
import com.velriro.ccsk.utils.common.CommonUtil;
import com.velriro.ccsk.utils.common.JsonUtil;

import dzq.baselib.lifecycle.BaseViewModel;
import dzq.baselib.net.RHttp;
import dzq.baselib.net.exception.ApiException;
import com.blankj.utilcode.util.LogUtils;

import callback.HttpCallback;

import com.velriro.ccsk.base.BaseBean;

import java.util.Map;
import java.util.TreeMap;

public final class PublicMsgViewModel extends BaseViewModel {

    /**
     * Holds only the latest page fetched, since each load replaces the value.
     */
    public MutableLiveData<BaseListBean<PublicMsgBean>> publicMsgs = new MutableLiveData<>();

    public MutableLiveData<PublicMsgDetailsBean> publicMsgDetails = new MutableLiveData<>();

    /**
     * Only ever set to true, on a successful add; failures surface through apiException instead.
     */
    public MutableLiveData<Boolean> addSuccess = new MutableLiveData<>();

    /**
     * 留言列表
     *
     * @param pageNo
     */

    public final void loadPublicMsgs(int pageNo, Boolean publicFlag, String state) {
        showDialog.setValue(true);
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", 20);
        // A null publicFlag is left out of the query entirely rather than sent as an empty value.
        if (publicFlag != null) params.put("publicFlag", publicFlag);
        // A non-null state wins over publicFlag. For example, (1, true, "x") sends pageNo=1,
        // pageSize=20 and state=x with no publicFlag, so the two filters never go out together.
        if (state != null) {
            params.put("state", state);
            params.remove("publicFlag");
        }
        RHttp.Builder r = new RHttp.Builder().get().
                apiUrl("api/guest/book/list-guest-book-by-page").addParameter(params);
        addDisposable(r.build().execute(new HttpCallback<BaseListBean<PublicMsgBean>>() {
            @Override
            public void onSuccess(BaseListBean<PublicMsgBean> baseListBean) {
                getPublicMsgs().setValue(baseListBean);
                showDialog.setValue(false);
            }

            @Override
            public void onError(int code, String desc) {
                String msg = CommonUtil.getNewMsg(code, desc);
                apiException.setValue(new ApiException(code, msg));
                showDialog.setValue(false);
                LogUtils.e(msg);
            }
        }));
    }


    /**
     * 留言详情
     *
     * @param id
     */
    public final void loadPublicMsgDetail(@Nullable String id) {
        // A null or empty id returns before any request, so no LiveData changes and observers see
        // nothing.
        if (id == null || id.length() == 0) {
            return;
        }

        Map<String, Object> params = new TreeMap<>();
        params.put("id", id);

        RHttp.Builder r = new RHttp.Builder().get().
                apiUrl("api/guest/book/get-guest-book").addParameter(params);

        addDisposable(r.build().execute(new HttpCallback<PublicMsgDetailsBean>() {
            @Override
            public void onSuccess(PublicMsgDetailsBean publicMsgDetailsBean) {
                // A null body is ignored, so observers keep the previously loaded details.
                if (publicMsgDetailsBean != null) {
                    getPublicMsgDetails().setValue(publicMsgDetailsBean);
                }
            }

            @Override
            public void onError(int code, String desc) {
                String msg = CommonUtil.getNewMsg(code, desc);
                apiException.setValue(new ApiException(code, msg));
            }
        }));
    }

    /**
     * 添加公众留言
     *
     * @param id
     */
    public final void addPublicToSelf(@Nullable String id) {
        if (id == null || id.length() == 0) {
            return;
        }

        // Built the same way as the GET parameters, but this map is serialized into the JSON body
        // below rather than the query string.
        Map params = new TreeMap<>();
        params.put("id", id);


        RHttp.Builder r = new RHttp.Builder().post().
                apiUrl("api/guest/book/add-public-to-self").setBodyString(JsonUtil.json2String(params), true);

        addDisposable(r.build().execute(new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseListBean) {
                // The response body is not read; any successful reply counts as added.
                getAddSuccess().setValue(true);
            }

            @Override
            public void onError(int code, String desc) {
                String msg = CommonUtil.getNewMsg(code, desc);
                apiException.setValue(new ApiException(code, msg));
            }
        }));
    }

    public final MutableLiveData<BaseListBean<PublicMsgBean>> getPublicMsgs() {
        return publicMsgs;
    }

    public final MutableLiveData<PublicMsgDetailsBean> getPublicMsgDetails() {
        return publicMsgDetails;
    }

    public final MutableLiveData<Boolean> getAddSuccess() {
        return addSuccess;
    }
}
