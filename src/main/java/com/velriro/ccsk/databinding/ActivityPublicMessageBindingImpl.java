/*
 * Binds the public message layout to a PublicMessageActivity by attaching one shared click
 * listener to the more icon and the title. setActivity and invalidateAll set dirty bits and
 * request a rebind. executeBindings then hands the current activity to a reusable
 * PublicMessageClickListener and attaches that listener to both views, or null when there is no
 * activity. The listener forwards each click to the activity's onClickView, so both views reach
 * the same handler.
 */
package com.velriro.ccsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velriro.ccsk.R;

public class ActivityPublicMessageBindingImpl extends ActivityPublicMessageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 3 to 6; slots 0 to 2 (root, title, more icon) come from
        // binding tags.
        sViewsWithIds.put(R.id.rl_title, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.swipeLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llRoot;
    // listeners
    public PublicMessageClickListener clickHandler;

    public ActivityPublicMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the slot array that the constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityPublicMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.ivMore.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first pass runs even before an activity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 1, the id setActivity notifies with, is accepted.
        if (1 == variableId) {
            setActivity((com.velriro.ccsk.ui.notifications.publicmessage.PublicMessageActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.velriro.ccsk.ui.notifications.publicmessage.PublicMessageActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener androidViewViewOnClickListenerNull = null;
        com.velriro.ccsk.ui.notifications.publicmessage.PublicMessageActivity activity = mActivity;
        // 0x3 covers an activity change and invalidate-all; the handler is touched only when an
        // activity is present.
        if ((dirtyFlags & 0x3L) != 0 && activity != null) {
            // the click handler is created once and reused for later activities
            PublicMessageClickListener handler = this.clickHandler;
            if (handler == null) {
                handler = new PublicMessageClickListener();
                this.clickHandler = handler;
            }
            // setValue returns the handler itself for a non-null activity, so the same listener
            // instance now calls the new activity.
            androidViewViewOnClickListenerNull = handler.setValue(activity);
        }
        // Example: setActivity(null) sets 0x1, the block above is skipped, and both views get a
        // null listener, so clicks stop reaching any activity.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivMore.setOnClickListener(androidViewViewOnClickListenerNull);
            this.tvTitle.setOnClickListener(androidViewViewOnClickListenerNull);
        }
    }
    // Listener Stub Implementations
    public static class PublicMessageClickListener implements android.view.View.OnClickListener{
        public com.velriro.ccsk.ui.notifications.publicmessage.PublicMessageActivity value;
        public PublicMessageClickListener setValue(com.velriro.ccsk.ui.notifications.publicmessage.PublicMessageActivity value) {
            this.value = value;
            // Returning null for a null value lets the caller attach nothing instead of a listener
            // with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because executeBindings
            // attaches it only after setValue received a non-null activity.
            this.value.onClickView(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): all bindings (invalidateAll)
    flag mapping end*/
}
