/*
 * A screen for setting a new password with an SMS captcha. Tapping the code button saves the
 * current time in SPUtils under "verify_code_set_password", starts a 60-second countdown and asks
 * the view model to send the captcha. On open, initData uses the saved time to resume whatever is
 * left of that minute. Submit checks the captcha and the password before calling resetPassword. A
 * true value on the success LiveData logs the user out and restarts the app at
 * OneKeyLoginActivity.
 */
package com.velriro.ccsk.ui.me;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseActivity;
import com.velriro.ccsk.databinding.ActivityPasswordSetBinding;
import com.velriro.ccsk.ui.login.OneKeyLoginActivity;
import com.velriro.ccsk.ui.me.viewmodel.PasswordSetViewModel;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;

import cache.AppCache;
import app.store.LocationCache;
import app.store.UserSession;

public final class PasswordSetActivity extends BaseActivity<PasswordSetViewModel, ActivityPasswordSetBinding> {
    /**
     * The latest timer built by startCountDown, kept so onDestroy can cancel it.
     */
    public CountDownTimer countDownTimer;

    @Override
    public void initView() {
        // The value from the captcha LiveData is ignored; any emission shows the same "code sent"
        // toast.
        mViewModel.getCaptchaResultLiveData().observe(this, it -> showCodeSentToast(it));
        // Success results go to the static handler, with the activity passed in explicitly.
        mViewModel.getSuccessLiveData().observe(this, (it) -> onPasswordSetResult(PasswordSetActivity.this, it));
    }

    public static final void showCodeSentToast(Object it) {
        ToastUtils.showShort("验证码已发送", new Object[0]);
    }

    /**
     * Static, so the activity arrives as this$0; only a true result acts, and a false result does
     * nothing.
     */
    public static final void onPasswordSetResult(PasswordSetActivity this$0,Boolean it ) {
        if (it) {
           String str =  "设置密码成功，请重新登录";
            ToastUtils.showShort(str, new Object[0]);
            // 清除登录信息
            UserSession.getInstance().clear();
            LocationCache.getInstance().clear();
            AppCache.getInstance().clear();
            // first_open_app is written back after the clear, so that key ends up stored as false
            // rather than removed.
            AppCache.getInstance().put("first_open_app", false);
            // 关闭所有页面
            ActivityUtils.finishAllActivities();
            Intent intent = new Intent(this$0, OneKeyLoginActivity.class);
            // CLEAR_TASK together with NEW_TASK makes the login screen the root of a fresh task,
            // with nothing under it to go back to.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK + Intent.FLAG_ACTIVITY_NEW_TASK);
            this$0.startActivity(intent);
            this$0.finish();
        }
    }

    @Override
    public void initData() {
        // The phone number comes from the "mobile" extra and is bound through the view model.
        mViewModel.getPhoneLiveData().setValue(getStringParam("mobile"));
        mDataBinding.setActivity(this);
        mDataBinding.setViewModel(mViewModel);
        // Runs after the binding is set, because the timer callbacks change views in mDataBinding.
        resumeCountDown();
    }




    /**
     * 恢复倒计时
     */
    public final void resumeCountDown() {
        // Defaults to 0 when no code was ever requested, so diffTime is the full epoch time and no
        // countdown starts.
        long lastTime = SPUtils.getInstance().getLong("verify_code_set_password", 0);
        long thisTime = System.currentTimeMillis();
        long diffTime = thisTime - lastTime;// 时间毫秒差
        System.out.println("lastTime " + lastTime + ", thisTime " + thisTime + ", diffTime " + diffTime);
        // Example: a code requested 20,000 ms ago gives diffTime 20,000, so the countdown resumes
        // with 40,000 ms left.
        if (diffTime < 60_000) {// 小于1分钟
            startCountDown(60_000 - diffTime);
        }
    }

    @Override
    public PasswordSetViewModel createViewModel() {
        return new ViewModelProvider(this).get(PasswordSetViewModel.class);
    }

    @Override
    public void handleError(Object error) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_password_set;
    }

    /**
     * 切换密码是否显示
     */
    public final void togglePasswordVisibility(EditText editText, ImageView imageView) {
        // Only an input type of exactly VISIBLE_PASSWORD counts as visible. Any other switches to it.
        if (InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD == editText.getInputType()) {
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            imageView.setImageResource(R.drawable.ic_password_hide);
        } else {
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            imageView.setImageResource(R.drawable.ic_password_open);
        }
        editText.setSelection(editText.getText().toString().length());
    }

    /**
     * 开始/重新开始倒计时
     *
     * @param time millis
     */
    public final void startCountDown(long time) {
        // Ticks every 100 ms, while the label changes only once per whole second.
        countDownTimer = new CountDownTimer(time, 100) {
            @Override
            public void onFinish() {
                // When time runs out, the seconds label is hidden and the request button is shown
                // again.
                mDataBinding.tvLastSecond.setVisibility(View.GONE);
                mDataBinding.tvGetVerifyCode.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Every tick swaps the request button for the seconds label, so a resumed timer
                // hides the button straight away.
                mDataBinding.tvLastSecond.setVisibility(View.VISIBLE);
                mDataBinding.tvGetVerifyCode.setVisibility(View.GONE);
                // Integer division truncates, so 59,950 ms remaining shows as "59s".
                String endSecond = (millisUntilFinished / 1000) + "s";
                mDataBinding.tvLastSecond.setText(endSecond);
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onClickView(View view) {
        super.onClickView(view);
        // A null view gives a null id, and then none of the branches below match.
        Integer viewId = view != null ? view.getId() : null;
        if (viewId != null && viewId == R.id.tv_get_verify_code) {
            // The timestamp is saved before the countdown starts, so resumeCountDown can restore
            // the remaining time if the screen is reopened.
            SPUtils.getInstance().put("verify_code_set_password", System.currentTimeMillis());
            startCountDown(60000L);
            this.mViewModel.sendCaptcha();
        }else if(viewId != null && viewId == R.id.img_password) {
            this.togglePasswordVisibility(this.mDataBinding.edtPassword, this.mDataBinding.imgPassword);

        }else if(viewId != null && viewId == R.id.tv_submit){
            // The checks run in order: captcha present, then password present, then password
            // length. Only the first failure sets an error, and resetPassword runs only when all
            // three pass.
            boolean validate = true;
            if (this.mViewModel.getCaptcha().getValue() == null
                    || this.mViewModel.getCaptcha().getValue().length() <= 0) {
                validate = false;
            }

            if (validate) {
                if (this.mViewModel.getPassword().getValue() == null
                        || this.mViewModel.getPassword().getValue().length() <= 0) {
                    validate = false;
                }

                if (validate) {
                    // Example: a 5-character or 21-character password falls through to the length
                    // error, while lengths 6 to 20 reach resetPassword.
                    if (this.mViewModel.getPassword().getValue().length() >= 6) {
                        CharSequence value = this.mViewModel.getPassword().getValue();
                        if (value.length() <= 20) {
                            this.mViewModel.resetPassword(this.mViewModel.getCaptcha().getValue(), this.mViewModel.getPassword().getValue());
                            return;
                        }
                    }

                    // Reached when the password is present but its length is outside 6–20.
                    this.mDataBinding.edtPassword.setError("密码长度在6-20位。");
                    return;
                } else {
                    this.mDataBinding.edtPassword.setError("请输入新密码");
                    return;
                }
            } else {
                this.mDataBinding.edtVerifyCode.setError("请输入短信验证码");
                return;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when no countdown was ever started.
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

}
