/*
 * Binds the online shop edit layout and its included title_top_back binding to an
 * EditOnlineShopActivity. mDirtyFlags uses 0x1 for a new activity and 0x2 for a full invalidation.
 * executeBindings takes both under the lock, attaches a reused click listener to the content
 * container when either bit is set, and then runs the title binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner forward to the title binding as well, so it must be
 * assigned before any of them run.
 */
package com.velriro.ccsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velriro.ccsk.R;

public class ActivityMyOnlineShopEditBindingImpl extends ActivityMyOnlineShopEditBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots; the title layout is included under the root in slot 0 and lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"title_top_back"}
            , new int[] {2}
            , new int[] {R.layout.title_top_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv1, 3);
        sViewsWithIds.put(R.id.view, 4);
    }
    /**
     * Shared across rebinds; bindActivity repoints it instead of a new listener being made each
     * time.
     */
    public OnlineShopEditClickListener mClickListener;
    public long mDirtyFlags = -1L;
    // views
    @Nullable
    public final com.velriro.ccsk.databinding.TitleTopBackBinding titleBar;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityMyOnlineShopEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is one past the highest slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityMyOnlineShopEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0, so there are no field ids to watch and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.contentLayout.setTag(null);
        // titleBar must be set before invalidateAll on the last line, which calls
        // titleBar.invalidateAll().
        this.titleBar = (com.velriro.ccsk.databinding.TitleTopBackBinding) bindings[2];
        setContainedBinding(this.titleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: after construction the flags are 0x2, and setActivity then makes them
                // 0x3.
                mDirtyFlags = 0x2l;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Unfinished work in the title bar keeps this binding pending too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.velriro.ccsk.ui.me.onlineshop.EditOnlineShopActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.velriro.ccsk.ui.me.onlineshop.EditOnlineShopActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding follows the same lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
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
        OnlineShopEditClickListener activityOnClickViewListener = null;
        com.velriro.ccsk.ui.me.onlineshop.EditOnlineShopActivity Activity = activity;

        // Mask 0x3 fires for either bit; a null activity skips listener creation and leaves
        // activityOnClickViewListener null.
        if ((dirtyFlags & 0x3l) != 0 && Activity != null) {
            // one listener instance is reused and pointed at the current activity
            OnlineShopEditClickListener clickListener = mClickListener;
            if (clickListener == null) {
                clickListener = new OnlineShopEditClickListener();
                mClickListener = clickListener;
            }
            activityOnClickViewListener = clickListener.bindActivity(Activity);
        }
        // Passing null here detaches the listener when the activity is cleared; mClickListener
        // still refers to the previous activity but is no longer attached.
        if ((dirtyFlags & 0x3l) != 0) {
            this.contentLayout.setOnClickListener(activityOnClickViewListener);
        }
        // The title binding runs its own pass after this layout's views.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class OnlineShopEditClickListener implements android.view.View.OnClickListener{
        public com.velriro.ccsk.ui.me.onlineshop.EditOnlineShopActivity value;
        /**
         * Returning null for a null activity lets the result be passed straight to
         * setOnClickListener.
         */
        public OnlineShopEditClickListener bindActivity(com.velriro.ccsk.ui.me.onlineshop.EditOnlineShopActivity value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Reached only while attached, and attachment happens only after bindActivity got a
            // non-null value.
            this.value.onClickView(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1l): activity
        flag 1 (0x2l): null
    flag mapping end*/
}
