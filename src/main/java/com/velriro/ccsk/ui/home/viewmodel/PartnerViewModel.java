/*
 * Posts a partner record, serialized from an AddPartner bean into a JSON body, and sets saved to
 * true once the request succeeds. While the request runs, showDialog is true. On failure, the
 * converted message is published twice, once as an ApiException and once as the plain error
 * string.
 */
package com.velriro.ccsk.ui.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velriro.ccsk.ui.home.bean.AddPartner;
import com.velriro.ccsk.utils.common.CommonUtil;
import com.velriro.ccsk.utils.common.JsonUtil;

import dzq.baselib.lifecycle.BaseViewModel;
import dzq.baselib.net.RHttp;
import dzq.baselib.net.exception.ApiException;

import callback.HttpCallback;

public class PartnerViewModel extends BaseViewModel {
    /**
     * Has no initial value and is never set to false in this class, so it only ever signals
     * success.
     */
    public MutableLiveData<Boolean> saved = new MutableLiveData<>();
    public void addPartner(AddPartner bean) {
        showDialog.setValue(true);
        addDisposable(new RHttp.Builder()
                .post()
                .apiUrl("api/partner/add-partner")
                .setBodyString(JsonUtil.json2String(bean),true)
                .build()
                .execute(new HttpCallback<String>() {
            @Override
            public void onSuccess(String response) {
                showDialog.setValue(false);
                saved.setValue(true);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                String newMsg = CommonUtil.getNewMsg(errorCode, errorMsg);
                apiException.setValue(new ApiException(errorCode, newMsg));
                showDialog.setValue(false);
                error.setValue(newMsg);
            }
        }));
    }
}
