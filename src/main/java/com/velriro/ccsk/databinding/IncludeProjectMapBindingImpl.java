/*
 * Shows one project's details from a ProjectViewModel: setViewModel stores the model, and
 * executeBindings reads the ProjectDetail held in the model's detail LiveData, turns each field
 * into display text through EmptyUtil, EnumUtil, AddressFormatter or TimeExtKt, and writes the
 * results into 21 child views. Three bits in mDirtyFlags record what is stale: 0x1 is the LiveData
 * value, 0x2 is the view model and 0x4 is a full invalidation. Each entry point sets its bit under
 * the object lock and then asks for a rebind. executeBindings takes and clears all bits in one
 * locked step, so a change that arrives during a pass leaves a new bit for the next pass. The
 * LiveData is observed through local field slot 0, and its change callbacks arrive in
 * onFieldChange.
 */
package com.velriro.ccsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velriro.ccsk.R;

import address.AddressFormatter;

import adapter.DetailBindingAdapter;
import adapter.VisibilityBindingAdapter;

import app.project.model.ProjectDetail;

/**
 * Adds the 21 bound child views as final fields and overrides the ViewDataBinding hooks.
 * mViewModel and llRoot are inherited from IncludeProjectMapBinding, which also receives the two
 * title views.
 */
public class IncludeProjectMapBindingImpl extends IncludeProjectMapBinding  {

    /**
     * A null include table is given to mapBindings, so no included sub-layout bindings are mapped
     * for this layout.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two title views' ids to array slots 22 and 23. These sit past the 0–21 range used
     * by the root and the mboundView fields, which is why mapBindings is asked for 24 slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 22 reaches the parent constructor as its third view argument.
        sViewsWithIds.put(R.id.tv_basic_title, 22);
        // Slot 23 reaches the parent constructor as its first view argument, ahead of the root in
        // slot 0.
        sViewsWithIds.put(R.id.contact_tv_basic_title, 23);
    }
    // views
    @NonNull
    public final com.velriro.ccsk.widget.detail.DetailBackgroundLayout mboundView1;
    @NonNull
    public final com.velriro.ccsk.widget.detail.DetailBackgroundLayout mboundView10;
    @NonNull
    public final com.velriro.ccsk.widget.detail.DetailBackgroundLayout mboundView11;
    @NonNull
    public final com.velriro.ccsk.widget.detail.DetailBackgroundLayout mboundView12;
    @NonNull
    public final com.velriro.ccsk.widget.detail.DetailBackgroundLayout mboundView13;
    /**
     * Slots 14, 15 and 16 are plain TextViews, which executeBindings writes with
     * TextViewBindingAdapter.setText. Every other mboundView field is a DetailBackgroundLayout
     * filled by DetailBindingAdapter.setDetailValue.
     */
    @NonNull
    public final android.widget.TextView mboundView14;
    @NonNull
    public final android.widget.TextView mboundView15;
    @NonNull
    public final android.widget.TextView mboundView16;
    /**
     * Slots 17 to 21 show the company block, in this order: name, fax, email, postal code and the
     * company address string.
     */
    @NonNull
    public final com.velriro.ccsk.widget.detail.DetailBackgroundLayout mboundView17;
    @NonNull
    public final com.velriro.ccsk.widget.detail.DetailBackgroundLayout mboundView18;
    @NonNull
    public final com.velriro.ccsk.widget.detail.DetailBackgroundLayout mboundView19;
    @NonNull
    public final com.velriro.ccsk.widget.detail.DetailBackgroundLayout mboundView2;
    @NonNull
    public final com.velriro.ccsk.widget.detail.DetailBackgroundLayout mboundView20;
    @NonNull
    public final com.velriro.ccsk.widget.detail.DetailBackgroundLayout mboundView21;
    @NonNull
    public final com.velriro.ccsk.widget.detail.DetailBackgroundLayout mboundView3;
    @NonNull
    public final com.velriro.ccsk.widget.detail.DetailBackgroundLayout mboundView4;
    @NonNull
    public final com.velriro.ccsk.widget.detail.DetailBackgroundLayout mboundView5;
    @NonNull
    public final com.velriro.ccsk.widget.detail.DetailBackgroundLayout mboundView6;
    @NonNull
    public final com.velriro.ccsk.widget.detail.DetailBackgroundLayout mboundView7;
    @NonNull
    public final com.velriro.ccsk.widget.detail.DetailBackgroundLayout mboundView8;
    @NonNull
    public final com.velriro.ccsk.widget.detail.DetailBackgroundLayout mboundView9;

