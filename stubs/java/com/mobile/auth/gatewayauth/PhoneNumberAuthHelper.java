// Stand-in for the one-key phone login SDK (a sign-in service, never on Maven): only what the app calls.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

/**
 * The phone number is the setting auth.phone (system property, default 13800138000); an empty value
 * stands for a device without SIM. Answers come on the main thread through the current listener:
 * checkEnvAvailable gives 600024 (or 600007 without SIM); getLoginToken gives 600001 (page shown)
 * and then 600000 with the token "ONEKEY-" + phone. The auth page configuration is kept, not shown.
 */
public class PhoneNumberAuthHelper {
    private static PhoneNumberAuthHelper instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener listener;
    private String authSDKInfo;
    private AuthUIConfig authUIConfig;
    private AuthRegisterXmlConfig xmlConfig;

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.setAuthListener(listener);
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthSDKInfo(String info) {
        authSDKInfo = info;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    private static String phone() {
        return System.getProperty("auth.phone", "13800138000").trim();
    }

    public void checkEnvAvailable() {
        if (phone().isEmpty()) answer(false, new TokenRet("600007", "未检测到sim卡", null));
        else answer(true, new TokenRet("600024", "终端支持认证", null));
    }

    public void getLoginToken(Context context, int timeout) {
        String phone = phone();
        if (phone.isEmpty()) {
            answer(false, new TokenRet("600007", "未检测到sim卡", null));
            return;
        }
        answer(true, new TokenRet("600001", "唤起授权页成功", null));
        answer(true, new TokenRet("600000", "获取token成功", "ONEKEY-" + phone));
    }

    private void answer(final boolean success, TokenRet ret) {
        final String json = ret.toJsonString();
        main.post(() -> {
            TokenResultListener l = listener;
            if (l == null) return;
            if (success) l.onTokenSuccess(json);
            else l.onTokenFailed(json);
        });
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        authUIConfig = config;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfig = config;
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfig = null;
    }

    public void removeAuthRegisterViewConfig() {
    }
}
