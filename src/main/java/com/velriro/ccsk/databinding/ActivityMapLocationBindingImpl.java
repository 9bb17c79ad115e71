/*
 * Binds the map-location screen's views and two included sub-layouts to a MapLocationActivity, and
 * sends clicks on the title, search icon, list and location views to the activity's onClickView.
 * The two-argument constructor maps the inflated hierarchy into a 16-slot array, and the second
 * constructor casts the slots into fields and calls invalidateAll. Each later change sets a bit in
 * mDirtyFlags and calls requestRebind so that executeBindings runs. Bits 0x1 and 0x2 mark the
 * filter and bottom-sheet includes, 0x4 a new activity and 0x8 a full invalidate. Only 0x4 and 0x8
 * cause the listeners to be reattached.
 */
package com.velriro.ccsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velriro.ccsk.R;
import com.velriro.ccsk.ui.map.MapLocationActivity;

public class ActivityMapLocationBindingImpl extends ActivityMapLocationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, guarded by synchronized(this). The field starts with every bit set, and
     * the constructor's invalidateAll then replaces that with 0x8.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final CoordinatorLayout rootLayout;
    /**
     * Cached listener, created on the first bind that has an activity and reused afterwards, so a
     * rebind only changes which activity it forwards to.
     */
    public MapLocationClickListener clickListener;

    static {
        // Slot 1 (the POI row) hosts include_filter_map in slot 7, and slot 6 (the scroll view)
        // hosts dialog_bottom_sheet in slot 8. Slots 9 to 15 are views found by id, so the highest
        // slot is 15 and the array needs 16 entries.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[]{"include_filter_map"}, new int[]{7},
                new int[]{R.layout.include_filter_map});
        sIncludes.setIncludes(6, new String[]{"dialog_bottom_sheet"}, new int[]{8},
                new int[]{R.layout.dialog_bottom_sheet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 9);
        sViewsWithIds.put(R.id.layout_title, 10);
        sViewsWithIds.put(R.id.iv_back, 11);
        sViewsWithIds.put(R.id.tabLayout, 12);
        sViewsWithIds.put(R.id.tv_map_draw, 13);
        sViewsWithIds.put(R.id.tv_map_feedback, 14);
        sViewsWithIds.put(R.id.cardView_list, 15);
    }

    public ActivityMapLocationBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The 16 here must equal the size given to sIncludes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16,
                sIncludes, sViewsWithIds));
    }

    public ActivityMapLocationBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 2 is the number of local field ids: 0 for the filter include and 1 for the bottom
        // sheet, as dispatched in onFieldChange. The casts must follow the order of the superclass
        // constructor's parameters.
        super(bindingComponent, root, 2
                , (androidx.core.widget.NestedScrollView) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[15]
                , (com.velriro.ccsk.databinding.DialogBottomSheetBinding) bindings[8]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[11]
                , (com.velriro.ccsk.databinding.IncludeFilterMapBinding) bindings[7]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[1]
                , (com.amap.api.maps.MapView) bindings[9]
                , (com.google.android.material.tabs.TabLayout) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        // Clears the layout-supplied tags that mapBindings used to find these slots, leaving each
        // view's tag free.
        this.scrollView.setTag(null);
        // Registers the include as a child of this binding, so its bindings run from this
        // binding's passes.
        setContainedBinding(this.includedBottomSheet);
        this.ivActionSearch.setTag(null);
        setContainedBinding(this.includedFilter);
        this.llPoi.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMapList.setTag(null);
        this.tvMapLocation.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);

        // Forces the first full bind, which runs even before any activity is set.
        invalidateAll();
    }

    /**
     * Handles change notices from the filter include. Field id 0 sets bit 0x1 and reports the
     * change as handled, and any other id is ignored. Because 0x1 lies outside the 0xc mask,
     * executeBindings only forwards the work to the include.
     */
    public final boolean onFilterMapChanged(IncludeFilterMapBinding v, int fieldId) {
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
     * Same as the filter handler, but for the bottom sheet, and it sets bit 0x2.
     */
    public final boolean onDialogBottomSheetChanged(DialogBottomSheetBinding v, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the filter include and 1 is the bottom sheet; any other id returns
        // false.
        switch (localFieldId) {
            case 0:
                return onFilterMapChanged((IncludeFilterMapBinding) object, fieldId);
            case 1:
                return onDialogBottomSheetChanged((DialogBottomSheetBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner keeps LiveData observation in both includes tied to the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedFilter.setLifecycleOwner(lifecycleOwner);
        this.includedBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the activity. Any other id returns false, so the caller knows the value
        // was not applied.
        if (1 == variableId) {
            setActivity((com.velriro.ccsk.ui.map.MapLocationActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.velriro.ccsk.ui.map.MapLocationActivity Activity) {
        // The field is written before the flag, so the next executeBindings sees the new activity.
        // Bit 0x4 falls inside the 0xc mask, so the listeners are rebound.
        // notifyPropertyChanged(1) then informs observers of variable id 1.
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change that arrives while bindings run
        // sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MapLocationClickListener mOnClickListener = null;
        MapLocationActivity mActivity = this.mActivity;
        // The mask 0xc covers 0x4 (new activity) and 0x8 (invalidateAll). For example, after
        // invalidateAll the flags are 0x8, and 0x8 & 0xc = 0x8, so the listeners are rebound. A
        // bottom-sheet change on its own gives 0x2 & 0xc = 0, and these blocks are skipped.
        long activityDirty = dirtyFlags & 0xcL;
        if (activityDirty != 0L && mActivity != null) {
            MapLocationClickListener listener = this.clickListener;
            if (listener == null) {
                listener = new MapLocationClickListener();
                this.clickListener = listener;
            }
            // withActivity returns the same cached instance, now pointing at mActivity.
            mOnClickListener = listener.withActivity(mActivity);
        }
        // When the activity is null, null is installed as the listener, so these views stop
        // reacting to clicks, and the filter include is given null as well.
        if (activityDirty != 0L) {
            this.ivActionSearch.setOnClickListener(mOnClickListener);
            this.includedFilter.setActivity(mActivity);
            this.tvMapList.setOnClickListener(mOnClickListener);
            this.tvMapLocation.setOnClickListener(mOnClickListener);
            this.tvTitle.setOnClickListener(mOnClickListener);
        }
        // Both includes are asked to run their own pending bindings on every pass, whatever bits
        // were set here.
        executeBindingsOn(includedFilter);
        executeBindingsOn(includedBottomSheet);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if this binding or either include still has changes not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedFilter.hasPendingBindings()) {
            return true;
        }
        if (includedBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any earlier bits with 0x8. That bit lies in
                // the 0xc mask, so the next pass rebinds everything here, and both includes are
                // invalidated too.
                mDirtyFlags = 0x8L;
        }
        includedFilter.invalidateAll();
        includedBottomSheet.invalidateAll();
        requestRebind();
    }

    /**
     * Click listener shared by all the bound views. It passes each click, with the clicked view,
     * to the activity's onClickView.
     */
    public static class MapLocationClickListener implements android.view.View.OnClickListener{
        public MapLocationActivity value;
        // Returns null when no activity is bound, so the views get no listener.
        public MapLocationClickListener withActivity(MapLocationActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, because executeBindings only
            // calls withActivity with a non-null activity.
            value.onClickView(arg0); 
        }
    }

}
