/*
 * Drives SMS-code login: the user enters a phone number and requests a code, which starts a
 * 60-second countdown on the send button, then submits phone and code to LoginViewModel. Results
 * come back through three LiveData observers registered in initView. A sent code starts the
 * countdown. Login info is stored in AppSettings and UserSession and triggers a user-info fetch.
 * The user info then opens MainActivity and closes this screen. handleError and the countdown's
 * onFinish both restore the send button, and onDestroy cancels any running timer.
 */
package com.velriro.ccsk.ui.login;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.store.AppSettings;
import app.store.ProtocolManager;
import app.store.UserSession;

import com.velriro.ccsk.MainActivity;
import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseActivity;
import com.velriro.ccsk.databinding.ActivityLoginCodeBinding;
import com.velriro.ccsk.ui.login.bean.LoginInfoBean;
import com.velriro.ccsk.ui.login.viewmodel.LoginViewModel;
import com.velriro.ccsk.ui.me.bean.UserBean;
import com.velriro.ccsk.utils.PhoneUtil;
import com.velriro.ccsk.utils.common.TextViewUtil;

import com.blankj.utilcode.util.ToastUtils;

import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class CodeLoginActivity extends BaseActivity<LoginViewModel, ActivityLoginCodeBinding> {

    /**
     * Area code sent with the login request and saved under "areacode" after login; requestCaptcha
     * puts its own literal value rather than reading this field.
     */
    public String mobilePrefix = "86";
    /**
     * Holds the running countdown so onDestroy can cancel it and stop ticks from touching the
     * binding afterwards.
     */
    public CountDownTimer countDownTimer;


    @Override
    public int getLayoutId() {
        return R.layout.activity_login_code;
    }

    @Override
    public void initView() {
        viewModel.smsCodeResult.observe(this, this::onCodeSent);
        // Runs after viewModel.login succeeds. It marks the protocol agreed, saves the area code
        // and phone text for prefill, enables auto-login and the direct home jump, and hands the
        // login info to UserSession. It then asks for the profile, whose result reaches
        // onLoginSuccess through userInfo.
        viewModel.loginInfo.observe(this, new Observer<LoginInfoBean>() {
            @Override
            public void onChanged(LoginInfoBean loginInfoBean) {
                ProtocolManager.getInstance().setAgreeAppProtocol(true);
                AppSettings.getInstance().putValue(context, "areacode", mobilePrefix);
                AppSettings.getInstance().putValue(context, "phone", binding.phoneInput.getText().toString());
                AppSettings.getInstance().setAutoLogin(context, true);
                UserSession.getInstance().onLoginSuccess(getApplicationContext(), loginInfoBean);
                AppSettings.getInstance().setJumpHomeDirectly(context, true);
                //获取个人信息
                viewModel.fetchUserInfo();
            }
        });
        viewModel.userInfo.observe(this, this::onLoginSuccess);

    }


    @Override
    public void initData() {
        binding.setClick(this);
        TextViewUtil.agreementCommon(this, binding.agreementText, binding.agreementCheckBox);
        // Prefills the phone saved at the last successful login; if that is null or empty, the
        // field stays blank.
        String phone = AppSettings.getInstance().getString(context, "phone");
        if (!TextUtils.isEmpty(phone)) {
            binding.phoneInput.setText(phone);
        }
        // One watcher serves both fields, so an edit in either one re-evaluates the button.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is enabled only while both fields hold at least one character; the
                // content is not validated here, submitLogin does that.
                if (binding.phoneInput.length() > 0 && binding.codeInput.length() > 0) {
                    binding.loginButton.setEnabled(true);
                } else {
                    binding.loginButton.setEnabled(false);
                }
            }
        };
        binding.phoneInput.addTextChangedListener(textWatcher);
        binding.codeInput.addTextChangedListener(textWatcher);
        // The prefill above ran before the watcher was attached, so the button state is checked
        // once by hand here; this path only enables, it never disables.
        if (binding.phoneInput.getText().length() > 0 && binding.codeInput.getText().length() > 0) {
            binding.loginButton.setEnabled(true);
        }
    }

    /**
     * 验证码发送成功回调
     */
    private void onCodeSent(Object smsResult) {
        // The payload is ignored; any value posted to smsCodeResult starts the countdown.
        startCountdown();
    }

    @Override
    public void handleError(Object errorMsg) {
        // Without this, a failed request would leave the send button disabled by onClickView, with
        // no countdown to re-enable it.
        binding.sendCodeButton.setEnabled(true);
        binding.sendCodeButton.setText("获取验证码");
    }

    @Override
    public void onClickView(View v) {
        super.onClickView(v);
        // The button is disabled before the request to block repeated taps; handleError or the
        // countdown's onFinish re-enables it.
        if (v.getId() == R.id.tv_send_code) {
            String phone = binding.phoneInput.getText().toString();
            if (validatePhone(phone)) {
                binding.sendCodeButton.setEnabled(false);
                requestCaptcha(phone);
            }
        } else if (v.getId() == R.id.iv_login_password) {
            startActivityWithParams(PasswordLoginActivity.class);
        } else if (v.getId() == R.id.tv_login) {
            submitLogin();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 校验手机号
     */
    public final boolean validatePhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("手机号码不能为空");
            return false;
        }
        // Both checks must pass. For example, the 10-digit "1380013800" fails on length, so
        // PhoneUtil.isPhone is never called.
        if (phone.length() != 11 || !PhoneUtil.isPhone(phone)) {
            ToastUtils.showShort("请输入正确的手机号");
            return false;
        }
        return true;
    }

    @Override
    public LoginViewModel createViewModel() {
        return new ViewModelProvider(this).get(LoginViewModel.class);
    }

    /**
     * 获取验证码请求
     */
    public final void requestCaptcha(String phone) {
        // Parameters go in a TreeMap, which iterates keys in sorted order; the scene code here
        // differs from the FIND_PASSWORD sent by FindPasswordActivity.
        TreeMap mapParams = new TreeMap<>();
        mapParams.put("appLineId", "20210801");
        mapParams.put("captchaSceneCode", "LOGIN");
        mapParams.put("mobile", phone);
        mapParams.put("mobilePrefix", "86");
        viewModel.sendSmsCode(mapParams);
    }


    /**
     * 开始倒计时
     */
    public final void startCountdown() {
        // The timer runs 60000 ms in total with a tick every 1000 ms. The label shows whole
        // seconds by integer division, so 59400 ms left reads 59秒.
        countDownTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.sendCodeButton.setText((millisUntilFinished / 1000L) + "秒");
            }

            @Override
            public void onFinish() {
                binding.sendCodeButton.setEnabled(true);
                binding.sendCodeButton.setText("获取验证码");
            }
        }.start();
    }

    /**
     * 提交登录请求
     */
    public final void submitLogin() {
        // Both inputs are trimmed before checking, so surrounding spaces do not fail validation.
        String phone = binding.phoneInput.getText().toString().trim();
        String code = binding.codeInput.getText().toString().trim();

        // Checks run in the order phone, code, agreement box; the first failure shows its toast
        // and returns, so each tap shows at most one message.
        if (!validatePhone(phone)) {
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        if (!binding.agreementCheckBox.isChecked()) {
            ToastUtils.showShort("请阅读并同意相关条款及协议");
            return;
        }


        // Sends the mobilePrefix field with the PHONE login type; success arrives through the
        // loginInfo observer set up in initView.
        TreeMap mapParams = new TreeMap<>();
        mapParams.put("appId", "202108010005");
        mapParams.put("captchaCode", code);
        mapParams.put("loginName", phone);
        mapParams.put("loginType", "PHONE");
        mapParams.put("mobilePrefix", mobilePrefix);
        viewModel.login(mapParams);
    }

    /**
     * 登录成功
     */
    private void onLoginSuccess(UserBean userBean) {
        // Last step of the login chain: it stores the profile, posts it on the default EventBus,
        // opens MainActivity and finishes this screen so that back does not return to login.
        UserSession.getInstance().setUserDetails(userBean);
        EventBus.getDefault().post(userBean);
        startActivityWithParams(MainActivity.class);
        finish();

    }

}
