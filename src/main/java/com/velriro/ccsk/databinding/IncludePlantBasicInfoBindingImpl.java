/*
 * Fills a plant info section from the PlantDetailBean held in the view model's vectorDetail
 * LiveData. setViewModel, the LiveData observer and invalidateAll each set a bit in mDirtyFlags
 * and request a rebind. executeBindings then copies the bits, re-registers the observer and reads
 * the bean. It writes the title, mapped rental intent, area name, space, tags and price values
 * into the views. The activity variable is accepted but has no effect, and no click listeners are
 * installed.
 */
package com.velriro.ccsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velriro.ccsk.ui.plant.PlantDetailsActivity;
import com.velriro.ccsk.ui.plant.viewmodel.PlantViewModel;

import app.binding.SpanTextBindingAdapter;
import app.binding.TagViewBindingAdapter;

import app.bean2.PlantDetailBean;

public class IncludePlantBasicInfoBindingImpl extends IncludePlantBasicInfoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * 0x1 marks a new LiveData value, 0x4 a new view model and 0x8 invalidateAll; no method here
     * sets 0x2. The value has all bits set until the constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final dzq.baseui.SpanText mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    public IncludePlantBasicInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, all found by binding tag because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public IncludePlantBasicInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: slot 0 holds the vectorDetail LiveData observer. Index 0 is
        // the root layout, 2 is the TagView and 3 is the SpanText kept in the base.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (dzq.baseui.tagview.TagView) bindings[2]
            , (dzq.baseui.SpanText) bindings[3]
            );
        this.linearLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // mboundView2 to mboundView4 come from indices 4, 5 and 6, not from the numbers in their
        // names.
        this.mboundView2 = (android.widget.TextView) bindings[4];
        this.mboundView2.setTag(null);
        this.mboundView3 = (dzq.baseui.SpanText) bindings[5];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[6];
        this.mboundView4.setTag(null);
        this.tagView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Sets 0x8 so that the first executeBindings reads the bean and fills all the views.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 returns true, but setActivity discards the value.
        if (7 == variableId) {
            setViewModel((PlantViewModel) variable);
        }
        else if (1 == variableId) {
            setActivity((com.velriro.ccsk.ui.plant.PlantDetailsActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PlantViewModel viewModel) {
        // The next pass calls getVectorDetail on this view model and moves the slot-0 observer to
        // that LiveData.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * No-op: no field is set, no dirty bit is raised and no rebind is requested.
     */
    @Override
    public void setActivity(@Nullable PlantDetailsActivity activity) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged((androidx.lifecycle.MutableLiveData<PlantDetailBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1 and returns true, so ViewDataBinding schedules a rebind; other field ids
     * return false.
     */
    public final boolean onLiveDataChanged(androidx.lifecycle.MutableLiveData<PlantDetailBean> LiveData, int fieldId) {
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
        // The flags are copied and cleared under the lock, so bits set during this pass survive
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velriro.ccsk.ui.me.bean.AddressBean vectorDetailAddressBO = null;
        PlantDetailBean vectorDetailBean = null;
        java.math.BigDecimal vectorDetailPrice = null;
        java.lang.String rentalIntent = null;
        androidx.lifecycle.MutableLiveData<PlantDetailBean> vectorDetail = null;
        java.math.BigDecimal vectorDetailPlantSpace = null;
        java.lang.String nameText = null;
        java.lang.String areaBeanAreaName = null;
        java.lang.String vectorDetailPriceUnit = null;
        PlantViewModel vm = mViewModel;
        java.lang.String vectorDetailPlantFeature = null;
        java.lang.String vectorDetailRentalIntent = null;

        // 0xd covers 0x1, 0x4 and 0x8. Example: a LiveData update leaves 0x1, 0x1 & 0xd = 0x1, so
        // the bean is read again.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.vectorDetail
                    vectorDetail = vm.getVectorDetail();
                }
                // Passing a null LiveData drops the slot-0 observer, and a different LiveData
                // replaces the old one.
                updateLiveDataRegistration(0, vectorDetail);


                if (vectorDetail != null) {
                    // read vm.vectorDetail.getValue()
                    vectorDetailBean = vectorDetail.getValue();
                }


                // Without a bean, every field, the address included, stays null, and those nulls
                // are still written to the views below.
                if (vectorDetailBean != null) {
                    // read vm.vectorDetail.getValue().addressBO
                    vectorDetailAddressBO = vectorDetailBean.getAddressBO();
                    // read vm.vectorDetail.getValue().price
                    vectorDetailPrice = vectorDetailBean.getPrice();
                    // read vm.vectorDetail.getValue().rentalIntent
                    vectorDetailRentalIntent = vectorDetailBean.getRentalIntent();
                    // read vm.vectorDetail.getValue().plantSpace
                    vectorDetailPlantSpace = vectorDetailBean.getPlantSpace();
                    // read vm.vectorDetail.getValue().title
                    nameText = vectorDetailBean.getTitle();
                    // read vm.vectorDetail.getValue().priceUnit
                    vectorDetailPriceUnit = vectorDetailBean.getPriceUnit();
                    // read vm.vectorDetail.getValue().plantFeature
                    vectorDetailPlantFeature = vectorDetailBean.getPlantFeature();
                }


                // areaName is read only through a non-null addressBO; otherwise mboundView4
                // receives null.
                if (vectorDetailAddressBO != null) {
                    // read vm.vectorDetail.getValue().addressBO.areaName
                    areaBeanAreaName = vectorDetailAddressBO.getAreaName();
                }
                // read com.velriro.ccsk.utils.EnumUtil.INSTANCE.getRentalIntent(vm.vectorDetail.getValue().rentalIntent)
                rentalIntent = com.velriro.ccsk.utils.EnumUtil.INSTANCE.getRentalIntent(vectorDetailRentalIntent);
        }
        // The raw rentalIntent goes to the price span on textView, while mboundView2 gets the text
        // from EnumUtil.getRentalIntent, which is called even when the raw value is null.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, nameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rentalIntent);
            SpanTextBindingAdapter.setSpanSpaceUnit(this.mboundView3, "SCHEME_PLANT", vectorDetailPlantSpace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, areaBeanAreaName);
            TagViewBindingAdapter.addTags(this.tagView, "SCHEME_PLANT", vectorDetailPlantFeature);
            SpanTextBindingAdapter.setSpanPriceUnit(this.textView, "SCHEME_PLANT", vectorDetailRentalIntent, vectorDetailPrice, vectorDetailPriceUnit);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Returns true for any pending bit.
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
                // This replaces the bits rather than ORing them. 0x8 & 0xd is nonzero, so the next
                // pass reads everything again.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

}
