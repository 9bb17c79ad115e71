/*
 * Turns AppBarLayout offset callbacks into three coarse states: fully expanded, fully collapsed,
 * or in between. It calls onStateChanged only when the new state differs from the one stored in
 * state, so subclasses see transitions rather than every scroll step.
 */
package com.velriro.ccsk.ui.plant;

import com.google.android.material.appbar.AppBarLayout;

/**
 * <p>Description：AppBarLayout的状态改变开放式回调方法</p>
 */
public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {

    public enum ScrollState {
        /**
         * AppBarLayout完全展开时的状态
         */
        EXPANDED,
        /**
         * AppBarLayout完全折叠时的状态
         */
        COLLAPSED,
        /**
         * AppBarLayout中间时的状态
         */
        IDLE
    }

    /**
     * Starts as IDLE, so a first offset of 0 reports EXPANDED at once, while a first in-between
     * offset reports nothing.
     */
    public ScrollState state = ScrollState.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        if (offset == 0) {
            if (state != ScrollState.EXPANDED) {
                // The callback runs before state is reassigned, so inside onStateChanged the field
                // still holds the previous state.
                onStateChanged(appBarLayout, ScrollState.EXPANDED);
            }
            state = ScrollState.EXPANDED;
        } else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
            if (state != ScrollState.COLLAPSED) {
                onStateChanged(appBarLayout, ScrollState.COLLAPSED);
            }
            state = ScrollState.COLLAPSED;
        } else {
            if (state != ScrollState.IDLE) {
                onStateChanged(appBarLayout, ScrollState.IDLE);
            }
            state = ScrollState.IDLE;
        }
    }

    /**
     * 状态改变后的回调方法
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, ScrollState state);

}
