/*
 * Changes the logged-in user's password. The three LiveData fields only hold the text the layout
 * binds; updatePassword takes its values as arguments and does not read them. It shows the loading
 * state, posts the three values as a JSON body and on success emits true on success; a failure
 * hides the loading state and posts an ApiException.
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

/**
 * The three fields of the change-password screen, two-way bound by the layout (old, new, repeat).
 */
public final class PasswordEditViewModel extends BaseViewModel {
    /**
     * Holders for two-way binding only; nothing in this class reads them.
     */
    public MutableLiveData<String> oldPassword = new MutableLiveData<>();
    public MutableLiveData<String> newPassword = new MutableLiveData<>();
    public MutableLiveData<String> confirmPassword = new MutableLiveData<>();
    /**
     * Only ever set to true, once for each request the server accepts.
     */
    public MutableLiveData<Boolean> success = new MutableLiveData<>();

    public MutableLiveData<String> getOldPassword() {
        return oldPassword;
    }

    public MutableLiveData<String> getNewPassword() {
        return newPassword;
    }

    public MutableLiveData<String> getConfirmPassword() {
        return confirmPassword;
    }

    public MutableLiveData<Boolean> getSuccess() {
        return success;
    }

    /**
     * Arguments in the order the screen passes them: old password, new password, its repetition.
     */
    public void updatePassword(String oldPwd, String password, String passwordVerify) {
        // Both callbacks below turn this off again, whatever the outcome.
        showDialog.setValue(true);
        Map<String, Object> param = new TreeMap<>();
        param.put("oldPassword", oldPwd);
        param.put("password", password);
        // The new password and its repetition are both sent; nothing here compares them, so any
        // mismatch is caught by the server.
        param.put("passwordVerify", passwordVerify);
        addDisposable(new RHttp.Builder()
                .post()
                .apiUrl("api/modify-user-password")
                .setBodyString(JsonUtil.json2String(param), true)
                .build()
                .execute(new HttpCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        showDialog.setValue(false);
                        success.setValue(true);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        showDialog.setValue(false);
                        // The code is kept, and the message is rewritten by CommonUtil.getNewMsg
                        // before observers see it.
                        apiException.setValue(new ApiException(errorCode, CommonUtil.getNewMsg(errorCode, errorMsg)));
                    }
                }));
    }
}
