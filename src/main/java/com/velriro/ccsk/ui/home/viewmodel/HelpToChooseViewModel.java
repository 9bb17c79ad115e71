/*
 * Posts a guest-book record built from customer contact details, a message, a requirement type and
 * the requesting user's id and name, then reports the outcome through LiveData. addGuestBook
 * rejects an empty mobile number, raises the base class's showDialog flag, and sends the request.
 * On the reply it either sets submitted to true or publishes an ApiException, and both branches
 * clear showDialog first.
 */
package com.velriro.ccsk.ui.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velriro.ccsk.utils.common.CommonUtil;
import com.velriro.ccsk.utils.common.JsonUtil;

import dzq.baselib.lifecycle.BaseViewModel;
import dzq.baselib.net.RHttp;
import dzq.baselib.net.exception.ApiException;

import callback.HttpCallback;

import com.velriro.ccsk.base.BaseBean;

import java.util.TreeMap;

public final class HelpToChooseViewModel extends BaseViewModel {

    /**
     * Starts as false, so an observer that attaches before any send sees no completed submission.
     */
    public final MutableLiveData<Boolean> submitted=new MutableLiveData<>(false);

    public final void addGuestBook(String customerMobile, String customerName, String customerUserId, String msg, String requirementType, String userId, String userName) {
        // A null or empty mobile ends the call with no dialog, no request and no change to
        // submitted; none of the other arguments are checked.
        if (customerMobile == null || customerMobile.length() == 0) {
            return;
        }
        showDialog.setValue(true);
        // submitted is reset to false before each send and becomes true only in onSuccess.
        submitted.setValue(false);
        // TreeMap keeps the keys in alphabetical order, not in the order they are put.
        TreeMap<String, Object> paramsMap = new TreeMap<>();

        paramsMap.put("customerMobile", customerMobile);//客户电话
        paramsMap.put("customerName", customerName);//客户姓名
        paramsMap.put("customerUserId", customerUserId);//客户id
        paramsMap.put("messageContent", msg);
        paramsMap.put("requirementType", requirementType);
        paramsMap.put("userId", userId);
        paramsMap.put("userName", userName);
        addDisposable(new RHttp.Builder()
                .post()
                .apiUrl("api/guest/book/add-guest-book")
                .setBodyString(JsonUtil.json2String(paramsMap), true)
                .build()
                .execute(new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                showDialog.setValue(false);
                submitted.setValue(true);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                showDialog.setValue(false);
                String newMsg = CommonUtil.getNewMsg(errorCode, errorMsg);
                // On failure submitted stays false, and the error is published only through
                // apiException.
                apiException.setValue(new ApiException(errorCode, newMsg));
            }
        }));
    }

    /**
     * Returns the same LiveData instance as the public field, so both routes observe one shared
     * state.
     */
    public final MutableLiveData<Boolean> getSubmitted() {
        return this.submitted;
    }
}
