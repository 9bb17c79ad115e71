/*
 * Binds the office basic info include from the view model's detail LiveData: title, rental intent
 * label, space, area name, feature tags and a price line. Setting the view model or a change in
 * the LiveData value sets dirty bits and requests a rebind. executeBindings then reads the current
 * OfficeDetailBean once and pushes every field to its view. The SpanText and TagView adapters also
 * receive the fixed scheme string "SCHEME_OFFICE" alongside the values.
 */
package com.velriro.ccsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import office.detail.OfficeDetailBean;

import app.binding.SpanTextBindingAdapter;
import app.binding.TagViewBindingAdapter;

public class IncludeOfficeBasicInfoBindingImpl extends IncludeOfficeBasicInfoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all seven views (slots 0 to 6) are found through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final dzq.baseui.SpanText mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;

    public IncludeOfficeBasicInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, index 0 to 6, one per bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public IncludeOfficeBasicInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, index 0, for the detail LiveData.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (dzq.baseui.tagview.TagView) bindings[2]
            , (dzq.baseui.SpanText) bindings[3]
            );
        this.linearLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (dzq.baseui.SpanText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tagView.setTag(null);
        this.spanText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding has no click listeners, so a full invalidation only reads the
                // detail again and rebinds the views.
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
    }
    @Override
    public void setViewModel(@Nullable com.velriro.ccsk.ui.office.viewmodel.OfficeViewModel viewModel) {
        // 0x4 is inside the 0xd mask, so the next pass reads the new model's detail and moves the
        // observer to it.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only detail, in slot 0, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetail((androidx.lifecycle.MutableLiveData<OfficeDetailBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelDetail(androidx.lifecycle.MutableLiveData<OfficeDetailBean> ViewModelDetail, int fieldId) {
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
        // Copying and clearing under the lock keeps changes that arrive during binding for a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<OfficeDetailBean> viewModelDetailAsLiveData = null;
        com.velriro.ccsk.ui.office.viewmodel.OfficeViewModel viewModel = mViewModel;
        java.math.BigDecimal officeDetailBeanLandSpace = null;
        java.math.BigDecimal officeDetailBeanPrice = null;
        com.velriro.ccsk.ui.me.bean.AddressBean officeDetailBeanAddressBO = null;
        java.lang.String officeDetailBeanPriceUnit = null;
        java.lang.String officeDetailBeanOfficeFeature = null;
        OfficeDetailBean viewModelDetail = null;
        java.lang.String viewModelDetailTitle = null;
        java.lang.String officeDetailBeanAddressBOAreaName = null;
        java.lang.String viewModelDetailRentalIntentGetRentalIntentViewModelDetailRentalIntent = null;
        java.lang.String viewModelDetailRentalIntent = null;

        // Only 0x1, 0x4 and 0x8 are ever set in this class, so 0xd covers every bit it uses.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.detail
                    viewModelDetailAsLiveData = viewModel.getDetail();
                }
                // Registering null when there is no view model removes the observer from slot 0.
                updateLiveDataRegistration(0, viewModelDetailAsLiveData);


                if (viewModelDetailAsLiveData != null) {
                    // read viewModel.detail.getValue()
                    viewModelDetail = viewModelDetailAsLiveData.getValue();
                }


                // With no detail, every field stays null, and getRentalIntent is still called with
                // null.
                if (viewModelDetail != null) {
                    // read viewModel.detail.landSpace
                    officeDetailBeanLandSpace = viewModelDetail.getLandSpace();
                    // read viewModel.detail.price
                    officeDetailBeanPrice = viewModelDetail.getPrice();
                    // read viewModel.detail.addressBO
                    officeDetailBeanAddressBO = viewModelDetail.getAddressBO();
                    // read viewModel.detail.priceUnit
                    officeDetailBeanPriceUnit = viewModelDetail.getPriceUnit();
                    // read viewModel.detail.rentalIntent
                    viewModelDetailRentalIntent = viewModelDetail.getRentalIntent();
                    // read viewModel.detail.title
                    viewModelDetailTitle = viewModelDetail.getTitle();
                    // read viewModel.detail.officeFeature
                    officeDetailBeanOfficeFeature = viewModelDetail.getOfficeFeature();
                }
                // read EnumUtil.INSTANCE.getRentalIntent(viewModel.detail.rentalIntent)
                viewModelDetailRentalIntentGetRentalIntentViewModelDetailRentalIntent = com.velriro.ccsk.utils.EnumUtil.INSTANCE.getRentalIntent(viewModelDetailRentalIntent);

                // The area name stays null when addressBO is missing, so mboundView6 is then set
                // to null text.
                if (officeDetailBeanAddressBO != null) {
                    // read viewModel.detail.addressBO.areaName
                    officeDetailBeanAddressBOAreaName = officeDetailBeanAddressBO.getAreaName();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The values are pushed only after every read has finished, under the same mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDetailTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDetailRentalIntentGetRentalIntentViewModelDetailRentalIntent);
            // The space value is a BigDecimal, formatted by the adapter under the office scheme.
            SpanTextBindingAdapter.setSpanSpaceUnit(this.mboundView5, "SCHEME_OFFICE", officeDetailBeanLandSpace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, officeDetailBeanAddressBOAreaName);
            TagViewBindingAdapter.addTags(this.tagView, "SCHEME_OFFICE", officeDetailBeanOfficeFeature);
            // The price line receives the raw rentalIntent code together with price and unit,
            // whereas mboundView4 shows the EnumUtil text for that same code.
            SpanTextBindingAdapter.setSpanPriceUnit(this.spanText, "SCHEME_OFFICE", viewModelDetailRentalIntent, officeDetailBeanPrice, officeDetailBeanPriceUnit);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
