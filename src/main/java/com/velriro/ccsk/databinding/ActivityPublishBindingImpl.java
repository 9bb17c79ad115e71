/*
 * Binds the publish screen: copy and back click listeners are attached once, and every click on
 * them is forwarded to the activity's onClickView. setActivity only records the activity and sets
 * a dirty bit, since no view content depends on it. As a result, executeBindings changes views
 * only on a full refresh, though it runs the included title bar's bindings on every pass. The
 * title bar binding shares this binding's invalidation and lifecycle owner.
 */
package com.velriro.ccsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velriro.ccsk.R;

import callback.ClickDispatcher;

public class ActivityPublishBindingImpl extends ActivityPublishBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // 4 slots: root at 0, btnCopy at 1, btnBack at 2 and the title_top_back
        // include at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"title_top_back"}, new int[]{3}, new int[]{R.layout.title_top_back});
        sViewsWithIds = null;
    }

    /**
     * Dirty bits are 0x1 when the activity is set and 0x2 for a full refresh. The constructor's
     * invalidateAll replaces the initial all-ones value with 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener copyClickListener;
    @Nullable
    public final TitleTopBackBinding mboundView01;
    @Nullable
    public final android.view.View.OnClickListener backClickListener;

    public ActivityPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 matches the slot count in sIncludes; with sViewsWithIds null, every slot
        // is the root, a bound button or the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this layout observes no fields, which is why onFieldChange returns
        // false unconditionally.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatButton) bindings[1]
        );
        // Clears the tags used to find these buttons during mapping.
        this.btnBack.setTag(null);
        this.btnCopy.setTag(null);
        this.mboundView01 = (TitleTopBackBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        copyClickListener = new ClickDispatcher(this, 1);
        backClickListener = new ClickDispatcher(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x2 so the next pass reattaches the listeners, and the
            // include is invalidated as well.
            mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setActivity((com.velriro.ccsk.ui.me.PublishActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.velriro.ccsk.ui.me.PublishActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only setActivity, dirtyFlags is 0x1 and 0x1 & 0x2 is 0, so nothing here
        // runs. That is harmless because the listeners read mActivity on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBack.setOnClickListener(backClickListener);
            this.btnCopy.setOnClickListener(copyClickListener);
        }
        // The include's bindings run even when none of this binding's bits were set.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the two bound click sources are dispatched
        if (sourceId == 1 || sourceId == 2) {
            // localize variables for thread safety
            // activity
            com.velriro.ccsk.ui.me.PublishActivity activity = mActivity;
            // activity != null
            boolean activityJavaLangObjectNull = false;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {

                // The view passed in tells which button was hit; with no activity set, the click
                // is ignored.
                activity.onClickView(callbackArg_0);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
