/*
 * Binds the map detail layout to a MapDetailActivity. mapBindings fills a fourteen-slot array: the
 * four ImageViews in slots 1 to 4 get ClickDispatcher listeners whose ids match their slots, and
 * the remaining views come from ids. There are no included layouts, so unlike the login bindings
 * there is no child binding to invalidate or rebind. setActivity marks bit 0x1, invalidateAll
 * marks bit 0x2, and executeBindings attaches the four listeners only when the full-rebind bit is
 * present. Every click, whatever its dispatcher id, ends in the same onClickView call on the
 * current activity.
 */
package com.velriro.ccsk.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickDispatcher;

public class ActivityMapDetailBindingImpl extends ActivityMapDetailBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so sIncludes is null and only id lookups fill the higher slots.
        sIncludes = null;
        // Id-only views take slots 5 to 13; slot 0 is the CoordinatorLayout root and 1 to 4 are
        // the ImageViews that get listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velriro.ccsk.R.id.mapView, 5);
        sViewsWithIds.put(com.velriro.ccsk.R.id.iv_back, 6);
        sViewsWithIds.put(com.velriro.ccsk.R.id.tv_title, 7);
        sViewsWithIds.put(com.velriro.ccsk.R.id.ll_poi, 8);
        sViewsWithIds.put(com.velriro.ccsk.R.id.tabLayout, 9);
        sViewsWithIds.put(com.velriro.ccsk.R.id.fl_content, 10);
        sViewsWithIds.put(com.velriro.ccsk.R.id.ll_poi_show, 11);
        sViewsWithIds.put(com.velriro.ccsk.R.id.tv_poi_title, 12);
        sViewsWithIds.put(com.velriro.ccsk.R.id.tv_poi_distance, 13);
    }
    // 0x1: activity changed, 0x2: full rebind pending
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener poiCloseClickListener;
    @Nullable
    public final android.view.View.OnClickListener likeClickListener;
    @Nullable
    public final android.view.View.OnClickListener poiArrowClickListener;
    @Nullable
    public final android.view.View.OnClickListener naviClickListener;

    public ActivityMapDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 14 slots: the root, four ImageViews and nine views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityMapDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: imgLike comes from slot 2
        // and imgNavi from slot 1, so swapping those casts would attach each listener to the other
        // image.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (com.amap.api.maps.MapView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        // Tags on the four ImageViews and the root are cleared once mapBindings has placed them.
        this.imgLike.setTag(null);
        this.imgNavi.setTag(null);
        this.imgPoiArrow.setTag(null);
        this.imgPoiClose.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        poiCloseClickListener = new ClickDispatcher(this, 4);
        likeClickListener = new ClickDispatcher(this, 2);
        poiArrowClickListener = new ClickDispatcher(this, 3);
        naviClickListener = new ClickDispatcher(this, 1);
        // Runs after all final fields are assigned, leaving the mask at 0x2 for the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment folds the initial -1L or a pending 0x1 into the single full-rebind
                // bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no child binding, pending work is just a non-zero mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is routed to setActivity; any other id returns false.
        if (1 == variableId) {
            setActivity((com.velriro.ccsk.ui.map.MapDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.velriro.ccsk.ui.map.MapDetailActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id setVariable accepts.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor's invalidateAll leaves 0x2, so the first pass attaches all four
        // listeners; a later setActivity gives only 0x1, the block is skipped, and clicks still
        // reach the new activity because onClick reads the field at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            // Each dispatcher id equals its view's slot: imgNavi 1, imgLike 2, imgPoiArrow 3, imgPoiClose 4.
            this.imgLike.setOnClickListener(this.likeClickListener);
            this.imgNavi.setOnClickListener(this.naviClickListener);
            this.imgPoiArrow.setOnClickListener(this.poiArrowClickListener);
            this.imgPoiClose.setOnClickListener(this.poiCloseClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Cases appear as 4, 2, 3, 1 but all do the same forward; an id outside 1 to 4 is ignored.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                com.velriro.ccsk.ui.map.MapDetailActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNotNull = false;

                activityJavaLangObjectNotNull = (activity) != (null);
                if (activityJavaLangObjectNotNull) {
                    // A click with no activity set is dropped.
                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.velriro.ccsk.ui.map.MapDetailActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNotNull = false;

                activityJavaLangObjectNotNull = (activity) != (null);
                if (activityJavaLangObjectNotNull) {
                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.velriro.ccsk.ui.map.MapDetailActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNotNull = false;

                activityJavaLangObjectNotNull = (activity) != (null);
                if (activityJavaLangObjectNotNull) {
                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.velriro.ccsk.ui.map.MapDetailActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNotNull = false;

                activityJavaLangObjectNotNull = (activity) != (null);
                if (activityJavaLangObjectNotNull) {
                    activity.onClickView(callbackArg_0);
                }
                break;
            }
        }
    }
}
