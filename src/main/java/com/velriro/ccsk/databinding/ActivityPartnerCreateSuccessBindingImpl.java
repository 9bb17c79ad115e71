/*
 * Binds the partner-created layout so that a tap on tvAction reaches
 * CreatePartnerSuccessActivity.onClickView. The constructor maps five slots, makes the
 * title_top_back include a child binding, creates the single click dispatcher and invalidates.
 * executeBindings attaches the dispatcher and then runs the include. mDirtyFlags, guarded by
 * synchronized(this), records pending work, and the activity is read only when a tap happens.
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

import com.velriro.ccsk.R;
import com.velriro.ccsk.ui.home.CreatePartnerSuccessActivity;

import dzq.baselib.view.ShapeTextView;

import callback.ClickDispatcher;

public class ActivityPartnerCreateSuccessBindingImpl extends ActivityPartnerCreateSuccessBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final TitleTopBackBinding includeTitle;
    @Nullable
    public final View.OnClickListener mCallback1;
    // views for binding
    @NonNull
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1;

    static {
        // Slot 0 is the root, with its include in slot 2. Slot 1 is the tagged tvAction, and slots
        // 3 and 4 are the company name and URL views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"title_top_back"}, new int[]{2}, new int[]{R.layout.title_top_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_company_name, 3);
        sViewsWithIds.put(R.id.tv_url, 4);
    }

    public ActivityPartnerCreateSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityPartnerCreateSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShapeTextView) bindings[3]
                , (ShapeTextView) bindings[1]
                , (ShapeTextView) bindings[4]
                );
        this.includeTitle = (TitleTopBackBinding) bindings[2];
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvAction is the only bound child view, so it is the only one whose binding tag needs
        // clearing.
        this.tvAction.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The listener is attached only when the 0x2 bit from invalidateAll is in the snapshot. The
     * setter's 0x1 bit does not need it, because the activity is fetched at tap time.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvAction.setOnClickListener(mCallback1);
        }
        executeBindingsOn(includeTitle);
    }
    /**
     * Every source id leads to the same call, and with no activity set the tap is ignored.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        CreatePartnerSuccessActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



            activity.onClickView(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x2 so that the next pass re-attaches the listener, and
        // invalidates the include as well.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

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

    /**
     * Accepts only id 1; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the activity variable
        if (1 == variableId) {
            setCreatePartnerSuccessActivity((CreatePartnerSuccessActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the activity, sets the 0x1 bit, reports property 1 changed and schedules a pass. A
     * null argument makes taps do nothing.
     */
    @Override
    public void setCreatePartnerSuccessActivity(@Nullable CreatePartnerSuccessActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
