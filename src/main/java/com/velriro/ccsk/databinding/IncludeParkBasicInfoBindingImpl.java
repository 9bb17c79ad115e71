/*
 * Binds the park basic-info section from the ParkDetailBean held in the view model's vectorDetail
 * LiveData. Four plain text views get the name, level, type and area name, and five detail rows
 * get code, name, address and lead industry. There are no click listeners. setViewModel and
 * LiveData changes set bits in mDirtyFlags and request a rebind, and executeBindings rewrites all
 * bound views in one pass from the snapshot.
 */
package com.velriro.ccsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.velriro.ccsk.R;
import com.velriro.ccsk.ui.me.bean.AddressBean;
import com.velriro.ccsk.utils.EnumUtil;
import com.velriro.ccsk.utils.common.EmptyUtil;
import com.velriro.ccsk.widget.detail.DetailLayout;

import app.bean.ParkDetailBean;

import address.AddressFormatter;

import adapter.DetailBindingAdapter;

public class IncludeParkBasicInfoBindingImpl extends IncludeParkBasicInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_basic_title has no binding expression, so mapBindings locates it by id into index 10;
        // indices 0 to 9 are the tagged views assigned in the constructor.
        sViewsWithIds.put(R.id.tv_basic_title, 10);
    }

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView typeText;

    @NonNull
    public final TextView areaText;

    @NonNull
    public final DetailLayout parkCodeLayout;

    @NonNull
    public final DetailLayout nameLayout;

    @NonNull
    public final DetailLayout ownerParkLayout;

    @NonNull
    public final DetailLayout detailAddressLayout;

    @NonNull
    public final DetailLayout leadIndustryLayout;

    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll narrows it
     * to 0x8.
     */
    public long mDirtyFlags = -1L;

    public IncludeParkBasicInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11-slot array is the highest index used, 10, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public IncludeParkBasicInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 leaves room for the one observed LiveData, registered as
        // field 0; the title view at index 10 is what the base constructor receives as its second
        // argument.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[10]
                );
        this.container.setTag(null);
        // Each view is taken from its fixed index in the array, and its binding tag is cleared
        // once found.
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.levelText = (android.widget.TextView) bindings[2];
        this.levelText.setTag(null);
        this.typeText = (android.widget.TextView) bindings[3];
        this.typeText.setTag(null);
        this.areaText = (android.widget.TextView) bindings[4];
        this.areaText.setTag(null);
        this.parkCodeLayout = (com.velriro.ccsk.widget.detail.DetailLayout) bindings[5];
        this.parkCodeLayout.setTag(null);
        this.nameLayout = (com.velriro.ccsk.widget.detail.DetailLayout) bindings[6];
        this.nameLayout.setTag(null);
        this.ownerParkLayout = (com.velriro.ccsk.widget.detail.DetailLayout) bindings[7];
        this.ownerParkLayout.setTag(null);
        this.detailAddressLayout = (com.velriro.ccsk.widget.detail.DetailLayout) bindings[8];
        this.detailAddressLayout.setTag(null);
        this.leadIndustryLayout = (com.velriro.ccsk.widget.detail.DetailLayout) bindings[9];
        this.leadIndustryLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind after every field above is assigned, since executeBindings
        // writes to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full pass, because the only mask in executeBindings,
                // 0xd, includes it.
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

    // The activity variable is not used by this layout
    @Override
    public void setActivity(@Nullable com.velriro.ccsk.ui.park.ParkDetailsActivity Activity) {}
    @Override
    public void setViewModel(@Nullable com.velriro.ccsk.ui.park.viewmodel.ParkViewModel viewModel) {
        this.mViewModel = viewModel;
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
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData<ParkDetailBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<ParkDetailBean> ViewModelData, int fieldId) {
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
        // Copying and zeroing the flags under one lock means a change that lands during the pass
        // sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velriro.ccsk.ui.park.viewmodel.ParkViewModel viewModel = mViewModel;
        LiveData<ParkDetailBean> viewModelVectorDetail = null;
        ParkDetailBean viewModelVectorDetail1 = null;
        java.lang.String viewModelVectorDetailParkName = null;
        java.lang.String viewModelVectorDetailVectorCode = null;
        java.lang.String viewModelVectorDetailParkType = null;
        AddressBean viewModelVectorDetailAddressBO = null;
        java.lang.String viewModelVectorDetailParkLevel = null;
        java.lang.String viewModelVectorDetailLeadIndustry = null;
        java.lang.String viewModelVectorDetailParkNameEmptyDefaultText = null;
        java.lang.String viewModelVectorDetailVectorCodeEmptyDefaultText = null;
        java.lang.String viewModelVectorDetailParkTypeDTParkType = null;
        java.lang.String viewModelVectorDetailParkAddressAddress = null;
        java.lang.String viewModelVectorDetailParkLevelDTParkLevel = null;
        java.lang.String viewModelVectorDetailLeadIndustryDTParkLeadIndustry = null;
        java.lang.String viewModelVectorDetailAddressBOAreaName = null;
        java.lang.String viewModelVectorDetailParkAddressAddressEmptyDefaultText = null;
        java.lang.String viewModelVectorDetailLeadIndustryDTParkLeadIndustryEmptyDefaultText = null;

        // Runs for a value change, a new view model or a full refresh (0x1|0x4|0x8 = 0xd);
        // setActivity never sets a bit, so it never triggers this.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelVectorDetail = viewModel.getVectorDetail();
            }
            // Moves observation to the current LiveData, or drops it when there is none, so later
            // updates reach onFieldChange.
            updateLiveDataRegistration(0, viewModelVectorDetail);
            if (viewModelVectorDetail != null) {
                viewModelVectorDetail1 = viewModelVectorDetail.getValue();
            }
            // Without a view model, LiveData or value, every field stays null and is passed on as
            // null to the formatters below.
            if (viewModelVectorDetail1 != null) {
                viewModelVectorDetailParkName = viewModelVectorDetail1.getParkName();
                viewModelVectorDetailVectorCode = viewModelVectorDetail1.getVectorCode();
                viewModelVectorDetailParkType = viewModelVectorDetail1.getParkType();
                viewModelVectorDetailAddressBO = viewModelVectorDetail1.getAddressBO();
                viewModelVectorDetailParkLevel = viewModelVectorDetail1.getParkLevel();
                viewModelVectorDetailLeadIndustry = viewModelVectorDetail1.getLeadIndustry();
            }
            viewModelVectorDetailParkNameEmptyDefaultText = EmptyUtil.defaultText(viewModelVectorDetailParkName);
            viewModelVectorDetailVectorCodeEmptyDefaultText = EmptyUtil.defaultText(viewModelVectorDetailVectorCode);
            EnumUtil enumUtil = EnumUtil.INSTANCE;
            viewModelVectorDetailParkTypeDTParkType = enumUtil.getDT_ParkType(viewModelVectorDetailParkType);
            // AddressFormatter receives the whole address bean, which may be null, while the area
            // name is read from the same bean only when it exists.
            viewModelVectorDetailParkAddressAddress = AddressFormatter.format(viewModelVectorDetailAddressBO);
            viewModelVectorDetailParkLevelDTParkLevel = enumUtil.getDT_ParkLevel(viewModelVectorDetailParkLevel);
            viewModelVectorDetailLeadIndustryDTParkLeadIndustry = enumUtil.getDT_ParkLeadIndustry(viewModelVectorDetailLeadIndustry);
            if (viewModelVectorDetailAddressBO != null) {
                viewModelVectorDetailAddressBOAreaName = viewModelVectorDetailAddressBO.getAreaName();
            }
            viewModelVectorDetailParkAddressAddressEmptyDefaultText = EmptyUtil.defaultText(viewModelVectorDetailParkAddressAddress);
            viewModelVectorDetailLeadIndustryDTParkLeadIndustryEmptyDefaultText = EmptyUtil.defaultText(viewModelVectorDetailLeadIndustryDTParkLeadIndustry);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The four header text views take raw or EnumUtil-mapped values without
            // EmptyUtil.defaultText, so a missing field reaches TextViewBindingAdapter.setText as
            // null; every detail row below goes through defaultText.
            TextViewBindingAdapter.setText(this.nameText, viewModelVectorDetailParkName);
            TextViewBindingAdapter.setText(this.levelText, viewModelVectorDetailParkLevelDTParkLevel);
            TextViewBindingAdapter.setText(this.typeText, viewModelVectorDetailParkTypeDTParkType);
            TextViewBindingAdapter.setText(this.areaText, viewModelVectorDetailAddressBOAreaName);
            DetailBindingAdapter.setValue(this.parkCodeLayout, viewModelVectorDetailVectorCodeEmptyDefaultText);
            DetailBindingAdapter.setValue(this.nameLayout, viewModelVectorDetailParkNameEmptyDefaultText);
            // nameLayout and ownerParkLayout both show the same defaulted park name.
            DetailBindingAdapter.setValue(this.ownerParkLayout, viewModelVectorDetailParkNameEmptyDefaultText);
            DetailBindingAdapter.setValue(this.detailAddressLayout, viewModelVectorDetailParkAddressAddressEmptyDefaultText);
            DetailBindingAdapter.setValue(this.leadIndustryLayout, viewModelVectorDetailLeadIndustryDTParkLeadIndustryEmptyDefaultText);
        }
    }
}
