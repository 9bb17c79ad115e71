/*
 * Shows the partner introduction as a JavaScript-enabled web page, loaded from the API base URL
 * plus a fixed path, with a next button that opens CreatePartnerActivity. The WebView's page-start
 * and page-finish callbacks show and dismiss the loading indicator, and the back icon starts black
 * and turns white once a page finishes loading.
 */
package com.velriro.ccsk.ui.home;

import android.graphics.Bitmap;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseNoModelActivity;
import com.velriro.ccsk.databinding.ActivityPartnerParkBinding;

import extra.ExtraPair;

public final class PartnerParkActivity extends BaseNoModelActivity<ActivityPartnerParkBinding> {

    public PartnerParkActivity() {
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {

        dataBinding.ivBack.setImageResource(R.drawable.ic_common_back_black);
        dataBinding.tvNext.setOnClickListener((view) -> {
            // Opens the create screen with PASS_KEY1 set to 1.
            startActivityWithParams(CreatePartnerActivity.class, new ExtraPair("PASS_KEY1", 1));
        }
        );

        WebSettings webSettings = dataBinding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        dataBinding.webView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissLoading();
                // The white icon is set on every finished load, so once the page has loaded it
                // stays white.
                dataBinding.ivBack.setImageResource(R.drawable.ic_common_back_white);
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoading("");
            }
        }

        );
        // The intro page is served by the app's own server.
        dataBinding.webView.loadUrl(getString(R.string.api_base_url) + "pages/partner/index");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_partner_park;
    }

}
