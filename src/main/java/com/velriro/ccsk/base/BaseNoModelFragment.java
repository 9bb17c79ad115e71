/*
 * Fragment base that inflates its data-binding layout in onCreateView. Unless isSkipInit returns
 * true, it runs initData then initView in onActivityCreated, and it unbinds in onDestroy. It
 * offers the same counted loading dialog and ExtraPair-based activity starts as the activity base,
 * built on the context saved in onAttach.
 */
package com.velriro.ccsk.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.velriro.ccsk.webview.CommonWebViewActivity;
import com.velriro.ccsk.webview.WebIntentBean;

import com.blankj.utilcode.util.LogUtils;
import dzq.baselib.view.LoadingDialog;

import extra.ExtraPair;

import java.io.Serializable;

public abstract class BaseNoModelFragment<DB extends ViewDataBinding> extends CommonFragment {
    /**
     * Set in onCreateView, so it is null before the view exists; the aliases below point to the
     * same object.
     */
    public DB binding;
    /**
     * Older names some fragments still use for binding; set together with it.
     */
    public DB dataBinding;
    public DB mBinding;
    /**
     * Null until the first showLoading, and cleared again when the last dismiss closes it.
     */
    public LoadingDialog loadingDialog;
    /**
     * Saved in onAttach; showLoading and the activity starts build on it, so they must run after
     * attach.
     */
    public Context context;
    public FragmentActivity activity;
    /**
     * Set from Class.toString, so it holds the word "class" followed by the subclass's full name.
     */
    public String tag;
    public boolean loadingEnabled = false;

    /**
     * Number of showLoading calls not yet matched by dismissLoading.
     */
    public int loadingCount = 0;

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 初始化视图
     */
    public abstract void initView();

    /**
     * Override to return true to stop onActivityCreated from calling initData and initView.
     */
    public boolean isSkipInit() {
        return false;
    }

    /**
     * 指定布局结果
     */
    public abstract int getLayoutId();

