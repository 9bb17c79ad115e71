/*
 * Binds the plant list screen. It finds the toolbar, nine clickable views and one included title
 * layout in the inflated root, and wires each clickable view to a numbered ClickDispatcher that
 * leads to the activity's onClickView. Apart from listeners, nothing here sets view content.
 * setActivity and setClickHandler only store the activity and mark a bit, and executeBindings
 * attaches listeners on a full invalidation and then binds the included title.
 */
package com.velriro.ccsk.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickDispatcher;

public class ActivityPlantListBindingImpl extends ActivityPlantListBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included title_top_down layout sits inside the view at slot 2 (the toolbar), and its
        // binding lands in slot 11 of the 22-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(2, 
            new String[] {"title_top_down"},
            new int[] {11},
            new int[] {com.velriro.ccsk.R.layout.title_top_down});
        // Maps these view ids to slots 12 to 21, which the constructor casts to the app bar, list,
        // refresh layout and other views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velriro.ccsk.R.id.app_bar, 12);
        sViewsWithIds.put(com.velriro.ccsk.R.id.collapsing_toolbar, 13);
        sViewsWithIds.put(com.velriro.ccsk.R.id.ll_top, 14);
        sViewsWithIds.put(com.velriro.ccsk.R.id.tv_list_title, 15);
        sViewsWithIds.put(com.velriro.ccsk.R.id.titleBar1, 16);
        sViewsWithIds.put(com.velriro.ccsk.R.id.iv_back, 17);
        sViewsWithIds.put(com.velriro.ccsk.R.id.tv_search_words, 18);
        sViewsWithIds.put(com.velriro.ccsk.R.id.line, 19);
        sViewsWithIds.put(com.velriro.ccsk.R.id.swipeRefreshLayout, 20);
        sViewsWithIds.put(com.velriro.ccsk.R.id.recyclerView, 21);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener1;
    @Nullable
    public final android.view.View.OnClickListener clickListener9;
    @Nullable
    public final android.view.View.OnClickListener clickListener7;
    @Nullable
    public final android.view.View.OnClickListener clickListener6;
    @Nullable
    public final android.view.View.OnClickListener clickListener4;
    @Nullable
    public final android.view.View.OnClickListener clickListener2;
    @Nullable
    public final android.view.View.OnClickListener clickListener8;
    @Nullable
    public final android.view.View.OnClickListener clickListener5;
    @Nullable
    public final android.view.View.OnClickListener clickListener3;

    public ActivityPlantListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityPlantListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The local field count of 1 covers slot 0, which onFieldChange handles as the included
        // title binding.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (com.velriro.ccsk.databinding.TitleTopDownBinding) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the layout tags of the views reached by index, including the root
        // coordinatorLayout at slot 0.
        this.toolbar.setTag(null);
        this.ivHelpMeToChoose.setTag(null);
        this.ivMsg.setTag(null);
        this.ivMap.setTag(null);
        this.tvFilter5.setTag(null);
        // Marks the title binding as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.mapTitleBar);
        this.coordinatorLayout.setTag(null);
        this.tvFilter4.setTag(null);
        this.tvFilter3.setTag(null);
        this.searchBar.setTag(null);
        this.tvFilter2.setTag(null);
        this.tvFilter1.setTag(null);
        setRootTag(root);
        // listeners
        clickListener1 = new ClickDispatcher(this, 1);
        // Each number here is the sourceId that _internalCallbackOnClick switches on.
        clickListener9 = new ClickDispatcher(this, 9);
        clickListener7 = new ClickDispatcher(this, 7);
        clickListener6 = new ClickDispatcher(this, 6);
        clickListener4 = new ClickDispatcher(this, 4);
        clickListener2 = new ClickDispatcher(this, 2);
        clickListener8 = new ClickDispatcher(this, 8);
        clickListener5 = new ClickDispatcher(this, 5);
        clickListener3 = new ClickDispatcher(this, 3);
        // Schedules the first bind, which attaches all nine listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, the one bit executeBindings tests before attaching listeners.
                // During construction this also replaces the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x4L;
        }
        mapTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while this binding or the included title binding still has unbound changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mapTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts. A wrong type throws ClassCastException,
        // and any other id returns false.
        if (1 == variableId) {
            setActivity((com.velriro.ccsk.ui.plant.PlantListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.velriro.ccsk.ui.plant.PlantListActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2. The callbacks read the activity field when
            // a click arrives, so a new activity takes effect on the next click without a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable com.velriro.ccsk.ui.plant.PlantListActivity clickHandler) {
        // Alias for setActivity: both names write the same field and set bit 0x2.
        setActivity(clickHandler);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the included title binding; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleTopDown((com.velriro.ccsk.databinding.TitleTopDownBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleTopDown(com.velriro.ccsk.databinding.TitleTopDownBinding TitleTopDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests bit 0x1. The title binding is rebound by
                    // executeBindingsOn on every pass.
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so changes made during this pass stay
        // marked for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation (0x4) attaches listeners. The numbers do not follow view order:
        // tvFilter1 gets dispatcher 9 and tvFilter5 gets dispatcher 2.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivHelpMeToChoose.setOnClickListener(clickListener1);
            this.ivMsg.setOnClickListener(clickListener3);
            this.ivMap.setOnClickListener(clickListener4);
            this.tvFilter5.setOnClickListener(clickListener2);
            this.tvFilter4.setOnClickListener(clickListener5);
            this.tvFilter3.setOnClickListener(clickListener6);
            this.searchBar.setOnClickListener(clickListener7);
            this.tvFilter2.setOnClickListener(clickListener8);
            this.tvFilter1.setOnClickListener(clickListener9);
        }
        // The included title binding is bound on every pass, whatever bits were set.
        executeBindingsOn(mapTitleBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId mapping: 1 ivHelpMeToChoose, 2 tvFilter5, 3 ivMsg, 4 ivMap, 5 tvFilter4, 6
        // tvFilter3, 7 searchBar, 8 tvFilter2, 9 tvFilter1. Every case passes the clicked view to
        // onClickView, so the activity must tell the views apart by the view itself.
        switch(sourceId) {
            case 1: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.velriro.ccsk.ui.plant.PlantListActivity activity = this.activity;



                // The activity is read when the click arrives. Clicks before setActivity, or after
                // the activity is set to null, are ignored, and the other eight cases repeat this
                // check.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 2: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.velriro.ccsk.ui.plant.PlantListActivity activity = this.activity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 3: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.velriro.ccsk.ui.plant.PlantListActivity activity = this.activity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 4: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.velriro.ccsk.ui.plant.PlantListActivity activity = this.activity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 5: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.velriro.ccsk.ui.plant.PlantListActivity activity = this.activity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 6: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.velriro.ccsk.ui.plant.PlantListActivity activity = this.activity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 7: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.velriro.ccsk.ui.plant.PlantListActivity activity = this.activity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 8: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.velriro.ccsk.ui.plant.PlantListActivity activity = this.activity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 9: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.velriro.ccsk.ui.plant.PlantListActivity activity = this.activity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickView(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleTopDown
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
