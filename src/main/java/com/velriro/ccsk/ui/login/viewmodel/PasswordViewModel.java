/*
 * Drives a password-recovery flow over three POST requests: sending an SMS code, checking that
 * code, and the password-retrieval request. Each method turns its params map into JSON, raises the
 * shared loading flag, and reports success on its own LiveData (smsResult, verifyResult or
 * retrieveResult), so a screen can move on step by step. Nothing in the class links the three
 * calls, so the calling screen decides their order and what each map holds.
 */
package com.velriro.ccsk.ui.login.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velriro.ccsk.utils.common.CommonUtil;
import com.velriro.ccsk.utils.common.JsonUtil;

import dzq.baselib.lifecycle.BaseViewModel;
import dzq.baselib.net.RHttp;
import dzq.baselib.net.exception.ApiException;
import com.blankj.utilcode.util.LogUtils;

import callback.HttpCallback;

import java.util.TreeMap;

public class PasswordViewModel extends BaseViewModel {
    public MutableLiveData<Object> smsResult = new MutableLiveData<>();
    public MutableLiveData<Object> verifyResult = new MutableLiveData<>();
    public MutableLiveData<Object> retrieveResult = new MutableLiveData<>();


    /**
     * 发送验证码
     */

    public void sendSmsCode(TreeMap params) {
        showDialog.setValue(true);
        // Same endpoint as LoginViewModel.sendSmsCode, but here the result goes to smsResult on
        // this view model.
        addDisposable(new RHttp.Builder().post().apiUrl("api/comm/captcha/send-sms-code").setBodyString(JsonUtil.json2String(params), true).build().execute(new HttpCallback<Object>() {

            @Override
            public void onSuccess(Object data) {
                // The callbacks are typed HttpCallback<Object>, so the data reaches observers with
                // no fixed shape and they must cast any content they read.
                smsResult.setValue(data);
                showDialog.setValue(false);
            }

            @Override
            public void onError(int code, String msg) {
                // A failure in any of the three calls lands in the same apiException, so the
                // LiveData alone does not show which step failed; the message is also logged.
                String newMsg = CommonUtil.getNewMsg(code, msg);
                apiException.setValue(new ApiException(code, newMsg));
                showDialog.setValue(false);
                LogUtils.e(newMsg);
            }
        }));
    }

    /**
     * 验证验证码
     */

    public void verifyValidCode(TreeMap params) {
        showDialog.setValue(true);
        addDisposable(new RHttp.Builder().post().apiUrl("api/comm/captcha/verify-valid-code").setBodyString(JsonUtil.json2String(params), true).build().execute(new HttpCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                verifyResult.setValue(data);
                showDialog.setValue(false);
            }

            @Override
            public void onError(int code, String msg) {
                String newMsg = CommonUtil.getNewMsg(code, msg);
                apiException.setValue(new ApiException(code, newMsg));
                showDialog.setValue(false);
                LogUtils.e(newMsg);
            }
        }));
    }

    /**
     * 检索密码
     */

    public void retrievePassword(TreeMap params) {
        showDialog.setValue(true);
        addDisposable(new RHttp.Builder().post().apiUrl("api/retrieve-user-password").setBodyString(JsonUtil.json2String(params), true).build().execute(new HttpCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                retrieveResult.setValue(data);
                showDialog.setValue(false);
            }

            @Override
            public void onError(int code, String msg) {
                String newMsg = CommonUtil.getNewMsg(code, msg);
                apiException.setValue(new ApiException(code, newMsg));
                showDialog.setValue(false);
                LogUtils.e(newMsg);
            }
        }));
    }
}
