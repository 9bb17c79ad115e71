/*
 * Hosts one web page in a WebView under a title bar with back and close buttons and a centered
 * spinner. `onCreate` sets the locale and inflates the layout, then `initViews` reads intent
 * extras through `restoreParams` into `url`, `type`, `pageTitle` and `webIntentBean`. It
 * configures the WebView and registers the subclass's JavaScript bridge, after which `loadContent`
 * loads the page. `PageWebViewClient` shows the spinner on each page start and hides it on finish.
 * The chrome client records page titles per URL, and file picks go out through
 * `startActivityForResult` and return in `onActivityResult`.
 */
package com.velriro.ccsk.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velriro.ccsk.R;
import com.velriro.ccsk.utils.LanguageUtil;
import com.velriro.ccsk.utils.statusbar.StatusBarUtils;
import com.google.gson.GsonBuilder;

import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import webhelper.JsBridgeFactory;
import webhelper.UriPathUtils;

@SuppressLint("SetJavaScriptEnabled")
public abstract class BaseWebViewActivity extends AppCompatActivity {
    /**
     * The container found as R.id.root; `onDestroy` detaches the WebView from it.
     */
    public RelativeLayout rootLayout;
    public WebView webView;
    public TextView titleView;
    public ImageView backButton;
    public ImageView closeButton;
    public ProgressBar progressBar;
    public WebSettings webSettings;
    /**
     * When non-empty this URL is loaded in preference to the bean's `web_url`.
     */
    public String url = "";
    /**
     * A non-empty value fixes the title bar text; page-reported titles are then ignored.
     */
    public String pageTitle;
    public Context context;
    /**
     * Set only by `onSaveInstanceState`; `initViews` reads the intent extras only while it is
     * null.
     */
    public Bundle savedState;
    public WebIntentBean webIntentBean = null;
    public int type;
    /**
     * Maps a page URL to the title the page reported, so going back to that URL restores its title
     * when no fixed title is set.
     */
    public Map<String, String> titleMap = new HashMap<>();
    /**
     * A pending single-file callback; `onActivityResult` answers it when it is non-null and then
     * clears it.
     */
    public ValueCallback<Uri> filePathCallback;
    public ValueCallback<Uri[]> filePathCallbacks;
    /**
     * Only results with this request code are routed to the file callbacks.
     */
    public int requestCode = 1;

