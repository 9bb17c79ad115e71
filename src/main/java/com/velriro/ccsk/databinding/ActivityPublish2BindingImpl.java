/*
 * Binds the publish layout and its included title_top_back binding to a PublishActivity.
 * mDirtyFlags holds 0x1 for a new activity and 0x2 for a full invalidation. executeBindings swaps
 * them out under the lock, gives the content container a click listener bound to the current
 * activity, or null when there is none, and then runs the title binding. The title binding is also
 * invalidated, checked for pending work and given the lifecycle owner alongside this one.
 */
package com.velriro.ccsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velriro.ccsk.R;

public class ActivityPublish2BindingImpl extends ActivityPublish2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, content container 1, included title bar 2, divider 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"title_top_back"}
            , new int[] {2}
            , new int[] {R.layout.title_top_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 3);
    }
    /**
     * One listener instance per binding, repointed on each rebind with a non-null activity.
     */
    public PublishClickListener mClickListener;
    public long mDirtyFlags = -1L;
    // views
    @Nullable
    public final com.velriro.ccsk.databinding.TitleTopBackBinding titleBar;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityPublish2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityPublish2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the content container (slot 1) and divider (slot 3) go to the base class; the title
        // binding is kept in this class.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.contentLayout.setTag(null);
        this.titleBar = (com.velriro.ccsk.databinding.TitleTopBackBinding) bindings[2];
        // Registering the title binding before invalidateAll lets the full invalidation reach it;
        // titleBar must be non-null by then.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1; the 0x3 mask in executeBindings rebinds the listener
                // for 0x2 as well, so the activity is still picked up.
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
        // Pending work in the title bar also counts as pending here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the activity; any other id is reported as not set.
        if (1 == variableId) {
            setActivity((com.velriro.ccsk.ui.me.PublishActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.velriro.ccsk.ui.me.PublishActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Example: from 0x2 after construction this gives 0x3; the next pass clears both bits.
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the title binding on the same lifecycle owner.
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
        PublishClickListener activityOnClickViewListener = null;
        com.velriro.ccsk.ui.me.PublishActivity Activity = activity;

        // Example: setActivity(null) after a bound activity leaves flags 0x1; this block is
        // skipped, activityOnClickViewListener stays null and the next step detaches the listener.
        if ((dirtyFlags & 0x3l) != 0 && Activity != null) {
            // one listener instance is reused and pointed at the current activity
            PublishClickListener clickListener = mClickListener;
            if (clickListener == null) {
                clickListener = new PublishClickListener();
                mClickListener = clickListener;
            }
            activityOnClickViewListener = clickListener.bindActivity(Activity);
        }
        // Runs whether or not the activity is null, so a cleared activity removes the listener.
        if ((dirtyFlags & 0x3l) != 0) {
            this.contentLayout.setOnClickListener(activityOnClickViewListener);
        }
        // The title binding runs after this layout's own views.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class PublishClickListener implements android.view.View.OnClickListener{
        public com.velriro.ccsk.ui.me.PublishActivity value;
        public PublishClickListener bindActivity(com.velriro.ccsk.ui.me.PublishActivity value) {
            this.value = value;
            // A null return lets the caller detach the listener in the same call to
            // setOnClickListener.
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, since the listener is attached only when bindActivity
            // returned this.
            this.value.onClickView(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1l): activity
        flag 1 (0x2l): null
    flag mapping end*/
}
