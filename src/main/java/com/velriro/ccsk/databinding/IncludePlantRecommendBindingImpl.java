/*
 * Shows a building image in the plant recommendation section only while the view model's user
 * LiveData holds a value, and forwards taps on that image to the activity. Setters and the
 * LiveData observer set dirty bits, and executeBindings snapshots and clears them before updating
 * the image. Bits 0x1 (user value), 0x4 (view model) and 0x8 (full invalidation) drive the
 * visibility, and only 0x8 attaches the click listener.
 */
package com.velriro.ccsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velriro.ccsk.R;

import app.bean2.VectorUserBean;
import callback.ClickDispatcher;

public class IncludePlantRecommendBindingImpl extends IncludePlantRecommendBinding implements ClickDispatcher.ClickCallback  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view has no binding expression, so it is found by id and placed in slot 2
        // of the three-slot array; slots 0 and 1 hold the tagged container and image.
        sViewsWithIds.put(R.id.recyclerView_building, 2);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public IncludePlantRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public IncludePlantRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, for the user LiveData observed in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.imageBuilding.setTag(null);
        this.llRecommend.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickDispatcher(this, 1);
        // The single dispatcher carries source id 1; invalidateAll then sets bit 0x8 so the first
        // pass attaches it and computes the visibility.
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
            setActivity((com.velriro.ccsk.ui.plant.PlantDetailsActivity) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.velriro.ccsk.ui.plant.viewmodel.PlantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 falls outside mask 0xd, so a new activity updates no view; it is read only when a
     * tap arrives.
     */
    @Override
    public void setActivity(@Nullable com.velriro.ccsk.ui.plant.PlantDetailsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.velriro.ccsk.ui.plant.viewmodel.PlantViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlantRecommendViewModelUserLiveData((androidx.lifecycle.MutableLiveData<VectorUserBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the whole-value change that a LiveData update reports; it sets bit 0x1 so the
     * next pass reads the new user.
     */
    public final boolean onChangePlantRecommendViewModelUserLiveData(androidx.lifecycle.MutableLiveData<VectorUserBean> PlantRecommendViewModelUserLiveData, int fieldId) {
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
        com.velriro.ccsk.ui.plant.viewmodel.PlantViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<VectorUserBean> viewModelUserLiveData = null;
        VectorUserBean plantRecommendViewModelUserLiveDataGetValue = null;
        int imageVisibility = 0;
        boolean viewModelUserLiveDataGetValueNull = false;

        // With a null view model the LiveData stays null, slot 0 is unregistered and the user
        // counts as missing, so the image is hidden.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read ViewModel.userLiveData
                    viewModelUserLiveData = viewModel.getUserLiveData();
                }
                updateLiveDataRegistration(0, viewModelUserLiveData);


                if (viewModelUserLiveData != null) {
                    // read ViewModel.userLiveData.getValue()
                    VectorUserBean viewModelUserLiveDataGetValue = viewModelUserLiveData.getValue();
                    plantRecommendViewModelUserLiveDataGetValue = viewModelUserLiveDataGetValue;
                }


                viewModelUserLiveDataGetValueNull = (plantRecommendViewModelUserLiveDataGetValue) == (null);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelUserLiveDataGetValueNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read ViewModel.userLiveData.getValue() == null ? View.GONE : View.VISIBLE
                imageVisibility = ((viewModelUserLiveDataGetValueNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // The listener is attached only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageBuilding.setOnClickListener(clickListener);
        }
        // For example, a new user value sets flags 0x1; 0x1 & 0xd = 1, so the visibility is
        // recomputed and applied, while 0x1 & 0x8 = 0 leaves the listener as it was.
        if ((dirtyFlags & 0xdL) != 0) {
            this.imageBuilding.setVisibility(imageVisibility);
        }
    }

    /**
     * Forwards every tap to the activity whatever the source id, since only one dispatcher exists;
     * with no activity set the tap is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.velriro.ccsk.ui.plant.PlantDetailsActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onClickView(callbackArg_0);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
