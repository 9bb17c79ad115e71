/*
 * Runtime behaviour is limited to one click path. setActivity and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings acts only on the 0x4 bit from invalidateAll,
 * and the activity is looked up when the click happens rather than during binding.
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
 * Attaches one click listener to textView and forwards clicks to mActivity. It observes no data, so the
 * local field count is 0.
 */
public class IncludeParkDynamicBindingImpl extends IncludeParkDynamicBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The RecyclerView has no binding tag, so it is listed by id and mapBindings puts it at
        // index 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView_park_dynamic, 2);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x4 before any
     * pass runs.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public IncludeParkDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 is the TextView and 2 is the RecyclerView
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public IncludeParkDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only the tagged views are cleared; the RecyclerView was found by id and keeps its tag.
        this.linearLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        // Sets 0x4 so that the first executeBindings attaches mCallback1.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is accepted and returns true even though setViewModel stores nothing.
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
            // Bit 0x1 is not checked in executeBindings, because the listener reads mActivity at click
            // time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * No-op: the view model is not kept, no bit is set and no rebind is requested.
     */
    @Override
    public void setViewModel(@Nullable ParkViewModel viewModel) {
    }

    /**
     * No field is observed, so no change ever triggers a rebind from here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only setActivity, dirtyFlags is 0x1, and 0x1 & 0x4 is 0, so the listener
        // is left as it is.
        if ((dirtyFlags & 0x4L) != 0) {
            this.textView.setOnClickListener(mCallback1);
        }
    }
    // callbacks
    @Override
    public final void onCallbackClick(int sourceId , android.view.View callbackArg_0) {
        // activity
        ParkDetailsActivity activity = mActivity;
        // activity != null
        boolean activityNotNull = false;



        // A click before setActivity, or after setActivity(null), does nothing.
        activityNotNull = (activity) != (null);
        if (activityNotNull) {



            activity.onClickView(callbackArg_0);
        }
    }
    /**
     * Also returns true when only 0x1 is pending, although that bit changes no view.
     */
    @Override
    public boolean hasPendingBindings() {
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
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
