/*
 * Second step of password recovery. It receives the phone number, starts a 60-second resend
 * countdown, and submits the code as soon as the code input reports it complete. A successful
 * verification forwards the result's string form as the step serial number, together with the code
 * and phone, to SetNewPasswordActivity and closes this screen. Clicks request a fresh SMS, and the
 * countdown restarts only when smsResult emits. The timer is kept in a field so it can be replaced
 * on restart and cancelled in onDestroy.
 */
package com.velriro.ccsk.ui.login;

import android.os.CountDownTimer;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseActivity;
import com.velriro.ccsk.databinding.ActivityLoginVerificationCodeBinding;
import com.velriro.ccsk.ui.login.viewmodel.PasswordViewModel;

import extra.ExtraPair;

import java.util.TreeMap;

import com.jkb.vcedittext.VerificationAction;

public class VerificationCodeActivity extends BaseActivity<PasswordViewModel, ActivityLoginVerificationCodeBinding> {

    public String phone;
    /**
     * Saved when input completes so it can be forwarded once verification succeeds.
     */
    public String mCaptchaCode;
    public CountDownTimer countDownTimer;

    @Override
    public void initView() {
        // The countdown started on entry does not wait for this observer; later restarts depend on
        // it.
        viewModel.smsResult.observe(this, this::onCodeSent);
        viewModel.verifyResult.observe(this, result -> onVerifySucceeded(result));
    }

    private void onVerifySucceeded(Object result) {
        // PASS_KEY1 carries the serial number, PASS_KEY2 the code and PASS_KEY3 the phone, which
        // matches what SetNewPasswordActivity reads.
        startActivityWithParams(SetNewPasswordActivity.class, new ExtraPair("PASS_KEY1", result.toString()), new ExtraPair("PASS_KEY2", mCaptchaCode), new ExtraPair("PASS_KEY3", phone));
        finish();
    }

    private void onCodeSent(Object result) {
        startCountdown();
    }

    @Override
    public void initData() {
        binding.setClick(this);
        // Read before startCountdown, which shows this value in tvPhone.
        phone = getStringParam("PASS_KEY1");
        startCountdown();
        binding.edtVerifyCode.setOnVerificationCodeChangedListener(new VerificationAction.OnVerificationCodeChangedListener() {

            @Override
            public void onInputCompleted(CharSequence s) {
                // Every completed entry sends a new verify request under the FIND_PASSWORD scene,
                // and the code is kept for the next screen.
                mCaptchaCode = s.toString();
                TreeMap<String, Object> map = new TreeMap<>();
                map.put("captchaCode", s.toString());
                map.put("captchaSceneCode", "FIND_PASSWORD");
                map.put("isStepFlow", true);
                map.put("loginAcctType", "PHONE");
                map.put("mobile", phone);
                map.put("mobilePrefix", "86");
                viewModel.verifyValidCode(map);
            }

            @Override
            public void onVerCodeChanged(CharSequence oldText, int start, int before, int count) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_verification_code;
    }

    @Override
    public PasswordViewModel createViewModel() {
        return new ViewModelProvider(this).get(PasswordViewModel.class);
    }

    public final void startCountdown() {
        binding.tvPhone.setText("验证码已发送至 +86 " + phone);
        binding.tvSendCode.setText("60S后重新发送验证码");
        binding.tvSendCode.setEnabled(false);
        // Cancelling the old timer first keeps two timers from writing to tvSendCode at once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // 60000 ms in total with 1000 ms ticks; the label is set to 60S beforehand so it is right
        // before the first tick.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 45,300 ms remaining displays 45S.
                long second = millisUntilFinished / 1000;
                binding.tvSendCode.setText(String.format("%dS后重新发送验证码", second));
                binding.tvSendCode.setTextColor(ContextCompat.getColor(VerificationCodeActivity.this, R.color.weakContent));
            }

            @Override
            public void onFinish() {
                // The button is re-enabled only once the full minute has passed.
                binding.tvSendCode.setEnabled(true);
                binding.tvSendCode.setText("重新发送验证码");
                binding.tvSendCode.setTextColor(ContextCompat.getColor(VerificationCodeActivity.this, R.color.theme));
            }
        }.start();
    }

    @Override
    public void onClickView(View v) {
        super.onClickView(v);
        // Any view delivered to this handler builds a resend request; the view itself is not
        // inspected.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("appLineId", "YOUR_APP_LINE_ID");
        map.put("captchaSceneCode", "FIND_PASSWORD");
        map.put("mobile", phone);
        map.put("mobilePrefix", "86");
        viewModel.sendSmsCode(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending ticks from touching the binding after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void handleError(Object error) {
    }
}
