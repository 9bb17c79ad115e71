/*
 * Binds a row of four filter TextViews to the map location activity. Each view gets its own click
 * dispatcher tagged with a source id, and every click comes back through onViewClick. onViewClick
 * forwards the view to the activity's onClickView when an activity is set. setActivity only stores
 * the activity and marks it dirty. The listeners are attached when executeBindings sees the
 * invalidate-all bit.
 */
package com.velriro.ccsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velriro.ccsk.ui.map.MapLocationActivity;

import callback.ClickDispatcher;

public class IncludeFilterMapBindingImpl extends IncludeFilterMapBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * With no id map, mapBindings fills the five slots from tagged views alone.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks a new activity and bit 0x2 a full invalidation; starting at -1 keeps the
     * binding pending until the first pass.
     */
    public long mDirtyFlags = -1L;

    /**
     * Each listener is a ClickDispatcher built with this binding and a number from 1 to 4, the
     * number onViewClick switches on.
     */
    @Nullable
    public final android.view.View.OnClickListener clickListener4;
    @Nullable
    public final android.view.View.OnClickListener clickListener2;
    @Nullable
    public final android.view.View.OnClickListener clickListener3;
    @Nullable
    public final android.view.View.OnClickListener clickListener1;
    public IncludeFilterMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }
    public IncludeFilterMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout and slots 1 to 4 the four TextViews, passed to the
        // superclass in that order.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.tvFilter1.setTag(null);
        this.tvFilter2.setTag(null);
        this.tvFilter3.setTag(null);
        this.tvFilter4.setTag(null);
        setRootTag(root);
        // listeners
        clickListener4 = new ClickDispatcher(this, 4);
        clickListener2 = new ClickDispatcher(this, 2);
        clickListener3 = new ClickDispatcher(this, 3);
        clickListener1 = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x2 bit, the one executeBindings checks before attaching
                // listeners.
                mDirtyFlags = 2L;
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
        // Variable id 1 is the activity; any other id is rejected by returning false.
        if (1 == variableId) {
            setActivity((MapLocationActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable MapLocationActivity Variable) {
        this.activity = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 1 and schedules a rebind; clicks read the current
        // activity at click time, not through executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so changes made while binding set fresh
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only when the full-invalidation bit is present: flags 0x3 attach them,
        // but 0x1 alone from setActivity does not.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvFilter1.setOnClickListener(clickListener1);
            this.tvFilter2.setOnClickListener(clickListener2);
            this.tvFilter3.setOnClickListener(clickListener3);
            this.tvFilter4.setOnClickListener(clickListener4);
        }
    }

    @Override
    public final void onViewClick(int sourceId , View callbackArg_0) {
        // Each case reads this.activity once into a local, so a concurrent setActivity cannot null
        // it between the check and the call. With no activity the click is dropped. All four ids
        // call the same onClickView, whose only distinguishing input is the clicked view.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                MapLocationActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                MapLocationActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity
                MapLocationActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity
                MapLocationActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onClickView(callbackArg_0);
                }
                break;
            }
        }
    }

}
