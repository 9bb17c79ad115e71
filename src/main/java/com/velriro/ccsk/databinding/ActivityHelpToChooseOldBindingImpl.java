/*
 * Binds the older help-to-choose layout to its activity; the layout's root is a RelativeLayout and
 * slot 1 holds a Button. The constructor maps six slots, resets the two directly bound views'
 * tags, creates one ClickDispatcher with source id 1 and marks everything dirty. executeBindings
 * attaches that dispatcher to the button only on a full invalidation (0x2). A new activity sets
 * only 0x1, because onCallbackClick reads the activity when it runs.
 */
package com.velriro.ccsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velriro.ccsk.R;

import callback.ClickDispatcher;

public class ActivityHelpToChooseOldBindingImpl extends ActivityHelpToChooseOldBinding implements ClickDispatcher.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 are views found by id; slots 0 and 1, the root and the button, have no
        // entry.
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.content_edt, 3);
        sViewsWithIds.put(R.id.mobile_edt, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.Button mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityHelpToChooseOldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, numbered 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityHelpToChooseOldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: card, content field, back icon, then
        // mobile field, so slot 4 comes before slot 5's view in meaning but after it here.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        // Runs after mCallback1 exists, since the first pass attaches it to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value, so after construction the flags are exactly
                // 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the activity; other ids return false without side effects.
        if (1 == variableId) {
            setActivity((com.velriro.ccsk.ui.home.HelpToChooseActivityOld) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.velriro.ccsk.ui.home.HelpToChooseActivityOld Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x1 alone changes no view in executeBindings; it only makes hasPendingBindings
            // report true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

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
        // Example: flags 0x3, from construction plus setActivity, take this branch; flags 0x1 from
        // a later setActivity do not.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onCallbackClick(int sourceId , android.view.View callbackArg_0) {
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.velriro.ccsk.ui.home.HelpToChooseActivityOld Activity = activity;

        // Clicks before an activity is set, or after it is cleared, are dropped.
        activityJavaLangObjectNull = (Activity) != (null);
        if (activityJavaLangObjectNull) {
            Activity.onClickView(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