    /**
     * Collects the root's views into a 24-entry array with indexes 0 to 23, using sViewsWithIds
     * for the two id-only titles. It hands the array to the array constructor, which casts each
     * entry by position.
     */
    public IncludeProjectMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public IncludeProjectMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot that executeBindings fills with
        // updateLiveDataRegistration(0, ...). The casts fix each slot's view type, so changing a
        // view's class in the layout means changing the matching cast here.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[22]
            );
        // Each bound view is cast from the slot that matches its field suffix (for example
        // bindings[13] becomes mboundView13), and its tag is cleared once the field holds it.
        this.mboundView1 = (com.velriro.ccsk.widget.detail.DetailBackgroundLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.velriro.ccsk.widget.detail.DetailBackgroundLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.velriro.ccsk.widget.detail.DetailBackgroundLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.velriro.ccsk.widget.detail.DetailBackgroundLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.velriro.ccsk.widget.detail.DetailBackgroundLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.velriro.ccsk.widget.detail.DetailBackgroundLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.velriro.ccsk.widget.detail.DetailBackgroundLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.velriro.ccsk.widget.detail.DetailBackgroundLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.velriro.ccsk.widget.detail.DetailBackgroundLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.velriro.ccsk.widget.detail.DetailBackgroundLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.velriro.ccsk.widget.detail.DetailBackgroundLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (com.velriro.ccsk.widget.detail.DetailBackgroundLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.velriro.ccsk.widget.detail.DetailBackgroundLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.velriro.ccsk.widget.detail.DetailBackgroundLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.velriro.ccsk.widget.detail.DetailBackgroundLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.velriro.ccsk.widget.detail.DetailBackgroundLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.velriro.ccsk.widget.detail.DetailBackgroundLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.velriro.ccsk.widget.detail.DetailBackgroundLayout) bindings[9];
        this.mboundView9.setTag(null);
        // llRoot is inherited from the parent and has its tag cleared in the same way as the other
        // bound views.
        this.llRoot.setTag(null);
        // Stores this binding on the root view so that the binding can later be found from that
        // view.
        setRootTag(root);
        // Must come after every field is assigned, because the rebind it requests reads those
        // fields. It also replaces the all-ones starting value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    /**
     * Marks everything stale with bit 0x4. The 0x7 masks in executeBindings treat this bit like
     * any other change, and it is the only bit that enables the llRoot visibility step.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 or 0x2 bit. Nothing is lost, because 0x4
                // alone makes executeBindings recompute every value those bits cover.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, that is, from invalidateAll, setViewModel or a
     * LiveData change until the next executeBindings clears them. With sIncludes null there are no
     * child bindings to check.
     */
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
     * Accepts only variable id 7, the same id that setViewModel announces. The value is cast to
     * ProjectViewModel, so an object of another type throws ClassCastException, and a null value
     * clears the model. Any other id leaves state untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.velriro.ccsk.ui.project.viewmodel.ProjectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velriro.ccsk.ui.project.viewmodel.ProjectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Slot 0 is the LiveData registered in executeBindings. Changes from any other slot are
     * ignored and return false, which tells the caller that no rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelDataChanged((androidx.lifecycle.MutableLiveData<ProjectDetail>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the LiveData's whole value changed: bit 0x1 is set and true is returned so
     * that a rebind follows. Any other field id changes nothing and returns false.
     */
    public final boolean onViewModelDataChanged(androidx.lifecycle.MutableLiveData<ProjectDetail> ViewModelData
, int fieldId) {
        switch (fieldId) {
            // 0: the whole LiveData value changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Recomputes every displayed value whenever any dirty bit is set and writes them all to the
     * views. There is no per-field narrowing, so a view model swap (0x2) and a value change (0x1)
     * cost the same full pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked block means a bit raised by another thread
        // after this point survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every intermediate starts as null. When the view model, its LiveData or the value is
        // absent, null is what flows into the helpers and then into the views.
        java.lang.Integer viewModelDataExpectEmployment = null;
        java.lang.String viewModelDataExpectAnnualIncomeTextDisplay = null;
        java.lang.String viewModelDataPublishTimeFormatted = null;
        java.lang.String viewModelDataExpectPaybackPeriod = null;
        java.lang.String viewModelDataCompanyPostalCode = null;
        java.lang.String utilEnumGetDTNoticeProjectValidViewModelDataProjectValid = null;
        java.lang.String viewModelDataCompanyFax = null;
        java.lang.Long viewModelDataPublishTime = null;
        java.lang.String utilEnumGetDTNoticeProjectMarkedViewModelDataProjectMarked = null;
        com.velriro.ccsk.utils.EnumUtil enumUtil = null;
        java.lang.String utilEnumGetDTNoticeProjectTypeViewModelDataProjectType = null;
        java.lang.String addressFormatterFormatViewModelDataIntentAddressBO = null;
        java.lang.String viewModelDataExpectAnnualIncomeText = null;
        java.lang.String viewModelDataProjectValid = null;
        ProjectDetail viewModelData = null;
        java.lang.String viewModelDataProjectInvestorRequire = null;
        java.lang.String viewModelDataBelongIndustry = null;
        java.lang.String viewModelDataCompanyAddressBOAddress = null;
        java.lang.String utilEnumGetDTNoticeInvestWayViewModelDataInvestWay = null;
        java.lang.String emptyUtilDefaultTextEndViewModelDataExpectEmploymentEnd = null;
        java.lang.String viewModelDataProjectNature = null;
        androidx.lifecycle.LiveData<ProjectDetail> viewModelDetailLiveData = null;
        java.lang.String viewModelDataAttractAmountText = null;
        java.lang.String emptyUtilDefaultTextPublishTimeText = null;
        java.lang.String viewModelDataNoticeCode = null;
        // Read once into a local so that the whole pass uses one model, even if setViewModel runs
        // meanwhile.
        com.velriro.ccsk.ui.project.viewmodel.ProjectViewModel viewModel = this.mViewModel;
        java.lang.String viewModelDataCompanyName = null;
        java.lang.String emptyUtilDefaultTextViewModelDataProjectInvestorRequire = null;
        java.lang.String utilEnumGetDTNoticeProjectValidViewModelDataProjectValidEmptyUtilDefaultText = null;
        java.lang.String viewModelDataProjectMarked = null;
        java.lang.String viewModelDataCompanyEmail = null;
        java.lang.String utilEnumGetDTNoticeProjectMarkedViewModelDataProjectMarkedEmptyUtilDefaultText = null;
        java.lang.String viewModelDataProjectAdvantage = null;
        com.velriro.ccsk.ui.me.bean.AddressBean viewModelDataCompanyAddressBO = null;
        java.lang.String viewModelDataProjectEnvironment = null;
        java.lang.String viewModelDataProjectType = null;
        com.velriro.ccsk.ui.me.bean.AddressBean viewModelDataIntentAddressBO = null;
        java.lang.String viewModelDataInvestWay = null;
        java.lang.String emptyUtilDefaultTextViewModelDataExpectPaybackPeriod = null;
        java.lang.String emptyUtilDefaultTextViewModelDataCompanyPostalCode = null;
        java.lang.String emptyUtilDefaultTextViewModelDataProjectAdvantage = null;
        java.lang.String emptyUtilDefaultTextViewModelDataCompanyName = null;
        java.lang.String emptyUtilDefaultTextViewModelDataProjectEnvironment = null;
        java.lang.String emptyUtilDefaultTextViewModelDataNoticeCode = null;
        java.lang.String emptyUtilDefaultTextViewModelDataAttractAmountText = null;
        java.lang.String emptyUtilDefaultTextViewModelDataCompanyEmail = null;
        java.lang.String emptyUtilDefaultTextViewModelDataProjectNature = null;
        java.lang.String emptyUtilDefaultTextViewModelDataBelongIndustry = null;
        java.lang.String emptyUtilDefaultTextViewModelDataCompanyFax = null;
        java.lang.String utilEnumGetDTNoticeProjectTypeViewModelDataProjectTypeEmptyUtilDefaultText = null;
        java.lang.String addressFormatterFormatViewModelDataIntentAddressBOEmptyUtilDefaultText = null;
        java.lang.String utilEnumGetDTNoticeInvestWayViewModelDataInvestWayEmptyUtilDefaultText = null;
        java.lang.String emptyUtilDefaultTextViewModelDataCompanyAddressBOAddress = null;

        // Mask 0x7 covers all three bits, so any recorded change re-reads the model and recomputes
        // all values.
        if ((dirtyFlags & 0x7L) != 0) {

                // With no model, the LiveData stays null and so does every derived value.
                if (viewModel != null) {
                    // read viewModel.detailLiveData
                    viewModelDetailLiveData = viewModel.getDetailLiveData();
                }

                // Runs on every pass, even with null, so observed slot 0 follows the current
                // model's LiveData. After setViewModel swaps models, the new LiveData's changes
                // are the ones that reach onFieldChange.
                updateLiveDataRegistration(0, viewModelDetailLiveData);


                // getValue can return null before any value is set; in that case every field read
                // below is skipped.
                if (viewModelDetailLiveData != null) {
                    // read viewModel.detailLiveData.getValue()
                    viewModelData = viewModelDetailLiveData.getValue();
                }


                // Field reads happen only when a ProjectDetail is present, but the conversions
                // after this block run regardless. format_yy_MM_dd, the EnumUtil lookups,
                // AddressFormatter.format and EmptyUtil then receive null inputs, and how they
                // treat null decides the text shown. Only the company address read guards its
                // bean, giving null when getCompanyAddressBO() is null.
                if (viewModelData != null) {
                    // read viewModel.detailLiveData.getValue().publishTime
                    viewModelDataPublishTime = viewModelData.getPublishTime();
                    // read viewModel.detailLiveData.getValue().expectPaybackPeriod
                    viewModelDataExpectPaybackPeriod = viewModelData.getExpectPaybackPeriod();
                    // read viewModel.detailLiveData.getValue().companyPostalCode
                    viewModelDataCompanyPostalCode = viewModelData.getCompanyPostalCode();
                    // read viewModel.detailLiveData.getValue().projectValid
                    viewModelDataProjectValid = viewModelData.getProjectValid();
                    // read viewModel.detailLiveData.getValue().expectAnnualIncomeText
                    viewModelDataExpectAnnualIncomeText = viewModelData.getExpectAnnualIncomeText();
                    // read viewModel.detailLiveData.getValue().projectAdvantage
                    viewModelDataProjectAdvantage = viewModelData.getProjectAdvantage();
                    // read viewModel.detailLiveData.getValue().companyName
                    viewModelDataCompanyName = viewModelData.getCompanyName();
                    // read viewModel.detailLiveData.getValue().projectEnvironment
                    viewModelDataProjectEnvironment = viewModelData.getProjectEnvironment();
                    // read viewModel.detailLiveData.getValue().noticeCode
                    viewModelDataNoticeCode = viewModelData.getNoticeCode();
                    // read viewModel.detailLiveData.getValue().projectMarked
                    viewModelDataProjectMarked = viewModelData.getProjectMarked();
                    // read viewModel.detailLiveData.getValue().attractAmountText
                    viewModelDataAttractAmountText = viewModelData.getAttractAmountText();
                    // read viewModel.detailLiveData.getValue().companyEmail
                    viewModelDataCompanyEmail = viewModelData.getCompanyEmail();
                    // read viewModel.detailLiveData.getValue().projectNature
                    viewModelDataProjectNature = viewModelData.getProjectNature();
                    // read viewModel.detailLiveData.getValue().projectType
                    viewModelDataProjectType = viewModelData.getProjectType();
                    // read viewModel.detailLiveData.getValue().belongIndustry
                    viewModelDataBelongIndustry = viewModelData.getBelongIndustry();
                    // read viewModel.detailLiveData.getValue().intentAddressBO
                    viewModelDataIntentAddressBO = viewModelData.getIntentAddressBO();
                    // read viewModel.detailLiveData.getValue().investWay
                    viewModelDataInvestWay = viewModelData.getInvestWay();
                    // read viewModel.detailLiveData.getValue().companyFax
                    viewModelDataCompanyFax = viewModelData.getCompanyFax();
                    // read viewModel.detailLiveData.getValue().projectInvestorRequire
                    viewModelDataProjectInvestorRequire = viewModelData.getProjectInvestorRequire();
                    // read viewModel.detailLiveData.getValue().companyAddressBO
                    viewModelDataCompanyAddressBO = viewModelData.getCompanyAddressBO();
                    // read viewModel.detailLiveData.getValue().expectEmployment
                    viewModelDataExpectEmployment = viewModelData.getExpectEmployment();
                }


                    // read com.velriro.ccsk.utils.common.TimeExtKt.format_yy_MM_dd(viewModelDataPublishTime)
                    viewModelDataPublishTimeFormatted = com.velriro.ccsk.utils.common.TimeExtKt.format_yy_MM_dd(viewModelDataPublishTime);
                    // read com.velriro.ccsk.utils.common.EmptyUtil.defaultText(viewModelDataExpectPaybackPeriod)
                    emptyUtilDefaultTextViewModelDataExpectPaybackPeriod = com.velriro.ccsk.utils.common.EmptyUtil.defaultText(viewModelDataExpectPaybackPeriod);
                    // read com.velriro.ccsk.utils.common.EmptyUtil.defaultText(viewModelDataCompanyPostalCode)
                    emptyUtilDefaultTextViewModelDataCompanyPostalCode = com.velriro.ccsk.utils.common.EmptyUtil.defaultText(viewModelDataCompanyPostalCode);
                    // read com.velriro.ccsk.utils.EnumUtil
                    enumUtil = com.velriro.ccsk.utils.EnumUtil.INSTANCE;
                    // read com.velriro.ccsk.utils.EnumUtil.getDT_NoticeProjectValid(viewModelDataProjectValid)
                    utilEnumGetDTNoticeProjectValidViewModelDataProjectValid = enumUtil.getDT_NoticeProjectValid(viewModelDataProjectValid);
                    // read com.velriro.ccsk.utils.common.EmptyUtil.defaultText(viewModelDataExpectAnnualIncomeText)
                    viewModelDataExpectAnnualIncomeTextDisplay = com.velriro.ccsk.utils.common.EmptyUtil.defaultText(viewModelDataExpectAnnualIncomeText);
                    // read com.velriro.ccsk.utils.common.EmptyUtil.defaultText(viewModelDataProjectAdvantage)
                    emptyUtilDefaultTextViewModelDataProjectAdvantage = com.velriro.ccsk.utils.common.EmptyUtil.defaultText(viewModelDataProjectAdvantage);
                    // read com.velriro.ccsk.utils.common.EmptyUtil.defaultText(viewModelDataCompanyName)
                    emptyUtilDefaultTextViewModelDataCompanyName = com.velriro.ccsk.utils.common.EmptyUtil.defaultText(viewModelDataCompanyName);
                    // read com.velriro.ccsk.utils.common.EmptyUtil.defaultText(viewModelDataProjectEnvironment)
                    emptyUtilDefaultTextViewModelDataProjectEnvironment = com.velriro.ccsk.utils.common.EmptyUtil.defaultText(viewModelDataProjectEnvironment);
                    // read com.velriro.ccsk.utils.common.EmptyUtil.defaultText(viewModelDataNoticeCode)
                    emptyUtilDefaultTextViewModelDataNoticeCode = com.velriro.ccsk.utils.common.EmptyUtil.defaultText(viewModelDataNoticeCode);
                    // read com.velriro.ccsk.utils.EnumUtil.getDT_NoticeProjectMarked(viewModelDataProjectMarked)
                    utilEnumGetDTNoticeProjectMarkedViewModelDataProjectMarked = enumUtil.getDT_NoticeProjectMarked(viewModelDataProjectMarked);
                    // read com.velriro.ccsk.utils.common.EmptyUtil.defaultText(viewModelDataAttractAmountText)
                    emptyUtilDefaultTextViewModelDataAttractAmountText = com.velriro.ccsk.utils.common.EmptyUtil.defaultText(viewModelDataAttractAmountText);
                    // read com.velriro.ccsk.utils.common.EmptyUtil.defaultText(viewModelDataCompanyEmail)
                    emptyUtilDefaultTextViewModelDataCompanyEmail = com.velriro.ccsk.utils.common.EmptyUtil.defaultText(viewModelDataCompanyEmail);
                    // read com.velriro.ccsk.utils.common.EmptyUtil.defaultText(viewModelDataProjectNature)
                    emptyUtilDefaultTextViewModelDataProjectNature = com.velriro.ccsk.utils.common.EmptyUtil.defaultText(viewModelDataProjectNature);
                    // read com.velriro.ccsk.utils.EnumUtil.getDT_NoticeProjectType(viewModelDataProjectType)
                    utilEnumGetDTNoticeProjectTypeViewModelDataProjectType = enumUtil.getDT_NoticeProjectType(viewModelDataProjectType);
                    // read com.velriro.ccsk.utils.common.EmptyUtil.defaultText(viewModelDataBelongIndustry)
                    emptyUtilDefaultTextViewModelDataBelongIndustry = com.velriro.ccsk.utils.common.EmptyUtil.defaultText(viewModelDataBelongIndustry);
                    // read AddressFormatter.format(viewModelDataIntentAddressBO)
                    addressFormatterFormatViewModelDataIntentAddressBO = AddressFormatter.format(viewModelDataIntentAddressBO);
                    // read com.velriro.ccsk.utils.EnumUtil.getDT_NoticeInvestWay(viewModelDataInvestWay)
                    utilEnumGetDTNoticeInvestWayViewModelDataInvestWay = enumUtil.getDT_NoticeInvestWay(viewModelDataInvestWay);
                    // read com.velriro.ccsk.utils.common.EmptyUtil.defaultText(viewModelDataCompanyFax)
                    emptyUtilDefaultTextViewModelDataCompanyFax = com.velriro.ccsk.utils.common.EmptyUtil.defaultText(viewModelDataCompanyFax);
                    // read com.velriro.ccsk.utils.common.EmptyUtil.defaultText(viewModelDataProjectInvestorRequire)
                    emptyUtilDefaultTextViewModelDataProjectInvestorRequire = com.velriro.ccsk.utils.common.EmptyUtil.defaultText(viewModelDataProjectInvestorRequire);
                    // read com.velriro.ccsk.utils.common.EmptyUtil.defaultTextEnd(viewModelDataExpectEmployment, "人")
                    emptyUtilDefaultTextEndViewModelDataExpectEmploymentEnd = com.velriro.ccsk.utils.common.EmptyUtil.defaultTextEnd(viewModelDataExpectEmployment, "人");
                    // read viewModel.detailLiveData.getValue().companyAddressBO.address
                    viewModelDataCompanyAddressBOAddress = viewModelDataCompanyAddressBO != null ? viewModelDataCompanyAddressBO.getAddress() : null;
                    // read com.velriro.ccsk.utils.common.EmptyUtil.defaultText(viewModelDataPublishTimeFormatted)
                    emptyUtilDefaultTextPublishTimeText = com.velriro.ccsk.utils.common.EmptyUtil.defaultText(viewModelDataPublishTimeFormatted);
                    // read com.velriro.ccsk.utils.common.EmptyUtil.defaultText(utilEnumGetDTNoticeProjectValidViewModelDataProjectValid)
                    utilEnumGetDTNoticeProjectValidViewModelDataProjectValidEmptyUtilDefaultText = com.velriro.ccsk.utils.common.EmptyUtil.defaultText(utilEnumGetDTNoticeProjectValidViewModelDataProjectValid);
                    // read com.velriro.ccsk.utils.common.EmptyUtil.defaultText(utilEnumGetDTNoticeProjectMarkedViewModelDataProjectMarked)
                    utilEnumGetDTNoticeProjectMarkedViewModelDataProjectMarkedEmptyUtilDefaultText = com.velriro.ccsk.utils.common.EmptyUtil.defaultText(utilEnumGetDTNoticeProjectMarkedViewModelDataProjectMarked);
                    // read com.velriro.ccsk.utils.common.EmptyUtil.defaultText(utilEnumGetDTNoticeProjectTypeViewModelDataProjectType)
                    utilEnumGetDTNoticeProjectTypeViewModelDataProjectTypeEmptyUtilDefaultText = com.velriro.ccsk.utils.common.EmptyUtil.defaultText(utilEnumGetDTNoticeProjectTypeViewModelDataProjectType);
                    // read com.velriro.ccsk.utils.common.EmptyUtil.defaultText(addressFormatterFormatViewModelDataIntentAddressBO)
                    addressFormatterFormatViewModelDataIntentAddressBOEmptyUtilDefaultText = com.velriro.ccsk.utils.common.EmptyUtil.defaultText(addressFormatterFormatViewModelDataIntentAddressBO);
                    // read com.velriro.ccsk.utils.common.EmptyUtil.defaultText(utilEnumGetDTNoticeInvestWayViewModelDataInvestWay)
                    utilEnumGetDTNoticeInvestWayViewModelDataInvestWayEmptyUtilDefaultText = com.velriro.ccsk.utils.common.EmptyUtil.defaultText(utilEnumGetDTNoticeInvestWayViewModelDataInvestWay);
                    // read com.velriro.ccsk.utils.common.EmptyUtil.defaultText(viewModelDataCompanyAddressBOAddress)
                    emptyUtilDefaultTextViewModelDataCompanyAddressBOAddress = com.velriro.ccsk.utils.common.EmptyUtil.defaultText(viewModelDataCompanyAddressBOAddress);
        }
        // Uses the same 0x7 mask as the computation above, so whenever values were recomputed all
        // 21 views are rewritten, each with the last stage of its conversion chain.
        if ((dirtyFlags & 0x7L) != 0) {

            // Slot 1 shows noticeCode passed through EmptyUtil.defaultText.
            DetailBindingAdapter.setDetailValue(this.mboundView1, emptyUtilDefaultTextViewModelDataNoticeCode);
            // Slot 10 shows projectNature passed through EmptyUtil.defaultText.
            DetailBindingAdapter.setDetailValue(this.mboundView10, emptyUtilDefaultTextViewModelDataProjectNature);
            // Slot 11 shows expectAnnualIncomeText passed through EmptyUtil.defaultText.
            DetailBindingAdapter.setDetailValue(this.mboundView11, viewModelDataExpectAnnualIncomeTextDisplay);
            // Slot 12 shows expectPaybackPeriod passed through EmptyUtil.defaultText.
            DetailBindingAdapter.setDetailValue(this.mboundView12, emptyUtilDefaultTextViewModelDataExpectPaybackPeriod);
            // Slot 13 is the only view fed by EmptyUtil.defaultTextEnd instead of defaultText. The
            // Integer expectEmployment goes in with the suffix argument "人" and passes through no
            // other helper.
            DetailBindingAdapter.setDetailValue(this.mboundView13, emptyUtilDefaultTextEndViewModelDataExpectEmploymentEnd);
            // Slots 14 to 16 are TextViews, so they are written through
            // TextViewBindingAdapter.setText. They show projectAdvantage, projectEnvironment and
            // projectInvestorRequire, each after EmptyUtil.defaultText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, emptyUtilDefaultTextViewModelDataProjectAdvantage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, emptyUtilDefaultTextViewModelDataProjectEnvironment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, emptyUtilDefaultTextViewModelDataProjectInvestorRequire);
            // Slots 17 to 19 show companyName, companyFax and companyEmail, each passed through
            // EmptyUtil.defaultText.
            DetailBindingAdapter.setDetailValue(this.mboundView17, emptyUtilDefaultTextViewModelDataCompanyName);
            DetailBindingAdapter.setDetailValue(this.mboundView18, emptyUtilDefaultTextViewModelDataCompanyFax);
            DetailBindingAdapter.setDetailValue(this.mboundView19, emptyUtilDefaultTextViewModelDataCompanyEmail);
            // Slot 2 takes two steps: the Long publishTime goes to TimeExtKt.format_yy_MM_dd, and
            // that string goes to EmptyUtil.defaultText. A missing detail sends null into both.
            DetailBindingAdapter.setDetailValue(this.mboundView2, emptyUtilDefaultTextPublishTimeText);
            // Slot 20 shows companyPostalCode passed through EmptyUtil.defaultText.
            DetailBindingAdapter.setDetailValue(this.mboundView20, emptyUtilDefaultTextViewModelDataCompanyPostalCode);
            // Slot 21 reads the address string inside companyAddressBO. When a detail's
            // companyAddressBO is null, the chain yields null and then defaultText(null), without
            // touching the bean.
            DetailBindingAdapter.setDetailValue(this.mboundView21, emptyUtilDefaultTextViewModelDataCompanyAddressBOAddress);
            // Slots 3, 4, 8 and 9 share one pattern. The raw code (projectType, investWay,
            // projectMarked or projectValid) is turned into text by the matching EnumUtil.INSTANCE
            // getDT_ method and then passed through EmptyUtil.defaultText.
            DetailBindingAdapter.setDetailValue(this.mboundView3, utilEnumGetDTNoticeProjectTypeViewModelDataProjectTypeEmptyUtilDefaultText);
            DetailBindingAdapter.setDetailValue(this.mboundView4, utilEnumGetDTNoticeInvestWayViewModelDataInvestWayEmptyUtilDefaultText);
            // Slot 5 shows attractAmountText passed through EmptyUtil.defaultText.
            DetailBindingAdapter.setDetailValue(this.mboundView5, emptyUtilDefaultTextViewModelDataAttractAmountText);
            // Slot 6 formats the whole intentAddressBO bean with AddressFormatter.format before
            // EmptyUtil.defaultText. Slot 21, by contrast, uses only the company bean's address
            // field.
            DetailBindingAdapter.setDetailValue(this.mboundView6, addressFormatterFormatViewModelDataIntentAddressBOEmptyUtilDefaultText);
            // Slot 7 shows belongIndustry passed through EmptyUtil.defaultText.
            DetailBindingAdapter.setDetailValue(this.mboundView7, emptyUtilDefaultTextViewModelDataBelongIndustry);
            DetailBindingAdapter.setDetailValue(this.mboundView8, utilEnumGetDTNoticeProjectMarkedViewModelDataProjectMarkedEmptyUtilDefaultText);
            DetailBindingAdapter.setDetailValue(this.mboundView9, utilEnumGetDTNoticeProjectValidViewModelDataProjectValidEmptyUtilDefaultText);
        }
        // Only bit 0x4 reaches this step, so llRoot is made visible after invalidateAll (including
        // the call in the constructor) but not on setViewModel or LiveData changes. The value is a
        // constant true and is not derived from the model.
        if ((dirtyFlags & 0x4L) != 0) {

            VisibilityBindingAdapter.setVisible(this.llRoot, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detailLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
