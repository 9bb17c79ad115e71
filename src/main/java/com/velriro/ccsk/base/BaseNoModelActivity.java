/*
 * Base activity that sets a data-binding layout as its content in onCreate, adds the common screen
 * chrome, then runs the subclass hooks in a fixed order: onPreInit, initData, initView,
 * onPostInit. It keeps a counted loading dialog so nested show and dismiss pairs close it only at
 * the last dismiss. It copies typed ExtraPair values into intents when starting screens and reads
 * intent extras back with defaults. onDestroy closes the dialog, unbinds and removes the activity
 * from the ActivityUtil list it joined in onCreate.
 */
package com.velriro.ccsk.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velriro.ccsk.R;
import com.velriro.ccsk.utils.WeakHandler;
import com.velriro.ccsk.utils.statusbar.utils.StatusBarUtil;
import com.velriro.ccsk.webview.CommonWebViewActivity;
import com.velriro.ccsk.webview.WebIntentBean;

import com.blankj.utilcode.util.LogUtils;
import dzq.baselib.utils.ActivityUtil;
import dzq.baselib.view.SmallLoadingDialog;

import extra.ExtraPair;

import java.io.Serializable;

public abstract class BaseNoModelActivity<DB extends ViewDataBinding> extends CommonActivity {
    /**
     * Created in onCreate, so it is null before that.
     */
    public WeakHandler handler;
    /**
     * Simple name of the runtime subclass, used as the tag for the null-intent logs.
     */
    public final String logTag = getClass().getSimpleName();
    public Context context;
    public SmallLoadingDialog loadingDialog;
    /**
     * Number of showLoadingDialog calls not yet matched by dismissLoading; only the last matching
     * dismiss closes the dialog.
     */
    public int loadingCount = 0;
    /**
     * Null until onCreate calls initBinding; the three aliases below are set to this same object
     * there.
     */
    public DB binding;
    /**
     * Older names some screens still use for binding; set together with it.
     */
    public DB dataBinding;
    public DB mBinding;
    public DB mDataBinding;

    public ImageView backView;
    public TextView titleView;
    public TextView saveView;
    public ActivityResultLauncher<Intent> launcher;


    /**
     * The back arrow's listener; the method reference in initBackButton binds to this overload
     * because a View parameter is more specific than Object.
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Hook some screens override; the back arrow itself goes to onBackPressed.
     */
    public void onBackClick(Object o) {

    }


    /**
     * Sets the layout as this activity's content view and returns its binding, so later
     * findViewById calls search that layout.
     */
    public DB initBinding(@LayoutRes int layoutId) {
        return DataBindingUtil.setContentView(this, layoutId);
    }

    public void showLoading(String msg) {
        showLoadingDialog(msg);
    }

    public void hideLoading() {
        dismissLoading();
    }

    /**
     * Creates a dialog without a message and without showing it; the first showLoadingDialog
     * replaces it, since it is not showing.
     */
    public final void prepareLoadingDialog(Activity context) {
        createLoadingDialog(context, null);
    }

    /**
     * Always creates a new dialog and drops the old reference; a null or empty message keeps the
     * dialog's own default text.
     */
    public final void createLoadingDialog(Activity context, String msg) {
        loadingDialog = new SmallLoadingDialog(context);
        if (!TextUtils.isEmpty(msg)) {
            loadingDialog.setLoadingMsg(msg);
        }
    }

    /**
     * Hook for screens that load their content on start; does nothing here.
     */
    public void loadData(String params) {

    }

    /**
     * Default only logs; screens that support reloading override it.
     */
    public void reloadData() {
        LogUtils.e(" reload....... ");
    }


    public final void initBackButton() {
        // Needs the content view set first, which onCreate does before calling this; layouts
        // without iv_back get no back handler.
        backView = findViewById(R.id.iv_back);
        if (backView != null) {
            backView.setOnClickListener(this::onBackClick);
        }
    }


