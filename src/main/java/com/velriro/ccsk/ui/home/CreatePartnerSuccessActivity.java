/*
 * Confirms a partner application by showing the company name passed as PASS_KEY1 together with a
 * fixed portal link; any click copies that link to the clipboard.
 */
package com.velriro.ccsk.ui.home;

import android.view.View;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseActivity;
import com.velriro.ccsk.base.BaseApplication;
import com.velriro.ccsk.databinding.ActivityPartnerCreateSuccessBinding;
import com.velriro.ccsk.ui.home.viewmodel.PartnerViewModel;
import com.velriro.ccsk.utils.CopyUtils;

import com.blankj.utilcode.util.ToastUtils;

public class CreatePartnerSuccessActivity extends BaseActivity<PartnerViewModel, ActivityPartnerCreateSuccessBinding> {

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        binding.setCreatePartnerSuccessActivity(this);

        String name = getStringParam("PASS_KEY1");
        binding.tvCompanyName.setText(name);
        // The displayed link and the one copied in onClickView are separate literals and must stay
        // identical.
        binding.tvUrl.setText("https://partner.portal.example");

    }

    @Override
    public PartnerViewModel createViewModel() {
        // Returns null instead of a view model; nothing on this screen reads viewModel.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_partner_create_success;
    }

    @Override
    public void handleError(Object o) {

    }

    @Override
    public void onClickView(View v) {
        super.onClickView(v);
        // Copies using the application context rather than this activity.
        CopyUtils.copy("https://partner.portal.example" , BaseApplication.getInstance());
        ToastUtils.showShort("链接复制成功");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
