/*
 * Starts password recovery. Tapping next sends an SMS-code request with the FIND_PASSWORD scene
 * through PasswordViewModel. Any value on smsResult then opens VerificationCodeActivity with the
 * entered number and closes this screen.
 */
package com.velriro.ccsk.ui.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseActivity;
import com.velriro.ccsk.databinding.ActivityLoginFindPasswordBinding;
import com.velriro.ccsk.ui.login.viewmodel.PasswordViewModel;

import com.blankj.utilcode.util.ToastUtils;

import java.util.TreeMap;

public class FindPasswordActivity extends BaseActivity<PasswordViewModel, ActivityLoginFindPasswordBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_find_password;
    }

    @Override
    public void initView() {
        viewModel.smsResult.observe(this, this::navigateToVerification);
    }

    @Override
    public void initData() {
        binding.setClick(this);
    }

    @Override
    public void handleError(Object errorMsg) {
    }

    @Override
    public PasswordViewModel createViewModel() {
        return new ViewModelProvider(this).get(PasswordViewModel.class);
    }

    @Override
    public void onClickView(View v) {
        super.onClickView(v);
        if (v.getId() == R.id.tv_next) {
            // Only emptiness is checked; unlike CodeLoginActivity, no length or format test runs
            // before the request.
            if (TextUtils.isEmpty(binding.edtAccount.getText())) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            String phone = binding.edtAccount.getText().toString();
            TreeMap mapParams = new TreeMap<>();
            mapParams.put("appLineId", "20210801");
            mapParams.put("captchaSceneCode", "FIND_PASSWORD");
            mapParams.put("mobile", phone);
            mapParams.put("mobilePrefix", "86");
            viewModel.sendSmsCode(mapParams);
        }
    }

    private void navigateToVerification(Object response) {
        // The phone is read again when the response arrives, so the field's current text is what
        // goes under PASS_KEY1.
        String phone = binding.edtAccount.getText().toString();
        Intent intent = new Intent(this, VerificationCodeActivity.class);
        intent.putExtra("PASS_KEY1", phone);
        startActivity(intent);
        finish();
    }
}
