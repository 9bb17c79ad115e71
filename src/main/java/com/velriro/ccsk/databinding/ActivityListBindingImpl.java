/*
 * Binds the simple list layout, which has no variables and no expressions of its own. Its work is
 * to create the included title binding, keep it linked as a child, and forward rebinds,
 * invalidation and the lifecycle owner to it.
 */
package com.velriro.ccsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velriro.ccsk.R;

public class ActivityListBindingImpl extends ActivityListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the title layout included in slot 0 takes slot 1, and the id-only views take
        // slots 2 and 3.
        ViewDataBinding.IncludedLayouts _includes = new ViewDataBinding.IncludedLayouts(4);
        _includes.setIncludes(0, 
            new String[] {"title_top_back"},
            new int[] {1},
            new int[] {R.layout.title_top_back});
        sIncludes = _includes;
        SparseIntArray _viewsWithIds = new SparseIntArray();
        _viewsWithIds.put(R.id.swipeLayout, 2);
        _viewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds = _viewsWithIds;
    }

    /**
     * Bit 0x1 marks a title change and 0x2 a full rebind; executeBindings clears them without
     * checking which one is set.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout mboundView0;

    public ActivityListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public final boolean onChangeTitleTopBack(TitleTopBackBinding ViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * With no bindings of its own, it only clears the bits and always runs the include's pending
     * bindings.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleTopBack);
    }

    /**
     * Pending if any bit is set here or the include has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleTopBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets 0x2, invalidates the include and requests one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleTopBack.invalidateAll();
        requestRebind();
    }

    /**
     * Local field 0 is the title binding; other ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleTopBack((TitleTopBackBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleTopBack.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The 1 matches the single local field; slot 0 is the RelativeLayout container.
     */
    public ActivityListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            , (TitleTopBackBinding) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleTopBack);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true for any id without storing anything, since there is no variable field to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
}
