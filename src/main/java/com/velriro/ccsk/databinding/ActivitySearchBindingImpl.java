/*
 * Binds the search screen: a single ClickDispatcher on the clear-recent icon forwards clicks to
 * the activity, and the included search-edit binding is wired in as a child. The include is
 * observed in local field 0 and its whole-object changes set bit 0x1; setActivity sets 0x2, and a
 * full refresh sets 0x4. Of these bits, executeBindings acts only on 0x4, which attaches the
 * listener, while the include's bindings run on every pass. Clicks read mActivity when they
 * happen, so changing the activity needs no rebind.
 */
package com.velriro.ccsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velriro.ccsk.R;

import dzq.baseui.tagview.TagView;

import callback.ClickDispatcher;

public class ActivitySearchBindingImpl extends ActivitySearchBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // 8 slots: root at 0, ivClearRecent at 1, the include_searchedit_cancel include at 2, and
        // views found by id at 3 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"include_searchedit_cancel"}, new int[]{2}, new int[]{R.layout.include_searchedit_cancel});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_history, 3);
        sViewsWithIds.put(R.id.tv_recent_search, 4);
        sViewsWithIds.put(R.id.tag_view_recent, 5);
        sViewsWithIds.put(R.id.tv_hot_search, 6);
        sViewsWithIds.put(R.id.tag_view_hot, 7);
    }

    /**
     * Dirty bits are 0x1 for an include change, 0x2 for the activity and 0x4 for a full refresh.
     * The value is all ones until the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the include, which onFieldChange routes to
        // onSearchEditChanged.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (TagView) bindings[7]
                , (TagView) bindings[5]
                , (com.velriro.ccsk.databinding.IncludeSearcheditCancelBinding) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the tag used to find this view during mapping.
        this.ivClearRecent.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties the include to this binding as its parent; this has to come after super() has
        // assigned searchEditCancel.
        setContainedBinding(this.searchEditCancel);
        setRootTag(root);
        // listeners
        clickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending here.
        if (searchEditCancel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh flag, and it alone gates attaching the clear-recent listener.
            mDirtyFlags = 0x4L;
        }
        // Invalidating the include as well makes a full refresh rebuild both layouts.
        searchEditCancel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onSearchEditChanged((com.velriro.ccsk.databinding.IncludeSearcheditCancelBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onSearchEditChanged(com.velriro.ccsk.databinding.IncludeSearcheditCancelBinding SearchEditObj, int fieldId) {
        // Only a whole-object change (fieldId 0) sets 0x1 and asks for a rebind; other field ids
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchEditCancel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the activity; any other id is rejected with false.
        if (1 == variableId) {
            setActivity((com.velriro.ccsk.ui.home.VectorSearchActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.velriro.ccsk.ui.home.VectorSearchActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // 0x2 never passes the 0x4 test in executeBindings, so setting the activity touches no
            // view.
            mDirtyFlags |= 0x2L;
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
        // Example: an include change gives 0x1, and 0x1 & 0x4 is 0, so the listener stays as it
        // was and only the include is rebound.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivClearRecent.setOnClickListener(clickListener);
        }
        // The include's own pending bindings run regardless of this layout's bits.
        executeBindingsOn(searchEditCancel);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.velriro.ccsk.ui.home.VectorSearchActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {

            // Unlike the other screens, there is no sourceId check here: every click from the
            // single dispatcher goes to onClickView with the clicked view, and is dropped while no
            // activity is set.
            activity.onClickView(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): searchEditCancel
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
