/*
 * Shows push settings read from PushSettingViewModel. initView registers an observer on the setup
 * LiveData, then asks the view model to load the device setup. Each emitted value rebinds the view
 * model to the layout. Click handling and error handling are left empty.
 */
package com.velriro.ccsk.ui.me.settings;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseActivity;
import com.velriro.ccsk.databinding.ActivitySettingsPushBinding;
import com.velriro.ccsk.ui.me.viewmodel.PushSettingViewModel;

public final class PushSettingsActivity
        extends BaseActivity<PushSettingViewModel, ActivitySettingsPushBinding> {

    
    @Override
    public int getLayoutId() {
        return R.layout.activity_settings_push;
    }
    @Override
    public void initView() {
        // The observer ignores the emitted value and rebinds the whole view model, so layout
        // expressions re-read every setting each time the setup changes.
        viewModel.getSetupLiveData().observe(this, ot -> {
            binding.setViewModel(viewModel);
        });
        viewModel.loadDeviceSetup();
    }

    @Override
    public void initData() {
        setTitleText("推送设置");
    }

    @Override
    public PushSettingViewModel createViewModel() {
        return new ViewModelProvider(this).get(PushSettingViewModel.class);
    }

    @Override
    public void handleError(Object errorBean) {
    
    }

    @Override
    public void onClickView(View view) {
    }

}
