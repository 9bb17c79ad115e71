/*
 * Binds a detail section to the bean held in the view model's vectorDetail LiveData.
 * executeBindings reads that bean, formats its fields and writes them into an image, an icon row,
 * two text views and two detail rows. Setters and the LiveData observer only set bits in
 * mDirtyFlags and request a rebind, so every view update after construction happens in
 * executeBindings. Clicks on the image and the icon row come back through two ClickDispatcher
 * instances into onCallbackClick, which hands the clicked view to the activity's onClickView. The
 * constructor must end with invalidateAll so that the first pass installs the listeners and reads
 * the data.
 */
package com.velriro.ccsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velriro.ccsk.utils.common.EmptyUtil;

import address.AddressFormatter;
import app.binding.ImageBindingAdapter;
import app.binding.TextViewBindingAdapter2;
import callback.ClickDispatcher;
import app.bean.ParkDetailBean;
import adapter.DetailBindingAdapter;
import adapter.IconBindingAdapter;
import adapter.VisibilityBindingAdapter;

/**
 * Implements ClickDispatcher.ClickCallback so that both dispatchers call back into this binding
 * with their own source id.
 */
public class IncludeParkDetailBindingImpl extends IncludeParkDetailBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views listed only by id, so mapBindings finds every
        // view through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // 0x1 vectorDetail, 0x2 activity, 0x4 viewModel, 0x8 listeners and static values
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.TextView mboundView1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final com.velriro.ccsk.widget.detail.DetailLayout mboundView4;
    @NonNull
    public final com.velriro.ccsk.widget.detail.DetailLayout mboundView5;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public IncludeParkDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 7 slots, indices 0 to 6, and the second constructor casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public IncludeParkDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: slot 0 holds the LiveData that executeBindings registers.
        // Index 6 is the image, index 3 the icon row and index 0 the root layout.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (com.velriro.ccsk.widget.detail.DetailIconLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.imageView.setTag(null);
        this.iconLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.velriro.ccsk.widget.detail.DetailLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.velriro.ccsk.widget.detail.DetailLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickDispatcher(this, 2);
        // Source id 2 is installed on imageView and source id 1 on iconLayout in executeBindings,
        // and onCallbackClick switches on these ids.
        mCallback1 = new ClickDispatcher(this, 1);
        // Replaces the -1L start value with 0x8 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 takes the activity and id 7 the view model. Any other id returns false to report
        // that it was not handled.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.velriro.ccsk.ui.park.ParkDetailsActivity) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.velriro.ccsk.ui.park.viewmodel.ParkViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.velriro.ccsk.ui.park.ParkDetailsActivity Activity) {
        // Bit 0x2 is in neither mask of executeBindings, so this rebind updates no view. Clicks
        // simply read the new mActivity when they happen.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.velriro.ccsk.ui.park.viewmodel.ParkViewModel ViewModel) {
        // Setting 0x4 makes the next pass call getVectorDetail again and move the slot-0 observer
        // to the LiveData it returns.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id returns false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged((androidx.lifecycle.MutableLiveData<ParkDetailBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the bean dirty with 0x1 and returns true, which makes ViewDataBinding
     * request a rebind. Any other field id is ignored.
     */
    public final boolean onLiveDataChanged(androidx.lifecycle.MutableLiveData<ParkDetailBean> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that lands during this pass
        // sets its bit again and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<ParkDetailBean> vectorDetail = null;
        ParkDetailBean vectorDetailBean = null;
        java.lang.String vectorDetailContactPhone = null;
        java.lang.Double vectorDetailLongitude = null;
        com.velriro.ccsk.ui.me.bean.AddressBean vectorDetailAddressBO = null;
        java.lang.String vectorDetailProfile = null;
        java.lang.Double vectorDetailLatitude = null;
        java.lang.String vectorDetailPlanning = null;
        java.lang.String vectorDetailContactName = null;
        com.velriro.ccsk.ui.park.viewmodel.ParkViewModel viewModel = mViewModel;
        java.lang.String vectorDetailPlanningValue = null;
        java.lang.String vectorDetailContactNameValue = null;
        java.lang.String doubleValue = null;
        java.lang.String textStringVectorDetailPlanning = null;

        // 0xd is 0x1|0x4|0x8: a new bean value, a new view model, or invalidateAll. Example:
        // setActivity alone leaves 0x2, and 0x2 & 0xd is 0, so nothing is re-read.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.vectorDetail
                    vectorDetail = viewModel.getVectorDetail();
                }
                // This runs even when vectorDetail is null, so with no view model, or no LiveData,
                // the old slot-0 observer is dropped.
                updateLiveDataRegistration(0, vectorDetail);


                if (vectorDetail != null) {
                    // read viewModel.vectorDetail.getValue()
                    vectorDetailBean = vectorDetail.getValue();
                }


                // With no bean, every field stays null, and those nulls still pass through
                // defaultText and AddressFormatter.format below.
                if (vectorDetailBean != null) {
                    // read viewModel.vectorDetail.getValue().contactPhone
                    vectorDetailContactPhone = vectorDetailBean.getContactPhone();
                    // read viewModel.vectorDetail.getValue().longitude
                    vectorDetailLongitude = vectorDetailBean.getLongitude();
                    // read viewModel.vectorDetail.getValue().addressBO
                    vectorDetailAddressBO = vectorDetailBean.getAddressBO();
                    // read viewModel.vectorDetail.getValue().profile
                    vectorDetailProfile = vectorDetailBean.getProfile();
                    // read viewModel.vectorDetail.getValue().latitude
                    vectorDetailLatitude = vectorDetailBean.getLatitude();
                    // read viewModel.vectorDetail.getValue().planning
                    vectorDetailPlanning = vectorDetailBean.getPlanning();
                    // read viewModel.vectorDetail.getValue().contactName
                    vectorDetailContactName = vectorDetailBean.getContactName();
                }


                // read EmptyUtil.defaultText(viewModel.vectorDetail.getValue().contactPhone)
                doubleValue = EmptyUtil.defaultText(vectorDetailContactPhone);
                // read AddressFormatter.format(viewModel.vectorDetail.getValue().addressBO)
                vectorDetailPlanningValue = AddressFormatter.format(vectorDetailAddressBO);
                // read EmptyUtil.defaultText(viewModel.vectorDetail.getValue().planning)
                textStringVectorDetailPlanning = EmptyUtil.defaultText(vectorDetailPlanning);
                // read EmptyUtil.defaultText(viewModel.vectorDetail.getValue().contactName)
                vectorDetailContactNameValue = EmptyUtil.defaultText(vectorDetailContactName);
                // read EmptyUtil.defaultText(AddressFormatter.format(viewModel.vectorDetail.getValue().addressBO))
                vectorDetailPlanning = EmptyUtil.defaultText(vectorDetailPlanningValue);
        }
        // Listeners and visibility change only on invalidateAll. For example, setViewModel leaves
        // 0x4, and 0x4 & 0x8 is 0, so they stay as they were set.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageView.setOnClickListener(mCallback2);
            this.iconLayout.setOnClickListener(mCallback1);
            VisibilityBindingAdapter.setVisible(this.imageView, Boolean.TRUE);
        }
        // At this point doubleValue holds the phone text and textStringVectorDetailPlanning holds
        // the planning text for mboundView2. vectorDetailPlanning has been reused to hold the
        // formatted address that mboundView5 shows.
        if ((dirtyFlags & 0xdL) != 0) {
            // Longitude and latitude are passed as nullable Double objects, and both are null when
            // there is no bean.
            ImageBindingAdapter.loadMapLocation(this.imageView, vectorDetailLongitude, vectorDetailLatitude);
            IconBindingAdapter.setContent(this.iconLayout, doubleValue);
            TextViewBindingAdapter2.setHtml(this.mboundView1, vectorDetailProfile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, textStringVectorDetailPlanning);
            DetailBindingAdapter.setContent(this.mboundView4, vectorDetailContactNameValue);
            DetailBindingAdapter.setContent(this.mboundView5, vectorDetailPlanning);
        }
    }
    // callbacks
    @Override
    public final void onCallbackClick(int sourceId , android.view.View callbackArg_0) {
        // activity != null
        boolean activityJavaLangObjectNull;
        // activity
        com.velriro.ccsk.ui.park.ParkDetailsActivity activity;
        // Case 1 is the icon row and case 2 is the image. Both read mActivity at click time, so a
        // later setActivity takes effect without a rebind. Any other sourceId does nothing.
        switch(sourceId) {
            case 1: {
                // activity
                activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 2: {
                // activity
                activity = mActivity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onClickView(callbackArg_0);
                }
                break;
            }
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Returns true for any set bit, including a lone 0x2 from setActivity, even though that
        // bit changes no view.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are replaced. 0x8 alone still
                // passes both masks in executeBindings, so a full pass runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

}
