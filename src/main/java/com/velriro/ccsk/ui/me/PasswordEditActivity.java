/*
 * Changes the signed-in user's password and then forces a fresh login. onClickView handles the
 * three show/hide icons and the submit button. Submit checks the old, new and repeated passwords
 * in that order and, when all pass, hands them to the view model's updatePassword. initView
 * observes the view model's success value; true wipes the stored session, location and cache data
 * and restarts at OneKeyLoginActivity.
 */
package com.velriro.ccsk.ui.me;

import android.content.Intent;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseActivity;
import com.velriro.ccsk.databinding.ActivityPasswordEditBinding;
import com.velriro.ccsk.ui.login.OneKeyLoginActivity;
import com.velriro.ccsk.ui.me.viewmodel.PasswordEditViewModel;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

import app.store.LocationCache;
import app.store.UserSession;

import cache.AppCache;

public final class PasswordEditActivity extends BaseActivity<PasswordEditViewModel, ActivityPasswordEditBinding> {
    /**
     * Only true starts the logout and false does nothing; the value is unboxed, so it must not be
     * null.
     */
    public static final void onPasswordChanged(final PasswordEditActivity this$0, final Boolean it) {
        if (it) {
            ToastUtils.showShort("修改密码成功，请重新登录", new Object[0]);
            // Clear stored user data before forcing a new login
            UserSession.getInstance().clear();
            LocationCache.getInstance().clear();
            AppCache.getInstance().clear();
            // AppCache.clear drops every key, so first_open_app is written back as false
            // afterwards; putting it before the clear would lose it.
            AppCache.getInstance().put("first_open_app", Boolean.FALSE);
            ActivityUtils.finishAllActivities();
            Intent intent = new Intent(this$0, OneKeyLoginActivity.class);
            // NEW_TASK together with CLEAR_TASK starts login in a fresh task with no older
            // activities beneath it, so Back cannot return to signed-in screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            this$0.startActivity(intent);
            this$0.finish();
        }
    }

    @Override
    public void onClickView(final View v) {
        super.onClickView(v);
        // A null view gives a null id, which matches none of the four branches, so the click does
        // nothing.
        final Integer vId = v == null ? null : v.getId();
        // Clicks route by id: old-password icon, new-password icon, repeat icon, then submit; any
        // other id is ignored.
        if (vId == null || vId != R.id.img_old_password) {
            if (vId == null || vId != R.id.img_password) {
                if (vId == null || vId != R.id.img_password_verify) {
                    if (vId != null && vId == R.id.tv_submit) {
                        // Checks stop at the first failure, so only one error shows at a time.
                        String oldPwd = viewModel.getOldPassword().getValue();
                        if (oldPwd == null || oldPwd.length() <= 0) {
                            this.binding.edtOldPassword.setError("请输入旧密码。");
                            return;
                        }
                        // Read again; this cannot be null, because the empty check above would
                        // have returned.
                        String oldPwdValue = viewModel.getOldPassword().getValue();
                        // Each field must hold 6 to 20 characters inclusive; for example, a
                        // 5-character old password stops here and a 21-character one stops at the
                        // next check.
                        if (oldPwdValue.length() < 6) {
                            this.binding.edtOldPassword.setError("密码长度在6-20位。");
                            return;
                        }
                        String oldPwdValueAgain = viewModel.getOldPassword().getValue();
                        if (oldPwdValueAgain.length() > 20) {
                            this.binding.edtOldPassword.setError("密码长度在6-20位。");
                            return;
                        }
                        String newPwd = viewModel.getNewPassword().getValue();
                        boolean first = newPwd == null || newPwd.length() <= 0;
                        if (first) {
                            this.binding.edtPassword.setError("请输入新密码。");
                            return;
                        }
                        String newPwdValue = viewModel.getNewPassword().getValue();
                        if (newPwdValue.length() < 6) {
                            this.binding.edtPassword.setError("密码长度在6-20位。");
                            return;
                        }
                        String newPwdValueAgain = viewModel.getNewPassword().getValue();
                        if (newPwdValueAgain.length() > 20) {
                            this.binding.edtPassword.setError("密码长度在6-20位。");
                            return;
                        }
                        String confirmPwd = viewModel.getConfirmPassword().getValue();
                        boolean second = confirmPwd == null || confirmPwd.length() <= 0;
                        if (second) {
                            this.binding.edtPasswordVerify.setError("请重复输入新密码。");
                            return;
                        }
                        String confirmPwdValue = viewModel.getConfirmPassword().getValue();
                        if (confirmPwdValue.length() < 6) {
                            this.binding.edtPasswordVerify.setError("密码长度在6-20位。");
                            return;
                        }
                        String confirmPwdValueAgain = viewModel.getConfirmPassword().getValue();
                        if (confirmPwdValueAgain.length() > 20) {
                            this.binding.edtPasswordVerify.setError("密码长度在6-20位。");
                            return;
                        }
                        // Two valid lengths can still differ, so equality is checked last;
                        // Intrinsics.areEqual compares with equals and accepts nulls.
                        if (!Intrinsics.areEqual(viewModel.getConfirmPassword().getValue(), viewModel.getNewPassword().getValue())) {
                            this.binding.edtPasswordVerify.setError("两次输入的密码不一致，请重新输入。");
                            return;
                        }
                        // Arguments: old password, new password, then its repetition.
                        viewModel.updatePassword(viewModel.getOldPassword().getValue(), viewModel.getNewPassword().getValue(), viewModel.getConfirmPassword().getValue());
                    }
                } else {
                    togglePasswordVisibility(binding.edtPasswordVerify, binding.imgPasswordVerify);
                }
            } else {
                togglePasswordVisibility(binding.edtPassword, binding.imgPassword);
            }
        } else {
            togglePasswordVisibility(binding.edtOldPassword, binding.imgOldPassword);
        }
    }

    @Override
    public void initView() {
        // Tied to this activity's lifecycle, so results only arrive while the screen is active.
        viewModel.getSuccess().observe(PasswordEditActivity.this, b -> onPasswordChanged(PasswordEditActivity.this, b));
    }

    @Override
    public void initData() {
        // The layout gets this activity and the view model; submit reads all three passwords from
        // this view model's values.
        binding.setActivity(this);
        binding.setViewModel(viewModel);
    }

    @Override
    public PasswordEditViewModel createViewModel() {
        // Scoped to this activity, so the entered values survive configuration changes.
        return new ViewModelProvider(PasswordEditActivity.this).get(PasswordEditViewModel.class);
    }

    /**
     * Switches one field between masked and plain text and swaps its eye icon. The check is for
     * exact equality with the visible-password variation, so any other value counts as masked and
     * the tap reveals the text.
     */
    public final void togglePasswordVisibility(final EditText editText, ImageView imageView) {
        if (InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD == editText.getInputType()) {
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            imageView.setImageResource(R.drawable.ic_password_hide);
        } else {
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            imageView.setImageResource(R.drawable.ic_password_open);
        }
        // Moves the cursor to the end of the text after the input type and transformation change.
        editText.setSelection(editText.getText().toString().length());
    }

    @Override
    public void handleError(final Object obj) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_password_edit;
    }
}
