/*
 * Sends one feedback entry to the server as a JSON body: the customer's mobile, name and user id
 * plus the feedback text. The result is reported through submitSuccess, showDialog and
 * apiException.
 */
package com.velriro.ccsk.ui.me.viewmodel;

import androidx.lifecycle.MutableLiveData;

import callback.HttpCallback;

import com.velriro.ccsk.utils.common.CommonUtil;
import com.velriro.ccsk.utils.common.JsonUtil;

import dzq.baselib.lifecycle.BaseViewModel;
import dzq.baselib.net.RHttp;
import dzq.baselib.net.exception.ApiException;

import java.util.Map;
import java.util.TreeMap;

import com.velriro.ccsk.base.BaseBean;

public final class FeedbackViewModel 
        extends BaseViewModel {
    
    public MutableLiveData<Boolean> submitSuccess = new MutableLiveData<Boolean>();
    
    
    public final MutableLiveData<Boolean> getSubmitSuccess() {
        return submitSuccess;
    }
    
    
    /**
     * If mobile, name or user id is null, the call returns silently with no request and no event.
     * content may be null and is sent as given.
     */
    public final void submitFeedback(
            String customerMobile,
            String customerName,
            String customerUserId,
            String content) {
        if (customerMobile == null || customerName == null || customerUserId == null) {
            return;
        }
        showDialog.setValue(false);
        // Reset before the request, so a success shows up as a change from false to true.
        submitSuccess.setValue(false);
        Map param = new TreeMap();
        param.put("customerMobile", customerMobile);
        param.put("customerName", customerName);
        param.put("customerUserId", customerUserId);
        param.put("feedbackContent", content);
        
        String url = "api/feedback/add-feedback";
        String json = JsonUtil.json2String(param);
        addDisposable(new RHttp.Builder()
                .post()
                .apiUrl(url)
                .setBodyString(json, true)
                .build()
                .execute(new HttpCallback<BaseBean>(){
                    @Override
                    public void onSuccess(BaseBean data) {
                        getSubmitSuccess().setValue(true);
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
