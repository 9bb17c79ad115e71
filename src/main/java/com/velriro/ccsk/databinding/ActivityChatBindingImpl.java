/*
 * Concrete chat screen binding. The constructor maps five slots, passes the widgets and the title
 * binding to the base, and schedules a first pass. Binding work is limited to the included title
 * bar. dirtyFlags records a full invalidation (0x4) and title changes (0x1) under a lock on this.
 * executeBindings clears those bits and then flushes the title binding.
 */
package com.velriro.ccsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.velriro.ccsk.R;
import com.velriro.ccsk.ui.me.settings.AboutActivity;
import com.velriro.ccsk.widget.ChatInputLayout;
import com.velriro.ccsk.widget.ChatMenuLayout;

public class ActivityChatBindingImpl extends ActivityChatBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: root 0, title binding 1, and the list (2), input (3) and menu (4) found by
        // id.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"title_top_back"}
                , new int[]{1}
                , new int[]{R.layout.title_top_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mRecyclerView, 2);
        sViewsWithIds.put(R.id.mChatInputLayout, 3);
        sViewsWithIds.put(R.id.mChatMenuLayout, 4);
    }

    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observation slot 0, which onFieldChange treats as the title
        // binding.
        super(bindingComponent, root, 1
                , (ChatInputLayout) bindings[3]
                , (ChatMenuLayout) bindings[4]
                , (RecyclerView) bindings[2]
                , (TitleTopBackBinding) bindings[1]
        );
        // The title field is set by the base constructor, so here it is only registered as a
        // contained binding.
        setContainedBinding(this.titleTopBack);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        this.titleTopBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleTopBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 returns true.
        if (1 == variableId) {
            setActivity((AboutActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable AboutActivity Activity) {
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeTitleTopBack((TitleTopBackBinding) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleTopBack.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field id 0 means the whole title binding changed. The 0x1 bit and the true result request a
     * rebind, which here only clears flags and flushes the title.
     */
    public final boolean onChangeTitleTopBack(TitleTopBackBinding TitleTopBack, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flag bits are not inspected, because every pass does the same work.
            this.dirtyFlags = 0;
        }
        // executeBindings Included layout
        executeBindingsOn(titleTopBack);
    }

}
