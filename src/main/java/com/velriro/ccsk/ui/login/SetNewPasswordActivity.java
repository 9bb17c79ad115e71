/*
 * Final step of password recovery. initData reads the step serial number, captcha code and mobile
 * passed by the verification screen. The confirm tap validates the two new-password fields and
 * sends them, with those values, to PasswordViewModel. An emission on retrieveResult shows a
 * success toast and closes the screen, and each eye icon toggles masking of its own field on its
 * own.
 */
package com.velriro.ccsk.ui.login;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseActivity;
import com.velriro.ccsk.databinding.ActivityLoginSetNewPasswordBinding;
import com.velriro.ccsk.ui.login.viewmodel.PasswordViewModel;

import com.blankj.utilcode.util.ToastUtils;

import java.util.TreeMap;

public class SetNewPasswordActivity extends BaseActivity<PasswordViewModel, ActivityLoginSetNewPasswordBinding> {

    public String mStepSerialNo;
    public String mMobile;
    public String mCaptchaCode;

    @Override
    public void initView() {
        // Only emissions on retrieveResult reach onResetSuccess, which ignores the payload.
        viewModel.retrieveResult.observe(this, result -> onResetSuccess(result));
    }

    private void onResetSuccess(Object result) {
        ToastUtils.showShort("修改成功");
        finish();
    }

    @Override
    public void initData() {
        // These keys match the extras VerificationCodeActivity passes: the serial number from its
        // verify result, then the entered code, then the phone.
        mStepSerialNo = getStringParam("PASS_KEY1");
        mCaptchaCode = getStringParam("PASS_KEY2");
        mMobile = getStringParam("PASS_KEY3");
        binding.setClick(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_set_new_password;
    }

    @Override
    public PasswordViewModel createViewModel() {
        return new ViewModelProvider(this).get(PasswordViewModel.class);
    }

    @Override
    public void onClickView(View v) {
        super.onClickView(v);
        if (v.getId() == R.id.tv_ok) {
            // This checks raw length before trimming, so a field holding only spaces passes here
            // but then fails the length rule below as an empty string.
            if (binding.edtNewPwd.length() == 0 || binding.edtRepeatPsw.length() == 0) {
                ToastUtils.showShort("请输入新密码");
                return;
            }
            String psw1 = binding.edtNewPwd.getText().toString().trim();
            String psw2 = binding.edtRepeatPsw.getText().toString().trim();
            // Both trimmed values must be 6 to 20 characters inclusive; for example, a
            // 21-character entry is rejected before the equality check runs.
            if (psw1.length() < 6 || psw2.length() < 6 || psw1.length() > 20 || psw2.length() > 20) {
                ToastUtils.showShort("密码长度在6-20位");
                return;
            }
            // Compares content and runs last, so length errors are reported before mismatch
            // errors.
            if (!TextUtils.equals(psw1, psw2)) {
                ToastUtils.showShort("两次输入的密码不一致，请重新输入");
                return;
            }
            TreeMap<String, Object> map = new TreeMap<>();
            map.put("appId", "YOUR_APP_ID");
            map.put("mobile", mMobile);
            map.put("mobilePrefix", "86");
            map.put("password", psw1);
            // Both copies are sent along with the step serial number and captcha code obtained in
            // the earlier verification step.
            map.put("passwordVerify", psw2);
            map.put("stepSerialNo", mStepSerialNo);
            map.put("captchaCode", mCaptchaCode);
            viewModel.retrievePassword(map);
        } else if (v.getId() == R.id.iv_hide_psw1) {
            togglePasswordVisibility(binding.edtNewPwd, binding.ivHidePsw1);
        } else if (v.getId() == R.id.iv_hide_psw2) {
            togglePasswordVisibility(binding.edtRepeatPsw, binding.ivHidePsw2);
        }
    }

    public final void togglePasswordVisibility(EditText editText, ImageView imageView) {
        // The field's current transformation is the only state kept. Anything other than
        // HideReturnsTransformationMethod, including no transformation, switches to visible text.
        if (editText.getTransformationMethod() instanceof HideReturnsTransformationMethod) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            imageView.setImageResource(R.drawable.ic_password_hide);
        } else {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            imageView.setImageResource(R.drawable.ic_password_open);
        }
        // Puts the cursor back at the end, since swapping the transformation moves it.
        editText.setSelection(editText.length());
    }

    @Override
    public void handleError(Object error) {
    }
}
