/*
 * Binds the office recommendation section: the image is shown only while the view model's
 * randomUser LiveData holds a value, and a click on it goes to the bound activity. Setters and
 * LiveData changes set bits in mDirtyFlags (0x1 value change, 0x2 activity, 0x4 view model, 0x8
 * full refresh) and request a rebind. executeBindings then applies the snapshot of those bits in
 * one pass.
 */
package com.velriro.ccsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velriro.ccsk.R;

import callback.ClickDispatcher;

import app.bean2.VectorUserBean;

public class IncludeOfficeRecommendBindingImpl extends IncludeOfficeRecommendBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler view has no binding expression, so mapBindings finds it by id and stores it
        // at index 2 of the 3-slot array; this binding writes nothing to it.
        sViewsWithIds.put(R.id.recyclerView_building, 2);
    }

    /**
     * Click listener for imageView; _internalCallbackOnClick ignores its source id 1, since this
     * is the only listener.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    public long mDirtyFlags = -1L;

    public IncludeOfficeRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public IncludeOfficeRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                );
        // Only the tagged views have their binding tag cleared; the recycler view, found by id, is
        // left as it is.
        this.imageView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (1 == variableId) {
            setActivity((com.velriro.ccsk.ui.office.OfficeDetailsActivity) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.velriro.ccsk.ui.office.viewmodel.OfficeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.velriro.ccsk.ui.office.OfficeDetailsActivity Activity) {
        this.mActivity = Activity;
        // Bit 0x2 lies outside both masks in executeBindings, so a new activity updates no view
        // and is read only on click.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.velriro.ccsk.ui.office.viewmodel.OfficeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the randomUser LiveData; only its fieldId 0 sets bit 0x1 and asks for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData<VectorUserBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<VectorUserBean> ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velriro.ccsk.ui.office.viewmodel.OfficeViewModel viewModel = mViewModel;
        int viewModelRandomUserNullViewGONEViewVISIBLE = 0;
        VectorUserBean viewModelRandomUser = null;
        androidx.lifecycle.LiveData<VectorUserBean> viewModelRandomUser1 = null;
        boolean viewModelRandomUserNull = false;

        // 0xd covers a value change, a new view model and a full refresh. For example, a
        // randomUser update sets 0x1, and 0x1 & 0xd = 1, so visibility is recomputed.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.randomUser
                    viewModelRandomUser1 = viewModel.getRandomUser();
                }
                // Re-registers observation on the current LiveData, or clears it when the view
                // model is null, so value changes reach onFieldChange.
                updateLiveDataRegistration(0, viewModelRandomUser1);


                if (viewModelRandomUser1 != null) {
                    // read viewModel.randomUser.getValue()
                    viewModelRandomUser = viewModelRandomUser1.getValue();
                }


                // read viewModel.randomUser.getValue() == null
                viewModelRandomUserNull = (viewModelRandomUser) == (null);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelRandomUserNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.randomUser.getValue() == null ? View.GONE : View.VISIBLE
                viewModelRandomUserNullViewGONEViewVISIBLE = ((viewModelRandomUserNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The listener is attached only on the full refresh from the constructor's invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageView.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A missing view model, a missing LiveData or a null value all hide the image with
            // View.GONE.
            this.imageView.setVisibility(viewModelRandomUserNullViewGONEViewVISIBLE);
        }
    }
    /**
     * Whatever the source id, the click reaches activity.onClickView with the clicked view; with
     * no activity bound, it is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.velriro.ccsk.ui.office.OfficeDetailsActivity activity = mActivity;

        // activity != null
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onClickView(callbackArg_0);
        }
    }
}
