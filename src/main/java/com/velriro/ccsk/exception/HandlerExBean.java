/*
 * Bundles an activity, a fragment, the fragment's host activity, a display flag and an arbitrary
 * extra object into one immutable-by-construction bean. Callers fill a HandlerExBeanBuilder
 * through its chained setters and then call build(), which hands the builder to the private
 * constructor. The constructor reads each value back through the builder's static getters, so the
 * bean is a snapshot of the builder at the moment build() runs.
 */
package com.velriro.ccsk.exception;

import android.app.Activity;

import com.velriro.ccsk.base.BaseActivity;
import com.velriro.ccsk.base.BaseFragment;

import com.velriro.ccsk.base.BaseBean;

public class HandlerExBean extends BaseBean {
    public BaseActivity baseActivity;
    public boolean abnormalDisplay;
    public Object extra;
    public BaseFragment baseFragment;
    public Activity activityForBaseFragment;

    /**
     * Private, so build() is the only way to create an instance; any field never set on the
     * builder arrives as null, or false for abnormalDisplay.
     */
    private HandlerExBean(HandlerExBeanBuilder builder) {
        baseActivity = HandlerExBeanBuilder.getBaseActivity(builder);
        abnormalDisplay = HandlerExBeanBuilder.isAbnormalDisplay(builder);
        extra = HandlerExBeanBuilder.getExtra(builder);
        baseFragment = HandlerExBeanBuilder.getBaseFragment(builder);
        activityForBaseFragment = HandlerExBeanBuilder.getActivityForBaseFragment(builder);
    }

    /**
     * Every setter returns this, so calls chain, for example new
     * HandlerExBeanBuilder().setBaseActivity(a).setAbnormalDisplay(true).build().
     */
    public static final class HandlerExBeanBuilder {
        public BaseActivity baseActivity;
        public boolean abnormalDisplay;
        public Object extra;
        public BaseFragment baseFragment;
        public Activity activityForBaseFragment;

        /**
         * Static accessors take the builder as an argument rather than reading this, which lets
         * the outer constructor pull each field out of a builder it was passed.
         */
        public static BaseActivity getBaseActivity(HandlerExBeanBuilder builder) {
            return builder.baseActivity;
        }

        public static boolean isAbnormalDisplay(HandlerExBeanBuilder builder) {
            return builder.abnormalDisplay;
        }

        public static Object getExtra(HandlerExBeanBuilder builder) {
            return builder.extra;
        }

        public static BaseFragment getBaseFragment(HandlerExBeanBuilder builder) {
            return builder.baseFragment;
        }

        public static Activity getActivityForBaseFragment(HandlerExBeanBuilder builder) {
            return builder.activityForBaseFragment;
        }

        public HandlerExBeanBuilder setBaseActivity(BaseActivity baseActivity) {
            this.baseActivity = baseActivity;
            return this;
        }

        public HandlerExBeanBuilder setActivityForBaseFragment(Activity activity) {
            this.activityForBaseFragment = activity;
            return this;
        }

        public HandlerExBeanBuilder setExtra(Object extra) {
            this.extra = extra;
            return this;
        }

        public HandlerExBeanBuilder setAbnormalDisplay(boolean abnormalDisplay) {
            this.abnormalDisplay = abnormalDisplay;
            return this;
        }

        public HandlerExBeanBuilder setBaseFragment(BaseFragment baseFragment) {
            this.baseFragment = baseFragment;
            return this;
        }

        /**
         * Each call creates a new bean, so one builder can produce several beans; later setter
         * calls do not affect beans already built.
         */
        public HandlerExBean build() {
            return new HandlerExBean(this);
        }
    }
}
