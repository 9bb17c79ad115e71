/*
 * Sets a first password after an SMS check. The screen must set phone before any call: its
 * setValue also builds labelText, and both requests read phone.getValue() at call time, so an
 * unset phone sends a null mobile. sendCaptcha asks for the code and posts the raw reply to
 * captchaResult; resetPassword sends phone, code and password and emits true on successLiveData.
 * Both show the loading state and hide it again on either outcome, posting failures to
 * apiException.
 */
package com.velriro.ccsk.ui.me.viewmodel;

import androidx.lifecycle.MutableLiveData;

import callback.HttpCallback;

import com.velriro.ccsk.utils.PhoneUtil;
import com.velriro.ccsk.utils.common.CommonUtil;
import com.velriro.ccsk.utils.common.JsonUtil;

import dzq.baselib.lifecycle.BaseViewModel;
import dzq.baselib.net.RHttp;
import dzq.baselib.net.exception.ApiException;

import java.util.Map;
import java.util.TreeMap;

/**
 * First password of an account that has none, confirmed by an SMS code (scene SET_PASSWORD) sent
 * to the account's own phone. The layout binds the password field to getPassword and the code
 * field to getCaptcha.
 */
public final class PasswordSetViewModel extends BaseViewModel {
    /**
     * Written only by phone's setValue, never set on its own.
     */
    public MutableLiveData<String> labelText = new MutableLiveData<>();
    /** Setting the phone also sets the label; the layout is bound only after the screen set it. */
    public MutableLiveData<String> phone = new MutableLiveData<String>() {
        @Override
        public void setValue(String value) {
            // The new phone is stored first, so when its observers run it is already current; the
            // label follows after.
            super.setValue(value);
            // The phone number goes through PhoneUtil.star before being appended to the fixed
            // prefix text.
            labelText.setValue("验证码将发送至您绑定的手机号" + PhoneUtil.star(value));
        }
    };
    public MutableLiveData<String> password = new MutableLiveData<>();
    public MutableLiveData<String> captcha = new MutableLiveData<>();
    /**
     * Receives the raw reply of the send call; observers react to the emission rather than to its
     * content.
     */
    public MutableLiveData<Object> captchaResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> successLiveData = new MutableLiveData<>();

    public MutableLiveData<String> getPhoneLiveData() {
        return phone;
    }

    public MutableLiveData<String> getLabelText() {
        return labelText;
    }

    public MutableLiveData<String> getPassword() {
        return password;
    }

    public MutableLiveData<String> getCaptcha() {
        return captcha;
    }

    public MutableLiveData<Object> getCaptchaResultLiveData() {
        return captchaResult;
    }

    public MutableLiveData<Boolean> getSuccessLiveData() {
        return successLiveData;
    }

    /**
     * Takes the mobile from phone at the moment of the call, not from an argument.
     */
    public void sendCaptcha() {
        showDialog.setValue(true);
        Map<String, Object> param = new TreeMap<>();
        // Constant values sent with every request, the same on each send.
        param.put("appLineId", "20210801");
        param.put("captchaSceneCode", "SET_PASSWORD");
        param.put("mobile", phone.getValue());
        // A fixed prefix; the number in phone is sent without one.
        param.put("mobilePrefix", "86");
        addDisposable(new RHttp.Builder()
                .post()
                .apiUrl("api/comm/captcha/send-sms-code")
                .setBodyString(JsonUtil.json2String(param), true)
                .build()
                .execute(new HttpCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        showDialog.setValue(false);
                        captchaResult.setValue(data);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        showDialog.setValue(false);
                        apiException.setValue(new ApiException(errorCode, CommonUtil.getNewMsg(errorCode, errorMsg)));
                    }
                }));
    }

    /**
     * Arguments in the order PasswordSetActivity passes them: the SMS code, then the password.
     */
    public void resetPassword(String captchaCode, String pwd) {
        // The mobile still comes from phone; the code and the password come from the arguments,
        // not from the captcha and password fields.
        showDialog.setValue(true);
        Map<String, Object> param = new TreeMap<>();
        param.put("mobile", phone.getValue());
        param.put("captchaCode", captchaCode);
        param.put("password", pwd);
        addDisposable(new RHttp.Builder()
                .post()
                .apiUrl("api/set-user-password")
                .setBodyString(JsonUtil.json2String(param), true)
                .build()
                .execute(new HttpCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        showDialog.setValue(false);
                        // Emits only true, once per accepted request; the reply body is ignored.
                        successLiveData.setValue(true);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        showDialog.setValue(false);
                        apiException.setValue(new ApiException(errorCode, CommonUtil.getNewMsg(errorCode, errorMsg)));
                    }
                }));
    }
}
