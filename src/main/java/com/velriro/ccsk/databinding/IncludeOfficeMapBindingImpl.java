/*
 * Binds the office map section of an office detail screen. It reads an OfficeDetailBean from the
 * view model's detail LiveData and writes its fields into a map image, a park row and a set of
 * detail rows, after EmptyUtil and EnumUtil formatting. Setters, invalidateAll and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind: 0x1 is a detail change, 0x2 the
 * activity, 0x4 the view model and 0x8 a full refresh. executeBindings later takes a snapshot of
 * those bits and refreshes only what they cover. Clicks on the map image and the park row come
 * back through ClickDispatcher to the bound activity.
 */
package com.velriro.ccsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.velriro.ccsk.R;
import com.velriro.ccsk.ui.me.bean.AddressBean;
import com.velriro.ccsk.utils.EnumUtil;
import com.velriro.ccsk.utils.common.EmptyUtil;
import com.velriro.ccsk.widget.detail.Detail2Layout;
import com.velriro.ccsk.widget.detail.DetailLayout;

import app.binding.ImageBindingAdapter;

import office.detail.OfficeDetailBean;

import java.math.BigDecimal;

import callback.ClickDispatcher;

import adapter.Detail2BindingAdapter;
import adapter.DetailBindingAdapter;
import adapter.IconBindingAdapter;
import adapter.VisibilityBindingAdapter;

/**
 * Implements ClickDispatcher.ClickCallback so the two listeners built in the constructor can route
 * clicks back into _internalCallbackOnClick, each with its own source id.
 */
public class IncludeOfficeMapBindingImpl extends IncludeOfficeMapBinding implements ClickDispatcher.ClickCallback {

