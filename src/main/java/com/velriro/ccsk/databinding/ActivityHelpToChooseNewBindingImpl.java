/*
 * Binds the newer help-to-choose layout to a HelpToChooseActivityNew. mapBindings fills twelve
 * slots and hands ten of them to the base constructor, while the button and root stay in this
 * class. The button gets a ClickDispatcher listener, and onClick forwards its clicks to the
 * activity's onClickView. dirtyFlags, written under the binding's lock by setActivity and
 * invalidateAll, is read and cleared by executeBindings, which attaches the listener only on a
 * full rebind.
 */
package com.velriro.ccsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;
import com.velriro.ccsk.R;
import com.velriro.ccsk.ui.home.HelpToChooseActivityNew;

import callback.ClickDispatcher;

public class ActivityHelpToChooseNewBindingImpl extends ActivityHelpToChooseNewBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots: 0 is the root, 1 is the tagged button, and 2 to 11 are the ids below,
        // which is why mapBindings is asked for 12.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_background, 2);
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.name_edt, 4);
        sViewsWithIds.put(R.id.mobile_edt, 5);
        sViewsWithIds.put(R.id.tv_city, 6);
        sViewsWithIds.put(R.id.labelsView1, 7);
        sViewsWithIds.put(R.id.labelsView2, 8);
        sViewsWithIds.put(R.id.content_edt, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.ll_bottom, 11);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    @Nullable
    public final View.OnClickListener clickListener;
    @NonNull
    public final Button button;
    // Dirty bits: 1 = activity set, 2 = full rebind
    public long dirtyFlags = -1L;

    public ActivityHelpToChooseNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityHelpToChooseNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 9 (content_edt) goes
        // second and slot 2 (iv_background) fourth. Swapping two would hand the wrong view to a
        // field or fail the cast.
        super(bindingComponent, root, 0
            , (CardView) bindings[3]
            , (EditText) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[2]
            , (LabelsView) bindings[7]
            , (LabelsView) bindings[8]
            , (LinearLayout) bindings[11]
            , (EditText) bindings[5]
            , (EditText) bindings[4]
            , (TextView) bindings[6]
            );
        this.button = (Button) bindings[1];
        // Clears the binding tag through which mapBindings found the button.
        this.button.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        clickListener = new ClickDispatcher(this, 1);
        // Leaves dirtyFlags at 2, so the first executeBindings wires the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (1 == variableId) {
            setActivity((HelpToChooseActivityNew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable HelpToChooseActivityNew Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets bit 1. executeBindings does not test it, so only the stored mActivity changes
            // what a click does.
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
            // Reading and clearing under the lock keeps a concurrent setActivity's bit for the
            // next pass.
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 2L) != 0) {
            this.button.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        HelpToChooseActivityNew activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // mActivity is read when the click happens, so an activity set after binding still
        // receives it; a null activity means the click is ignored.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onClickView(view);
        }
    }
}
