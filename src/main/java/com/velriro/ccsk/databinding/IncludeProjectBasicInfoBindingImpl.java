/*
 * Fills the project basic info section from the view model's project detail LiveData: title, area
 * name, contact name, phone, a formatted company address, and the project amount with its unit.
 * Setting the view model or receiving a new LiveData value sets a dirty bit and requests a rebind.
 * executeBindings snapshots and clears the bits and rewrites all six views whenever bit 0x1, 0x4
 * or 0x8 is present. No click listeners are created, and an activity passed in is not stored.
 */
package com.velriro.ccsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velriro.ccsk.R;
import com.velriro.ccsk.ui.me.bean.AddressBean;

import app.binding.SpanTextBindingAdapter;
import address.AddressFormatter;
import app.project.model.ProjectDetail;

public class IncludeProjectBasicInfoBindingImpl extends IncludeProjectBasicInfoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two contact views have no binding expression, so they are found by id and placed in
        // slots 7 and 8 of the nine-slot array; slots 0 to 6 hold the tagged views.
        sViewsWithIds.put(R.id.mContactNameTv, 7);
        sViewsWithIds.put(R.id.mContactTelTv, 8);
    }
    // views
    @NonNull
    public final android.widget.TextView tvArea;
    @NonNull
    public final android.widget.TextView tvContact;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvTitle;

    public IncludeProjectBasicInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public IncludeProjectBasicInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, for the detail LiveData observed in slot 0; the views in
        // slots 7 and 8 go to the superclass along with the root, address and span views.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (dzq.baseui.SpanText) bindings[3]
            );
        this.llRoot.setTag(null);
        // The title, area, contact and phone views come from slots 1, 4, 5 and 6 and are kept as
        // fields of this class.
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvArea = (android.widget.TextView) bindings[4];
        this.tvArea.setTag(null);
        this.tvContact = (android.widget.TextView) bindings[5];
        this.tvContact.setTag(null);
        this.tvPhone = (android.widget.TextView) bindings[6];
        this.tvPhone.setTag(null);
        this.tvAddress.setTag(null);
        this.spanText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x8, which lies inside mask 0xd, so the next pass rewrites every view.
     */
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

    /**
     * Id 1 returns true although setActivity stores nothing; id 7 sets the view model; any other
     * id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.velriro.ccsk.ui.project.ProjectDetailsActivity) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.velriro.ccsk.ui.project.viewmodel.ProjectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Nothing in this binding reads an activity, so the call leaves the fields and mDirtyFlags
     * unchanged and requests no rebind.
     */
    @Override
    public void setActivity(@Nullable com.velriro.ccsk.ui.project.ProjectDetailsActivity Activity) {
    }
    /**
     * Bit 0x4 makes the next pass re-register slot 0 on the new view model's detail LiveData and
     * reread every field.
     */
    @Override
    public void setViewModel(@Nullable com.velriro.ccsk.ui.project.viewmodel.ProjectViewModel ViewModel) {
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
                return onChangeViewModelDetailLiveData((androidx.lifecycle.MutableLiveData<ProjectDetail>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the whole-value change that a LiveData update reports; it sets bit 0x1 and
     * returns true so a rebind is scheduled.
     */
    public final boolean onChangeViewModelDetailLiveData(androidx.lifecycle.MutableLiveData<ProjectDetail> ViewModelDetailLiveData, int fieldId) {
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
        // Copying and clearing the flags under one lock means a change during the pass sets fresh
        // bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.math.BigDecimal projectDetailProjectAmount = null;
        java.lang.String projectDetailAmountUnit = null;
        java.lang.String viewModelDetailLiveDataGetValueCompanyContactPhone = null;
        com.velriro.ccsk.ui.project.viewmodel.ProjectViewModel viewModel = mViewModel;
        java.lang.String projectDetailTitle = null;
        java.lang.String viewModelDetailLiveDataGetValueCompanyAddressBOAreaName = null;
        java.lang.String projectDetailCompanyAddress = null;
        java.lang.String viewModelDetailLiveDataGetValueCompanyContact = null;

        if ((dirtyFlags & 0xdL) != 0) {
            androidx.lifecycle.LiveData<ProjectDetail> viewModelDetailLiveData = null;
            if (viewModel != null) {
                // read ViewModel.detailLiveData
                viewModelDetailLiveData = viewModel.getDetailLiveData();
            }
            // Re-registering on each pass follows a swapped view model; a null LiveData clears
            // slot 0.
            updateLiveDataRegistration(0, viewModelDetailLiveData);

            ProjectDetail viewModelDetailLiveDataGetValue = null;
            if (viewModelDetailLiveData != null) {
                // read ViewModel.detailLiveData.getValue()
                viewModelDetailLiveDataGetValue = viewModelDetailLiveData.getValue();
            }

            AddressBean viewModelDetailLiveDataGetValueCompanyAddressBO = null;
            // With no detail value every field stays null, yet each view is still written, so text
            // from an earlier value is replaced.
            if (viewModelDetailLiveDataGetValue != null) {
                projectDetailAmountUnit = viewModelDetailLiveDataGetValue.getAmountUnit();
                viewModelDetailLiveDataGetValueCompanyContactPhone = viewModelDetailLiveDataGetValue.getCompanyContactPhone();
                viewModelDetailLiveDataGetValueCompanyAddressBO = viewModelDetailLiveDataGetValue.getCompanyAddressBO();
                viewModelDetailLiveDataGetValueCompanyContact = viewModelDetailLiveDataGetValue.getCompanyContact();
                projectDetailTitle = viewModelDetailLiveDataGetValue.getTitle();
                projectDetailProjectAmount = viewModelDetailLiveDataGetValue.getProjectAmount();
            }

            if (viewModelDetailLiveDataGetValueCompanyAddressBO != null) {
                // read ViewModel.detailLiveData.getValue().companyAddressBO.areaName
                viewModelDetailLiveDataGetValueCompanyAddressBOAreaName = viewModelDetailLiveDataGetValueCompanyAddressBO.getAreaName();
            }
            // formatAddress is called even when the address object is null, so its own null
            // handling decides the address text; the area name is simply null in that case.
            projectDetailCompanyAddress = AddressFormatter.formatAddress(viewModelDetailLiveDataGetValueCompanyAddressBO);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, projectDetailTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, viewModelDetailLiveDataGetValueCompanyAddressBOAreaName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContact, viewModelDetailLiveDataGetValueCompanyContact);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelDetailLiveDataGetValueCompanyContactPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, projectDetailCompanyAddress);
            // The amount and its unit go to the span text together, so both always come from the
            // same detail value.
            SpanTextBindingAdapter.setSpanAmountUnit(this.spanText, projectDetailProjectAmount, projectDetailAmountUnit);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
