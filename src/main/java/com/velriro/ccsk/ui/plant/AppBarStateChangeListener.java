/*
 * Turns the continuous offsets reported by an AppBarLayout into three states and calls
 * onStateChanged only when the new state differs from the one last recorded, so subclasses see
 * each transition once instead of once per scroll frame.
 */
package com.velriro.ccsk.ui.plant;

import com.google.android.material.appbar.AppBarLayout;

/**
 * @describe {@link AppBarLayout}状态改变监听类
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
    public enum State {
        EXPANDED,   //完全展开
        COLLAPSED,  //完全折叠
        IDLE        //中间状态
    }

    /**
     * Starts at IDLE, so a first offset in the middle range fires no callback, while a first
     * offset at either end does.
     */
    public State state = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // Zero means fully expanded; a magnitude at or beyond the total scroll range means fully
        // collapsed, e.g. range 300 with offset -300.
        if (offset == 0) {
            if (state != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            state = State.EXPANDED;
        } else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
            if (state != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            state = State.COLLAPSED;
        } else {
            if (state != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            state = State.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

}
