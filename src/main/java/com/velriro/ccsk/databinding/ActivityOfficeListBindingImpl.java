/*
 * Binds the office list screen to an OfficeListActivity. The constructor takes the views out of
 * the inflated tree, builds nine ClickDispatcher listeners and marks the binding dirty.
 * executeBindings then attaches those listeners on a full invalidation and always rebinds the
 * included title layout. Clicks come back through _internalCallbackOnClick, which reads mActivity
 * only at click time and forwards the clicked view to its onClickView. Setters, invalidateAll and
 * executeBindings share mDirtyFlags and touch it only inside synchronized(this).
 */
package com.velriro.ccsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velriro.ccsk.R;

import callback.ClickDispatcher;

/**
 * Implements the dispatcher callback so that each listener created in the constructor can report
 * its source id back to this binding.
 */
public class ActivityOfficeListBindingImpl extends ActivityOfficeListBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * There is one listener per click source, and the number in each name is the source id given
     * to its ClickDispatcher. The order of these fields does not match the order in which
     * executeBindings attaches them.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    static {
        // The table has 21 view slots. Slot 2, the toolbar, holds the title_top_down layout, and
        // that include's binding lands in slot 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(2, new String[]{"title_top_down"}, new int[]{11}, new int[]{R.layout.title_top_down});
        // Views found only by resource id fill slots 12 to 20. Slot 0 is the root, and slots 1 to
        // 10 are the views whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 12);
        sViewsWithIds.put(R.id.collapsing_toolbar, 13);
        sViewsWithIds.put(R.id.ll_top, 14);
        sViewsWithIds.put(R.id.titleBar1, 15);
        sViewsWithIds.put(R.id.iv_back, 16);
        sViewsWithIds.put(R.id.tv_search_words, 17);
        sViewsWithIds.put(R.id.line, 18);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 19);
        sViewsWithIds.put(R.id.recyclerView, 20);
    }

    public ActivityOfficeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once into a 21-entry array, which the second constructor then
        // unpacks by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ActivityOfficeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Only the included title binding is watched,
        // as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (com.velriro.ccsk.databinding.TitleTopDownBinding) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            );
        // These views came from tagged slots, so their tags are cleared once the views are held in
        // fields.
        this.ivHelpMeToChoose.setTag(null);
        this.ivMap.setTag(null);
        this.ivMsg.setTag(null);
        this.searchBar.setTag(null);
        this.coordinatorLayout.setTag(null);
        setContainedBinding(this.titleTopDown);
        this.toolbar.setTag(null);
        this.tvFilter1.setTag(null);
        this.tvFilter4.setTag(null);
        this.tvFilter3.setTag(null);
        this.tvFilter5.setTag(null);
        this.tvFilter2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new ClickDispatcher(this, 9);
        mCallback7 = new ClickDispatcher(this, 7);
        mCallback5 = new ClickDispatcher(this, 5);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback8 = new ClickDispatcher(this, 8);
        mCallback6 = new ClickDispatcher(this, 6);
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback2 = new ClickDispatcher(this, 2);
        // The field initializer has already set mDirtyFlags to all ones, and invalidateAll
        // replaces that with 0x4, so the first executeBindings attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 or 0x2 bits are dropped.
                // executeBindings tests only 0x4 here, and it rebinds the include on every pass
                // anyway.
                mDirtyFlags = 0x4L;
        }
        titleTopDown.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleTopDown.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the activity. Any other id is ignored and returns false.
        if (1 == variableId) {
            setActivity((com.velriro.ccsk.ui.office.OfficeListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.velriro.ccsk.ui.office.OfficeListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Flag 0x2 is never tested in executeBindings. Listeners read mActivity when a click
            // happens, so a new activity takes effect without rewiring.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 1 that setVariable accepts for the activity.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title binding. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleTopDown((com.velriro.ccsk.databinding.TitleTopDownBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleTopDown(TitleTopDownBinding TitleTopDown, int fieldId) {
        // Only fieldId 0 sets flag 0x1. Other field ids of the include report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleTopDown.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when 0x4 is set, which happens only after invalidateAll,
        // including the one the constructor triggers.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivHelpMeToChoose.setOnClickListener(mCallback1);
            this.ivMap.setOnClickListener(mCallback3);
            this.ivMsg.setOnClickListener(mCallback4);
            this.searchBar.setOnClickListener(mCallback2);
            this.tvFilter1.setOnClickListener(mCallback5);
            this.tvFilter4.setOnClickListener(mCallback6);
            this.tvFilter3.setOnClickListener(mCallback7);
            this.tvFilter5.setOnClickListener(mCallback8);
            this.tvFilter2.setOnClickListener(mCallback9);
        }
        // The included title rebinds on every pass, whatever flags were set.
        executeBindingsOn(titleTopDown);
    }

    // all nine click sources forward to the activity
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All nine ids take the same path, so the activity can tell which view was clicked only
        // from the View argument.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.velriro.ccsk.ui.office.OfficeListActivity activity = mActivity;

                // mActivity was read once into a local, so a concurrent setActivity(null) cannot
                // null it between this check and the call. If there is no activity, the click is
                // dropped.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleTopDown
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
