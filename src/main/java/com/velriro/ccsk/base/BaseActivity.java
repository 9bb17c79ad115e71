package com.velriro.ccsk.base;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velriro.ccsk.exception.HandlerExBean;

import dzq.baselib.lifecycle.BaseViewModel;

import handler.ExceptionHandler;

/**
 * Activity 基类, the counterpart of BaseFragment. The view model is created and observed right
 * after the layout is bound, so it exists before initData and initView run.
 */
public abstract class BaseActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    /**
     * Stays null if createViewModel returns null, and then no observers are registered.
     */
    public VM viewModel;
    /**
     * Older name some screens still use; holds the same object as viewModel.
     */
    public VM mViewModel;
    private Bundle savedState;

    /**
     * 创建相应的ViewModel，子类需要重写该方法返回相应的viewModel
     */
    public abstract VM createViewModel();

    /**
     * 如子类需要对异常进行额外处理，可重写该方法. Receives the view model's error values and,
     * after ExceptionHandler, its apiException values.
     */
    public void handleError(Object error) {

    }

    @Override
    public DB initBinding(@LayoutRes int layoutId) {
        DB db = super.initBinding(layoutId);
        viewModel = mViewModel = createViewModel();
        observeViewModel();
        return db;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        savedState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {

    }

    /**
     * Runs only for screens on the newer template, which override initView(Bundle), setupTabs and
     * observeViewModels instead; the hooks run after initView(Bundle), which sets what they read.
     */
    @Override
    public void initView() {
        initView(savedState);
        setupTabs();
        observeViewModels();
    }

    public void initView(@Nullable Bundle savedInstanceState) {

    }

    public void setupTabs() {

    }

    public void observeViewModels() {

    }

    /**
     * Hooks some screens override; this class calls neither.
     */
    public void onEventReceived(Object event) {

    }

    public void onDataLoaded(Object data) {

    }

    public void handleException(Object response) {
        // Passes the failed response and this activity to ExceptionHandler with abnormal display
        // on, then lets the screen undo its own state.
        HandlerExBean handlerExBean = new HandlerExBean.HandlerExBeanBuilder()
                .setAbnormalDisplay(true)
                .setBaseActivity(this)
                .setExtra(response)
                .build();
        ExceptionHandler.handle(handlerExBean);
        handleError(response);
    }

    private void observeViewModel() {
        if (viewModel == null) {
            return;
        }
        // A hidden DialogBean releases one pending show through the counting dismissLoading.
        viewModel.getShowDialog(this, dialogBean -> {
            if (dialogBean.isShow()) {
                showLoadingDialog(dialogBean.getMsg());
            } else {
                dismissLoading();
            }
        });
        viewModel.getError(this, this::handleError);
        viewModel.getApiException(this, this::handleException);
    }
}
