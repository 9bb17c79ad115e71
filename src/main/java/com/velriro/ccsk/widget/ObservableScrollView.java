/*
 * Forwards every scroll position change of a ScrollView to one optional listener. The super call
 * runs first so the view's own scroll handling is done before the listener sees the new and old
 * offsets; with no listener set, scrolling behaves as in a plain ScrollView.
 */
package com.velriro.ccsk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ObservableScrollView extends ScrollView {

    /**
     * Holds at most one listener; setting a new one replaces the old, and null turns reporting
     * off.
     */
    public ObservableScrollListener listener;

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        // The listener may be null, so it is checked on each scroll change.
        if (listener != null) {
            listener.onObservableScroll(x, y, oldx, oldy);
        }
    }

    public void setOnObservableScrollViewListener(ObservableScrollListener observableScrollListener) {
        this.listener = observableScrollListener;
    }

    public interface ObservableScrollListener {
        void onObservableScroll(int x, int y, int oldx, int oldy);
    }
}
