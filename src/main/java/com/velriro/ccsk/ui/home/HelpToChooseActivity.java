/*
 * Lets a user send a free-text requirement and a contact phone as a guest-book entry through
 * HelpToChooseViewModel. The requirement type arrives as the requirement_type parameter. When the
 * view model's submitted LiveData turns true, a confirmation dialog appears, and its OK button
 * closes the screen.
 */
package com.velriro.ccsk.ui.home;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseActivity;
import com.velriro.ccsk.databinding.ActivityHelpToChooseBinding;
import com.velriro.ccsk.ui.home.viewmodel.HelpToChooseViewModel;
import com.velriro.ccsk.utils.PhoneUtil;
import com.velriro.ccsk.utils.statusbar.utils.StatusBarUtil;

import dzq.baseui.commondialog.BaseDialog;
import dzq.baseui.commondialog.CommonDialog;
import dzq.baseui.commondialog.ViewConvertListener;
import dzq.baseui.commondialog.ViewHolder;
import com.blankj.utilcode.util.ToastUtils;

import app.store.UserSession;

public class HelpToChooseActivity extends BaseActivity<HelpToChooseViewModel, ActivityHelpToChooseBinding> {

    public String requirementType;

    @Override
    public void initView() {
        // Read during setup so it is ready before any submit click passes it to addGuestBook.
        requirementType = getStringParam("requirement_type");
        viewModel.getSubmitted().observe(this, v -> onCommitState(v));

    }

    @Override
    public void initData() {
        StatusBarUtil.transparencyBar(this);
        binding.setActivity(this);
    }

    @Override
    public HelpToChooseViewModel createViewModel() {
        return new ViewModelProvider(this).get(HelpToChooseViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_to_choose;
    }

    @Override
    public void handleError(Object o) {

    }

    private void onCommitState(Boolean aBoolean) {
        // Only a true submitted value opens the confirmation; false is ignored.
        if(aBoolean){
            showCommitDialog();
        }
    }

    public final void showCommitDialog(){
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_commit)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseDialog dialog) {
                        // Dismisses the dialog before finish so that it is not left attached to a
                        // finishing activity.
                        holder.getView(R.id.tv_ok).setOnClickListener(v -> {
                            dialog.dismiss();
                            finish();
                        });
                    }
                }).show(getSupportFragmentManager());
    }

    @Override
    public void onClickView(View v) {
        super.onClickView(v);
        // Every click is treated as submit; the checks run content, then empty phone, then phone
        // format, stopping at the first failure.
        String contentString = binding.contentEdt.getText().toString();
        String mobile = binding.mobileEdt.getText().toString();
        // isEmpty does not trim, so content made only of spaces passes this check.
        if(contentString.isEmpty()){
            ToastUtils.showShort("请输入您的需求内容");
            return;
        }
        if(TextUtils.isEmpty(mobile) ){
            ToastUtils.showShort("请输入您的手机号");
            return;
        }
        // Length is checked before isPhone, so a 10-digit number, for example, is rejected without
        // isPhone being called.
        if(mobile.length() != 11 || !PhoneUtil.isPhone(mobile) ){
            ToastUtils.showShort("您输入的手机号不符合规范，请重新输入");
            return;
        }
        // The sender's nickname and id come from the current session, and the last two arguments
        // are always null here.
        viewModel.addGuestBook(mobile, UserSession.getInstance().getUserDetails().getNickName(),
                UserSession.getInstance().getUserDetails().getId(), contentString, requirementType,
                null, null);

    }
}
