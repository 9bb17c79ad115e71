/*
 * Data binding for a screen whose only bound content is the included title bar. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each act on this binding and then on the include.
 * executeBindings only clears its own flags before running the include's bindings.
 */
package com.velriro.ccsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velriro.ccsk.R;

public class ActivityXseBindingImpl extends ActivityXseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, title_top_back included at 1, and the empty-state image and
        // text found by id at 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title_top_back"},
            new int[] {1},
            new int[] {R.layout.title_top_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mEmptyImg, 2);
        sViewsWithIds.put(R.id.mEmptyTv, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivityXseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityXseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one local field, which onFieldChange handles as the title bar in slot 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TitleTopBackBinding) bindings[1]
            );
        // Registered as contained so the include's rebind requests go through this binding.
        setContainedBinding(this.titleBack);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; the only bit set elsewhere is 0x1, from
                // onChangeTitleBack.
                mDirtyFlags = 0x2L;
        }
        titleBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so every id returns true and nothing is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBack((TitleTopBackBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleBack(TitleTopBackBinding TitleBack, int fieldId) {
        // A whole-object change (fieldId 0) sets bit 0x1, which makes hasPendingBindings report
        // true until the next executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No local views are bound, so the flags are simply cleared; the title bar still binds on
        // every pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBack);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TitleBack
        flag 1 (0x2L): null
    flag mapping end*/
}
