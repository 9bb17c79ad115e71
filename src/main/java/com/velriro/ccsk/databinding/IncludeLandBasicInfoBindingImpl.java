/*
 * Fills the land basic-info block from a LandViewModel. setViewModel stores the model and marks it
 * dirty. executeBindings reads the model's land LiveData, registers it as observed field 0, and
 * copies the title, tags, area, price, rental intent and area name into the views. When that
 * LiveData changes, onFieldChange sets its dirty bit so the next pass reads the new value. The
 * dirty bits are 0x1 for the LiveData value, 0x4 for the view model and 0x8 for invalidateAll.
 */
package com.velriro.ccsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velriro.ccsk.ui.land.LandDetailsActivity;
import com.velriro.ccsk.ui.land.viewmodel.LandViewModel;
import com.velriro.ccsk.ui.me.bean.AddressBean;
import com.velriro.ccsk.utils.EnumUtil;

import dzq.baseui.SpanText;
import dzq.baseui.tagview.TagView;

import app.binding.SpanTextBindingAdapter;
import app.binding.TagViewBindingAdapter;

import java.math.BigDecimal;

import land.LandBean2;

public class IncludeLandBasicInfoBindingImpl extends IncludeLandBasicInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textRentalIntent;
    @NonNull
    public final SpanText spanPrice;
    @NonNull
    public final TextView textAreaName;

    public long mDirtyFlags = -1L;

    public IncludeLandBasicInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root, title, tag view, span text, rental intent, span price and area name,
        // by the indexes used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }

    public IncludeLandBasicInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the observed land LiveData.
        super(bindingComponent, root, 1, (LinearLayout) bindings[0], (TagView) bindings[2], (SpanText) bindings[3]);
        rootLayout.setTag(null);
        this.textTitle = (TextView) bindings[1];
        textTitle.setTag(null);
        this.textRentalIntent = (TextView) bindings[4];
        textRentalIntent.setTag(null);
        this.spanPrice = (SpanText) bindings[5];
        spanPrice.setTag(null);
        this.textAreaName = (TextView) bindings[6];
        textAreaName.setTag(null);
        tagView.setTag(null);
        spanText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the invalidate-all bit; together with 0x1 and 0x4 it makes up the 0xd mask
            // that executeBindings tests.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 routes to setActivity and id 7 to setViewModel; other ids return false.
        if (1 == variableId) {
            setActivity((LandDetailsActivity) variable);
        } else if (7 == variableId) {
            setViewModel((LandViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The activity is accepted but not stored, so it never affects binding.
     */
    @Override
    public void setActivity(@Nullable LandDetailsActivity Activity) {
    }

    @Override
    public void setViewModel(@Nullable LandViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Property 7 matches the id that setVariable routes to setViewModel.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the LiveData registered by updateLiveDataRegistration in
                // executeBindings.
                return onViewModelDataChanged((MutableLiveData<LandBean2>) object, fieldId);
        }
        return false;
    }

    public final boolean onViewModelDataChanged(MutableLiveData<LandBean2> ViewModelData, int fieldId) {
        // Only field id 0, a change of the whole value, marks the data dirty; other ids return
        // false and trigger no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LandViewModel viewModel = this.viewModel;

        BigDecimal viewModelDataGetArea = null;
        BigDecimal viewModelDataGetPrice = null;
        String viewModelRentalIntent = null;
        String viewModelAreaName = null;
        LiveData<LandBean2> viewModelViewModelData = null;
        LandBean2 viewModelDataGet = null;
        String viewModelDataGetPriceUnit = null;
        AddressBean viewModelDataGetAddress = null;
        String viewModelDataGetTags = null;
        String viewModelDataGetTitle = null;
        String viewModelDataGetRentalType = null;

        // 0xd is 0x1 | 0x4 | 0x8 = 13, so a data change, a new view model or a full invalidation
        // all lead here, but 0x2 does not.
        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                // read viewModel.landLiveData
                viewModelViewModelData = viewModel.getLandLiveData();
            }
            // Registers the current LiveData in slot 0, replacing any previous one, so a new view
            // model moves observation to its LiveData; a null view model leaves nothing to
            // observe.
            updateLiveDataRegistration(0, viewModelViewModelData);

            if (viewModelViewModelData != null) {
                // read viewModel.landLiveData.value
                viewModelDataGet = viewModelViewModelData.getValue();
            }

            if (viewModelDataGet != null) {
                viewModelDataGetArea = viewModelDataGet.getArea();
                viewModelDataGetPriceUnit = viewModelDataGet.getPriceUnit();
                viewModelDataGetAddress = viewModelDataGet.getAddress();
                viewModelDataGetTags = viewModelDataGet.getTags();
                viewModelDataGetPrice = viewModelDataGet.getPrice();
                viewModelDataGetRentalType = viewModelDataGet.getRentalType();
                viewModelDataGetTitle = viewModelDataGet.getTitle();
            }
            // Called even when there is no land data, so getRentalIntent then receives null.
            viewModelRentalIntent = EnumUtil.INSTANCE.getRentalIntent(viewModelDataGetRentalType);

            if (viewModelDataGetAddress != null) {
                // read viewModel.landLiveData.value.address.areaName
                viewModelAreaName = viewModelDataGetAddress.getAreaName();
            }
        }
        // Same mask, so all six views are refreshed together; any value whose source is missing is
        // passed on as null.
        if ((dirtyFlags & 0xdL) != 0) {
            TagViewBindingAdapter.addTags(this.tagView, "SCHEME_LAND", viewModelDataGetTags);
            // spanPrice receives the area, and spanText receives the rental type, price and price
            // unit.
            SpanTextBindingAdapter.setSpanSpaceUnit(this.spanPrice, "SCHEME_LAND", viewModelDataGetArea);
            SpanTextBindingAdapter.setSpanPriceUnit(this.spanText, "SCHEME_LAND", viewModelDataGetRentalType, viewModelDataGetPrice, viewModelDataGetPriceUnit);
            TextViewBindingAdapter.setText(this.textAreaName, viewModelAreaName);
            TextViewBindingAdapter.setText(this.textRentalIntent, viewModelRentalIntent);
            TextViewBindingAdapter.setText(this.textTitle, viewModelDataGetTitle);
        }
    }
}
