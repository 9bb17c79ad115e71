/*
 * Binds the land recommend include: the image is shown only while the view model's userBean
 * LiveData holds a value, and a click on it is forwarded to the activity. Setters and LiveData
 * changes OR bits into mDirtyFlags and request a rebind. executeBindings copies and clears those
 * bits under the lock, reads userBean again when any 0xd bit is set, and installs the click
 * listener only on a full invalidation (0x8).
 */
package com.velriro.ccsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.velriro.ccsk.R;

import callback.ClickDispatcher;

import app.bean2.VectorUserBean;

public class IncludeLandRecommendBindingImpl extends IncludeLandRecommendBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The building list has no expressions, so it is found by id into slot 2; slots 0 and 1
        // come from binding tags.
        sViewsWithIds.put(R.id.recyclerView_building, 2);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public IncludeLandRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: container 0, image 1, list 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public IncludeLandRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.imageView.setTag(null);
        this.linearLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation reads userBean again and also reinstalls the click listener.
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
        // variable ids: 1 = activity, 7 = viewModel
        if (1 == variableId) {
            setActivity((com.velriro.ccsk.ui.land.LandDetailsActivity) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.velriro.ccsk.ui.land.viewmodel.LandViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.velriro.ccsk.ui.land.LandDetailsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x2 is outside 0xd, so changing the activity alone leaves the views as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.velriro.ccsk.ui.land.viewmodel.LandViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // This makes the next pass call getUserBean on the new model and move the observer to
            // it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only userBean, in slot 0, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserBean((androidx.lifecycle.MutableLiveData<VectorUserBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelUserBean(androidx.lifecycle.MutableLiveData<VectorUserBean> ViewModelUserBean, int fieldId) {
        // field id 0: the whole value changed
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
        // Flags are copied and cleared together under the lock, so a change arriving mid-bind sets
        // new bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelUserBeanImageViewVISIBLEViewModelUserBeanImageViewGONE = 0;
        boolean viewModelUserBeanNull = false;
        com.velriro.ccsk.ui.land.viewmodel.LandViewModel viewModel = mViewModel;
        VectorUserBean viewModelUserBean = null;
        LiveData<VectorUserBean> viewModel1UserBean = null;

        // Example: posting a bean makes onChangeViewModelUserBean set 0x1, and 0x1 & 0xd is
        // non-zero, so the image turns VISIBLE; posting null hides it again.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.userBean
                    viewModel1UserBean = viewModel.getUserBean();
                }
                // Re-registering on each pass keeps slot 0 observing the current view model's
                // LiveData, or nothing when there is no view model.
                updateLiveDataRegistration(0, viewModel1UserBean);


                if (viewModel1UserBean != null) {
                    // read viewModel.userBean.getValue()
                    viewModelUserBean = viewModel1UserBean.getValue();
                }


                // read viewModel.userBean == null
                viewModelUserBeanNull = (viewModelUserBean) == (null);
                // Records the null test in the local copy of the flags only.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelUserBeanNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.userBean == null ? View.GONE : View.VISIBLE
                    ViewModelUserBeanImageViewVISIBLEViewModelUserBeanImageViewGONE = ((viewModelUserBeanNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listener setup depends on no data, so it runs only under 0x8.
            this.imageView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.imageView.setVisibility(ViewModelUserBeanImageViewVISIBLEViewModelUserBeanImageViewGONE);
        }
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.velriro.ccsk.ui.land.LandDetailsActivity Activity = mActivity;
        // Activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (Activity) != (null);
        // A click with no activity set does nothing.
        if (activityJavaLangObjectNull) {



            Activity.onClickView(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
