/*
 * Binds the online-shop screen's layout and sends its four clickable views to the activity. The
 * static id table and the view tags tell mapBindings which slot of a 17-element array each view
 * goes into. The constructor casts those slots into the base class's view fields and builds four
 * ClickDispatcher listeners. executeBindings attaches the listeners once, after invalidateAll. A
 * click then runs through _internalCallbackOnClick to the activity's onClickView; mDirtyFlags,
 * guarded by synchronized(this), records what still needs binding.
 */
package com.velriro.ccsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velriro.ccsk.R;

import callback.ClickDispatcher;

public class ActivityMyOnlineShopBindingImpl extends ActivityMyOnlineShopBinding implements ClickDispatcher.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to slots 5 to 16; tagged views fill
        // slots 0 to 4, which gives 17 slots in all, matching the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_layout, 5);
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.collapsing_toolbar, 7);
        sViewsWithIds.put(R.id.iv_head, 8);
        sViewsWithIds.put(R.id.tv_user_name, 9);
        sViewsWithIds.put(R.id.tv_team_name, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.iv_back, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.mTabLayout, 14);
        sViewsWithIds.put(R.id.mViewPager, 15);
        sViewsWithIds.put(R.id.ll_from_others, 16);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener listener2;
    @Nullable
    public final android.view.View.OnClickListener listener1;
    @Nullable
    public final android.view.View.OnClickListener listener3;
    @Nullable
    public final android.view.View.OnClickListener listener4;

    public ActivityMyOnlineShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 17-element array, putting each view at the
        // slot given by sViewsWithIds or by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityMyOnlineShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (com.velriro.ccsk.widget.RoundImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            , (dzq.baselib.view.ShapeTextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (dzq.baselib.view.ShapeTextView) bindings[2]
            , (dzq.baselib.view.ShapeTextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag that mapBindings used to find the view, now that the view is held in a
        // field.
        this.ivShare.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.chatButton.setTag(null);
        this.dialButton.setTag(null);
        this.editShopButton.setTag(null);
        setRootTag(root);
        // listeners
        this.listener2 = new ClickDispatcher(this, 2);
        this.listener1 = new ClickDispatcher(this, 1);
        this.listener3 = new ClickDispatcher(this, 3);
        this.listener4 = new ClickDispatcher(this, 4);
        // Called last, so every field and listener exists before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so it replaces the initial all-ones value with only
                // 0x2, the bit that makes executeBindings attach the listeners.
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
        // Only variable id 1, the activity, is accepted; any other id returns false so the caller
        // knows nothing was set.
        if (1 == variableId) {
            setActivity((com.velriro.ccsk.ui.me.onlineshop.MyOnlineShopActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.velriro.ccsk.ui.me.onlineshop.MyOnlineShopActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // executeBindings tests only bit 0x2, so this bit changes no view; clicks still reach
            // the new activity because the callback reads mActivity when the click happens.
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
            // Copying and clearing under the lock means a setter that runs during binding sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Source ids are not in view order: ivShare gets 1, chatButton 4, dialButton 2,
            // editShopButton 3. All four reach the same handler.
            this.ivShare.setOnClickListener(this.listener1);
            this.chatButton.setOnClickListener(this.listener4);
            this.dialButton.setOnClickListener(this.listener2);
            this.editShopButton.setOnClickListener(this.listener3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 to 4 share one branch, so which view was clicked reaches the activity only through
        // the View argument.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4: {
                // localize variables for thread safety
                com.velriro.ccsk.ui.me.onlineshop.MyOnlineShopActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // With no activity set, the click is ignored.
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
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
