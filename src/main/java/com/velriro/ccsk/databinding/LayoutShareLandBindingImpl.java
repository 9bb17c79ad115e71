/*
 * Binds a land share card to a LandViewModel: one part shows a user (avatar, company, full name,
 * and the visibility of the info block) and the other shows land detail (first photo, price,
 * space, area and address). setViewModel and the two LiveData change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits under the
 * lock, then recomputes and writes only the parts whose bits are set. Reading each LiveData inside
 * executeBindings also registers its observer, so later changes return through onFieldChange with
 * local field 0 for the user and 1 for the detail.
 */
package com.velriro.ccsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velriro.ccsk.R;
import com.velriro.ccsk.ui.land.viewmodel.LandViewModel;
import com.velriro.ccsk.ui.me.bean.AddressBean;

import app.binding.ImageBindingAdapter;
import app.binding.SpanTextBindingAdapter;

import java.math.BigDecimal;
import java.util.List;

import app.bean2.VectorPhotoBean;
import app.bean2.VectorUserBean;

import land.LandBean2;

public class LayoutShareLandBindingImpl extends LayoutShareLandBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the three views without bound values are found by id, in slots 10 to 12; slots 1 to
        // 9 are found through their layout tags and slot 0 is the root, giving the 13 slots asked
        // of mapBindings.
        sViewsWithIds.put(R.id.img_logo, 10);
        sViewsWithIds.put(R.id.card_content, 11);
        sViewsWithIds.put(R.id.img_qrcode, 12);
    }
    // bits of the bindings still waiting to be executed
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutShareLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public LayoutShareLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, the user and detail LiveData; the casts follow
        // the superclass parameter order, so the slot numbers appear out of sequence.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (dzq.baseui.SpanText) bindings[2]
            , (dzq.baseui.SpanText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags of the bound views removes the layout markers that mapBindings used to
        // find them.
        this.avatarImage.setTag(null);
        this.logoImage.setTag(null);
        this.infoLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceText.setTag(null);
        this.spaceText.setTag(null);
        this.areaText.setTag(null);
        this.companyText.setTag(null);
        this.fullNameText.setTag(null);
        this.addressText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full refresh; because both section masks, 0xd and 0xe, contain
                // it, the next executeBindings rebuilds the user part and the detail part alike.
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
        // Id 7 is the same id that notifyPropertyChanged uses for the view model; any other id is
        // refused with false and its value ignored.
        if (7 == variableId) {
            setViewModel((com.velriro.ccsk.ui.land.viewmodel.LandViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velriro.ccsk.ui.land.viewmodel.LandViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xd and 0xe, so a new view model refreshes every bound view
            // and re-registers both LiveData sources.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateLiveDataRegistration in executeBindings: 0
        // for the user LiveData and 1 for the detail LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserBean((MutableLiveData<VectorUserBean>) object, fieldId);
            case 1 :
                return onChangeViewModelVectorDetail((MutableLiveData<LandBean2>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelUserBean(MutableLiveData<VectorUserBean> ViewModelUserBean, int fieldId) {
        // Field id 0 stands for a change of the whole LiveData value; only then is bit 0x1 set,
        // and that bit triggers the user part alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVectorDetail(MutableLiveData<LandBean2> ViewModelVectorDetail, int fieldId) {
        // On a whole-value change, bit 0x2 is set, and that bit falls only within the detail mask
        // 0xe.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LandViewModel viewModel = mViewModel;
        boolean hasPhoto = false;
        int infoVisibility = 0;
        String userCompany = null;
        String userAvatarUrl = null;
        String userFullName = null;
        List<VectorPhotoBean> photoList = null;
        BigDecimal price = null;
        String address = null;
        BigDecimal landSpace = null;
        String priceSuffix = null;
        String areaName = null;
        String priceUnit = null;

        // Worked masks: after invalidateAll the flags are 0x8, and both 0x8 & 0xd and 0x8 & 0xe
        // are nonzero, so both parts run; after a user-only change the flags are 0x1, 0x1 & 0xe is
        // 0, so the detail views keep their old values.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<VectorUserBean> userBeanData = null;
                if (viewModel != null) {
                    userBeanData = viewModel.getUserBean();
                }
                // With no view model this registers null, which drops any earlier observer held in
                // slot 0.
                updateLiveDataRegistration(0, userBeanData);
                VectorUserBean userBean = null;
                if (userBeanData != null) {
                    userBean = userBeanData.getValue();
                }
                if (userBean != null) {
                    userCompany = userBean.getCompanyName();
                    userAvatarUrl = userBean.getAvatarUrl();
                    userFullName = userBean.getFullName();
                }
                if (userBean == null) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
                // the user info block stays hidden while no user is loaded
                infoVisibility = userBean == null ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<LandBean2> detailData = null;
                if (viewModel != null) {
                    detailData = viewModel.getVectorDetail();
                }
                // Slot 1 links the detail LiveData, through onFieldChange, to
                // onChangeViewModelVectorDetail.
                updateLiveDataRegistration(1, detailData);
                LandBean2 detail = null;
                if (detailData != null) {
                    detail = detailData.getValue();
                }
                AddressBean addressBO = null;
                if (detail != null) {
                    price = detail.getPrice();
                    address = detail.getAddressText();
                    landSpace = detail.getLandSpace();
                    priceSuffix = detail.getPriceSuffix();
                    addressBO = detail.getAddressBO();
                    priceUnit = detail.getPriceUnit();
                    photoList = detail.getPhotoList();
                }
                // A missing detail or a missing address both leave areaName null, which blanks the
                // area text.
                areaName = addressBO != null ? addressBO.getAreaName() : null;
                // A null list counts as size 0, so hasPhoto is true only for a list with at least
                // one entry: 3 photos give true, and an empty or null list gives false.
                hasPhoto = (photoList != null ? photoList.size() : 0) > 0;
                if (hasPhoto) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        String firstPhotoUrl = null;
        // Bit 0x80 is set only when hasPhoto has just been computed as true, so get(0) is reached
        // only for a list that is not empty.
        if ((dirtyFlags & 0x80L) != 0) {
            VectorPhotoBean firstPhoto = null;
            if (photoList != null) {
                firstPhoto = photoList.get(0);
            }
            if (firstPhoto != null) {
                firstPhotoUrl = firstPhoto.getPhotoOssUrl();
            }
        }
        // When the detail part ran, logoUrl is the first photo URL, or an empty string when there
        // are no photos; otherwise it stays null and is never used, because the detail writes
        // below are skipped.
        String logoUrl = (dirtyFlags & 0xeL) != 0 ? (hasPhoto ? firstPhotoUrl : "") : null;
        if ((dirtyFlags & 0xdL) != 0) {
            // User views are written only when a user-related bit is set, and they receive nulls
            // while no user is loaded.
            ImageBindingAdapter.loadCircleAvatar(this.avatarImage, userAvatarUrl);
            this.infoLayout.setVisibility(infoVisibility);
            TextViewBindingAdapter.setText(this.companyText, userCompany);
            TextViewBindingAdapter.setText(this.fullNameText, userFullName);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The share drawable goes to the image adapter alongside the URL as its third
            // argument.
            ImageBindingAdapter.displayImage(this.logoImage, logoUrl, AppCompatResources.getDrawable(this.logoImage.getContext(), R.drawable.ic_project_share));
            // Price and space go through the span adapters with the land scheme string, and the
            // price also carries its suffix and unit.
            SpanTextBindingAdapter.setSpanPriceUnit(this.priceText, "SCHEME_LAND", priceSuffix, price, priceUnit);
            SpanTextBindingAdapter.setSpanSpaceUnit(this.spaceText, "SCHEME_LAND", landSpace);
            TextViewBindingAdapter.setText(this.areaText, areaName);
            TextViewBindingAdapter.setText(this.addressText, address);
        }
    }
}
