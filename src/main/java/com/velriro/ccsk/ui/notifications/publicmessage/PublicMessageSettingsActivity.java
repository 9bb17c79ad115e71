/*
 * Settings screen with two switches whose states are stored in AppCache under "top_public_message"
 * and "mute_public_message", both defaulting to false. Each change is written at once, with no
 * separate save step.
 */
package com.velriro.ccsk.ui.notifications.publicmessage;

import androidx.lifecycle.ViewModelProvider;

import app.binding.CheckedBindingAdapter;

import cache.AppCache;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseActivity;
import com.velriro.ccsk.databinding.ActivityMessageSettingsBinding;
import com.velriro.ccsk.ui.notifications.viewmodel.MsgSettingViewModel;

public final class PublicMessageSettingsActivity extends BaseActivity<MsgSettingViewModel, ActivityMessageSettingsBinding> {
    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        setTitle("留言设置");

        binding.setActivity(this);

        // The saved states are restored before the listeners below are attached, so restoring them
        // does not trigger a write back to the cache.
        CheckedBindingAdapter.setChecked(binding.firstSwitch, AppCache.getInstance().getBoolean("top_public_message", false));
        CheckedBindingAdapter.setChecked(binding.secondSwitch, AppCache.getInstance().getBoolean("mute_public_message", false));

        // Each toggle overwrites its key immediately with the new checked state.
        binding.firstSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            AppCache.getInstance().putBoolean("top_public_message", isChecked);
        });

        binding.secondSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            AppCache.getInstance().putBoolean("mute_public_message", isChecked);
        });
    }

    @Override
    public MsgSettingViewModel createViewModel() {
        return new ViewModelProvider(this).get(MsgSettingViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_settings;
    }

    @Override
    public void handleError(final Object message) {

    }
}
