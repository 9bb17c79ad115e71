/*
 * Collects a visitor's request for help choosing a property and submits it. The form has name,
 * mobile, city and content fields plus two label groups. onClickView checks the fields in order
 * and then calls the view model's addGuestBook. initView reads the requirement_type extra and
 * observes the view model's submitted flag; when that flag becomes true, showCommitDialog opens a
 * dialog whose OK button closes it and finishes the activity. initData makes the status bar
 * transparent, binds the activity to the layout, loads the background image and fills both label
 * groups.
 */
package com.velriro.ccsk.ui.home;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseActivity;
import com.velriro.ccsk.databinding.ActivityHelpToChooseNewBinding;
import com.velriro.ccsk.ui.home.viewmodel.HelpToChooseViewModel;
import com.velriro.ccsk.utils.PhoneUtil;
import com.velriro.ccsk.utils.glide.GlideImageHelp;
import com.velriro.ccsk.utils.statusbar.utils.StatusBarUtil;

import dzq.baseui.commondialog.BaseDialog;
import dzq.baseui.commondialog.CommonDialog;
import dzq.baseui.commondialog.ViewConvertListener;
import dzq.baseui.commondialog.ViewHolder;
import com.blankj.utilcode.util.ToastUtils;

import app.store.UserSession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HelpToChooseActivityNew extends BaseActivity<HelpToChooseViewModel, ActivityHelpToChooseNewBinding> {
    public String requirementType;

    /**
     * Only a true value opens the confirmation dialog; false leaves the screen unchanged.
     */
    private void onCommitResult(Boolean b) {
        if (b) {
            showCommitDialog();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_to_choose_new;
    }


    @Override
    public void initView() {
        // Read once here and later passed unchanged to addGuestBook as the requirement type.
        requirementType = getStringParam("requirement_type");
        // show the confirmation dialog once the request has been submitted
        viewModel.getSubmitted().observe(this, b-> onCommitResult(b));
    }


    @Override
    public void initData() {
        StatusBarUtil.transparencyBar(this);
        // Exposes this activity to the data-binding layout through its activity variable.
        binding.setActivity(this);
        GlideImageHelp.getInstance().display(getApplicationContext(),
                "https://cdn.example/images/banner-guest-book.png", binding.backgroundImage);

        // The first group offers three property categories and the second offers two transaction
        // kinds. onClickView requires a selection in each before it submits.
        ArrayList<String> list = new ArrayList<>();
        list.add("厂房");
        list.add("土地");
        list.add("写字楼");
        binding.labelsFirst.setLabels(list);

        List<String> list2 = Arrays.asList("求租", "求购");
        binding.labelsSecond.setLabels(list2);
    }

    @Override
    public void handleError(Object o) {
    }

    @Override
    public HelpToChooseViewModel createViewModel() {
        return new ViewModelProvider(this).get(HelpToChooseViewModel.class);
    }


    public final void showCommitDialog() {
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_commit)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(final ViewHolder holder, final BaseDialog dialog) {
                        // The OK button both dismisses the dialog and finishes the activity, so
                        // confirming a successful submission leaves the screen.
                        holder.getView(R.id.tv_ok).setOnClickListener(view -> onOkClick(dialog, view));
                    }

                    private void onOkClick(BaseDialog dialog, View view) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .show(getSupportFragmentManager());
    }


    @Override
    public void onClickView(View v) {
        // Each check below shows a short toast and returns on the first failure, so one click
        // reports at most one problem and nothing is sent until every check passes.
        super.onClickView(v);
        String name = binding.nameEdt.getText().toString();
        String content = binding.contentEdt.getText().toString();
        String mobile = binding.mobileEdt.getText().toString();

        if (binding.nameEdt.length() == 0) {
            ToastUtils.showShort("请输入您的称呼");
            return;
        }

        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showShort("请输入您的手机号");
            return;
        }

        // The number must be exactly 11 characters and also pass PhoneUtil.isPhone. For example, a
        // 10-digit entry fails the length test before isPhone is consulted.
        if (mobile.length() != 11 || !PhoneUtil.isPhone(mobile)) {
            ToastUtils.showShort("您输入的手机号不符合规范，请重新输入");
            return;
        }

        if (binding.cityText.length() == 0) {
            ToastUtils.showShort("请选择您的意向城市");
            return;
        }

        if (binding.labelsFirst.getSelectLabels().isEmpty()) {
            ToastUtils.showShort("请选择您的委托类型");
            return;
        }
        if (binding.labelsSecond.getSelectLabels().isEmpty()) {
            ToastUtils.showShort("请选择您的租售类型");
            return;
        }

        if (content.isEmpty()) {
            ToastUtils.showShort("请输入您的需求内容");
            return;
        }
        // The user id comes from the current UserSession, and the last two arguments are null. The
        // outcome arrives later through the submitted LiveData observed in initView.
        viewModel.addGuestBook(mobile, name,
                UserSession.getInstance().getUserDetails().getId(), content, requirementType,
                null, null);

    }
}
