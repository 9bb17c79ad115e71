/*
 * Fetches one page of system notices and hands the outcome to observers through LiveData.
 * loadNotifications raises the inherited showDialog flag, sends a GET with the page number and a
 * fixed page size of 20, and on success stores the returned list in notifications. On failure it
 * turns the code and text into an ApiException for the inherited apiException field and logs the
 * message. Both paths clear showDialog.
 */
package com.velriro.ccsk.ui.notifications.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velriro.ccsk.base.BaseListBean;
import com.velriro.ccsk.ui.notifications.bean.SysNotificationsBean;
import com.velriro.ccsk.utils.common.CommonUtil;

import dzq.baselib.lifecycle.BaseViewModel;
import dzq.baselib.net.RHttp;
import dzq.baselib.net.exception.ApiException;
import com.blankj.utilcode.util.LogUtils;

import callback.HttpCallback;

import java.util.Map;
import java.util.TreeMap;

public final class NotificationsViewModel extends BaseViewModel {
    public final MutableLiveData<String> notificationsText;
    public MutableLiveData<BaseListBean<SysNotificationsBean>> notifications = new MutableLiveData<>();

    public NotificationsViewModel() {
        super();
        this.notificationsText = new MutableLiveData<>();
        // Set at construction, so an observer attached later still receives this text at once.
        notificationsText.setValue("This is notifications Fragment");
    }

    /**
     * 系统通知
     *
     * @param pageNo
     */
    public final void loadNotifications(int pageNo) {
        showDialog.setValue(true);
        // A TreeMap keeps the query parameters in key order, so pageNo always comes before
        // pageSize.
        Map<String, Object> params = new TreeMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", 20);
        RHttp.Builder r = new RHttp.Builder().get().
                apiUrl("api/notice/article/list-by-page").addParameter(params);
        addDisposable(r.build().execute(new HttpCallback<BaseListBean<SysNotificationsBean>>() {
            @Override
            public void onSuccess(BaseListBean<SysNotificationsBean> baseListBean) {
                // Each call replaces the stored page rather than adding to it, so paging up to
                // page 3 leaves only page 3's list here.
                getNotifications().setValue(baseListBean);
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

    public final MutableLiveData<BaseListBean<SysNotificationsBean>> getNotifications() {
        return this.notifications;
    }
}
