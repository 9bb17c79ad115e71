/*
 * Binds the park vector layout, whose root LinearLayout includes title_top_back and holds the tab
 * strip and pager. It has no variables and no expressions. Its only work is to keep the included
 * title binding in step by forwarding the lifecycle owner, invalidation, pending checks and
 * execution to it. The flag field only records whether an invalidation is outstanding.
 */
package com.velriro.ccsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.velriro.ccsk.R;
import com.google.android.material.tabs.TabLayout;

public class ActivityParkVectorBindingImpl extends ActivityParkVectorBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final TitleTopBackBinding includeTitle;
    // views for binding
    @NonNull
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1;

    static {
        // Four slots: slot 0 is the root, whose include goes into slot 1, and slots 2 and 3 are
        // the tab strip and pager found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"title_top_back"}, new int[]{1}, new int[]{R.layout.title_top_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTabLayout, 2);
        sViewsWithIds.put(R.id.mViewPager, 3);
    }

    public ActivityParkVectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityParkVectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (TabLayout) bindings[2]
                , (ViewPager) bindings[3]
                );
        this.includeTitle = (TitleTopBackBinding) bindings[1];
        setContainedBinding(this.includeTitle);
        // The root is held here rather than in the base class, and its binding tag is cleared once
        // it has been mapped.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No expression depends on the flags, so a pass just clears them and then runs the included
     * title's bindings.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @Override
    public void invalidateAll() {
        // Sets the single 0x1 bit so that hasPendingBindings reports work until the next pass, and
        // invalidates the include too.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if either this binding's flag or the included title has work left.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
