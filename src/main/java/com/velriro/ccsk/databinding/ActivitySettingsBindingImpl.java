/*
 * Binds the settings screen's layout, with an included title bar, and sends taps on six row
 * layouts to the bound SettingsActivity's onClickView. The constructor resolves nine view slots,
 * keeps the title binding and root in its own fields, creates six ClickDispatcher listeners with
 * ids 1 to 6, and calls invalidateAll. mDirtyFlags gets 0x1 from setActivity and 0x2 from
 * invalidateAll. executeBindings clears them under the lock and attaches the row listeners only
 * when 0x2 is present. The title bar is not registered as an observed field, so its changes never
 * set a bit here.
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
import androidx.lifecycle.LifecycleOwner;

import com.velriro.ccsk.R;
import com.velriro.ccsk.ui.me.settings.SettingsActivity;

import callback.ClickDispatcher;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    @Nullable
    public final TitleTopBackBinding titleTopBackBinding;
    @NonNull
    public final LinearLayout rootLayout;

    @Nullable
    public final View.OnClickListener clickListener5;

    @Nullable
    public final View.OnClickListener clickListener6;

    @Nullable
    public final View.OnClickListener clickListener3;

    @Nullable
    public final View.OnClickListener clickListener4;

    @Nullable
    public final View.OnClickListener clickListener1;

    @Nullable
    public final View.OnClickListener clickListener2;

    static {
        // Nine slots: root at 0, the six rows at 1 to 6, the title_top_back include at 7, and the
        // cache text view, found by id, at 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[] {"title_top_back"},
                new int[] {7},
                new int[] {R.layout.title_top_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cache, 8);
    }

    public ActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[8]
                );
        this.llSettings1.setTag(null);
        this.llSettings2.setTag(null);
        this.llSettings3.setTag(null);
        this.llSettings4.setTag(null);
        this.llSettings5.setTag(null);
        this.llSettings6.setTag(null);
        // The title binding and the root are read from slots 7 and 0 into fields declared in this
        // class rather than passed to the base constructor.
        this.titleTopBackBinding = (TitleTopBackBinding) bindings[7];
        setContainedBinding(this.titleTopBackBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Each dispatcher id matches its row: id n is attached to llSettingsn in executeBindings,
        // and all six ids reach the same handler.
        clickListener5 = new ClickDispatcher(this, 5);
        clickListener6 = new ClickDispatcher(this, 6);
        clickListener3 = new ClickDispatcher(this, 3);
        clickListener4 = new ClickDispatcher(this, 4);
        clickListener1 = new ClickDispatcher(this, 1);
        clickListener2 = new ClickDispatcher(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2 alone; the activity bit has no work of its own in
                // executeBindings, so nothing is lost.
                mDirtyFlags = 2L;
        }
        titleTopBackBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleTopBackBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one recognised; other ids return false.
        if (1 == variableId) {
            setActivity((SettingsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable SettingsActivity Activity) {
        // Stored for the click callback only; bit 0x1 triggers a pass, but no view depends on it.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included title bar on the same lifecycle owner as this binding.
        titleTopBackBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change notification can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets setters called during the pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on the full-invalidation pass; a setActivity alone, bit 0x1, leaves the
        // listeners as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.llSettings1.setOnClickListener(clickListener1);
            this.llSettings2.setOnClickListener(clickListener2);
            this.llSettings3.setOnClickListener(clickListener3);
            this.llSettings4.setOnClickListener(clickListener4);
            this.llSettings5.setOnClickListener(clickListener5);
            this.llSettings6.setOnClickListener(clickListener6);
        }
        // The included title bar flushes its own pending bindings after the rows.
        executeBindingsOn(titleTopBackBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6: {
                // Example: tapping llSettings4 arrives with sourceId 4 and calls
                // onClickView(llSettings4); a null activity makes the tap do nothing.
                SettingsActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
