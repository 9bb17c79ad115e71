/*
 * Shows a partner introduction web page with a button that opens CreatePartnerActivity. A loading
 * dialog covers each page load, and the back icon starts black and turns white once a page
 * finishes loading.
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

public final class PartnerAgentActivity extends BaseNoModelActivity<ActivityPartnerParkBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_partner_park;
    }

    @Override
    public void initData() {
        mBinding.ivBack.setImageResource(R.drawable.ic_common_back_black);
        mBinding.tvNext.setOnClickListener(view -> {
            // Passes 0 under PASS_KEY1 to the create page.
            startActivityWithParams(CreatePartnerActivity.class, new ExtraPair("PASS_KEY1", 0));
        });

        WebSettings webSettings = mBinding.webView.getSettings();

        webSettings.setJavaScriptEnabled(true);

        mBinding.webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                dismissLoading();
                mBinding.ivBack.setImageResource(R.drawable.ic_common_back_white);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                super.onPageStarted(webView, url, favicon);
                showLoadingDialog("");
            }
        });
        // The intro page is served by the app's own server.
        mBinding.webView.loadUrl(getString(R.string.api_base_url) + "pages/partner/home");
    }

    @Override
    public void initView() {

    }
}
