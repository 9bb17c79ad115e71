/*
 * A generic web page screen that runs the base WebView activity unchanged and supplies a JsBridge
 * bound to itself.
 */
package com.velriro.ccsk.webview;

import webhelper.JsBridge;
import webhelper.JsBridgeFactory;

//通用webView
public class CommonWebViewActivity extends BaseWebViewActivity {
    @Override
    public JsBridgeFactory createJsBridge() {
        return new JsBridge(this);
    }
}
