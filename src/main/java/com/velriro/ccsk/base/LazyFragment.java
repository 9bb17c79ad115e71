/*
 * Delays a fragment's view setup until the fragment first becomes visible, using the visibility
 * that pagers report through setUserVisibleHint. The mode comes from the argument
 * intent_boolean_lazyLoad. onActivityCreated either sets up at once or waits for visibility, and
 * setUserVisibleHint completes the setup once a view exists. lazyInitialized gates the lazy pause,
 * resume, start, stop and destroy hooks, while lazyStarted keeps start and stop paired across
 * lifecycle callbacks.
 */
package com.velriro.ccsk.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleObserver;

import dzq.baselib.lifecycle.BaseViewModel;

/**
 * Fragment懒加载的基类
 * 1. 配合ViewPager使用优化体验.
 * <p>
 * 1. Base class for fragment lazy loading.
 * You can use it to optimize your experience in ViewPager.
 */
public abstract class LazyFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseFragment<VM, DB> implements LifecycleObserver {

    /**
     * Stored so that a first visibility in setUserVisibleHint can hand the same Bundle to
     * onCreateViewLazy.
     */
    public Bundle savedInstanceState;
    /**
     * True once onCreateViewLazy has run for the current view. onDestroyView resets it, so a
     * recreated view initializes again.
     */
    public boolean lazyInitialized = false;
    /**
     * Set when onFragmentStartLazy fires and cleared with onFragmentStopLazy. It lets onStart and
     * onStop avoid repeating a start or a stop.
     */
    public boolean lazyStarted = false;

    /**
     * 视图被创建，在这里初始化视图
     * <p>
     * View created, initialize the view here.
     *
     * @param savedInstanceState 上一次状态的Bundle
     *                           Bundle from previous state
     */
    public void onCreateViewLazy(Bundle savedInstanceState) {
        logLifecycle("onCreateViewLazy()===" + "savedInstanceState = [" + savedInstanceState + "]");

        onLazyInit();
    }

    public void onFragmentStartLazy() {
        logLifecycle("onFragmentStartLazy()");
    }

    public void onFragmentStopLazy() {
        logLifecycle("onFragmentStopLazy()");
    }

    public void onPauseLazy() {
        logLifecycle("onPauseLazy()");
    }

    public void onResumeLazy() {
        logLifecycle("onResumeLazy()");
    }

    @Override
    public boolean isSkipInit() {
        // In lazy mode, initData is called from onActivityCreated below.
        return loadingEnabled;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Arguments are read before super.onActivityCreated so the base class already sees the
        // chosen mode. A missing key keeps the current loadingEnabled.
        Bundle bundle = getArguments();
        if (bundle != null) {
            loadingEnabled = bundle.getBoolean("intent_boolean_lazyLoad", loadingEnabled);
            setLoadingEnabled(loadingEnabled);
        }

        super.onActivityCreated(savedInstanceState);

        logLifecycle("onCreateView()");
        // 此前调用initData()
        if (loadingEnabled) initData();
        //视图被创建，在这里初始化视图
        // fragment 立即加载，立即初始化
        // fragment 延迟加载，只有当fragment可见，才初始化。 免除页面过多耗时，占用大量资源
        if (loadingEnabled) {
            // 延迟加载
            if (getUserVisibleHint() && !lazyInitialized) {
                // Setup runs here only if the fragment is already visible. Otherwise it waits
                // until setUserVisibleHint reports visibility.
                this.savedInstanceState = savedInstanceState;
                onCreateViewLazy(savedInstanceState);
                lazyInitialized = true;
            }
        } else {
            // 立即加载
            onCreateViewLazy(savedInstanceState);
            lazyInitialized = true;
        }
    }

    @Override
    @Deprecated
    public void onDestroyView() {
        logLifecycle("onDestroyView()");
        super.onDestroyView();

        // onDestroyViewLazy fires only for a view that went through lazy setup.
        if (lazyInitialized) onDestroyViewLazy();

        lazyInitialized = false;
    }

    @Override
    @Deprecated
    public final void onPause() {
        logLifecycle("onPause()");
        super.onPause();

        // The pause and resume hooks are skipped until lazy setup has run.
        if (lazyInitialized) {
            onPauseLazy();
        }
    }

    @Override
    @Deprecated
    public final void onResume() {
        logLifecycle("onResume()");
        super.onResume();

        if (lazyInitialized) {
            onResumeLazy();
        }
    }

    @Override
    @Deprecated
    public final void onStart() {
        logLifecycle("onStart()");
        super.onStart();

        // Start fires once per visible period; later visibility changes go through
        // setUserVisibleHint.
        if (lazyInitialized && !lazyStarted) {
            if (getUserVisibleHint()) {
                lazyStarted = true;
                onFragmentStartLazy();
            }
        }
    }

    @Override
    @Deprecated
    public final void onStop() {
        super.onStop();

        logLifecycle("onStop()");
        // Stop only pairs with an earlier start, and is skipped when the fragment is not the
        // visible page.
        if (lazyInitialized && lazyStarted) {
            if (getUserVisibleHint()) {
                lazyStarted = false;
                onFragmentStopLazy();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        logLifecycle("setUserVisibleHint()");

        // 不可见 --> 可见
        if (isVisibleToUser && !lazyInitialized && getView() != null) {
            onCreateViewLazy(savedInstanceState);
            lazyInitialized = true;

            onResumeLazy();
        }

        // After setup, every hint change maps to a start or a stop, even when lazyStarted already
        // matches.
        if (lazyInitialized) {
            if (isVisibleToUser) {
                lazyStarted = true;
                onFragmentStartLazy();
            } else {
                lazyStarted = false;
                onFragmentStopLazy();
            }
        }
    }

    /**
     * Runs initView, so in lazy mode view work waits until onCreateViewLazy.
     */
    public void onLazyInit() {
        initView();
    }

    public void onDestroyViewLazy() {}

    public void logLifecycle(String methodName) {
        StringBuilder sb = new StringBuilder();
        sb.append(methodName)
                .append("--- visible: ").append(getUserVisibleHint());
    }
}
