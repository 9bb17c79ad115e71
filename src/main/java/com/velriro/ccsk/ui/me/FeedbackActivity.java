/*
 * Collects feedback text and a contact phone number and submits them with the session user's full
 * name and id. The click handler checks, in order, that the content is non-empty, that the contact
 * is non-empty, and that the contact is 11 characters passing PhoneUtil.isPhone. It stops at the
 * first failure with a toast. The view model's submitSuccess LiveData then drives the success
 * toast and closes the screen.
 */
package com.velriro.ccsk.ui.me;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseActivity;
import com.velriro.ccsk.databinding.ActivityFeedbackBinding;
import com.velriro.ccsk.ui.me.bean.UserBean;
import com.velriro.ccsk.ui.me.viewmodel.FeedbackViewModel;
import com.velriro.ccsk.utils.PhoneUtil;

import com.blankj.utilcode.util.ToastUtils;

import app.store.UserSession;

public final class FeedbackActivity extends BaseActivity<FeedbackViewModel, ActivityFeedbackBinding> {

    @Override
    public void initView() {
        this.viewModel.getSubmitSuccess().observe(this, bool -> onSubmitSuccess(this, bool));
    }


    /**
     * Only true, the server's success, shows the toast and closes the screen; the false that a
     * submit sets first does not.
     */
    public static final void onSubmitSuccess(FeedbackActivity feedbackActivity, Boolean bool) {
        if (!Boolean.TRUE.equals(bool)) {
            return;
        }
        ToastUtils.showShort("提交成功", new Object[0]);
        feedbackActivity.finish();
    }

    @Override
    public void initData() {
        this.binding.setClickHandler(this);
        setTitle("意见反馈");
        this.binding.etFeedbackContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only shows the count, e.g. 37 characters display 37/500; this listener does not
                // limit input.
                binding.tvCounts.setText(editable.length() + "/500");
            }
        });
    }

    @Override
    public FeedbackViewModel createViewModel() {
        return new ViewModelProvider(this).get(FeedbackViewModel.class);
    }

    @Override
    public void onClickView(View view) {
        // Only the commit button is handled; other clicks do nothing.
        if (view.getId() == R.id.tv_commit) {
            CharSequence contentText = this.binding.etFeedbackContent.getText();
            if (contentText.length() == 0) {
                ToastUtils.showShort("请输入反馈内容", new Object[0]);
                return;
            }
            CharSequence contactText = this.binding.etContactInfo.getText();
            if (contactText.length() == 0) {
                ToastUtils.showShort("请输入您的联系方式", new Object[0]);
                return;
            }
            String contactInfo = this.binding.etContactInfo.getText().toString();
            // Length is checked first, so a 10-digit entry fails without reaching isPhone.
            if (contactInfo.length() != 11 || !PhoneUtil.isPhone(contactInfo)) {
                ToastUtils.showShort("您输入的手机号不符合规范，请重新输入", new Object[0]);
                return;
            }
            String feedbackContent = this.binding.etFeedbackContent.getText().toString();
            // The session must hold user details here; a null name or id is sent as an empty
            // string.
            UserBean userDetails = UserSession.getInstance().getUserDetails();
            String fullName = userDetails.getFullName() == null ? "" : userDetails.getFullName();
            String id = userDetails.getId() == null ? "" : userDetails.getId();
            this.viewModel.submitFeedback(contactInfo, fullName, id, feedbackContent);
        }
    }

    /**
     * Empty, so this hook does nothing for this screen.
     */
    @Override
    public void onBackClick(Object o) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

}
