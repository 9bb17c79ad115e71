/*
 * Sorts each scroll change of this web view into reaching the bottom, reaching the top or an
 * ordinary move, and reports it to a single listener.
 */
package com.velriro.ccsk.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * @ClassName ScrollWebView
 * @Description 自定义一个WebView的子类，在里面增加滚动监听
 */
public class ScrollWebView extends WebView {

    /**
     * Called on every scroll change without a null check, so it must be set before the view can
     * scroll.
     */
    public ScrollWebViewListener scrollListener;

    public ScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Content height is scaled to view pixels so it can be compared with the visible height
        // plus scroll offset.
        float contentHeight = getContentHeight() * getScale();
        int currentY = getHeight() + getView().getScrollY();
        // Bottom is tested first within a 1px tolerance, so content no taller than the view at
        // scroll offset 0 is reported as bottom, not top.
        if (Math.abs(contentHeight - currentY) < 1.0F) {
            // 底部
            scrollListener.onScrollBottom(l, t, oldl, oldt);
        } else if (getView().getScrollY() == 0) {
            //顶部
            scrollListener.onScrollTop(l, t, oldl, oldt);
        } else {
            scrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public void setMyOnScrollChangeListener(ScrollWebViewListener listener) {
        this.scrollListener = listener;
    }

    public interface ScrollWebViewListener {
        void onScrollTop(int l, int t, int oldl, int oldt);

        void onScrollBottom(int l, int t, int oldl, int oldt);

        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

}
