/*
 * Offers two rows that each open a web page through CommonUtil.goH5Html. Both URLs are the
 * api_base_url resource plus one fixed agreement path, and only the articleCode query value
 * differs. initData gives the binding this activity, and onClickView picks the page by view id.
 */
package com.velriro.ccsk.ui.me.settings;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseActivity;
import com.velriro.ccsk.databinding.ActivityPrivacyAgreementBinding;
import com.velriro.ccsk.ui.me.viewmodel.SettingsViewModel;
import com.velriro.ccsk.utils.common.CommonUtil;

public final class PrivacyAgreementActivity
        extends BaseActivity<SettingsViewModel, ActivityPrivacyAgreementBinding> {

    
    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy_agreement;
    }
    
    @Override
    public void initView() {
    
    }
    
    
    @Override
    public void initData() {
        binding.setActivity(this);
    }

    @Override
    public SettingsViewModel createViewModel() {
        return new ViewModelProvider(this).get(SettingsViewModel.class);
    }


    @Override
    public void onClickView(View view) {
        int viewId = view.getId();
        if (viewId == R.id.ll_agreement) {
            CommonUtil.goH5Html(this, getString(R.string.api_base_url) + "pages/user/agreement?articleCode=XY_PROTAL");
        } else if (viewId == R.id.ll_privacy) {
            // Same page as above, with only the articleCode changed, so both rows share one
            // agreement page.
            CommonUtil.goH5Html(this, getString(R.string.api_base_url) + "pages/user/agreement?articleCode=XY_PARTNER");
        }
    }
    
    @Override
    public void handleError(Object errorBean) {
    
    }
    
}
