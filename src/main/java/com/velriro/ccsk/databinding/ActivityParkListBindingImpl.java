/*
 * Connects the park list layout to a ParkListActivity so that taps on seven views reach the
 * activity's onClickView. The constructor maps the inflated tree into a 19-slot array and hands
 * the typed views to the base class. It then creates one ClickDispatcher per clickable view and
 * invalidates everything. executeBindings attaches those dispatchers and runs the included title
 * binding. Pending work lives in mDirtyFlags, which is only read or changed inside
 * synchronized(this). The activity is looked up only when a tap arrives, so taps made before
 * setActivity runs do nothing.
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
import com.velriro.ccsk.ui.park.ParkListActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import callback.ClickDispatcher;

/**
 * Acts as the single ClickCallback for all seven dispatchers, which are told apart by the source
 * id, 1 to 7, that each one carries.
 */
public class ActivityParkListBindingImpl extends ActivityParkListBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback6;
    /**
     * Bits of pending work, as listed in the flag mapping below. The field starts with every bit
     * set, but the constructor's invalidateAll overwrites it with 0x4.
     */
    public long mDirtyFlags = -1;

    static {
        // Slot 1, the toolbar, includes title_top_down, whose binding goes into slot 9. Slots 10
        // to 18 hold views found only by id, and slots 0 to 8 are the tagged bound views, so there
        // are 19 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, new String[]{"title_top_down"}, new int[]{9}, new int[]{R.layout.title_top_down});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 10);
        sViewsWithIds.put(R.id.collapsing_toolbar, 11);
        sViewsWithIds.put(R.id.ll_top, 12);
        sViewsWithIds.put(R.id.titleBar1, 13);
        sViewsWithIds.put(R.id.iv_back, 14);
        sViewsWithIds.put(R.id.tv_search_words, 15);
        sViewsWithIds.put(R.id.line, 16);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 17);
        sViewsWithIds.put(R.id.recyclerView, 18);
    }

    public ActivityParkListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array from the binding tags, the include
        // table and the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public ActivityParkListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included title binding,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[10]
                , (CollapsingToolbarLayout) bindings[11]
                , (CoordinatorLayout) bindings[0]
                , (ImageView) bindings[14]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (View) bindings[16]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[12]
                , (RecyclerView) bindings[18]
                , (SwipeRefreshLayout) bindings[17]
                , (LinearLayout) bindings[13]
                , (TitleTopDownBinding) bindings[9]
                , (Toolbar) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[15]
        );
        // The binding tags are only needed by mapBindings, so they are cleared once the views are
        // held in fields.
        this.cl.setTag(null);
        this.searchBar.setTag(null);
        this.ivMap.setTag(null);
        this.ivMsg.setTag(null);
        // Registers the included title as a child binding so that it is rebound along with this
        // one.
        setContainedBinding(this.mapRange);
        this.toolBar.setTag(null);
        this.tvArea.setTag(null);
        this.tvLevel.setTag(null);
        this.tvType.setTag(null);
        this.tvIndustry.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ClickDispatcher(this, 7);
        mCallback6 = new ClickDispatcher(this, 6);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback5 = new ClickDispatcher(this, 5);
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback2 = new ClickDispatcher(this, 2);
        // Sets the 0x4 bit and schedules a pass, so the listeners are attached on the first bind.
        invalidateAll();
    }

    /**
     * Every case reads mActivity at the moment of the tap and passes the tapped view to
     * onClickView, so the activity tells the views apart by the view itself. While mActivity is
     * null a tap is dropped, and an id outside 1 to 7 matches no case.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                ParkListActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 2: {
                ParkListActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 3: {
                ParkListActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 4: {
                ParkListActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 5: {
                ParkListActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 6: {
                ParkListActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 7: {
                ParkListActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onClickView(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * Routes change notices from observed local fields. Only field 0, the included title, is
     * known, and any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((TitleTopDownBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets the 0x1 bit, which keeps hasPendingBindings true until the next executeBindings clears
     * it. Any field id other than 0 returns false and changes nothing.
     */
    public final boolean onChangeIncludeTitle(TitleTopDownBinding IncludeTitle, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the same lifecycle owner on to the included title binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mapRange.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Snapshots the flags and clears them under the lock, so a change made during binding sets
     * fresh bits for the next pass. Listeners are attached only when the 0x4 bit is set, and only
     * invalidateAll sets it. The 0x2 bit from setActivity needs no re-attaching, because the
     * dispatchers read mActivity at click time.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.searchBar.setOnClickListener(mCallback2);
            this.ivMap.setOnClickListener(mCallback3);
            this.ivMsg.setOnClickListener(mCallback1);
            this.tvType.setOnClickListener(mCallback6);
            this.tvLevel.setOnClickListener(mCallback5);
            this.tvArea.setOnClickListener(mCallback4);
            this.tvIndustry.setOnClickListener(mCallback7);
        }
        // Runs the included title's own pending bindings on every pass, whatever bits were set.
        executeBindingsOn(mapRange);
    }
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public void invalidateAll() {
        // Replaces the flags rather than OR-ing them, which drops any pending 0x1 or 0x2 bit.
        // Keeping only 0x4 is enough, since that is the only bit executeBindings acts on.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the include as well, so the next pass refreshes both bindings.
        mapRange.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's flags or the included title report work. The binding's own
     * check holds the lock; the child's check does not.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mapRange.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id but 1, which tells the caller that this layout has no such
     * variable. A value that is not a ParkListActivity fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the activity variable
        if (1 == variableId) {
            setActivity((ParkListActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the activity, sets the 0x2 bit, reports property 1 changed and schedules a pass. A
     * null argument is accepted, and later taps then do nothing.
     */
    @Override
    public void setActivity(@Nullable ParkListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

}
