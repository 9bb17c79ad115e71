/*
 * A static page with two actions. The back button finishes the activity. The copy button puts the
 * official_website string resource on the clipboard through CopyUtils, using the application
 * instance as context, then shows a toast confirming the copy.
 */
package com.velriro.ccsk.ui.me;

import android.view.View;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseApplication;
import com.velriro.ccsk.base.BaseNoModelActivity;
import com.velriro.ccsk.databinding.ActivityPublishBinding;
import com.velriro.ccsk.utils.CopyUtils;

import com.blankj.utilcode.util.ToastUtils;

public final class PublishActivity extends BaseNoModelActivity<ActivityPublishBinding> {
    @Override
    public void initData() {
        mDataBinding.setActivity(this);
    }


    @Override
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                this.finish();
                break;
            case R.id.btn_copy:
                // The link text comes from the official_website string resource, so changing that
                // resource changes what gets copied.
                String str = getString(R.string.official_website);
                CopyUtils.copy(str, BaseApplication.getInstance());
                ToastUtils.showShort("链接复制成功", new Object[0]);
                break;
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish;
    }
}
