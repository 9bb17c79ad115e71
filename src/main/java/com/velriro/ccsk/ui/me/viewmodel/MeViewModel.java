/*
 * Backs the profile tab. loadUserInfo and loadSummary each fetch one object and publish it into
 * userInfo or summary for the screen to observe. The two requests are independent and can be
 * called in any order. Both report failures through apiException, with the message from
 * CommonUtil.getNewMsg. notice holds a fixed text set in the constructor.
 */
package com.velriro.ccsk.ui.me.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.bean3.SummaryCountBean;

import callback.HttpCallback;

import com.velriro.ccsk.ui.me.bean.UserBean;
import com.velriro.ccsk.utils.common.CommonUtil;

import dzq.baselib.lifecycle.BaseViewModel;
import dzq.baselib.net.RHttp;
import dzq.baselib.net.exception.ApiException;

import kotlin.jvm.internal.Intrinsics;

public final class MeViewModel
        extends BaseViewModel {
    
    public final MutableLiveData<String> notice = new MutableLiveData();
    
    public MutableLiveData<UserBean> userInfo = new MutableLiveData<UserBean>();
    
    public MutableLiveData<SummaryCountBean> summary = new MutableLiveData<SummaryCountBean>();
    
    
    public MeViewModel() {
        notice.setValue("This is notifications Fragment");
    }
    
    public final MutableLiveData<UserBean> getUserInfo() {
        return userInfo;
    }
    
    
    /**
     * Unlike the edit screen's loader, a null user is not skipped here: Intrinsics.checkNotNull
     * throws a NullPointerException inside the callback instead of publishing.
     */
    public final void loadUserInfo() {
        showDialog.setValue(false);
        String url = "api/get-user-info";
        addDisposable(new RHttp.Builder()
                .get()
                .apiUrl(url)
                .build()
                .execute(new HttpCallback<UserBean>() {
                    @Override
                    public void onSuccess(UserBean data) {
                        Intrinsics.checkNotNull(data);
                        getUserInfo().setValue(data);
                        showDialog.setValue(false);
                    }
                    
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        String msg = CommonUtil.getNewMsg(errorCode, errorMsg);
                        apiException.setValue(new ApiException(errorCode, msg));
                        showDialog.setValue(false);
                    }
                }));
    }
    
    
    
    public final MutableLiveData<SummaryCountBean> getSummary() {
        return summary;
    }
    /**
     * Fetches the site's summary counts with no parameters.
     */
    public final void loadSummary() {
        
        showDialog.setValue(false);
        String url = "api/site/summary/site-summary-count";
        addDisposable(new RHttp.Builder()
                .get()
                .apiUrl(url)
                .build()
                .execute(new HttpCallback<SummaryCountBean>() {
                    @Override
                    public void onSuccess(SummaryCountBean data) {
                        // A null response keeps the previously published counts.
                        if (data != null) {
                            getSummary().setValue(data);
                        }
                        showDialog.setValue(false);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        String msg = CommonUtil.getNewMsg(errorCode, errorMsg);
                        apiException.setValue(new ApiException(errorCode, msg));
                        showDialog.setValue(false);
                    }
                }));
    }
    
}
