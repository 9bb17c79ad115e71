/*
 * Binds a one-key login layout variant to an activity, with six click dispatchers and an included
 * title_top_close bar. The constructor maps ten slots, clears the binding tags on the six
 * clickable views and the root, and calls invalidateAll. The first executeBindings therefore
 * attaches dispatchers 1 to 6 to those views. Any click reaches _internalCallbackOnClick, which
 * reads the activity field as a BaseNoModelActivity and forwards the clicked View to onClickView;
 * setActivity and setVariable id 1 take a OneKeyLoginActivity.
 */
package com.velriro.ccsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseNoModelActivity;

import callback.ClickDispatcher;

public class ActivityLoginOneKeyBkBindingImpl extends ActivityLoginOneKeyBkBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 to 6 are the tagged clickable views, 7 holds the included
        // title_top_close binding, and 8 (checkBox) and 9 (tv_agree) are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"title_top_close"},
            new int[] {7},
            new int[] {R.layout.title_top_close});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkBox, 8);
        sViewsWithIds.put(R.id.tv_agree, 9);
    }
    // views
    @Nullable
    public final TitleTopCloseBinding mboundView0;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Six dispatchers are created once; each id is what _internalCallbackOnClick sees as sourceId,
     * and the ids do not follow view order.
     */
    @Nullable
    public final View.OnClickListener callback5;
    @Nullable
    public final View.OnClickListener callback6;
    @Nullable
    public final View.OnClickListener callback3;
    @Nullable
    public final View.OnClickListener callback4;
    @Nullable
    public final View.OnClickListener callback1;
    @Nullable
    public final View.OnClickListener callback2;

    public ActivityLoginOneKeyBkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the 10-slot array by walking root once.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityLoginOneKeyBkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast types fix the expected layout: slots 5 and 6 must be ImageViews, 1 to 4 and 9
        // TextViews, and 8 a CheckBox. A local field count of 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.firstImageView.setTag(null);
        this.secondImageView.setTag(null);
        this.mboundView0 = (com.velriro.ccsk.databinding.TitleTopCloseBinding) bindings[7];
        // The close bar binding is contained here, so invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings each pass on to it.
        setContainedBinding(this.mboundView0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.fourthTextView.setTag(null);
        setRootTag(root);
        // listeners
        callback5 = new ClickDispatcher(this, 5);
        callback6 = new ClickDispatcher(this, 6);
        callback3 = new ClickDispatcher(this, 3);
        callback4 = new ClickDispatcher(this, 4);
        callback1 = new ClickDispatcher(this, 1);
        callback2 = new ClickDispatcher(this, 2);
        // Replaces the all-ones field initializer with 0x2 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Keeps the included close bar in step with a full invalidate.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding or the included one still has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast is to OneKeyLoginActivity; any other id returns false without touching the
        // activity.
        if (1 == variableId) {
            setActivity((com.velriro.ccsk.ui.login.OneKeyLoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.velriro.ccsk.ui.login.OneKeyLoginActivity Activity) {
        // The click handler later reads this field through the BaseNoModelActivity type and calls
        // its onClickView.
        this.activity = Activity;
        synchronized(this) {
            // Flag 0x1 only prompts a rebind; executeBindings attaches nothing for it, because the
            // listeners already read this field when clicked.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under id 1, the id that setVariable uses.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a flag raised by another thread
            // mid-pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidate flag attaches listeners. For example, after construction the
        // flags are 0x2 and the six views get their dispatchers; a later setActivity leaves 0x1,
        // and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // Mapping of views to ids: firstImageView 5, secondImageView 6, firstTextView 3,
            // secondTextView 2, thirdTextView 1, fourthTextView 4.
            this.firstImageView.setOnClickListener(callback5);
            this.secondImageView.setOnClickListener(callback6);
            this.firstTextView.setOnClickListener(callback3);
            this.secondTextView.setOnClickListener(callback2);
            this.thirdTextView.setOnClickListener(callback1);
            this.fourthTextView.setOnClickListener(callback4);
        }
        // The included bar's bindings run after this binding's own.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All six cases are identical: each reads the activity at click time and, if it is
        // non-null, calls onClickView with the clicked View. The id is not passed on, so the View
        // is the only thing that tells the sources apart. An id outside 1 to 6 does nothing.
        switch(sourceId) {
            case 1: {
                // activity.onClickView
                BaseNoModelActivity Activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (Activity) != (null);
                if (activityJavaLangObjectNull) {




                    Activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 2: {
                // activity.onClickView
                BaseNoModelActivity Activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (Activity) != (null);
                if (activityJavaLangObjectNull) {




                    Activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 3: {
                // activity.onClickView
                BaseNoModelActivity Activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (Activity) != (null);
                if (activityJavaLangObjectNull) {




                    Activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 4: {
                // activity.onClickView
                BaseNoModelActivity Activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (Activity) != (null);
                if (activityJavaLangObjectNull) {




                    Activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 5: {
                // activity.onClickView
                BaseNoModelActivity Activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (Activity) != (null);
                if (activityJavaLangObjectNull) {




                    Activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 6: {
                // activity.onClickView
                BaseNoModelActivity Activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (Activity) != (null);
                if (activityJavaLangObjectNull) {




                    Activity.onClickView(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
