/*
 * Runs the login screen's three network calls: logging in, fetching the user, and sending an SMS
 * code. Each call sets the inherited showDialog flag to true, builds a request with RHttp and
 * registers it through addDisposable. On completion it posts either the result to its own LiveData
 * or an ApiException to the shared apiException, and clears showDialog in both cases. Screens
 * observe these fields instead of getting return values.
 */
package com.velriro.ccsk.ui.login.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.velriro.ccsk.ui.login.bean.LoginInfoBean;
import com.velriro.ccsk.ui.me.bean.UserBean;
import com.velriro.ccsk.utils.common.CommonUtil;
import com.velriro.ccsk.utils.common.JsonUtil;

import dzq.baselib.lifecycle.BaseViewModel;
import dzq.baselib.net.RHttp;
import dzq.baselib.net.exception.ApiException;
import com.blankj.utilcode.util.LogUtils;

import callback.HttpCallback;

import java.util.TreeMap;

public class LoginViewModel extends BaseViewModel {

    public MutableLiveData<LoginInfoBean> loginInfo = new MutableLiveData<>();
    public MutableLiveData<UserBean> userInfo = new MutableLiveData<>();
    public MutableLiveData<Object> smsCodeResult = new MutableLiveData<>();


    public void login(TreeMap params) {
        showDialog.setValue(true);
        // The params map is turned into a JSON string by JsonUtil and sent as the POST body.
        addDisposable(new RHttp.Builder().post().apiUrl("api/system/login").setBodyString(JsonUtil.json2String(params), true).build().execute(new HttpCallback<LoginInfoBean>() {
            @Override
            public void onSuccess(LoginInfoBean data) {
                // LiveData.setValue throws unless it runs on the main thread, so these callbacks
                // must be delivered there.
                loginInfo.setValue(data);
                showDialog.setValue(false);
            }

            @Override
            public void onError(int code, String msg) {
                // The server code and message pass through CommonUtil.getNewMsg, so observers of
                // apiException see the converted text. Unlike the other two calls, login does not
                // also log it.
                String newMsg = CommonUtil.getNewMsg(code, msg);
                apiException.setValue(new ApiException(code, newMsg));
                showDialog.setValue(false);
            }
        }));
    }

    public void fetchUserInfo() {
        showDialog.setValue(true);
        addDisposable(new RHttp.Builder().get().apiUrl("api/get-user-info").build().execute(new HttpCallback<UserBean>() {

            @Override
            public void onSuccess(UserBean data) {
                // showDialog is shared by all three calls, so if two overlap, the first to finish
                // sets it to false while the other is still running.
                userInfo.setValue(data);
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

    public void sendSmsCode(TreeMap params) {
        showDialog.setValue(true);
        addDisposable(new RHttp.Builder().post().apiUrl("api/comm/captcha/send-sms-code").setBodyString(JsonUtil.json2String(params), true).build().execute(new HttpCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                smsCodeResult.setValue(data);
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
