/*
 * Shows the about screen with the installed app version and two tappable rows. The base activity
 * drives the screen through getLayoutId, createViewModel, initView and initData, and sends clicks
 * to onClickView. The phone row opens the dialer with the service_hotline number filled in. The
 * website row passes the official_website string to CommonUtil.goH5Html. The SettingsViewModel is
 * created but not used by this screen.
 */
package com.velriro.ccsk.ui.me.settings;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseActivity;
import com.velriro.ccsk.databinding.ActivityAboutBinding;
import com.velriro.ccsk.ui.me.viewmodel.SettingsViewModel;
import com.velriro.ccsk.utils.common.CommonUtil;

import dzq.baselib.utils.ApkUtil;

import kotlin.jvm.internal.Intrinsics;

public final class AboutActivity
        extends BaseActivity<SettingsViewModel, ActivityAboutBinding> {

    
    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }
    @Override
    public void initView() {
    
    }

    @Override
    public void initData() {
        setTitleText("关于我们");
        // Gives the layout's binding a reference to this activity, so layout expressions can refer
        // to it.
        binding.setActivity(this);
        // The label is "V" followed by the version name, e.g. version name 2.3.1 shows as
        // "V2.3.1".
        binding.tvVersion.setText( Intrinsics.stringPlus("V", ApkUtil.getVersionName(this)));
    }

    @Override
    public SettingsViewModel createViewModel() {
        return new ViewModelProvider(this).get(SettingsViewModel.class);
    }

    @Override
    public void onClickView(View view) {
        int viewId = view.getId();
        if (viewId == R.id.ll_phone) {
            String phoneNum = getString(R.string.service_hotline);
            // ACTION_DIAL only opens the dialer with the number filled in and leaves placing the
            // call to the user, so no call permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse( Intrinsics.stringPlus("tel:", phoneNum));
            intent.setData(data);
            startActivity(intent);
        } else if (viewId == R.id.ll_website) {
            String string = getString(R.string.official_website);
            CommonUtil.goH5Html(this, string);
        }
    }

    @Override
    public void handleError(Object errorBean) {
    
    }
    
}
