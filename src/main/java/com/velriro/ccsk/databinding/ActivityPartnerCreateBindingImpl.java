/*
 * Binds the create partner form to a CreatePartnerActivity, so that taps on the select-city text
 * and the submit button reach the activity's onClickView. The constructor maps an 8-slot array and
 * keeps the root, submit button and title include itself. It then builds two click dispatchers and
 * invalidates everything, and executeBindings later attaches the dispatchers and runs the title's
 * bindings. Pending work is tracked in mDirtyFlags under synchronized(this), and the activity is
 * read only when a tap arrives.
 */
package com.velriro.ccsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.donkingliang.labels.LabelsView;
import com.velriro.ccsk.R;
import com.velriro.ccsk.ui.home.CreatePartnerActivity;

import callback.ClickDispatcher;

/**
 * Serves as one callback for both dispatchers, which are told apart by their source id.
 */
public class ActivityPartnerCreateBindingImpl extends ActivityPartnerCreateBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final TitleTopBackBinding includeTitle;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    // views for binding
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final Button btnSubmit;
    /**
     * Starts with all bits set; the constructor's invalidateAll then sets it to 0x2.
     */
    public long mDirtyFlags = -1;

    static {
        // 8 slots: 0 is the root, 1 is tvSelectCity, 2 is btnSubmit, 3 is the title include and 4 to
        // 7 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"title_top_back"}, new int[]{3}, new int[]{R.layout.title_top_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labelsView, 4);
        sViewsWithIds.put(R.id.edt_name, 5);
        sViewsWithIds.put(R.id.tv_city_name, 6);
        sViewsWithIds.put(R.id.edt_phone, 7);
    }

    public ActivityPartnerCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivityPartnerCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are tracked, so onFieldChange has no case to handle.
        super(bindingComponent, root, 0
                , (EditText) bindings[5]
                , (EditText) bindings[7]
                , (LabelsView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                );
        // The title include sits in slot 3 and is made a child binding so that it rebinds with
        // this one.
        this.includeTitle = (TitleTopBackBinding) bindings[3];
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnSubmit = (Button) bindings[2];
        this.btnSubmit.setTag(null);
        this.tvSelectCity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback2 = new ClickDispatcher(this, 2);
        invalidateAll();
    }

    /**
     * Gives the included title the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Snapshots and clears the flags under the lock. Listeners are attached only when the 0x2 bit,
     * which only invalidateAll sets, is present. The setter's 0x1 bit needs no re-attaching,
     * because onClick looks up mActivity itself.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSubmit.setOnClickListener(mCallback2);
            this.tvSelectCity.setOnClickListener(mCallback1);
        }
        executeBindingsOn(includeTitle);
    }
    /**
     * Both ids pass the tapped view to onClickView when an activity is set. With no activity the
     * tap is dropped, and any other id has no effect.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                CreatePartnerActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 2: {
                CreatePartnerActivity activity = mActivity;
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
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void invalidateAll() {
        // Overwrites the flags with 0x2 so that the next pass re-attaches both listeners, then
        // invalidates the title include before scheduling a pass.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's flags or the title include report work.
     */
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
     * Only id 1 is accepted; any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the activity variable
        if (1 == variableId) {
            setCreatePartnerActivity((CreatePartnerActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the activity, sets the 0x1 bit, reports property 1 changed and schedules a pass.
     * Passing null makes later taps do nothing.
     */
    @Override
    public void setCreatePartnerActivity(@Nullable CreatePartnerActivity Activity) {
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