    public synchronized void dismissLoading() {
        // Decremented before the check, so only the dismiss matching the last outstanding show
        // closes the dialog; extra dismisses leave the count negative until the next show resets
        // it to 1.
        if (--loadingCount > 0) {
            return;
        }

        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public void openWebPage(String webUrl, String title) {
        // Does nothing for a null or empty URL; otherwise it starts the shared web screen with a
        // WebIntentBean under "params-bean", adding the title only when it is non-empty.
        if (!TextUtils.isEmpty(webUrl)) {
            WebIntentBean intentBean = new WebIntentBean();
            intentBean.setCase_name("android");
            intentBean.setWeb_url(webUrl);
            if (!TextUtils.isEmpty(title)) {
                intentBean.setTitle(title);
            }
            openActivityWithParams(CommonWebViewActivity.class,
                    new ExtraPair("params-bean", intentBean));
            onNavigated();
        }

    }

    /**
     * 初始化binding对象
     */
    public DB inflateBinding(LayoutInflater inflater, @LayoutRes int layoutId, ViewGroup container) {
        // Passes false for attaching to the parent because the fragment manager adds the returned
        // root itself; BaseFragment overrides this to create its view model right after inflating.
        return DataBindingUtil.inflate(inflater, layoutId, container, false);
    }

    public void reloadData() {
        // Default only logs; BaseFragment's refresh callback calls it, so fragments that support
        // reloading override it.
        LogUtils.e(" reload....... ");
    }

    /**
     * Same type dispatch as the activity base: null pairs, keys and values are skipped, Parcelable
     * wins over Serializable, boxed number arrays go as Serializable, and other types are left
     * out.
     */
    public void putParams(Intent intent, ExtraPair... extraPairs) {
        if (extraPairs != null) {
            for (int i = 0; i < extraPairs.length; i++) {
                ExtraPair pair = extraPairs[i];
                if (pair == null) {
                    continue;
                }
                if (pair.getKey() == null || pair.getValue() == null) {
                    continue;
                }

                if (pair.getValue() instanceof Boolean) {
                    intent.putExtra(pair.getKey(), (boolean) pair.getValue());

                } else if (pair.getValue() instanceof Boolean[]) {
                    intent.putExtra(pair.getKey(), (Boolean[]) pair.getValue());

                } else if (pair.getValue() instanceof Byte) {
                    intent.putExtra(pair.getKey(), (byte) pair.getValue());

                } else if (pair.getValue() instanceof Byte[]) {
                    intent.putExtra(pair.getKey(), (Serializable) pair.getValue());

                } else if (pair.getValue() instanceof Character) {
                    intent.putExtra(pair.getKey(), (char) pair.getValue());

                } else if (pair.getValue() instanceof Character[]) {
                    intent.putExtra(pair.getKey(), (Character[]) pair.getValue());

                } else if (pair.getValue() instanceof char[]) {
                    intent.putExtra(pair.getKey(), (char[]) pair.getValue());

                } else if (pair.getValue() instanceof Short) {
                    intent.putExtra(pair.getKey(), (short) pair.getValue());

                } else if (pair.getValue() instanceof Short[]) {
                    intent.putExtra(pair.getKey(), (Serializable) pair.getValue());

                } else if (pair.getValue() instanceof Integer) {
                    intent.putExtra(pair.getKey(), (int) pair.getValue());

                } else if (pair.getValue() instanceof Integer[]) {
                    intent.putExtra(pair.getKey(), (Serializable) pair.getValue());

                } else if (pair.getValue() instanceof Long) {
                    intent.putExtra(pair.getKey(), (long) pair.getValue());

                } else if (pair.getValue() instanceof Long[]) {
                    intent.putExtra(pair.getKey(), (Serializable) pair.getValue());

                } else if (pair.getValue() instanceof Float) {
                    intent.putExtra(pair.getKey(), (float) pair.getValue());

                } else if (pair.getValue() instanceof Float[]) {
                    intent.putExtra(pair.getKey(), (Serializable) pair.getValue());

                } else if (pair.getValue() instanceof Double) {
                    intent.putExtra(pair.getKey(), (double) pair.getValue());

                } else if (pair.getValue() instanceof Double[]) {
                    intent.putExtra(pair.getKey(), (Serializable) pair.getValue());

                } else if (pair.getValue() instanceof String) {
                    intent.putExtra(pair.getKey(), (String) pair.getValue());

                } else if (pair.getValue() instanceof String[]) {
                    intent.putExtra(pair.getKey(), (String[]) pair.getValue());

                } else if (pair.getValue() instanceof Parcelable) {
                    intent.putExtra(pair.getKey(), (Parcelable) pair.getValue());

                } else if (pair.getValue() instanceof Parcelable[]) {
                    intent.putExtra(pair.getKey(), (Parcelable[]) pair.getValue());

                } else if (pair.getValue() instanceof Serializable) {
                    intent.putExtra(pair.getKey(), (Serializable) pair.getValue());

                } else if (pair.getValue() instanceof Bundle) {
                    intent.putExtra(pair.getKey(), (Bundle) pair.getValue());
                }
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so the binding exists when initData and initView use it.
        if (!isSkipInit()) {
            initData();
            initView();
        }
    }

    @Override
    public void onAttach(@NonNull Context ctx) {
        // The AndroidX Fragment calls the Activity overload from inside this super call when the
        // host is an activity, so activity is set before context.
        super.onAttach(ctx);
        this.context = ctx;
        tag = getClass().toString();
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        this.activity = (FragmentActivity) activity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 初始化Binding
        binding = inflateBinding(inflater, getLayoutId(), container);
        dataBinding = mBinding = binding;
        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinds only when the fragment is destroyed, not when its view is destroyed.
        if (binding != null) {
            binding.unbind();
        }
    }

    public void setLoadingEnabled(boolean enabled) {
        this.loadingEnabled = enabled;
    }

    /**
     * Counted like the activity base: a showing dialog only gets its text updated and the count
     * raised; otherwise a new LoadingDialog is built on the attached context, shown, and the count
     * set to 1.
     */
    public synchronized void showLoading(String loadingMsg) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(loadingMsg);
            loadingCount++;
        } else {
            loadingDialog = new LoadingDialog(context);
            loadingDialog.setLoadingMsg(loadingMsg);
            loadingDialog.show();
            loadingCount = 1;
        }
    }

    public void openActivity(Class<?> cls) {
        // Uses the context saved in onAttach, so it must be called while the fragment is attached.
        startActivity(new Intent(context, cls));
        onNavigated();
    }

    public void openActivityWithParams(Class startClz, ExtraPair... extraPairs) {
        Intent intent = new Intent(context, startClz);
        putParams(intent, extraPairs);
        startActivity(intent);
        onNavigated();
    }


    private void onNavigated() {
    }
}
