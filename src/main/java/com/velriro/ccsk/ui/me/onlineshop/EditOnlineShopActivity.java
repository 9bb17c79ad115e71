/*
 * Info page with two actions: the back button finishes the activity, and the copy row puts the
 * official_website string resource on the clipboard and confirms with a short toast.
 */
package com.velriro.ccsk.ui.me.onlineshop;

import android.view.View;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseApplication;
import com.velriro.ccsk.base.BaseNoModelActivity;
import com.velriro.ccsk.databinding.ActivityMyOnlineShopEditBinding;
import com.velriro.ccsk.utils.CopyUtils;

import com.blankj.utilcode.util.ToastUtils;

public final class EditOnlineShopActivity extends BaseNoModelActivity<ActivityMyOnlineShopEditBinding>{

    @Override
    public void initView() {
        binding.setActivity(this);
        setTitleText("网络公司");
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickView(View view) {
        // Clicks from any other view match neither case and do nothing.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.ll_copy:
                //复制
                String url=getString(R.string.official_website);
                CopyUtils.copy(url, BaseApplication.getContext());
                ToastUtils.showShort("链接复制成功");
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_online_shop_edit;
    }
}