    /**
     * No nested included layouts are bound through this layout, so mapBindings receives null for
     * them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression carry no binding tag, so mapBindings finds them by id
        // instead; the second value is the slot each fills in the bindings array, here slots 14 to
        // 18 of its 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_basic_title, 14);
        sViewsWithIds.put(R.id.tv_overview, 15);
        sViewsWithIds.put(R.id.tv_address1, 16);
        sViewsWithIds.put(R.id.ll_broker, 17);
        sViewsWithIds.put(R.id.recyclerView_people, 18);
    }

    /**
     * Views declared here rather than in the base class are not passed to the base constructor;
     * each is cast from a fixed index of the bindings array in the constructor below.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final Detail2Layout detailOfficeNameLayout;

    @NonNull
    public final DetailLayout detailAreaLayout;

    @NonNull
    public final DetailLayout detailBrokerLayout;

    @NonNull
    public final Detail2Layout detailCategoryLayout;

    @NonNull
    public final Detail2Layout detailDecorLayout;

    @NonNull
    public final DetailLayout detailFloorLayout;

    @NonNull
    public final DetailLayout detailPriceLayout;

    @NonNull
    public final DetailLayout detailRentLayout;

    @NonNull
    public final LinearLayout peopleContainer;

    @NonNull
    public final Detail2Layout detailPeopleLayout;

    /**
     * Listener for the park row (detailIconLayout); its source id 1 selects the first case in
     * _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    /**
     * Listener for the map image; its source id 2 selects the second case in
     * _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;

    public IncludeOfficeMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 19 views into one array, using view tags for bound
        // views and sViewsWithIds for the rest; the other constructor casts each view from its
        // index there.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public IncludeOfficeMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observed slot, which executeBindings fills by
        // registering the detail LiveData as field 0.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[13]
                , (android.widget.LinearLayout) bindings[17]
                , (com.velriro.ccsk.widget.detail.DetailIconLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                );
        // Clears the tag that mapBindings used to locate each view, so the binding marker does not
        // stay on the view.
        this.imageView.setTag(null);
        this.detailIconLayout.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[1];
        this.container.setTag(null);
        this.detailOfficeNameLayout = (com.velriro.ccsk.widget.detail.Detail2Layout) bindings[10];
        this.detailOfficeNameLayout.setTag(null);
        this.detailAreaLayout = (com.velriro.ccsk.widget.detail.DetailLayout) bindings[11];
        this.detailAreaLayout.setTag(null);
        this.detailBrokerLayout = (com.velriro.ccsk.widget.detail.DetailLayout) bindings[12];
        this.detailBrokerLayout.setTag(null);
        this.detailCategoryLayout = (com.velriro.ccsk.widget.detail.Detail2Layout) bindings[2];
        this.detailCategoryLayout.setTag(null);
        this.detailDecorLayout = (com.velriro.ccsk.widget.detail.Detail2Layout) bindings[3];
        this.detailDecorLayout.setTag(null);
        this.detailFloorLayout = (com.velriro.ccsk.widget.detail.DetailLayout) bindings[4];
        this.detailFloorLayout.setTag(null);
        this.detailPriceLayout = (com.velriro.ccsk.widget.detail.DetailLayout) bindings[5];
        this.detailPriceLayout.setTag(null);
        this.detailRentLayout = (com.velriro.ccsk.widget.detail.DetailLayout) bindings[6];
        this.detailRentLayout.setTag(null);
        this.peopleContainer = (android.widget.LinearLayout) bindings[8];
        this.peopleContainer.setTag(null);
        this.detailPeopleLayout = (com.velriro.ccsk.widget.detail.Detail2Layout) bindings[9];
        this.detailPeopleLayout.setTag(null);
        this.linearLayout.setTag(null);
        // Tags the root with this binding so the binding can later be retrieved from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback5 = new ClickDispatcher(this, 1);
        mCallback6 = new ClickDispatcher(this, 2);
        // Schedules the first full bind; nothing is written to the views until executeBindings
        // runs.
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData<OfficeDetailBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1; any other id returns false and leaves the flags untouched.
     */
    public final boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<OfficeDetailBean> ViewModelData, int fieldId) {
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
        // The flags are copied and zeroed in one locked step, so a change that lands while views
        // are being updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works with one view model instance.
        com.velriro.ccsk.ui.office.viewmodel.OfficeViewModel viewModel = mViewModel;
        LiveData<OfficeDetailBean> viewModelDetail1 = null;
        OfficeDetailBean viewModelDetail = null;
        java.lang.String viewModelDetailOfficeName = null;
        java.lang.String viewModelDetailOfficeCategory = null;
        java.lang.String viewModelDetailVectorCode = null;
        java.lang.String viewModelDetailOfficeDecor = null;
        java.lang.String viewModelDetailRegisterCompany = null;
        BigDecimal viewModelDetailEfficiencyRate = null;
        java.lang.String viewModelDetailParkName = null;
        java.lang.String viewModelDetailOfficeArea = null;
        java.lang.String viewModelDetailPriceText = null;
        java.lang.String viewModelDetailSeparate = null;
        java.lang.Double viewModelDetailLongitude = null;
        java.lang.String viewModelDetailPropertyFeeText = null;
        java.lang.String viewModelDetailParkId = null;
        java.lang.String viewModelDetailOfficeFloor = null;
        AddressBean viewModelDetailAddressBO = null;
        java.lang.Double viewModelDetailLatitude = null;
        java.lang.Integer viewModelDetailStationNum = null;
        java.lang.String viewModelDetailOfficeNameEmptyDefaultText = null;
        java.lang.String viewModelDetailOfficeCategoryDTOfficeCategory = null;
        java.lang.String viewModelDetailVectorCodeEmptyDefaultText = null;
        java.lang.String viewModelDetailOfficeDecorDTOfficeDecor = null;
        java.lang.String viewModelDetailRegisterCompanyDTOfficeRegisterCompany = null;
        java.lang.String viewModelDetailEfficiencyRateEmptyDefaultTextEndPercent = null;
        java.lang.String viewModelDetailOfficeAreaEmptyDefaultText = null;
        java.lang.String viewModelDetailPriceTextEmptyDefaultText = null;
        java.lang.String viewModelDetailSeparateDTOfficeSeparate = null;
        java.lang.String viewModelDetailPropertyFeeTextEmptyDefaultText = null;
        java.lang.String viewModelDetailOfficeFloorDTOfficeFloor = null;
        java.lang.String viewModelDetailAddressBOAddress = null;
        java.lang.String viewModelDetailStationNumToString = null;
        java.lang.String viewModelDetailOfficeCategoryDTOfficeCategoryEmptyDefaultText = null;
        java.lang.String viewModelDetailOfficeDecorDTOfficeDecorEmptyDefaultText = null;
        java.lang.String viewModelDetailRegisterCompanyDTOfficeRegisterCompanyEmptyDefaultText = null;
        java.lang.String viewModelDetailSeparateDTOfficeSeparateEmptyDefaultText = null;
        java.lang.String viewModelDetailOfficeFloorDTOfficeFloorEmptyDefaultText = null;
        java.lang.String viewModelDetailAddressBOAddressEmptyDefaultText = null;
        java.lang.String viewModelDetailStationNumToStringEmptyDefaultText = null;
        boolean viewModelDetailParkIdNull = false;
        int viewModelDetailParkIdNullViewGONEViewVISIBLE = 0;

        // Runs on a detail change, a new view model or a full refresh (0x1|0x4|0x8 = 0xd); every
        // local above keeps its null, false or 0 start value unless it is set here.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelDetail1 = viewModel.getDetail();
            }
            // Moves the observation to the current LiveData, or drops it when the view model is
            // null, so later value changes arrive at onFieldChange as local field 0.
            updateLiveDataRegistration(0, viewModelDetail1);
            if (viewModelDetail1 != null) {
                viewModelDetail = viewModelDetail1.getValue();
            }
            // With no view model, LiveData or value, every field stays null and the formatting
            // helpers below receive null.
            if (viewModelDetail != null) {
                viewModelDetailOfficeName = viewModelDetail.getOfficeName();
                viewModelDetailOfficeCategory = viewModelDetail.getOfficeCategory();
                viewModelDetailVectorCode = viewModelDetail.getVectorCode();
                viewModelDetailOfficeDecor = viewModelDetail.getOfficeDecor();
                viewModelDetailRegisterCompany = viewModelDetail.getRegisterCompany();
                viewModelDetailEfficiencyRate = viewModelDetail.getEfficiencyRate();
                viewModelDetailParkName = viewModelDetail.getParkName();
                viewModelDetailOfficeArea = viewModelDetail.getOfficeArea();
                viewModelDetailPriceText = viewModelDetail.getPriceText();
                viewModelDetailSeparate = viewModelDetail.getSeparate();
                viewModelDetailLongitude = viewModelDetail.getLongitude();
                viewModelDetailPropertyFeeText = viewModelDetail.getPropertyFeeText();
                viewModelDetailParkId = viewModelDetail.getParkId();
                viewModelDetailOfficeFloor = viewModelDetail.getOfficeFloor();
                viewModelDetailAddressBO = viewModelDetail.getAddressBO();
                viewModelDetailLatitude = viewModelDetail.getLatitude();
                viewModelDetailStationNum = viewModelDetail.getStationNum();
            }
            // Except for the park name and the coordinates, every value shown passes through
            // EmptyUtil.defaultText, and coded fields are first mapped through an EnumUtil lookup.
            viewModelDetailOfficeNameEmptyDefaultText = EmptyUtil.defaultText(viewModelDetailOfficeName);
            EnumUtil enumUtil = EnumUtil.INSTANCE;
            viewModelDetailOfficeCategoryDTOfficeCategory = enumUtil.getDT_OfficeCategory(viewModelDetailOfficeCategory);
            viewModelDetailVectorCodeEmptyDefaultText = EmptyUtil.defaultText(viewModelDetailVectorCode);
            viewModelDetailOfficeDecorDTOfficeDecor = enumUtil.getDT_OfficeDecor(viewModelDetailOfficeDecor);
            viewModelDetailRegisterCompanyDTOfficeRegisterCompany = enumUtil.getDT_OfficeRegisterCompany(viewModelDetailRegisterCompany);
            // The efficiency rate stays a BigDecimal here; defaultTextEnd receives it together
            // with the "%" suffix.
            viewModelDetailEfficiencyRateEmptyDefaultTextEndPercent = EmptyUtil.defaultTextEnd(viewModelDetailEfficiencyRate, "%");
            viewModelDetailOfficeAreaEmptyDefaultText = EmptyUtil.defaultText(viewModelDetailOfficeArea);
            viewModelDetailPriceTextEmptyDefaultText = EmptyUtil.defaultText(viewModelDetailPriceText);
            viewModelDetailSeparateDTOfficeSeparate = enumUtil.getDT_OfficeSeparate(viewModelDetailSeparate);
            viewModelDetailPropertyFeeTextEmptyDefaultText = EmptyUtil.defaultText(viewModelDetailPropertyFeeText);
            // read viewModel.detail.getValue().parkId == null
            viewModelDetailParkIdNull = (viewModelDetailParkId) == (null);
            viewModelDetailOfficeFloorDTOfficeFloor = enumUtil.getDT_OfficeFloor(viewModelDetailOfficeFloor);
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelDetailParkIdNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // The address bean and the station Integer are unwrapped only when present; otherwise
            // null is passed on to defaultText.
            viewModelDetailAddressBOAddress = viewModelDetailAddressBO != null ? viewModelDetailAddressBO.getAddress() : null;
            viewModelDetailStationNumToString = viewModelDetailStationNum != null ? viewModelDetailStationNum.toString() : null;
            viewModelDetailOfficeCategoryDTOfficeCategoryEmptyDefaultText = EmptyUtil.defaultText(viewModelDetailOfficeCategoryDTOfficeCategory);
            viewModelDetailOfficeDecorDTOfficeDecorEmptyDefaultText = EmptyUtil.defaultText(viewModelDetailOfficeDecorDTOfficeDecor);
            viewModelDetailRegisterCompanyDTOfficeRegisterCompanyEmptyDefaultText = EmptyUtil.defaultText(viewModelDetailRegisterCompanyDTOfficeRegisterCompany);
            viewModelDetailSeparateDTOfficeSeparateEmptyDefaultText = EmptyUtil.defaultText(viewModelDetailSeparateDTOfficeSeparate);
            viewModelDetailParkIdNullViewGONEViewVISIBLE = viewModelDetailParkIdNull ? View.GONE : View.VISIBLE;
            viewModelDetailOfficeFloorDTOfficeFloorEmptyDefaultText = EmptyUtil.defaultText(viewModelDetailOfficeFloorDTOfficeFloor);
            viewModelDetailAddressBOAddressEmptyDefaultText = EmptyUtil.defaultText(viewModelDetailAddressBOAddress);
            viewModelDetailStationNumToStringEmptyDefaultText = EmptyUtil.defaultText(viewModelDetailStationNumToString);
        }
        // Listeners and container visibility depend on no bound value, so they are set only on the
        // full refresh from invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageView.setOnClickListener(mCallback6);
            this.detailIconLayout.setOnClickListener(mCallback5);
            VisibilityBindingAdapter.setVisible(this.container, java.lang.Boolean.TRUE);
            VisibilityBindingAdapter.setVisible(this.peopleContainer, java.lang.Boolean.TRUE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // setMapLocation takes longitude before latitude; both are null when the detail is
            // missing.
            ImageBindingAdapter.setMapLocation(this.imageView, viewModelDetailLongitude, viewModelDetailLatitude);
            this.detailIconLayout.setVisibility(viewModelDetailParkIdNullViewGONEViewVISIBLE);
            IconBindingAdapter.setTitle(this.detailIconLayout, viewModelDetailParkName);
            // Which value each row shows is decided only here: detailOfficeNameLayout gets
            // register company (left) and separate (right), detailCategoryLayout office name and
            // category, detailDecorLayout decor and floor, and detailPeopleLayout station count
            // and office area.
            Detail2BindingAdapter.setLeftValue(this.detailOfficeNameLayout, viewModelDetailRegisterCompanyDTOfficeRegisterCompanyEmptyDefaultText);
            Detail2BindingAdapter.setRightValue(this.detailOfficeNameLayout, viewModelDetailSeparateDTOfficeSeparateEmptyDefaultText);
            // Single-value rows are filled the same way: detailAreaLayout gets the efficiency rate
            // with its percent suffix and detailBrokerLayout the address, and below them the
            // floor, price and rent rows get price text, property fee and vector code.
            DetailBindingAdapter.setValue(this.detailAreaLayout, viewModelDetailEfficiencyRateEmptyDefaultTextEndPercent);
            DetailBindingAdapter.setValue(this.detailBrokerLayout, viewModelDetailAddressBOAddressEmptyDefaultText);
            Detail2BindingAdapter.setLeftValue(this.detailCategoryLayout, viewModelDetailOfficeNameEmptyDefaultText);
            Detail2BindingAdapter.setRightValue(this.detailCategoryLayout, viewModelDetailOfficeCategoryDTOfficeCategoryEmptyDefaultText);
            Detail2BindingAdapter.setLeftValue(this.detailDecorLayout, viewModelDetailOfficeDecorDTOfficeDecorEmptyDefaultText);
            Detail2BindingAdapter.setRightValue(this.detailDecorLayout, viewModelDetailOfficeFloorDTOfficeFloorEmptyDefaultText);
            DetailBindingAdapter.setValue(this.detailFloorLayout, viewModelDetailPriceTextEmptyDefaultText);
            DetailBindingAdapter.setValue(this.detailPriceLayout, viewModelDetailPropertyFeeTextEmptyDefaultText);
            DetailBindingAdapter.setValue(this.detailRentLayout, viewModelDetailVectorCodeEmptyDefaultText);
            Detail2BindingAdapter.setLeftValue(this.detailPeopleLayout, viewModelDetailStationNumToStringEmptyDefaultText);
            Detail2BindingAdapter.setRightValue(this.detailPeopleLayout, viewModelDetailOfficeAreaEmptyDefaultText);
        }
    }
    /**
     * Both source ids forward the clicked view to activity.onClickView, so the activity tells the
     * park row (id 1) from the map image (id 2) by the view itself. With no activity bound, the
     * click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.velriro.ccsk.ui.office.OfficeDetailsActivity activity = mActivity;

        switch(sourceId) {
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClickView(callbackArg_0);
                }
                break;
            }
        }
    }
}
