/*
 * A web page screen that reports two view statistics when it is created. It reads the article id,
 * page URL and article type from intent extras and sends two fire-and-forget POSTs. One adds to
 * the article's view count and the other records a page visit under the article type. Loading the
 * page and the rest of the screen are left to the base activity, and this class supplies a
 * JsBridge bound to itself.
 */
package com.velriro.ccsk.webview;

import android.os.Bundle;

import com.velriro.ccsk.utils.common.JsonUtil;

import dzq.baselib.net.RHttp;

import callback.HttpCallback;

import com.velriro.ccsk.base.BaseBean;

import java.util.Map;
import java.util.TreeMap;

import webhelper.JsBridge;
import webhelper.JsBridgeFactory;

public class ArticleWebViewActivity extends BaseWebViewActivity {
    public final void addWebsitePvUv(String bizCate,String page_url){
        // Without a URL no visit is reported, but a null `bizCate` is still sent.
        if (page_url == null){
            return;
        }
        // A TreeMap sorts the keys, so the JSON body always lists bizCate, bizId and pageUrl in
        // that order.
        Map<String, String> params = new TreeMap<String, String>();
        params.put("bizCate", bizCate);
        // The business id is always sent as an empty string.
        params.put("bizId", "");
        params.put("pageUrl", page_url);
        new RHttp.Builder()
                .post()
                .apiUrl("api/comm/add-website-pvuv")
                .setBodyString(JsonUtil.json2String(params),true)
                .build().execute(new HttpCallback<BaseBean>() {
                    // Success and error are both ignored, so a failed report has no effect on the
                    // screen.
                    @Override
                    public void onSuccess(BaseBean bean) {

                    }
                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }

    public final void addArticleViewNum(String article_id){
        if (article_id == null){
            return;
        }
        Map<String, String> params = new TreeMap<String, String>();
        params.put("id", article_id);
        new RHttp.Builder()
                .post()
                .apiUrl("api/h5/article/add-article-view-num")
                .setBodyString(JsonUtil.json2String(params),true)
                .build().execute(new HttpCallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {

                    }
                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }

    @Override
    public void onCreate(Bundle b){
        super.onCreate(b);
        // These extras are read under PASS_KEY names, separate from the params-* extras that the
        // base class uses to load the page.
        if (getIntent() != null) {
            String article_id =getIntent().getStringExtra("PASS_KEY1");
            String page_url =getIntent().getStringExtra("PASS_KEY2");
            String article_type =getIntent().getStringExtra("PASS_KEY3");
            addArticleViewNum(article_id);
            addWebsitePvUv(article_type,page_url);
        }
    }


    @Override
    public JsBridgeFactory createJsBridge() {
        return new JsBridge(this);
    }
}
