/*
 * Runs one-tap phone-number login through PhoneNumberAuthHelper. Once READ_PHONE_STATE is held, it
 * builds the helper and an AuthPageConfig, opens the auth page and waits for a token. A successful
 * token is sent to LoginViewModel.login; the loginInfo observer then stores the session and
 * fetches the profile, whose arrival opens MainActivity. A denied permission, and token failures
 * other than one code, fall back to CodeLoginActivity. authHelper, tokenListener and authBridge
 * are shared across methods and set up from initData.
 */
package com.velriro.ccsk.ui.login;

import permission.PermissionUtils;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.login.ui.AuthPageConfig;
import app.store.AppSettings;
import app.store.ProtocolManager;
import app.store.UserSession;

import com.velriro.ccsk.MainActivity;
import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseActivity;
import com.velriro.ccsk.databinding.ActivityLoginOneKeyBinding;
import com.velriro.ccsk.ui.login.bean.LoginInfoBean;
import com.velriro.ccsk.ui.login.viewmodel.LoginViewModel;
import com.velriro.ccsk.ui.me.bean.UserBean;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

import permission.PermissionCallback;

import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class OneKeyLoginActivity extends BaseActivity<LoginViewModel, ActivityLoginOneKeyBinding> {


    public TokenResultListener tokenListener;
    public PhoneNumberAuthHelper authHelper;
    public int requestCode = 0b00000110;
    /**
     * READ_PHONE_STATE is the only permission checked before auth; without it, the request dialog
     * runs first.
     */
    public String permissions[] = {
            Manifest.permission.READ_PHONE_STATE
    };
    public AuthPageConfig authBridge;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_one_key;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Whatever content the base setup produced is replaced by an empty View, so this activity
        // shows a blank screen beneath the auth page.
        View vopCoverView = new View(this);
        setContentView(vopCoverView);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {
        viewModel.userInfo.observe(this, this::onLoginSuccess);
        // Unlike CodeLoginActivity, no area code or phone is saved here, since token login has no
        // typed number to store.
        viewModel.loginInfo.observe(this, new Observer<LoginInfoBean>() {
            @Override
            public void onChanged(LoginInfoBean loginInfoBean) {
                ProtocolManager.getInstance().setAgreeAppProtocol(true);
                AppSettings.getInstance().setAutoLogin(context, true);
                UserSession.getInstance().onLoginSuccess(getApplicationContext(), loginInfoBean);
                AppSettings.getInstance().setJumpHomeDirectly(context, true);
                //获取个人信息
                viewModel.fetchUserInfo();
            }
        });
    }

    @Override
    public void initData() {
        // With permission already held, auth starts right away. After the permission dialog,
        // granting starts auth, denying opens CodeLoginActivity, and cancelling leaves this blank
        // screen.
        if (PermissionUtils.hasPermissions(this, permissions)) {
            // The same string is passed in both branches and handed unchanged to setAuthSDKInfo.
            initAuthHelper("YOUR_AUTH_SDK_SECRET");
            // requestCode is passed through to AuthPageConfig.create together with the helper.
            authBridge = AuthPageConfig.create(requestCode, this, authHelper);
            startAuthFlow();
        } else {
            requestPermissions(new PermissionCallback() {
                @Override
                public void onGranted(List<String> permissionsGranted, boolean all) {
                    initAuthHelper("YOUR_AUTH_SDK_SECRET");
                    authBridge = AuthPageConfig.create(requestCode, OneKeyLoginActivity.this, authHelper);
                    startAuthFlow();
                }

                @Override
                public void onDenied(List<String> permissionsDeniedForever, boolean doNotAskAgain) {
                    Intent intent = new Intent(OneKeyLoginActivity.this, CodeLoginActivity.class);
                    startActivity(intent);
                    finish();
                }

                @Override
                public void onCancelled() {
                }
            }, permissions);
        }
    }

    @Override
    public void handleError(Object errorMsg) {
    }

    /**
     * Same ending as the code login: store the profile, post it on EventBus, open MainActivity and
     * finish.
     */
    private void onLoginSuccess(UserBean userBean) {
        UserSession.getInstance().setUserDetails(userBean);
        EventBus.getDefault().post(userBean);
        startActivityWithParams(MainActivity.class);
        finish();

    }

    @Override
    public LoginViewModel createViewModel() {
        return new ViewModelProvider(this).get(LoginViewModel.class);
    }

    public void initAuthHelper(String info) {
        // Both callbacks first hide the loading indicator; a parse failure is only printed.
        tokenListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                authHelper.hideLoginLoading();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // Only code 600000 sends the token on and closes the page; any other success
                    // code leaves the auth page open and the listener attached.
                    if ("600000".equals(tokenRet.getCode())) {
                        //输出tokenRet.getToken()通过网络发送到服务端。
                        loginWithToken(tokenRet.getToken());
                        authHelper.quitLoginPage();
                        authHelper.setAuthListener(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                authHelper.hideLoginLoading();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // Code 700000 only finishes this activity, and every other code opens
                    // CodeLoginActivity. If parsing throws, neither runs and the blank screen
                    // stays, though the page is still quit below.
                    if ("700000".equals(tokenRet.getCode())) {
                        finish();
                    } else {
                        Intent intent = new Intent(OneKeyLoginActivity.this, CodeLoginActivity.class);
                        startActivity(intent);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This runs after the try block on every failure path, closing the auth page and
                // detaching the listener.
                authHelper.quitLoginPage();
                authHelper.setAuthListener(null);
            }
        };
        // getInstance receives this activity and the listener; startAuthFlow fetches it again with
        // the application context.
        authHelper = PhoneNumberAuthHelper.getInstance(this, tokenListener);
        //输出日志
        authHelper.getReporter().setLoggerEnable(true);
        //设置SDK密钥
        authHelper.setAuthSDKInfo(info);
    }

    public final void startAuthFlow() {
        // initAuthHelper and AuthPageConfig.create must run first, because tokenListener and
        // authBridge are used here.
        authHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(), tokenListener);
        //检查运营商环境
        authHelper.checkEnvAvailable();
        //设置授权页
        authBridge.configure();
        //拉起授权页
        requestLoginToken(5000);
    }

    /**
     * Opens the auth page and requests a token, whose result arrives through tokenListener;
     * startAuthFlow passes 5000 as the timeout.
     */
    public void requestLoginToken(int timeout) {
        authHelper.getLoginToken(this, timeout);
    }

    public void loginWithToken(String token) {
        // Logs in with the carrier token using the THIRD_PARTY_OAUTH type; the response follows
        // the same loginInfo then userInfo chain as the code login.
        TreeMap mapParams = new TreeMap<>();
        mapParams.put("appId", "202108010005");
        mapParams.put("loginType", "THIRD_PARTY_OAUTH");
        mapParams.put("thirdPartyAccessToken", token);
        mapParams.put("thirdPartyType", "ALIYUN_PHONE_SMS");
        viewModel.login(mapParams);
    }
}
