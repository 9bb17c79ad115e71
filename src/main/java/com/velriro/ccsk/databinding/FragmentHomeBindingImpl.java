/*
 * Wires the home page's click handling. Six ClickDispatcher listeners are built once in the
 * constructor, attached on the first binding pass, and all lead into _internalCallbackOnClick,
 * which hands the clicked view to whatever HomeFragment is current. setActivity only stores the
 * fragment and sets bit 0x1, so replacing the fragment takes effect without reattaching anything.
 * mDirtyFlags, guarded by synchronized(this), carries pending work from the setters to
 * executeBindings.
 */
package com.velriro.ccsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velriro.ccsk.R;
import com.velriro.ccsk.ui.home.HomeFragment;

import callback.ClickDispatcher;

/**
 * Binds the home page. The six clickable views (city, search words, help-me-choose, the two
 * partner banners and "more parks") all call activity.onViewClicked, which tells them apart by id.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The seven id-mapped views take slots 7 to 13; the six clickable views sit ahead of them
        // in slots 1 to 6, and the root is in slot 0.
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.toolbar_layout, 8);
        sViewsWithIds.put(R.id.convenientBanner, 9);
        sViewsWithIds.put(R.id.top_menu_recycler, 10);
        sViewsWithIds.put(R.id.hot_park_recycler, 11);
        sViewsWithIds.put(R.id.tabLayout, 12);
        sViewsWithIds.put(R.id.viewPager, 13);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 covers the root, the six clickable views and the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks its slot, not its position: the parent's third argument, cityText, comes
        // from bindings[1], and ivHelpMeToChoose, seventh in the list, comes from bindings[3].
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.velriro.ccsk.widget.WrapContentHeightViewPager) bindings[13]
            );
        this.cityText.setTag(null);
        this.ivBecomePartner1.setTag(null);
        this.ivBecomePartner2.setTag(null);
        this.ivHelpMeToChoose.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMorePark.setTag(null);
        this.tvSearchWords.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        // The listeners are built before invalidateAll, so the first pass finds them ready; each
        // one gets this binding as its callback and a distinct number from 1 to 6.
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback3 = new ClickDispatcher(this, 3);
        mCallback4 = new ClickDispatcher(this, 4);
        mCallback5 = new ClickDispatcher(this, 5);
        mCallback6 = new ClickDispatcher(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces, rather than ORs, any earlier bits; nothing is lost, because the
                // full pass it triggers covers everything 0x1 would.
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
        // Id 1 is also what setActivity passes to notifyPropertyChanged. A value that is not a
        // HomeFragment throws ClassCastException here, and any other id returns false with nothing
        // stored.
        if (1 == variableId) {
            setActivity((HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable HomeFragment Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Worked example: after construction the flags are 0x2, and setActivity makes them
            // 0x3, so the pass sees 0x3 & 0x2 != 0 and attaches the listeners. A later setActivity
            // leaves only 0x1, and 0x1 & 0x2 == 0, so that pass changes nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means a setter that runs during the
            // pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The activity is read at click time, so only the first pass attaches the listeners.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cityText.setOnClickListener(mCallback1);
            this.tvSearchWords.setOnClickListener(mCallback2);
            this.ivHelpMeToChoose.setOnClickListener(mCallback3);
            this.ivBecomePartner1.setOnClickListener(mCallback4);
            this.ivBecomePartner2.setOnClickListener(mCallback5);
            this.tvMorePark.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity.onViewClicked
        HomeFragment activity = this.activity;
        // The field is read into a local once, so a concurrent setActivity(null) cannot null it
        // between the check and the call; with no fragment the click is ignored. sourceId is not
        // read, and only the clicked view is passed on.
        if (activity != null) {
            activity.onViewClicked(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
