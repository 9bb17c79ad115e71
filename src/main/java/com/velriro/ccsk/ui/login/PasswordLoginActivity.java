/*
 * Drives phone-and-password sign-in. initData wires the click handler, enables the login button
 * only while both fields hold text, and pre-fills the last saved phone. doLogin validates the
 * input and passes a sorted parameter map to the view model. The two observers registered in
 * initView form a chain: a login result saves the session and settings and then requests user
 * details, and those details are stored, broadcast and used to open the main screen. doLogin
 * writes mAreaCode before the request so the login observer can save it.
 */
package com.velriro.ccsk.ui.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.velriro.ccsk.MainActivity;
import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseActivity;
import com.velriro.ccsk.databinding.ActivityLoginPasswordBinding;
import com.velriro.ccsk.ui.login.viewmodel.LoginViewModel;
import com.velriro.ccsk.ui.me.bean.UserBean;
import com.velriro.ccsk.utils.PhoneUtil;

import com.blankj.utilcode.util.ToastUtils;

import app.store.AppSettings;
import app.store.ProtocolManager;
import app.store.UserSession;

import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class PasswordLoginActivity extends BaseActivity<LoginViewModel, ActivityLoginPasswordBinding> {

    /**
     * Flipped after each tap on the visibility icon, so the branch in onClickView runs on the
     * value from before the tap; it starts false.
     */
    public boolean mShowPwd;
    /**
     * Assigned "86" in doLogin just before the request and read by the login observer when saving
     * settings, so it stays null until a login is attempted.
     */
    public String mAreaCode;

    @Override
    public void initView() {
        // Order matters here: user details are fetched only after UserSession has received the
        // login bean. The phone saved is whatever etPhone holds at that moment, untrimmed.
        viewModel.loginInfo.observe(PasswordLoginActivity.this, loginInfoBean -> {
            ProtocolManager.getInstance().setAgreeAppProtocol(true);
            AppSettings.getInstance().putValue(context, "areacode", mAreaCode);
            AppSettings.getInstance().putValue(context, "phone", binding.etPhone.getText().toString());
            AppSettings.getInstance().setAutoLogin(context, true);
            UserSession.getInstance().onLoginSuccess(getApplicationContext(), loginInfoBean);
            AppSettings.getInstance().setJumpHomeDirectly(context,true);
            // The answer arrives through userInfo, which finishes the flow.
            viewModel.fetchUserInfo();
        });

        viewModel.userInfo.observe(PasswordLoginActivity.this, userBean -> {
            saveUserAndGoHome(userBean);
        });
    }

    /**
     * Details are stored before posting, so EventBus subscribers that read UserSession see the new
     * user. Finishing afterwards keeps back navigation from returning to this form.
     */
    private void saveUserAndGoHome(UserBean userBean) {
        UserSession.getInstance().setUserDetails(userBean);
        EventBus.getDefault().post(userBean);
        startActivityWithParams(MainActivity.class);
        finish();
    }

    @Override
    public void initData() {
        binding.setClick(this);
        // One watcher is shared by both fields, and every edit re-checks both lengths, so clearing
        // either field disables tvLogin again.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (binding.etPhone.length() > 0 && binding.etPassword.length() > 0) {
                    binding.tvLogin.setEnabled(true);
                } else {
                    binding.tvLogin.setEnabled(false);
                }
            }
        };
        binding.etPhone.addTextChangedListener(watcher);
        binding.etPassword.addTextChangedListener(watcher);
        // Watchers fire only on later edits, so the starting state is checked once here.
        if (binding.etPhone.getText().length() > 0 && binding.etPassword.getText().length() > 0) {
            binding.tvLogin.setEnabled(true);
        }
        // Setting the saved phone fires the watcher, but the button stays disabled until a
        // password is typed too.
        String phone = AppSettings.getInstance().getString(context, "phone");
        if (!TextUtils.isEmpty(phone)) {
            binding.etPhone.setText(phone);
        }
    }

    /**
     * 判断手机号是否合法
     *
     * @param phone {@link String}
     * @return {@code boolean}
     */
    public final boolean isPhoneValid(String phone) {
        // The empty check comes first, so a null or blank input gets the empty-number toast rather
        // than the format toast; every failure shows a toast and returns false.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("手机号码不能为空");
            return false;
        }
        // The length must be exactly 11 before PhoneUtil is consulted; for example, a 10-character
        // input fails here whatever its digits.
        if (phone.length() != 11 || !PhoneUtil.isPhone(phone)) {
            ToastUtils.showShort("请输入正确的手机号");
            return false;
        }
        return true;
    }


    @Override
    public void handleError(Object error) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_password;
    }

    @Override
    public LoginViewModel createViewModel() {
        return new ViewModelProvider(this).get(LoginViewModel.class);
    }

    @Override
    public void onClickView(View v) {
        super.onClickView(v);
        if (v.getId() == R.id.tv_forget_psw) {
            startActivity(new Intent(this, FindPasswordActivity.class));
        } else if (v.getId() == R.id.iv_hide_psw) {
            // Switch between plain and masked password display
            if (mShowPwd) {
                binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.ivHidePsw.setImageResource(R.drawable.ic_password_open);
            } else {
                binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.ivHidePsw.setImageResource(R.drawable.ic_password_hide);
            }
            // Swapping the transformation moves the cursor, so it is put back at the end of the
            // text.
            binding.etPassword.setSelection(binding.etPassword.length());
            mShowPwd = !mShowPwd;
        } else if (v.getId() == R.id.iv_login_code) {
            startActivityWithParams(CodeLoginActivity.class);
        } else if (v.getId() == R.id.tv_login) {
            doLogin();
        }
    }

    public final void doLogin() {
        // Both values are trimmed, so surrounding spaces never count toward the 6-character
        // minimum.
        String phone = binding.etPhone.getText().toString().trim();
        String password = binding.etPassword.getText().toString().trim();
        if (!isPhoneValid(phone)) {
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        // Only the lower bound is checked; a 5-character password stops here with a toast, and no
        // request is sent.
        if (password.length() < 6) {
            ToastUtils.showShort("密码长度在6-20位");
            return;
        }
        mAreaCode = "86";
        // TreeMap keeps keys sorted, so the parameters iterate as appId, loginName, loginType,
        // mobilePrefix, password.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("appId", "YOUR_APP_ID");
        // The prefix is joined without a separator, so an 11-digit phone becomes a 13-character
        // login name that starts with 86.
        map.put("loginName", mAreaCode + phone);
        map.put("loginType", "USER_NAME");
        map.put("mobilePrefix", "86");
        map.put("password", password);
        viewModel.login(map);
    }
}