    /**
     * Skips null pairs and pairs with a null key or value, then stores each value through the
     * first type check it matches. A value of any other type is left out with no notice. Example:
     * new ExtraPair("id", 5) matches Integer and is stored as an int, so getIntParam("id") returns
     * 5.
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
                    // The unboxing casts pick the primitive putExtra overloads, so readers must
                    // use the matching primitive getters such as getBooleanExtra.
                    intent.putExtra(pair.getKey(), (boolean) pair.getValue());

                } else if (pair.getValue() instanceof Boolean[]) {
                    intent.putExtra(pair.getKey(), (Boolean[]) pair.getValue());

                } else if (pair.getValue() instanceof Byte) {
                    intent.putExtra(pair.getKey(), (byte) pair.getValue());

                } else if (pair.getValue() instanceof Byte[]) {
                    // Boxed number arrays have no typed Intent overload, so they travel as
                    // Serializable and must be read back with getSerializableExtra.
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

    public void setSaveClickListener(View.OnClickListener onClickListener) {

        // Looks up tv_save on each call; does nothing when the layout has no such view.
        saveView = findViewById(R.id.tv_save);
        if (saveView != null) {
            saveView.setOnClickListener(onClickListener);
        }
    }

    public final void initStatusBar() {
        // Status-bar styling only runs on API 23 and up. A transparent bar replaces the color, and
        // light icons are applied only when isLightStatusBar is true, passing the transparency
        // flag along.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isTransparentStatusBar()) {
                StatusBarUtil.transparencyBar(this);
            } else {
                StatusBarUtil.setStatusBarColor(this, getStatusBarColor());
            }
            if (isLightStatusBar()) {
                StatusBarUtil.setLightStatusBar(this, true, isTransparentStatusBar());
            }
        }
    }


    public void setPageTitle(String title) {
        setTitleText(title);
    }

    /**
     * Relies on binding, which onCreate sets before initData and initView, so calling it from
     * those hooks or later is fine.
     */
    public void setTitleText(String title) {
        titleView = findViewById(R.id.tv_title);
        if (titleView != null) {
            // A title include binds its own empty title on the first pass: run that pass first.
            binding.executePendingBindings();
            titleView.setText(title);
        }
    }


