/*
 * Binds the project list layout to a ProjectListActivity, whose only role here is to receive
 * clicks. The layout has no observable fields, so the dirty flags carry just an activity bit and
 * an invalidate-all bit. executeBindings attaches seven click listeners once, on invalidate-all.
 * Each listener is a dispatcher carrying a source id, and onClickCallback resolves the current
 * activity at click time and forwards the clicked view to its onClickView. setClick simply calls
 * setActivity, so both variable names end in the same field.
 */
package com.velriro.ccsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velriro.ccsk.R;

import callback.ClickDispatcher;

public class ActivityProjectListBindingImpl extends ActivityProjectListBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null for the include table.
        sIncludes = null;
        // Views located by id take slots 8 to 16; the remaining views come from binding tags,
        // which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 8);
        sViewsWithIds.put(R.id.collapsing_toolbar, 9);
        sViewsWithIds.put(R.id.ll_top, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.iv_back, 12);
        sViewsWithIds.put(R.id.tv_search_words, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 15);
        sViewsWithIds.put(R.id.recyclerView, 16);
    }
    // listeners
    @Nullable
    public final View.OnClickListener tvSortClickListener;
    @Nullable
    public final View.OnClickListener areaFilterClickListener;
    @Nullable
    public final View.OnClickListener chainFilterClickListener;
    @Nullable
    public final View.OnClickListener llSearchClickListener;
    @Nullable
    public final View.OnClickListener cateFilterClickListener;
    @Nullable
    public final View.OnClickListener typeFilterClickListener;
    @Nullable
    public final View.OnClickListener msgClickListener;

    public ActivityProjectListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the slot array, one entry per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityProjectListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the binding tags that mapBindings used to locate the tagged views.
        this.coordinatorLayout.setTag(null);
        this.ivMsg.setTag(null);
        this.llSearch.setTag(null);
        this.tvFilter4.setTag(null);
        this.tvFilter1.setTag(null);
        this.tvFilter2.setTag(null);
        this.tvFilter3.setTag(null);
        this.tvFilter5.setTag(null);
        setRootTag(root);
        // listeners
        tvSortClickListener = new ClickDispatcher(this, 7);
        areaFilterClickListener = new ClickDispatcher(this, 5);
        chainFilterClickListener = new ClickDispatcher(this, 3);
        llSearchClickListener = new ClickDispatcher(this, 1);
        cateFilterClickListener = new ClickDispatcher(this, 6);
        typeFilterClickListener = new ClickDispatcher(this, 4);
        msgClickListener = new ClickDispatcher(this, 2);
        // Sets the invalidate-all bit, so the first pass attaches the listeners.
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
            // With no observable fields or includes, pending work means exactly a non-zero flag
            // word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; it is the id setActivity passes to
        // notifyPropertyChanged.
        if (1 == variableId) {
            setActivity((com.velriro.ccsk.ui.project.ProjectListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.velriro.ccsk.ui.project.ProjectListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // executeBindings reads only bit 0x2; the activity bit 0x1 marks the binding pending
            // but changes no view, because listeners read mActivity when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.velriro.ccsk.ui.project.ProjectListActivity click) {
        // Routes the click variable into setActivity, so both names share mActivity, the 0x1 flag
        // and notification id 1.
        setActivity(click);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were reserved, so no observable change reaches a case and the result is
        // always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change during the pass schedules
            // another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setActivity alone the word is 0x1, and 0x1 & 0x2 is 0, so nothing is
        // re-attached; after invalidateAll it is 0x2 and all seven listeners are set.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivMsg.setOnClickListener(msgClickListener);
            this.llSearch.setOnClickListener(llSearchClickListener);
            this.tvFilter4.setOnClickListener(chainFilterClickListener);
            this.tvFilter1.setOnClickListener(typeFilterClickListener);
            this.tvFilter2.setOnClickListener(areaFilterClickListener);
            this.tvFilter3.setOnClickListener(cateFilterClickListener);
            this.tvFilter5.setOnClickListener(tvSortClickListener);
        }
    }
    // callback impls
    @Override
    public final void onClickCallback(int sourceId , android.view.View view) {
        // All seven cases are identical: read mActivity now and, if it is non-null, pass the
        // clicked view to onClickView, so the activity tells the sources apart by view rather than
        // by id.
        switch(sourceId) {
            case 1: {
                // activity
                com.velriro.ccsk.ui.project.ProjectListActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // A null activity, e.g. before setActivity or after setActivity(null), turns the
                // click into a no-op.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onClickView(view);
                }
                break;
            }
            case 2: {
                // activity
                com.velriro.ccsk.ui.project.ProjectListActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onClickView(view);
                }
                break;
            }
            case 3: {
                // activity
                com.velriro.ccsk.ui.project.ProjectListActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onClickView(view);
                }
                break;
            }
            case 4: {
                // activity
                com.velriro.ccsk.ui.project.ProjectListActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onClickView(view);
                }
                break;
            }
            case 5: {
                // activity
                com.velriro.ccsk.ui.project.ProjectListActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onClickView(view);
                }
                break;
            }
            case 6: {
                // activity
                com.velriro.ccsk.ui.project.ProjectListActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onClickView(view);
                }
                break;
            }
            case 7: {
                // activity
                com.velriro.ccsk.ui.project.ProjectListActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onClickView(view);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): all bindings (invalidateAll)
    flag mapping end*/
}
