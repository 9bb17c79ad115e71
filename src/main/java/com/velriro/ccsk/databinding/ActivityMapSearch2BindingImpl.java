/*
 * Binds the two-tag-list map-search layout to a MapSearchActivity. The constructors map an 8-slot
 * view array, keep the search/cancel include as a contained binding and create one
 * ClickDispatcher, which the first executeBindings attaches to the clear-recent icon. Because the
 * click callback reads activity when a click happens, setActivity needs no view work. Its bit 0x2
 * is not tested in executeBindings; only the 0x4 bit from invalidateAll reattaches the listener.
 */
package com.velriro.ccsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.velriro.ccsk.R;
import com.velriro.ccsk.ui.map.MapSearchActivity;

import callback.ClickDispatcher;

public class ActivityMapSearch2BindingImpl extends ActivityMapSearch2Binding implements ClickDispatcher.ClickCallback {
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    /**
     * Root LinearLayout from slot 0, the layout that hosts the include.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    static {
        // 8 slots. The root in slot 0 hosts include_searchedit_cancel in slot 2, and the
        // clear-recent icon is slot 1.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"include_searchedit_cancel"}, new int[]{2}, new int[]{R.layout.include_searchedit_cancel});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_history, 3);
        sViewsWithIds.put(R.id.tv_recent_search, 4);
        sViewsWithIds.put(R.id.tag_view_recent, 5);
        sViewsWithIds.put(R.id.tv_hot_search, 6);
        sViewsWithIds.put(R.id.tag_view_hot, 7);
    }

    public ActivityMapSearch2BindingImpl(@Nullable DataBindingComponent bindingComponent
            , @NonNull View root) {
        // The 8 equals the size given to sIncludes, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivityMapSearch2BindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Local field count 1: only the search/cancel include (local id 0) reports changes to
        // onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (dzq.baseui.tagview.TagView) bindings[7]
                , (dzq.baseui.tagview.TagView) bindings[5]
                , (com.velriro.ccsk.databinding.IncludeSearcheditCancelBinding) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
        );
        this.ivClearRecent.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.searchEditCancelBinding);
        setRootTag(root);
        // Only id 1 is in use, so _internalCallbackOnClick does not branch on sourceId.
        this.clickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The activity is looked up on each click, so a setActivity made after binding takes
        // effect without a rebind. With no activity, the click is dropped.
        MapSearchActivity currentActivity = this.activity;
        if (currentActivity != null) {
            currentActivity.onClickView(callbackArg_0);
        }
    }

    /**
     * Field id 0 from the include sets 0x1 and returns true; other ids return false. The 0x1 bit
     * only keeps hasPendingBindings true until the next pass clears it.
     */
    public final boolean onSearchEditCancelChanged(IncludeSearcheditCancelBinding v, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Stores the activity, sets 0x2, notifies observers of variable id 1 and requests a rebind.
     * The click callback picks up the new value directly.
     */
    public void setActivity(@Nullable MapSearchActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so bits set while binding is under way lead to
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x4 bit set by invalidateAll attaches the dispatcher. After the first pass,
        // later activity changes leave the listener as it is.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivClearRecent.setOnClickListener(clickListener);
        }
        // The include runs its own pending bindings on every pass.
        executeBindingsOn(searchEditCancelBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchEditCancelBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x4 so the next pass reattaches the listener, and invalidates
            // the include so it rebinds too.
            mDirtyFlags = 0x4L;
        }
        searchEditCancelBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, exists; other ids return false.
        switch (localFieldId) {
            case 0:
                return onSearchEditCancelChanged((IncludeSearcheditCancelBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include's observers share this binding's lifecycle.
        this.searchEditCancelBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the activity variable; other ids are rejected with false.
        if (1 == variableId) {
            setActivity((MapSearchActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
