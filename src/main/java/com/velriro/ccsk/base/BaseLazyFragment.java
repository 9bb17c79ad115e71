/*
 * Calls onLazyLoad once, on the first resume of this instance, then onVisible on that resume and
 * every later one.
 */
package com.velriro.ccsk.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleObserver;

import dzq.baselib.lifecycle.BaseViewModel;

public abstract class BaseLazyFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseFragment<VM, DB> implements LifecycleObserver {

    public boolean loaded;

    @Override
    public void onResume() {
        super.onResume();
        // loaded is set before onLazyLoad runs and is never reset here, so a second resume of the
        // same instance, or one triggered during loading, skips the load.
        if (!loaded) {
            loaded = true;
            onLazyLoad();
        }
        onVisible();
    }

    /**
     * Runs on every resume, after the one-time onLazyLoad.
     */
    public void onVisible() {

    }

    /**
     * 加载数据
     */
    public abstract void onLazyLoad();

}