    /**
     * Records page titles and starts the system file picker for file inputs on the page.
     */
    public WebChromeClient chromeClient = new WebChromeClient() {
         @Override
        public void onReceivedTitle(WebView view, String title) {
            // Titles are recorded and shown only when no fixed title exists.
            if (TextUtils.isEmpty(pageTitle)){
                titleMap.put(view.getUrl(),title);
                titleView.setText(title);
                super.onReceivedTitle(view, title);
            }

        }
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // The callback is held until `onActivityResult`. Returning true means this activity
            // takes responsibility for answering it.
            filePathCallbacks = filePathCallback;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            startActivityForResult(Intent.createChooser(i, "File Chooser"), requestCode);
            return true;
        }
    };
    /**
     * Creates the spinner lazily, centered in the root. While one is already shown, further calls
     * do nothing.
     */
    public final void showProgress() {
        if (progressBar == null) {
            progressBar = new ProgressBar(context);
            RelativeLayout.LayoutParams rp = new  RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rp.addRule(RelativeLayout.CENTER_IN_PARENT);
            RelativeLayout rl = findViewById(R.id.root);

            rl.addView(progressBar, rp);
        }
    }

    /**
     * Nulling the field after removal lets the next `showProgress` build a fresh spinner.
     */
    public final void hideProgress() {
        if (progressBar != null) {

            RelativeLayout rl = findViewById(R.id.root);
            rl.removeView(progressBar);
            progressBar = null;
        }
    }

    /**
     * Used only below Honeycomb. Any reflection failure is caught and printed, so page setup goes
     * on.
     */
    public final void initZoomControls() {
        try {
            Method method = Class.forName("android.webkit.WebView").getMethod("getZoomButtonsController");
            method.invoke(this, Boolean.TRUE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * onActivityResult 处理文件上传
     */
    @Override
    public void onActivityResult(int request, int resultCode, Intent data) {
        // Each pending callback receives either a file URI built from the picked item's resolved
        // path or null. Both are cleared afterwards so the next chooser starts clean.
        super.onActivityResult(request, resultCode, data);
        if (request == requestCode) {

            if (null != filePathCallback) {
                // A cancel result or a missing intent gives null, which is passed to the callback
                // as a cancelled pick.
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                if (result != null) {
                    String path = UriPathUtils.getPath(getApplicationContext(), result);
                    Uri uri=Uri.fromFile(new File(path));
                    filePathCallback.onReceiveValue(uri);
                } else {
                    filePathCallback.onReceiveValue(null);
                }
            }
            if (null != filePathCallbacks) {
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                if (result != null) {
                    String path = UriPathUtils.getPath(getApplicationContext(), result);
                    Uri uri=Uri.fromFile(new File(path));
                    filePathCallbacks.onReceiveValue(new Uri[]{uri});
                } else {
                    filePathCallbacks.onReceiveValue(null);
                }
            }
            filePathCallback = null;
            filePathCallbacks = null;
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Intent intent = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before the layout is inflated.
        LanguageUtil.setLocale();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_webview);
        // `initViews` must run before `loadContent`, which needs `webView`, `titleView` and the
        // fields that `restoreParams` fills.
        initViews();
        if (this.webView != null) {
            this.webView.clearCache(true);
        }
        loadContent();
        StatusBarUtils.setWhiteStatus(this);
    }

    @Override
    public void onDestroy() {
        if (this.webView != null) {
            if (this.progressBar != null) {
                this.progressBar = null;
            }
            this.webView.setVisibility(View.GONE);
            this.webView.stopLoading();
            this.webView.clearCache(true);
            this.rootLayout.removeView(this.webView);
            this.webView.removeAllViews();
            this.webView.destroy();
            this.webView = null;

        }
        super.onDestroy();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            restoreParams();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (url != null && outState != null) {
            savedState = outState;
            outState.putSerializable("params-bean", webIntentBean);
            outState.putSerializable("params-url", url);
            outState.putSerializable("params-type", type);
            outState.putSerializable("params-title", pageTitle);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public final void initViews() {
        context = this;
        // Parameters come from the intent only while no state has been saved on this instance.
        if (savedState == null) {
            restoreParams();
        }
        rootLayout = findViewById(R.id.root);
        webView = findViewById(R.id.webView);
        titleView =findViewById(R.id.tv_title);
        backButton = findViewById(R.id.iv_back);
        closeButton = findViewById(R.id.iv_close);
        // Unlike the system back button, this finishes directly once the WebView has no history.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                    return;
                }
                finish();
            }
        });
        closeButton.setOnClickListener(v -> onCloseClicked(v));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        }
        webSettings = this.webView.getSettings();
        // From KitKat, network images load immediately; below it they stay blocked until
        // `onPageFinished` unblocks them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setBlockNetworkImage(false);
        }else {
            webSettings.setBlockNetworkImage(true);
        }

        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        // The bridge is registered only when a bean exists, and the bean's `case_name` becomes its
        // JavaScript object name.
        if (webIntentBean != null) {
            String caseName = webIntentBean.getCase_name();
            webView.addJavascriptInterface(createJsBridge(),
                    caseName);
        }
        // Pages always load from the network, consistent with the cache clears in `onCreate` and
        // `onDestroy`.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            webSettings.setPluginState(WebSettings.PluginState.ON);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);
        } else {
            initZoomControls();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        webView.setWebViewClient(new PageWebViewClient());
        webView.setWebChromeClient(chromeClient);
    }

    public abstract JsBridgeFactory createJsBridge();

    private void onCloseClicked(View view) {
        finish();
    }

    /**
     * A non-empty `url` wins. Otherwise the bean's URL is loaded and its title is copied into
     * `pageTitle`, which fixes the title bar. For example, with an empty url and a bean titled
     * "X", "X" stays shown on every page.
     */
    public final void loadContent() {
        if (!TextUtils.isEmpty(url)) {
            this.webView.loadUrl(url);
            if (!TextUtils.isEmpty(pageTitle)){
                titleView.setText(pageTitle);
            }
        } else if (webIntentBean != null) {
            this.webView.loadUrl(webIntentBean.getWeb_url());
            pageTitle = webIntentBean.getTitle();
            if (!TextUtils.isEmpty(pageTitle)){
                titleView.setText(pageTitle);
            }
        }
    }

    /**
     * Each field is overwritten only when its extra is present. `type` falls back to -1 if the
     * extra exists but is not an int.
     */
    public final void restoreParams() {
        Intent intent = getIntent();
        if (intent.hasExtra("params-url")) {
            this.url = intent.getStringExtra("params-url");
        }
        if (intent.hasExtra("params-type")) {
            this.type = intent.getIntExtra("params-type", -1);
        }
        if (intent.hasExtra("params-title")) {
            this.pageTitle = intent.getStringExtra("params-title");
        }
        if (intent.hasExtra("params-bean")) {
            this.webIntentBean = (WebIntentBean) intent.getSerializableExtra("params-bean");
            LogUtils.e(" webIntentBean " + new GsonBuilder().disableHtmlEscaping().create().toJson(this.webIntentBean));
        }
    }

    /**
     * Handles the spinner, title and link routing for every page load in this WebView.
     */
    public class PageWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView webView, String url) {
            // Re-enables network images after each page finishes, which lifts the pre-KitKat block
            // set in `initViews`.
            if (webSettings != null) {
                webSettings.setBlockNetworkImage(false);
            }
            hideProgress();

            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            super.onPageFinished(webView, url);

        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            showProgress();
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            super.onPageStarted(webView, url, bitmap);

            // With no fixed title, a title recorded earlier for this URL is shown right away
            // instead of waiting for the page to report one.
            if (TextUtils.isEmpty(pageTitle)){
                String title = titleMap.get(url);
                if (!TextUtils.isEmpty(title)){
                    titleView.setText(title);
                }

            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {

            if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            } else if (url.startsWith("http:") || url.startsWith("https:")) {
                webView.loadUrl(url);
            } else {
                webView.loadUrl(url);
            }
            return true;
        }
    }
}
