/*
 * Fetches a user's contact mobile number by user id and publishes it in mobileLiveData.
 * VectorDetailViewModel extends this class, and ProjectViewModel extends that one, so both inherit
 * loadMobile. The request is a GET registered with addDisposable. The inherited showDialog flag is
 * raised before it and cleared on either reply. Failures become an ApiException carrying the
 * message from CommonUtil.getNewMsg.
 */
package com.velriro.ccsk.ui.viewmodel;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.velriro.ccsk.utils.common.CommonUtil;

import dzq.baselib.lifecycle.BaseViewModel;
import dzq.baselib.net.RHttp;
import dzq.baselib.net.exception.ApiException;

import callback.HttpCallback;

import java.util.Map;
import java.util.TreeMap;

import org.jetbrains.annotations.NotNull;

public class MobileViewModel extends BaseViewModel {

    /**
     * The field is final, so every caller and subclass works with this one instance. The getter
     * below returns the same object.
     */
    public final MutableLiveData<String> mobileLiveData = new MutableLiveData<>();

    public final MutableLiveData<String> getMobileLiveData() {
        return this.mobileLiveData;
    }

    public final void loadMobile(@Nullable String id) {
        // A null or empty id sends nothing and leaves the dialog untouched.
        if (id == null || id.length() == 0) {
            return;
        }
        showDialog.setValue(true);
        Map<String, Object> params = new TreeMap<>();
        params.put("id", id);
        addDisposable(new RHttp.Builder()
                .get()
                .apiUrl("api/site/user/get-user-contact-mobile")
                .addParameter(params)
                .build()
                .execute(new HttpCallback<String>() {
                    @Override
                    public void onSuccess(String bean) {
                        showDialog.setValue(false);
                        // A null body clears the dialog but keeps any number published earlier.
                        if (bean != null) {
                            MobileViewModel.this.getMobileLiveData().setValue(bean);
                        }
                    }

                    @Override
                    public void onError(int code, @NotNull String desc) {
                        showDialog.setValue(false);
                        String errMsg = CommonUtil.getNewMsg(code, desc);
                        // The error goes to the inherited apiException, the same LiveData the
                        // subclasses use for their own failures.
                        apiException.setValue(new ApiException(code, errMsg));
                    }
                }));
    }
}
