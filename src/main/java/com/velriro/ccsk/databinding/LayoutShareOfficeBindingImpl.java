/*
 * Binds an office share card to an OfficeViewModel: one part shows a user from getRandomUser
 * (avatar, company, full name, and the visibility of the info block) and the other shows office
 * detail (first photo, price, space, area and title). setViewModel and the two LiveData callbacks
 * record changes as bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock, then rewrites only the parts the bits select. Each pass re-registers
 * both LiveData sources, so their changes come back through onFieldChange with local field 0 for
 * the user and 1 for the detail.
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
import com.velriro.ccsk.ui.me.bean.AddressBean;
import com.velriro.ccsk.ui.office.viewmodel.OfficeViewModel;

import office.detail.OfficeDetailBean;

import app.binding.ImageBindingAdapter;
import app.binding.SpanTextBindingAdapter;

import java.math.BigDecimal;
import java.util.List;

import app.bean2.VectorPhotoBean;
import app.bean2.VectorUserBean;

public class LayoutShareOfficeBindingImpl extends LayoutShareOfficeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10 to 12 hold the three views with no bound values, found by id; slots 1 to 9 are
        // found through their layout tags and slot 0 is the root, which makes the 13 slots passed
        // to mapBindings.
        sViewsWithIds.put(R.id.img_logo, 10);
        sViewsWithIds.put(R.id.card_content, 11);
        sViewsWithIds.put(R.id.img_qrcode, 12);
    }
    // bits of the bindings still waiting to be executed
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutShareOfficeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public LayoutShareOfficeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields are declared, the user and detail LiveData; the view casts are
        // ordered by the superclass parameters rather than by slot number.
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
        // Setting each bound view's tag to null removes the layout marker that located it in the
        // bindings array.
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
                // Bit 0x8 lies inside both 0xd and 0xe, so a full invalidate refreshes the user
                // views and the detail views together.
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
        // Only id 7, the id also passed to notifyPropertyChanged, is accepted as the view model;
        // any other id returns false and its value is ignored.
        if (7 == variableId) {
            setViewModel((com.velriro.ccsk.ui.office.viewmodel.OfficeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velriro.ccsk.ui.office.viewmodel.OfficeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Because 0x4 is in both section masks, swapping the view model rebinds every view and
            // re-registers both LiveData slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots used in executeBindings: 0 is the random-user LiveData
        // and 1 is the detail LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRandomUser((MutableLiveData<VectorUserBean>) object, fieldId);
            case 1 :
                return onChangeViewModelDetail((MutableLiveData<OfficeDetailBean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelRandomUser(MutableLiveData<VectorUserBean> ViewModelRandomUser, int fieldId) {
        // Only field id 0, a change of the whole value, sets bit 0x1, and that bit selects the
        // user part alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDetail(MutableLiveData<OfficeDetailBean> ViewModelDetail, int fieldId) {
        // Bit 0x2 appears only in mask 0xe, so a detail change leaves the user views untouched.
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
        // Taking and zeroing the flags in one locked step lets changes that arrive mid-pass set
        // new bits for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OfficeViewModel viewModel = mViewModel;
        boolean hasPhoto = false;
        int infoVisibility = 0;
        String userCompany = null;
        String userAvatarUrl = null;
        String userFullName = null;
        List<VectorPhotoBean> photoList = null;
        BigDecimal price = null;
        String title = null;
        BigDecimal space = null;
        String priceSuffix = null;
        String areaName = null;
        String priceUnit = null;

        // Example: after setViewModel alone the flags are 0x4, and 0x4 & 0xd and 0x4 & 0xe are
        // both 4, so both parts run; after a detail-only change the flags are 0x2, 0x2 & 0xd is 0,
        // so the user part is skipped.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<VectorUserBean> randomUserData = null;
                if (viewModel != null) {
                    randomUserData = viewModel.getRandomUser();
                }
                // When the view model is null, null is registered here, which removes any earlier
                // observer in slot 0.
                updateLiveDataRegistration(0, randomUserData);
                VectorUserBean randomUser = null;
                if (randomUserData != null) {
                    randomUser = randomUserData.getValue();
                }
                if (randomUser != null) {
                    userCompany = randomUser.getCompanyName();
                    userAvatarUrl = randomUser.getAvatarUrl();
                    userFullName = randomUser.getFullName();
                }
                if (randomUser == null) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
                // the user info block stays hidden while no user is loaded
                infoVisibility = randomUser == null ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<OfficeDetailBean> detailData = null;
                if (viewModel != null) {
                    detailData = viewModel.getDetail();
                }
                // Slot 1 routes later changes of the detail value to onChangeViewModelDetail.
                updateLiveDataRegistration(1, detailData);
                OfficeDetailBean detail = null;
                if (detailData != null) {
                    detail = detailData.getValue();
                }
                AddressBean addressBO = null;
                if (detail != null) {
                    price = detail.getPrice();
                    title = detail.getTitle();
                    // The space shown comes from getLandSpace on the office detail.
                    space = detail.getLandSpace();
                    priceSuffix = detail.getPriceSuffix();
                    addressBO = detail.getAddressBO();
                    priceUnit = detail.getPriceUnit();
                    photoList = detail.getVectorPhotoList();
                }
                // Without a detail or without an address, areaName stays null and the area text is
                // cleared.
                areaName = addressBO != null ? addressBO.getAreaName() : null;
                // A null list is treated as size 0; for example 2 photos give hasPhoto true, while
                // an empty or null list gives false.
                hasPhoto = (photoList != null ? photoList.size() : 0) > 0;
                if (hasPhoto) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        String firstPhotoUrl = null;
        // 0x80 is set only on the hasPhoto branch, so get(0) is reached only when the list holds
        // at least one photo.
        if ((dirtyFlags & 0x80L) != 0) {
            VectorPhotoBean firstPhoto = null;
            if (photoList != null) {
                firstPhoto = photoList.get(0);
            }
            if (firstPhoto != null) {
                firstPhotoUrl = firstPhoto.getPhotoOssUrl();
            }
        }
        // With the detail part running, logoUrl is the first photo URL, or an empty string when
        // there are no photos; otherwise it stays null and goes unused.
        String logoUrl = (dirtyFlags & 0xeL) != 0 ? (hasPhoto ? firstPhotoUrl : "") : null;
        if ((dirtyFlags & 0xdL) != 0) {
            // These user writes happen only for bits in 0xd, and they pass nulls while no user is
            // loaded.
            ImageBindingAdapter.loadCircleAvatar(this.avatarImage, userAvatarUrl);
            this.infoLayout.setVisibility(infoVisibility);
            TextViewBindingAdapter.setText(this.companyText, userCompany);
            TextViewBindingAdapter.setText(this.fullNameText, userFullName);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The share drawable is passed to the image adapter next to the URL as its third
            // argument.
            ImageBindingAdapter.displayImage(this.logoImage, logoUrl, AppCompatResources.getDrawable(this.logoImage.getContext(), R.drawable.ic_share_picture));
            // Price and space are formatted by the span adapters under the office scheme string,
            // the price with its suffix and unit.
            SpanTextBindingAdapter.setSpanPriceUnit(this.priceText, "SCHEME_OFFICE", priceSuffix, price, priceUnit);
            SpanTextBindingAdapter.setSpanSpaceUnit(this.spaceText, "SCHEME_OFFICE", space);
            TextViewBindingAdapter.setText(this.areaText, areaName);
            // The address view shows the office title, not the address.
            TextViewBindingAdapter.setText(this.addressText, title);
        }
    }
}
