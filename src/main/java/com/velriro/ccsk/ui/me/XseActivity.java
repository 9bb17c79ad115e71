/*
 * A minimal screen that inflates activity_xse and, in initData, calls the base-class loadData with
 * an empty string; initView does nothing.
 */
package com.velriro.ccsk.ui.me;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseNoModelActivity;
import com.velriro.ccsk.databinding.ActivityXseBinding;

public final class XseActivity extends BaseNoModelActivity<ActivityXseBinding> {

    @Override
    public void initData() {
        this.loadData("");
    }

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xse;
    }



}
