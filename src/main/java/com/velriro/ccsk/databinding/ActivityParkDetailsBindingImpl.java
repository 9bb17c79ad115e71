/*
 * Binds the park details layout to a ParkDetailsActivity and a ParkViewModel, and passes both down
 * to four included section bindings. The setters store a value, OR its flag into mDirtyFlags under
 * the lock and request a rebind. executeBindings then pushes only the dirty values into every
 * include and always runs each include's own bindings. The includes are observed as local fields 0
 * to 3. invalidateAll, hasPendingBindings and setLifecycleOwner each apply to all four includes as
 * well as to this binding.
 */
package com.velriro.ccsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velriro.ccsk.R;

public class ActivityParkDetailsBindingImpl extends ActivityParkDetailsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    public final android.widget.LinearLayout mboundView1;

    static {
        // The table has 15 slots. The LinearLayout in slot 1 contains the four included layouts,
        // which are placed in slots 2 to 5 in the listed order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[]{"include_park_basic_info", "include_park_detail", "include_park_dynamic", "include_park_vector"}, new int[]{2, 3, 4, 5}, new int[]{R.layout.include_park_basic_info, R.layout.include_park_detail, R.layout.include_park_dynamic, R.layout.include_park_vector});
        // Views located by resource id fill slots 6 to 14. Slot 0 is the coordinator root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.collapsing_toolbar, 7);
        sViewsWithIds.put(R.id.convenientBanner, 8);
        sViewsWithIds.put(R.id.tv_banner_index, 9);
        sViewsWithIds.put(R.id.img_banner_default, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.iv_back, 12);
        sViewsWithIds.put(R.id.tabLayout, 13);
        sViewsWithIds.put(R.id.nestedScrollView, 14);
    }

    public ActivityParkDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public ActivityParkDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed includes, matching the four cases in onFieldChange.
        super(bindingComponent, root, 4, (com.google.android.material.appbar.AppBarLayout) bindings[6], (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7], (com.bigkoo.convenientbanner.ConvenientBanner) bindings[8], (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0], (android.widget.ImageView) bindings[10], (android.widget.ImageView) bindings[12], (com.velriro.ccsk.databinding.IncludeParkBasicInfoBinding) bindings[2], (com.velriro.ccsk.databinding.IncludeParkDetailBinding) bindings[3], (com.velriro.ccsk.databinding.IncludeParkDynamicBinding) bindings[4], (com.velriro.ccsk.databinding.IncludeParkVectorBinding) bindings[5], (androidx.core.widget.NestedScrollView) bindings[14], (com.google.android.material.tabs.TabLayout) bindings[13], (androidx.appcompat.widget.Toolbar) bindings[11], (android.widget.TextView) bindings[9]);
        this.coordinatorLayout.setTag(null);
        setContainedBinding(this.includeParkBasicInfo);
        setContainedBinding(this.includeParkDetail);
        setContainedBinding(this.includeParkDynamic);
        setContainedBinding(this.includeParkVector);
        // The container of the includes has no public field of its own, so it is kept here and its
        // tag is cleared.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x40, so the first pass pushes both
        // variables to every include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the flag with no variable behind it. It is included in both masks in
            // executeBindings, so one invalidation refreshes activity and view model alike.
            mDirtyFlags = 0x40L;
        }
        includeParkBasicInfo.invalidateAll();
        includeParkDetail.invalidateAll();
        includeParkDynamic.invalidateAll();
        includeParkVector.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any of the four includes still needs a rebind.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeParkBasicInfo.hasPendingBindings()) {
            return true;
        }
        if (includeParkDetail.hasPendingBindings()) {
            return true;
        }
        if (includeParkDynamic.hasPendingBindings()) {
            return true;
        }
        if (includeParkVector.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the activity and id 7 is the view model. Any other id returns false.
        if (1 == variableId) {
            setActivity((com.velriro.ccsk.ui.park.ParkDetailsActivity) variable);
        } else if (7 == variableId) {
            setViewModel((com.velriro.ccsk.ui.park.viewmodel.ParkViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.velriro.ccsk.ui.park.ParkDetailsActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Sets 0x10. Together with 0x40, this makes up the 0x50 mask that resends the
            // activity.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.velriro.ccsk.ui.park.viewmodel.ParkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Sets 0x20. Together with 0x40, this makes up the 0x60 mask that resends the view
            // model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field order differs from the layout order: 0 is basic info (flag 0x1), 1 is
        // vector (0x2), 2 is dynamic (0x4) and 3 is detail (0x8).
        switch (localFieldId) {
            case 0:
                return onChangeIncludeParkBasicInfo((com.velriro.ccsk.databinding.IncludeParkBasicInfoBinding) object, fieldId);
            case 1:
                return onChangeIncludeParkVector((com.velriro.ccsk.databinding.IncludeParkVectorBinding) object, fieldId);
            case 2:
                return onChangeIncludeParkDynamic((com.velriro.ccsk.databinding.IncludeParkDynamicBinding) object, fieldId);
            case 3:
                return onChangeIncludeParkDetail((com.velriro.ccsk.databinding.IncludeParkDetailBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeIncludeParkBasicInfo(IncludeParkBasicInfoBinding IncludeParkBasicInfo, int fieldId) {
        // Only fieldId 0 marks the include dirty. executeBindings does not test 0x1 to 0x8,
        // because it rebinds every include on each pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIncludeParkVector(IncludeParkVectorBinding IncludeParkVector, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIncludeParkDynamic(IncludeParkDynamicBinding IncludeParkDynamic, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIncludeParkDetail(IncludeParkDetailBinding IncludeParkDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to every include, so observable data inside them follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeParkBasicInfo.setLifecycleOwner(lifecycleOwner);
        includeParkDetail.setLifecycleOwner(lifecycleOwner);
        includeParkDynamic.setLifecycleOwner(lifecycleOwner);
        includeParkVector.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are cleared under the lock, and both variables are read after that into
            // locals, so each include in this pass gets the same pair.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velriro.ccsk.ui.park.ParkDetailsActivity activity = mActivity;
        com.velriro.ccsk.ui.park.viewmodel.ParkViewModel viewModel = mViewModel;
        // Example: after setActivity alone, the flags are 0x10, so 0x10 & 0x50 is nonzero and this
        // block runs, while 0x10 & 0x60 is zero and the view model is not resent.
        if ((dirtyFlags & 0x50L) != 0) {
            this.includeParkBasicInfo.setActivity(activity);
            this.includeParkDetail.setActivity(activity);
            this.includeParkDynamic.setActivity(activity);
            this.includeParkVector.setActivity(activity);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.includeParkBasicInfo.setViewModel(viewModel);
            this.includeParkDetail.setViewModel(viewModel);
            this.includeParkDynamic.setViewModel(viewModel);
            this.includeParkVector.setViewModel(viewModel);
        }
        // Each include runs its own pending bindings every pass, whether or not any flag here was
        // set.
        executeBindingsOn(includeParkBasicInfo);
        executeBindingsOn(includeParkDetail);
        executeBindingsOn(includeParkDynamic);
        executeBindingsOn(includeParkVector);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): includeParkBasicInfo
        flag 1 (0x2L): includeParkVector
        flag 2 (0x4L): includeParkDynamic
        flag 3 (0x8L): includeParkDetail
        flag 4 (0x10L): activity
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
