/*
 * Requests one page of guest-book entries for the session user and publishes the whole page object
 * in entrustList. Each page replaces the previous one rather than being appended; errors go to
 * apiException.
 */
package com.velriro.ccsk.ui.me.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.bean3.MyEntrustBean;
import app.store.UserSession;

import com.velriro.ccsk.base.BaseListBean;
import com.velriro.ccsk.utils.common.CommonUtil;

import dzq.baselib.lifecycle.BaseViewModel;
import dzq.baselib.net.RHttp;
import dzq.baselib.net.exception.ApiException;

import callback.HttpCallback;

import java.util.TreeMap;

public final class MyEntrustViewModel extends BaseViewModel {
    public MutableLiveData<BaseListBean<MyEntrustBean>> entrustList = new MutableLiveData<>();

    public final MutableLiveData<BaseListBean<MyEntrustBean>> getEntrustList() {
        return entrustList;
    }

    /**
     * The caller's map is filled in place with customerName, pageNo and pageSize, so earlier
     * values under those keys are overwritten and the caller sees the changes afterwards.
     */
    public final void loadEntrustList(TreeMap<String, Object> request, int pageNo) {
        // The customer filter is the session user's nickname.
        String name = UserSession.getInstance().getUserDetails().getNickName();
        request.put("customerName", name);
        request.put("pageNo", pageNo);
        // Page size is fixed at 20 here, separate from MyFollowViewModel's pageSize.
        request.put("pageSize", 20);
        addDisposable(new RHttp.Builder().get()
                .apiUrl("api/guest/book/list-my-guest-book-by-page")
                .addParameter(request)
                .build().execute(new HttpCallback<BaseListBean<MyEntrustBean>>() {
                    @Override
                    public void onSuccess(BaseListBean<MyEntrustBean> result) {
                        // A null response leaves the last page in place.
                        if (result != null) {
                            entrustList.setValue(result);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String desc) {
                        desc = CommonUtil.getNewMsg(errorCode, desc);
                        apiException.setValue(new ApiException(errorCode, desc));
                    }
                }));
    }
}
