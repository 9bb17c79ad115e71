/*
 * Adds a view model on top of the binding-only fragment base. The view model is created right
 * after the binding is inflated. Its dialog, error and API-exception streams are then observed and
 * sent to the loading dialog, the onError hook and the shared ExceptionHandler. A refresh
 * callback, built on first request, reloads the page through reloadData.
 */
package com.velriro.ccsk.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.velriro.ccsk.exception.HandlerExBean;
import com.velriro.ccsk.utils.simple.RefreshSimple;

import dzq.baselib.bean.DialogBean;
import dzq.baselib.lifecycle.BaseViewModel;

import handler.ExceptionHandler;

/**
 * Fragment 基类
 */

public abstract class BaseFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {

    /**
     * Assigned in inflateBinding, so it is null until the view is being created; it stays null if
     * createViewModel returns null.
     */
    public VM viewModel;
    /**
     * Guards the one-time creation of refreshSimple in getRefreshSimple.
     */
    public final Object lock = new Object();
    public RefreshSimple refreshSimple;

    /**
     * 如子类需要对异常进行额外处理，可重写该方法
     *
     * @param extra 附带参数
     */
    public void onError(Object extra) {

    }

    /**
     * 创建相应的ViewModel，子类需要重写该方法返回相应的viewModel
     *
     * @return 子类viewModel的对象
     */
    public abstract VM createViewModel();


    @Override
    public DB inflateBinding(LayoutInflater inflater, int layoutId, ViewGroup container) {
        // The order matters: the binding is inflated first, then the view model is created, then
        // observed, so observeViewModel always sees the view model that createViewModel just
        // returned.
        DB binding = super.inflateBinding(inflater, layoutId, container);
        viewModel = createViewModel();
        observeViewModel();
        return binding;
    }


    /**
     * Builds the callback at most once, checking again inside the lock so two callers racing past
     * the outer check cannot both create one; the callback ignores its empty view and extra and
     * just calls reloadData.
     */
    public RefreshSimple getRefreshSimple() {
        if (refreshSimple == null) {
            synchronized (lock) {
                if (refreshSimple == null) {
                    refreshSimple = new RefreshSimple() {
                        @Override
                        public void refreshCurrentPage(View emptyView, Object extra) {
                            reloadData();
                        }
                    };
                }
            }
        }
        return refreshSimple;
    }


    public void handleException(Object response) {
        // Packs the response with abnormal display turned on, this fragment and its host activity,
        // then lets ExceptionHandler decide what to show.
        HandlerExBean handlerExBean = new HandlerExBean.HandlerExBeanBuilder()
                .setAbnormalDisplay(true)
                .setActivityForBaseFragment(getActivity())
                .setBaseFragment(this)
                .setExtra(response)
                .build();
        ExceptionHandler.handle(handlerExBean);
    }

    private void observeViewModel() {

        // A subclass whose createViewModel returns null gets no observers, so no loading dialog or
        // error routing.
        if (viewModel == null) {
            return;
        }

        viewModel.getShowDialog(this, new Observer<DialogBean>() {
            @Override
            public void onChanged(DialogBean showDialogBean) {
                // Each show raises the base class's loading counter and each dismiss lowers it, so
                // the view model must pair them for the dialog to close.
                if (showDialogBean.isShow()) {
                    showLoading(showDialogBean.getMsg());
                } else {
                    dismissLoading();
                }
            }
        });

        viewModel.getError(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                onError(o);
            }
        });

        // API exceptions go to the shared handler, not to onError, which only receives the plain
        // error stream.
        viewModel.getApiException(this, extra -> handleException(extra));
    }
}
