/*
 * A form lets the user send a requirement together with a phone number, tagged with the
 * requirement type passed in the intent. Clicks run the checks in order: content, then an empty
 * phone number, then an 11-character number that PhoneUtil accepts. Passing input is sent to the
 * view model with the signed-in user's nickname and id. When the view model reports true, a dialog
 * is shown, and its OK button closes both the dialog and the screen.
 */
package com.velriro.ccsk.ui.home;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseActivity;
import com.velriro.ccsk.databinding.ActivityHelpToChooseOldBinding;
import com.velriro.ccsk.ui.home.viewmodel.HelpToChooseViewModel;
import com.velriro.ccsk.utils.PhoneUtil;
import com.velriro.ccsk.utils.statusbar.utils.StatusBarUtil;

import dzq.baseui.commondialog.BaseDialog;
import dzq.baseui.commondialog.CommonDialog;
import dzq.baseui.commondialog.ViewConvertListener;
import dzq.baseui.commondialog.ViewHolder;
import com.blankj.utilcode.util.ToastUtils;

import app.store.UserSession;

public class HelpToChooseActivityOld extends BaseActivity<HelpToChooseViewModel, ActivityHelpToChooseOldBinding> {
    public String requirementType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_to_choose_old;

    }

    @Override
    public void initData() {
        this.requirementType = getStringExtra("requirement_type");
        // Only a true value opens the dialog, so a failed submit leaves the form open for another
        // try.
        viewModel.getSubmitted().observe(this, commit -> onCommitResult(commit));
    }

    private void onCommitResult(Boolean commit) {
        if (commit) {
            showCommitDialog();
        }
    }

    @Override
    public void initView() {
        StatusBarUtil.transparencyBar(this);
        binding.setActivity(this);
    }

    @Override
    public HelpToChooseViewModel createViewModel() {
        return new ViewModelProvider(this).get(HelpToChooseViewModel.class);
    }

    @Override
    public void onDataLoaded(Object data) {

    }

    public final void showCommitDialog() {
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_commit)
                .setConvertListener(new ViewConvertListener() {

                    // Dismissing the dialog and then finishing the activity takes the user back to
                    // the previous screen after a successful submit.
                    private void dismissAndClose(BaseDialog v, View view) {
                        v.dismiss();
                        finish();
                    }

                    @Override
                    public void convertView(ViewHolder holder, final BaseDialog dialog) {
                        holder.getView(R.id.tv_ok).setOnClickListener(view -> dismissAndClose(dialog,view));
                    }
                })
                .show(getSupportFragmentManager());
    }

    @Override
    public void onClickView(View view) {
        super.onClickView(view);
        // This handler does not check the clicked view's id, so any click routed here runs the
        // checks and submits.
        String content = binding.contentEdit.getText().toString();
        String mobile = binding.mobileEdit.getText().toString();

        if (content.isEmpty()) {
            ToastUtils.showShort("请输入您的需求内容");
            return;
        }
        // Each failed check shows its own toast and returns early, so no request is sent until all
        // three checks pass.
        if (TextUtils.isEmpty(mobile)){
            ToastUtils.showShort("请输入您的手机号");
            return;
        }else {
            if (mobile.length()==11&&PhoneUtil.isPhone(mobile)){

            }else {
                ToastUtils.showShort("您输入的手机号不符合规范，请重新输入");
                return;
            }
        }
        // Both user fields come from UserSession, and the last two arguments are passed as null.
        viewModel.addGuestBook(mobile, UserSession.getInstance().getUserDetails().getNickName(), UserSession.getInstance().getUserDetails().getId(), content,
               requirementType, null, null);
    }
}
