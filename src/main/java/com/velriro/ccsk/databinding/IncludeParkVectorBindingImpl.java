/*
 * setActivity and invalidateAll only set bits and request a rebind. executeBindings acts on the
 * 0x4 bit alone and installs the two ClickDispatcher listeners. Clicks return through
 * onCallbackClick with a source id and are passed on together with the clicked view. The tab strip
 * and the pager are looked up by id but are not configured here.
 */
package com.velriro.ccsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velriro.ccsk.R;
import com.velriro.ccsk.ui.park.ParkDetailsActivity;
import com.velriro.ccsk.ui.park.viewmodel.ParkViewModel;

import callback.ClickDispatcher;

/**
 * Attaches two click listeners and forwards both to mActivity.onClickView. It observes nothing, so the
 * local field count is 0.
 */
public class IncludeParkVectorBindingImpl extends IncludeParkVectorBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tabLayout and viewPager have no binding tags, so they are found by id and placed at
        // indices 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x4.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public IncludeParkVectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, 1 is textView1, 2 is imageView0, 3 is tabLayout
        // and 4 is viewPager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public IncludeParkVectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.velriro.ccsk.widget.WrapContentHeightViewPager) bindings[4]
            );
        // Clears binding tags only on the tagged views; the two views found by id are not touched.
        this.imageView0.setTag(null);
        this.linearLayout.setTag(null);
        this.textView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickDispatcher(this, 2);
        // In executeBindings, source id 2 ends up on imageView0 and source id 1 on textView1.
        mCallback1 = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.velriro.ccsk.ui.park.ParkDetailsActivity) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.velriro.ccsk.ui.park.viewmodel.ParkViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable ParkDetailsActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // executeBindings does not check this bit; clicks read mActivity when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * No-op: setVariable accepts view model id 7, but nothing is stored and no rebind is
     * requested.
     */
    @Override
    public void setViewModel(@Nullable ParkViewModel viewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: setActivity alone leaves 0x1, and 0x1 & 0x4 is 0, so the listeners are not set
        // again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imageView0.setOnClickListener(mCallback2);
            this.textView1.setOnClickListener(mCallback1);
        }
    }
    // callbacks
    @Override
    public final void onCallbackClick(int sourceId , android.view.View callbackArg_0) {
        // activity != null
        boolean activityNotNull;
        // activity
        ParkDetailsActivity activity;
        // Both cases do the same thing, and onClickView tells the sources apart by the view
        // argument. No handler runs while mActivity is null.
        switch(sourceId) {
            case 1: {
                // activity
                activity = mActivity;

                activityNotNull = false;



                activityNotNull = (activity) != (null);
                if (activityNotNull) {



                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 2: {
                // activity
                activity = mActivity;

                activityNotNull = false;



                activityNotNull = (activity) != (null);
                if (activityNotNull) {



                    activity.onClickView(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Returns true for any pending bit, so a lone 0x1 from setActivity still counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1 from setActivity, which has no effect on the views
                // anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