    /**
     * If a dialog is already showing, this only updates its text and raises the count. Otherwise
     * it creates and shows a new dialog and sets the count to 1. Example: two shows give a count
     * of 2; the first dismiss drops it to 1 and keeps the dialog; the second drops it to 0 and
     * closes it.
     */
    public synchronized void showLoadingDialog(String msg) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setLoadingMsg(msg);
            loadingCount++;
        } else {
            createLoadingDialog(this, msg);
            loadingDialog.show();
            loadingCount = 1;
        }
    }

    public void startActivityWithParams(Class startClz, ExtraPair... extraPairs) {
        // Builds an explicit intent to the given class, adds the extras, starts it, then calls the
        // onActivityTransition hook.
        Intent intent = new Intent(this, startClz);
        putParams(intent, extraPairs);
        startActivity(intent);
        onActivityTransition();
    }


    public void startPage(Class startClz, ExtraPair... extraPairs) {
        startActivityWithParams(startClz, extraPairs);
    }

    public void startActivityForResultWithParams(Class startClz, int requestCode, ExtraPair... extraPairs) {
        Intent intent = new Intent(this, startClz);
        startIntentForResultWithParams(intent, requestCode, extraPairs);
        onActivityTransition();
    }

    public boolean getBooleanParam(String key) {
        boolean result = false;
        // Without an intent or the key, the default is returned: false here, 0 for the number
        // getters and null for the object getters. A key stored as another type also yields the
        // default, because the typed getExtra methods fall back on a type mismatch.
        if (getIntent() != null && getIntent().hasExtra(key)) {
            result = getIntent().getBooleanExtra(key, result);
        }
        return result;
    }

    public double getDoubleParam(String key) {
        double result = 0;
        if (getIntent() != null && getIntent().hasExtra(key)) {
            result = getIntent().getDoubleExtra(key, result);
        }
        return result;
    }

    public int getIntParam(String key) {
        int result = 0;
        if (getIntent() != null && getIntent().hasExtra(key)) {
            result = getIntent().getIntExtra(key, result);
        }
        return result;
    }

    @Override
    public void setTitle(@StringRes int titleId) {
        // Writes the string resource into tv_title when the layout has one; super is not called,
        // so the Activity's own title is not set.
        titleView = findViewById(R.id.tv_title);
        if (titleView != null) {
            titleView.setText(titleId);
        }
    }

    /**
     * Screens also pass their title as text; it goes to the same title view.
     */
    @Override
    public void setTitle(CharSequence title) {
        // A null title is passed on as null, and TextView shows null text as empty.
        setTitleText(title == null ? null : title.toString());
    }

    public <T> T getParcelableParam(Class<T> cls, String key) {
        T result = null;
        if (getIntent() != null && getIntent().hasExtra(key)) {
            // Returns null when there is no intent or the key is absent; the result type is taken
            // from the call site.
            result = getIntent().getParcelableExtra(key);
        }
        return result;
    }

    public String getStringParam(String key) {
        String result = null;
        if (getIntent() != null && getIntent().hasExtra(key)) {
            result = getIntent().getStringExtra(key);
        }
        return result;
    }

    public String getStringExtra(String key) {
        return getStringParam(key);
    }

    public String readStringExtra(String key) {
        return getStringParam(key);
    }

    public void startIntentForResult(Intent intent, int requestCode) {
        // A null intent is logged and ignored, so no screen starts and no transition hook runs.
        if (intent == null) {
            com.blankj.utilcode.util.LogUtils.e(logTag, "the intent is null");
            return;
        }

        startActivityForResult(intent, requestCode);
        onActivityTransition();
    }

    public void startIntentForResultWithParams(Intent intent, int requestCode, ExtraPair... extraPairs) {
        if (intent == null) {
            com.blankj.utilcode.util.LogUtils.e(logTag, "the intent is null");
            return;
        }

        putParams(intent, extraPairs);
        startActivityForResult(intent, requestCode);
        onActivityTransition();
    }

    public void startClassForResult(Class<?> cls, int requestCode) {
        Intent intent = new Intent(this, cls);
        startIntentForResult(intent, requestCode);
        onActivityTransition();
    }

    /**
     * 透明状态栏
     */
    public boolean isTransparentStatusBar() {
        return false;
    }

    /**
     * 状态栏字体图标呈现灰色
     */
    public boolean isLightStatusBar() {
        return true;
    }

    /**
     * 状态栏颜色（沉浸状态栏属性必须为false）
     */
    public int getStatusBarColor() {
        // Returns a color resource id, not a packed color value, and is only used when
        // isTransparentStatusBar is false.
        return R.color.white;
    }

    public void onClickView(View v) {

    }

    /**
     * 在界面切换之后，子类可实现该方法自定义切换后数据处理逻辑
     */
    public void onActivityTransition() {

    }


    public void openWebPage(String webUrl, String title) {
        // A null or empty URL does nothing. Otherwise the URL, the case name and any non-empty
        // title go into a WebIntentBean, which is passed under "params-bean" and stored by
        // putParams according to the interfaces it implements.
        if (!TextUtils.isEmpty(webUrl)) {
            WebIntentBean intentBean = new WebIntentBean();
            intentBean.setCase_name("android");
            intentBean.setWeb_url(webUrl);
            if (!TextUtils.isEmpty(title)) {
                intentBean.setTitle(title);
            }
            startActivityWithParams(CommonWebViewActivity.class,
                    new ExtraPair("params-bean", intentBean));
        }

    }


    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 初始化视图
     */
    public abstract void initView();

    /**
     * 返回布局文件ID; screens override this or getLayoutResId.
     */
    public int getLayoutId() {
        // Defaults to getLayoutResId, which returns 0, so each screen must override one of the two
        // with a real layout.
        return getLayoutResId();
    }

    public int getLayoutResId() {
        return 0;
    }

    /**
     * 前置初始化
     */
    public void onPreInit(@Nullable Bundle savedInstanceState) {

    }


    /**
     * 后置初始化
     */
    public void onPostInit(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context is set and the activity is registered before the binding, so both are ready when
        // layout inflation and the later hooks run.
        context = this;
        ActivityUtil.getInstance().addActivity(this);
        // The content view is set before the aliases, handler, dialog, status bar and back button,
        // because initBackButton and the subclass hooks look up views in it.
        binding = initBinding(getLayoutId());
        dataBinding = mBinding = mDataBinding = binding;
        handler = new WeakHandler();
        prepareLoadingDialog(this);
        initStatusBar();
        initBackButton();
        onPreInit(savedInstanceState);
        initData();
        initView();
        onPostInit(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog still showing when its activity is destroyed would leak its window, so it is
        // closed here regardless of loadingCount.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (binding != null) {
            binding.unbind();
        }
        ActivityUtil.getInstance().removeActivity(this);
    }

    public synchronized void dismissLoading() {
        // The count is lowered before the check, so extra dismiss calls can push it below 0. That
        // is harmless: the next show finds no showing dialog and resets the count to 1.
        if (--loadingCount > 0) {
            return;
        }

        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Clearing the reference makes the next showLoadingDialog build a fresh dialog.
            loadingDialog = null;
        }
    }
}
