/*
 * Binds the public-message settings layout to a PublicMessageSettingsActivity, using a title-bar
 * include and two clickable item rows alongside the switches. The constructors map a 6-slot array,
 * keep the title bar as a contained binding and create two ClickDispatcher listeners. The first
 * executeBindings, driven by bit 0x2 from invalidateAll, attaches those listeners to the rows.
 * Clicks come back through _internalCallbackOnClick, which reads activity at that moment, so
 * setActivity's bit 0x1 needs no view changes.
 */
package com.velriro.ccsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.velriro.ccsk.R;
import com.velriro.ccsk.ui.notifications.publicmessage.PublicMessageSettingsActivity;

import callback.ClickDispatcher;

public class ActivityMessageSettingsBindingImpl extends ActivityMessageSettingsBinding implements ClickDispatcher.ClickCallback {
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    /**
     * Included title bar from slot 3, driven as a contained binding.
     */
    @Nullable
    public final TitleTopBackBinding titleBar;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Row in slot 1 that receives firstClickListener.
     */
    @NonNull
    public final LinearLayout firstItemLayout;
    /**
     * Row in slot 2 that receives secondClickListener.
     */
    @NonNull
    public final LinearLayout secondItemLayout;
    @Nullable
    public final android.view.View.OnClickListener firstClickListener;
    @Nullable
    public final android.view.View.OnClickListener secondClickListener;

    static {
        // Slot 0 (the root) hosts title_top_back in slot 3, the rows are slots 1 and 2, and the
        // switches are found by id in slots 4 and 5, giving 6 slots.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"title_top_back"}, new int[]{3}, new int[]{R.layout.title_top_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switch1, 4);
        sViewsWithIds.put(R.id.switch2, 5);
    }

    public ActivityMessageSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent
            , @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityMessageSettingsBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.SwitchCompat) bindings[4]
                , (androidx.appcompat.widget.SwitchCompat) bindings[5]
        );
        this.titleBar = (TitleTopBackBinding) bindings[3];
        setContainedBinding(this.titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstItemLayout = (LinearLayout) bindings[1];
        this.firstItemLayout.setTag(null);
        this.secondItemLayout = (LinearLayout) bindings[2];
        this.secondItemLayout.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 match the two cases in _internalCallbackOnClick.
        this.firstClickListener = new ClickDispatcher(this, 1);
        this.secondClickListener = new ClickDispatcher(this, 2);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields, there is never a change to handle.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title-bar include gets the same lifecycle owner.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1, the activity, is accepted; other ids return false.
        if (1 == variableId) {
            setActivity((PublicMessageSettingsActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable PublicMessageSettingsActivity Activity) {
        // Sets 0x1 and notifies observers of variable id 1. executeBindings does not test 0x1,
        // because clicks read the field directly.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so later changes are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, invalidateAll sets 0x2, and 0x2 & 0x2 is nonzero, so both rows get
        // listeners. After setActivity alone the flags are 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstItemLayout.setOnClickListener(firstClickListener);
            this.secondItemLayout.setOnClickListener(secondClickListener);
        }
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x2 so the rows are rebound, then invalidates the title bar.
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean __strongRefActivityAsBoolean = false;
        com.velriro.ccsk.ui.notifications.publicmessage.PublicMessageSettingsActivity __strongRefActivity = null;
        // Both row ids lead to the same onClickView call, so the only difference the activity sees
        // is which view is passed. Unknown ids do nothing, and a null activity drops the click.
        switch(sourceId) {
            case 1: {
                __strongRefActivity = activity;

                __strongRefActivityAsBoolean = (__strongRefActivity) != null;
                if (__strongRefActivityAsBoolean) {
                    __strongRefActivity.onClickView(callbackArg_0);
                }
                break;
            }
            case 2: {
                __strongRefActivity = activity;

                __strongRefActivityAsBoolean = (__strongRefActivity) != null;
                if (__strongRefActivityAsBoolean) {
                    __strongRefActivity.onClickView(callbackArg_0);
                }
                break;
            }
        }
    }
}
