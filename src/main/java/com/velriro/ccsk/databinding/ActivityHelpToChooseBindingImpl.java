/*
 * Binds the help-to-choose layout to a HelpToChooseActivity. mapBindings fills six slots, the
 * tagged button in slot 1 gets a ClickDispatcher listener, and onClick forwards clicks to the
 * activity's onClickView when one is set. setActivity and invalidateAll write dirtyFlags under the
 * binding's lock before requesting a rebind, and executeBindings reads and clears it before
 * attaching the listener. There is no include, so invalidation and pending checks stop at this
 * binding.
 */
package com.velriro.ccsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velriro.ccsk.R;
import com.velriro.ccsk.ui.home.HelpToChooseActivity;

import callback.ClickDispatcher;

public class ActivityHelpToChooseBindingImpl extends ActivityHelpToChooseBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts; slot 1 is found by its binding tag and slots 2 to 5 by the ids
        // below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.content_edt, 3);
        sViewsWithIds.put(R.id.mobile_edt, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    @Nullable
    public final View.OnClickListener clickListener;
    @NonNull
    public final Button button;
    // Dirty bits: 1 = activity set, 2 = full rebind
    public long dirtyFlags = -1L;

    public ActivityHelpToChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityHelpToChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[2]
            , (EditText) bindings[3]
            , (ImageView) bindings[5]
            , (EditText) bindings[4]
            );
        this.button = (Button) bindings[1];
        this.button.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        clickListener = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment drops any pending bit 1; executeBindings tests only bit 2, and
            // mActivity is already stored, so the rebind still does all its work.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 maps to the activity; other ids return false.
        if (1 == variableId) {
            setActivity((HelpToChooseActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable HelpToChooseActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copy and clear happen under one lock, so a setActivity that runs during the rebind
            // leaves its bit for the next pass.
            this.dirtyFlags = 0;
        }
        // Only the full-rebind bit attaches the listener; setting the activity alone does not
        // touch the button.
        if ((dirtyFlags & 2L) != 0) {
            this.button.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        HelpToChooseActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // With no activity set, a click does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onClickView(view);
        }
    }
}
