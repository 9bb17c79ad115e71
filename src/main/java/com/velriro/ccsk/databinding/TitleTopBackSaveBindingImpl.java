/*
 * Binds two string labels to the save and title text views through a three-bit dirty mask. Each
 * setter stores its label, sets its bit and schedules a rebind. executeBindings then takes a
 * snapshot of the mask, clears it under the object's lock, and rewrites only the views whose bits
 * were set. invalidateAll sets every bit, so the first pass after construction writes both labels.
 */
package com.velriro.ccsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velriro.ccsk.R;

/**
 * Title bar with a back arrow and a save action: leftLabel is the action text, rightLabel the title.
 */
public class TitleTopBackSaveBindingImpl extends TitleTopBackSaveBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The value is the slot in the bindings array, and iv_back is located by its id. Slots 0
        // to 2 are filled by mapBindings from the layout's binding tags.
        sViewsWithIds.put(R.id.iv_back, 3);
    }

    public TitleTopBackSaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, going by the casts below: root layoutBack at 0, tvTitle at 1, tvSave at 2,
        // and iv_back at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TitleTopBackSaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Drops the tags that identified these views during mapping.
        this.layoutBack.setTag(null);
        this.tvSave.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs last, once the views are in place; it schedules the first pass that writes both
        // labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7 = 0x1 | 0x2 | 0x4: both label bits, plus a bit that no setter sets, so a
                // fresh binding reports pending work even before either label is set.
                mDirtyFlags = 0x7L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 6 are the ids that setLeftLabel and setRightLabel announce through
        // notifyPropertyChanged. Any other id returns false, and a value that is not a String
        // fails the cast with ClassCastException.
        if (5 == variableId) {
            setLeftLabel((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setRightLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeftLabel(@Nullable java.lang.String leftLabel) {
        this.mLeftLabel = leftLabel;
        // The lock keeps this OR from interleaving with executeBindings, which reads and zeroes
        // the mask under the same lock. A bit set after that snapshot survives for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // Schedules a pass instead of writing the view now, so several label changes made before
        // it runs are applied together.
        super.requestRebind();
    }

    @Override
    public void setRightLabel(@Nullable java.lang.String rightLabel) {
        this.mRightLabel = rightLabel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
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
            // Takes the snapshot and clears the mask in one locked step, so changes made during
            // this pass are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String leftLabel = mLeftLabel;
        java.lang.String rightLabel = mRightLabel;

        // Example: a single setLeftLabel("Save") since the last pass leaves dirtyFlags at 0x1, so
        // tvSave gets the text and tvTitle keeps what it showed.
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSave, leftLabel);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, rightLabel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leftLabel
        flag 1 (0x2L): rightLabel
        flag 2 (0x4L): null
    flag mapping end*/
}
