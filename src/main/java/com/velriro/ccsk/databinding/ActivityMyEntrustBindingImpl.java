/*
 * Binds the entrust list layout with no data expressions: the root LinearLayout, an included
 * title_top_back binding and a RecyclerView found by id. setVariable routes variable ids to the
 * two setters. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also
 * act on the included title binding, so the two stay in step.
 */
package com.velriro.ccsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.velriro.ccsk.R;
import com.velriro.ccsk.ui.me.MyEntrustActivity;
import com.velriro.ccsk.ui.me.viewmodel.MyEntrustViewModel;

public class ActivityMyEntrustBindingImpl extends ActivityMyEntrustBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(3);
        // Slot map for mapBindings: 0 is the root, with the title include placed in slot 1, and
        // the RecyclerView is located by R.id.recyclerView into slot 2.
        sIncludes.setIncludes(0, new String[]{"title_top_back"}, new int[]{1}, new int[]{R.layout.title_top_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    @Nullable
    public final TitleTopBackBinding titleTopBack;

    public ActivityMyEntrustBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityMyEntrustBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has nothing to handle and returns
        // false.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
        );
        this.titleTopBack = (TitleTopBackBinding) bindings[1];
        setContainedBinding(this.titleTopBack);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleTopBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleTopBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 only marks the binding as pending; executeBindings reads no bits and just
            // clears them.
            mDirtyFlags = 4;
        }
        titleTopBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 1 and 7 are accepted; any other id returns false.
        if (1 == variableId) {
            setActivity((MyEntrustActivity) variable);
        } else if (7 == variableId) {
            setViewModel((MyEntrustViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable MyEntrustActivity Activity) {
    }

    public void setViewModel(@Nullable MyEntrustViewModel ViewModel) {
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The only work done on each pass is running the included title binding.
        executeBindingsOn(titleTopBack);
    }
}
