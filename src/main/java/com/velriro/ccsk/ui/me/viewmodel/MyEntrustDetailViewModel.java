/*
 * Fetches one guest-book entry by id and publishes it in guestBook; failures become an
 * ApiException on the inherited apiException.
 */
package com.velriro.ccsk.ui.me.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.bean3.MyEntrustDetailBean;

import com.velriro.ccsk.utils.common.CommonUtil;

import dzq.baselib.lifecycle.BaseViewModel;
import dzq.baselib.net.RHttp;
import dzq.baselib.net.exception.ApiException;

import callback.HttpCallback;

import java.util.Map;
import java.util.TreeMap;

public final class MyEntrustDetailViewModel extends BaseViewModel {
    public MutableLiveData<MyEntrustDetailBean> guestBook = new MutableLiveData<>();

    public final MutableLiveData<MyEntrustDetailBean> getGuestBook() {
        return guestBook;
    }

    public final void loadGuestBook(String id) {
        // A null or empty id sends no request, so guestBook keeps whatever value it had.
        if (id == null || id.length() == 0) {
            return;
        }
        Map<String, Object> map = new TreeMap<>();
        map.put("id", id);
        // The request is handed to addDisposable, which registers it with the base view model.
        addDisposable(new RHttp.Builder().get()
                .apiUrl("api/guest/book/get-guest-book")
                .addParameter(map)
                .build().execute(new HttpCallback<MyEntrustDetailBean>() {
                    @Override
                    public void onSuccess(MyEntrustDetailBean result) {
                        // A null body is dropped, so a success never posts null to observers.
                        if (result != null) {
                            guestBook.setValue(result);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String desc) {
                        // The server message is passed with its code through CommonUtil.getNewMsg
                        // before being wrapped.
                        desc = CommonUtil.getNewMsg(errorCode, desc);
                        apiException.setValue(new ApiException(errorCode, desc));
                    }
                }));
    }
}
