/*
 * Binds the land list screen to a LandListActivity, its only variable. Nine views get click
 * listeners that all end in the activity's onClickView, and one included title layout is bound as
 * a child. Setting the activity only marks bit 0x2. The listeners are attached on a full rebind,
 * bit 0x4, which the constructor requests through invalidateAll, and every pass also runs the
 * include's pending bindings.
 */
package com.velriro.ccsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velriro.ccsk.R;
import com.velriro.ccsk.ui.land.LandListActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import callback.ClickDispatcher;

/**
 * Acts as the callback handed to each ClickDispatcher built in the constructor.
 */
public class ActivityLandListBindingImpl extends ActivityLandListBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 21 slots, indexes 0 to 20; the title layout included inside slot 2 takes slot 11.
        ViewDataBinding.IncludedLayouts _includes = new ViewDataBinding.IncludedLayouts(21);
        _includes.setIncludes(2, 
            new String[] {"title_top_down"},
            new int[] {11},
            new int[] {R.layout.title_top_down});
        sIncludes = _includes;
        // Views that have only an id take slots 12 to 20.
        SparseIntArray _viewsWithIds = new SparseIntArray();
        _viewsWithIds.put(R.id.app_bar, 12);
        _viewsWithIds.put(R.id.collapsing_toolbar, 13);
        _viewsWithIds.put(R.id.ll_top, 14);
        _viewsWithIds.put(R.id.titleBar1, 15);
        _viewsWithIds.put(R.id.iv_back, 16);
        _viewsWithIds.put(R.id.tv_search_words, 17);
        _viewsWithIds.put(R.id.line, 18);
        _viewsWithIds.put(R.id.swipeRefreshLayout, 19);
        _viewsWithIds.put(R.id.recyclerView, 20);
        sViewsWithIds = _viewsWithIds;
    }
    // 0x4 requests a full rebind, 0x2 the activity, 0x1 the included title bar
    public long mDirtyFlags = -1L;
    /**
     * The nine listeners are created once in the constructor with ids 1 to 9 and attached only on
     * a full rebind.
     */
    @Nullable
    public final View.OnClickListener industryClickListener;
    @Nullable
    public final View.OnClickListener rentalClickListener;
    @Nullable
    public final View.OnClickListener mapClickListener;
    @Nullable
    public final View.OnClickListener searchClickListener;
    @Nullable
    public final View.OnClickListener msgClickListener;
    @Nullable
    public final View.OnClickListener spaceClickListener;
    @Nullable
    public final View.OnClickListener areaClickListener;
    @Nullable
    public final View.OnClickListener orderClickListener;
    @Nullable
    public final View.OnClickListener helpClickListener;

    /**
     * mapBindings collects the 21 slots from the root view and passes them to the main
     * constructor.
     */
    public ActivityLandListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    /**
     * All nine ids do the same thing: they forward the tapped view to the activity's onClickView,
     * and are skipped while no activity is set. The id only selects a case and the activity
     * receives just the view; ids outside 1 to 9 do nothing.
     */
    @Override
    public final void handleClick(int flag, View callbackArg_0) {
        switch(flag) {
                case 1: {
                    // activity && activity.onClickView
                    final LandListActivity activity = mActivity;
                    boolean activityJavaLangObjectNull = false;
                    // activity != null
                    activityJavaLangObjectNull = (activity) != (null);
                    if (activityJavaLangObjectNull) {
                        activity.onClickView(callbackArg_0);
                    }
                    break;
                }
                case 2: {
                    // activity && activity.onClickView
                    final LandListActivity activity = mActivity;
                    boolean activityJavaLangObjectNull = false;
                    // activity != null
                    activityJavaLangObjectNull = (activity) != (null);
                    if (activityJavaLangObjectNull) {
                        activity.onClickView(callbackArg_0);
                    }
                    break;
                }
                case 3: {
                    // activity && activity.onClickView
                    final LandListActivity activity = mActivity;
                    boolean activityJavaLangObjectNull = false;
                    // activity != null
                    activityJavaLangObjectNull = (activity) != (null);
                    if (activityJavaLangObjectNull) {
                        activity.onClickView(callbackArg_0);
                    }
                    break;
                }
                case 4: {
                    // activity && activity.onClickView
                    final LandListActivity activity = mActivity;
                    boolean activityJavaLangObjectNull = false;
                    // activity != null
                    activityJavaLangObjectNull = (activity) != (null);
                    if (activityJavaLangObjectNull) {
                        activity.onClickView(callbackArg_0);
                    }
                    break;
                }
                case 5: {
                    // activity && activity.onClickView
                    final LandListActivity activity = mActivity;
                    boolean activityJavaLangObjectNull = false;
                    // activity != null
                    activityJavaLangObjectNull = (activity) != (null);
                    if (activityJavaLangObjectNull) {
                        activity.onClickView(callbackArg_0);
                    }
                    break;
                }
                case 6: {
                    // activity && activity.onClickView
                    final LandListActivity activity = mActivity;
                    boolean activityJavaLangObjectNull = false;
                    // activity != null
                    activityJavaLangObjectNull = (activity) != (null);
                    if (activityJavaLangObjectNull) {
                        activity.onClickView(callbackArg_0);
                    }
                    break;
                }
                case 7: {
                    // activity && activity.onClickView
                    final LandListActivity activity = mActivity;
                    boolean activityJavaLangObjectNull = false;
                    // activity != null
                    activityJavaLangObjectNull = (activity) != (null);
                    if (activityJavaLangObjectNull) {
                        activity.onClickView(callbackArg_0);
                    }
                    break;
                }
                case 8: {
                    // activity && activity.onClickView
                    final LandListActivity activity = mActivity;
                    boolean activityJavaLangObjectNull = false;
                    // activity != null
                    activityJavaLangObjectNull = (activity) != (null);
                    if (activityJavaLangObjectNull) {
                        activity.onClickView(callbackArg_0);
                    }
                    break;
                }
                case 9: {
                    // activity && activity.onClickView
                    final LandListActivity activity = mActivity;
                    boolean activityJavaLangObjectNull = false;
                    // activity != null
                    activityJavaLangObjectNull = (activity) != (null);
                    if (activityJavaLangObjectNull) {
                        activity.onClickView(callbackArg_0);
                    }
                    break;
                }
        }
    }

    /**
     * Stores the activity, sets 0x2, announces field id 1 and requests a rebind. handleClick reads
     * mActivity at click time, so a new activity applies to the next click even though
     * executeBindings has no block for 0x2.
     */
    @Override
    public void setActivity(@Nullable LandListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The same variable under another name; it delegates to setActivity.
     */
    @Override
    public void setClick(@Nullable com.velriro.ccsk.ui.land.LandListActivity click) {
        setActivity(click);
    }

    /**
     * Local field 0 is the included title binding; a change with field id 0 sets 0x1 and returns
     * true.
     */
    public final boolean onChangeTitleTop(TitleTopDownBinding ViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the bits under the lock. Example: the constructor leaves 0x4, so the
     * first pass attaches all nine listeners. A later setActivity leaves only 0x2, which skips the
     * listener block and only runs the include's bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            this.ivMsg.setOnClickListener(msgClickListener);
            this.ivHelpMeToChoose.setOnClickListener(helpClickListener);
            this.ivMap.setOnClickListener(mapClickListener);
            this.searchBar.setOnClickListener(searchClickListener);
            this.tvFilter5.setOnClickListener(orderClickListener);
            this.tvFilter2.setOnClickListener(rentalClickListener);
            this.tvFilter1.setOnClickListener(areaClickListener);
            this.tvFilter4.setOnClickListener(industryClickListener);
            this.tvFilter3.setOnClickListener(spaceClickListener);
        }
        // Runs on every pass, whatever bits were set, so the include always catches up with its
        // own changes.
        executeBindingsOn(mapHeader);
    }

    /**
     * True if this binding has a dirty bit or the included title binding has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mapHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets exactly 0x4, dropping any other bits, then invalidates the include and requests a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mapHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Only local field 0 exists, matching the count of 1 passed to the superclass; other ids
     * return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleTop((TitleTopDownBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Passes the lifecycle owner on to the include.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mapHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts only id 1; a value that is not a LandListActivity fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((LandListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public ActivityLandListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local fields. Slot 0 is the CoordinatorLayout and slot 11 is the
        // included title binding.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[12]
            , (CollapsingToolbarLayout) bindings[13]
            , (CoordinatorLayout) bindings[0]
            , (ImageView) bindings[16]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (View) bindings[18]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[14]
            , (RecyclerView) bindings[20]
            , (SwipeRefreshLayout) bindings[19]
            , (LinearLayout) bindings[15]
            , (TitleTopDownBinding) bindings[11]
            , (Toolbar) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[17]
            );
        // Clears the binding tags from the views that mapBindings located by tag.
        this.coordinatorLayout.setTag(null);
        this.ivMsg.setTag(null);
        this.ivHelpMeToChoose.setTag(null);
        this.ivMap.setTag(null);
        this.searchBar.setTag(null);
        // Makes the title binding a child of this one.
        setContainedBinding(this.mapHeader);
        this.toolbar.setTag(null);
        this.tvFilter5.setTag(null);
        this.tvFilter2.setTag(null);
        this.tvFilter1.setTag(null);
        this.tvFilter4.setTag(null);
        this.tvFilter3.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // Click ids are 1 msg, 2 search, 3 help, 4 map, 5 order, 6 rental, 7 area, 8 industry and 9
        // space. They must match handleClick.
        this.industryClickListener = new ClickDispatcher(this, 8);
        this.rentalClickListener = new ClickDispatcher(this, 6);
        this.mapClickListener = new ClickDispatcher(this, 4);
        this.searchClickListener = new ClickDispatcher(this, 2);
        this.msgClickListener = new ClickDispatcher(this, 1);
        this.spaceClickListener = new ClickDispatcher(this, 9);
        this.areaClickListener = new ClickDispatcher(this, 7);
        this.orderClickListener = new ClickDispatcher(this, 5);
        this.helpClickListener = new ClickDispatcher(this, 3);
        // Requests the first full rebind, which attaches the listeners.
        invalidateAll();
    }
}
