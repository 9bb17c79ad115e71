/*
 * Binds a plant share card to a PlantViewModel. The setter and the LiveData callbacks set bits in
 * mDirtyFlags, and executeBindings takes and clears those bits so it refreshes only the views they
 * cover. Two LiveData sources are observed: user info in local field 0 and plant detail in local
 * field 1. Each is registered again on every pass that reads it, so the observers follow whichever
 * view model is current. User values fill the avatar, the two name texts and the visibility of the
 * user row. Plant values fill the picture, price, space, area and title.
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
import com.velriro.ccsk.ui.plant.viewmodel.PlantViewModel;

import app.bean2.PlantDetailBean;
import app.bean2.VectorPhotoBean;
import app.bean2.VectorUserBean;
import app.binding.ImageBindingAdapter;
import app.binding.SpanTextBindingAdapter;

import java.math.BigDecimal;
import java.util.List;

public class LayoutSharePlantBindingImpl extends LayoutSharePlantBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots 10 to 12 in the bindings
        // array, after the slots 0 to 9 used by the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_logo, 10);
        sViewsWithIds.put(R.id.card_content, 11);
        sViewsWithIds.put(R.id.img_qrcode, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutSharePlantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the total slot count: the root at 0, nine bound views at 1 to 9 and the three
        // id-only views at 10 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public LayoutSharePlantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two slot ids passed to
        // updateLiveDataRegistration. Each array index must match the slot layout above, or the
        // wrong view is cast or assigned.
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
        // mapBindings used these tags to find each bound view; they are cleared once the view is
        // held in a field.
        this.imgAvatar.setTag(null);
        this.imgPicture.setTag(null);
        this.layoutUser.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSpace.setTag(null);
        this.tvArea.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvFullName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // A full rebind is scheduled last, after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits. 0x8 alone still passes both
                // masks, 0xd and 0xe, so the user half and the plant half are both rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do; it resets the field to
            // zero when it takes its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7, the same id that setViewModel notifies, is accepted. Any other id returns
        // false and changes nothing, while an object for id 7 that is not a PlantViewModel throws
        // ClassCastException.
        if (7 == variableId) {
            setViewModel((com.velriro.ccsk.ui.plant.viewmodel.PlantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velriro.ccsk.ui.plant.viewmodel.PlantViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 is in both masks, so a new view model refreshes the user and plant views
            // and registers both LiveData observers again from the new instance.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for user info and 1 for
        // plant detail. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onShareInfoChanged((MutableLiveData<VectorUserBean>) object, fieldId);
            case 1 :
                return onPlantDetailChanged((MutableLiveData<PlantDetailBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onShareInfoChanged(MutableLiveData<VectorUserBean> ShareInfo, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the user info dirty; true reports that a change was recorded,
            // false that it was ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onPlantDetailChanged(MutableLiveData<PlantDetailBean> PlantDetail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during binding
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlantViewModel viewModel = mViewModel;
        // Every value starts as null, false or zero, so a missing view model, LiveData or value
        // clears the matching views instead of leaving old content.
        LiveData shareInfoUserDataLiveData = null;
        VectorUserBean shareInfoUserData = null;
        String shareInfoUserDataCompanyName = null;
        String shareInfoUserDataAvatarUrl = null;
        String shareInfoUserDataFullName = null;
        boolean shareInfoEmptyJavaLangObjectNull = false;
        int shareInfoEmpty = 0;
        LiveData plantDetailDetailData = null;
        PlantDetailBean plantDetailData = null;
        BigDecimal plantDetailDataPrice = null;
        BigDecimal plantDetailDataPlantSpace = null;
        String plantDetailDataTitle = null;
        String plantDetailDataPriceUnit = null;
        AddressBean plantDetailDataAddressBO = null;
        String plantDetailDataRentalIntent = null;
        List<VectorPhotoBean> plantDetailDataVectorPhotoList = null;
        String plantDetailDataAddressBOAreaName = null;
        boolean hasVectorPhoto = false;
        VectorPhotoBean plantDetailDataVectorPhotoListPosition = null;
        String vectorPhotoBeanPhotoOssUrl = null;
        String plantDetailPictureUrl = null;

        // Mask 0xd is flags 0x1, 0x4 and 0x8. Example: a plant detail change alone gives dirty
        // 0x2, and 0x2 & 0xd is 0, so this block and the user view updates below are skipped.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    shareInfoUserDataLiveData = viewModel.getUserLiveData();
                }
                // Registration runs even when the LiveData is null, so slot 0 follows the current
                // view model's user LiveData.
                updateLiveDataRegistration(0, shareInfoUserDataLiveData);

                if (shareInfoUserDataLiveData != null) {
                    shareInfoUserData = (VectorUserBean) shareInfoUserDataLiveData.getValue();
                }

                if (shareInfoUserData != null) {
                    shareInfoUserDataCompanyName = shareInfoUserData.getCompanyName();
                    shareInfoUserDataAvatarUrl = shareInfoUserData.getAvatarUrl();
                    shareInfoUserDataFullName = shareInfoUserData.getFullName();
                }

            shareInfoEmptyJavaLangObjectNull = (shareInfoUserData) == (null);
            if(shareInfoEmptyJavaLangObjectNull) {
                    // The 0x20 and 0x10 bits live only in the local copy and record which
                    // visibility branch was taken.
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }

                // the user row is hidden while no user info is loaded
                shareInfoEmpty = ((shareInfoEmptyJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
        }
        // Mask 0xe is flags 0x2, 0x4 and 0x8: a plant detail change, a new view model or a full
        // invalidation.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    plantDetailDetailData = viewModel.getVectorDetailLiveData();
                }
                updateLiveDataRegistration(1, plantDetailDetailData);

                if (plantDetailDetailData != null) {
                    plantDetailData = (PlantDetailBean) plantDetailDetailData.getValue();
                }

                if (plantDetailData != null) {
                    plantDetailDataPrice = plantDetailData.getPrice();
                    plantDetailDataPlantSpace = plantDetailData.getPlantSpace();
                    plantDetailDataTitle = plantDetailData.getTitle();
                    plantDetailDataPriceUnit = plantDetailData.getPriceUnit();
                    plantDetailDataAddressBO = plantDetailData.getAddressBO();
                    plantDetailDataRentalIntent = plantDetailData.getRentalIntent();
                    plantDetailDataVectorPhotoList = plantDetailData.getVectorPhotoList();
                }

                // The address can be null even when the detail exists; the area name then stays
                // null and tvArea is cleared.
                if(plantDetailDataAddressBO != null) {
                    plantDetailDataAddressBOAreaName = plantDetailDataAddressBO.getAreaName();
                }

            // A null list counts as size 0. Example: three photos give true and set 0x80, so the
            // next block reads element 0. An empty or null list sets 0x40 instead, and get(0) is
            // never called.
            hasVectorPhoto = (plantDetailDataVectorPhotoList != null ? plantDetailDataVectorPhotoList.size() : 0) > 0;
            if(hasVectorPhoto) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

        // 0x80 is set only by the block above, so this runs only on a pass that saw a non-empty
        // list. A null first element leaves the url null.
        if ((dirtyFlags & 0x80L) != 0) {
                if (plantDetailDataVectorPhotoList != null) {
                    plantDetailDataVectorPhotoListPosition = plantDetailDataVectorPhotoList.get(0);
                }

                if(plantDetailDataVectorPhotoListPosition != null) {
                    vectorPhotoBeanPhotoOssUrl = plantDetailDataVectorPhotoListPosition.getPhotoOssUrl();
                }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // the first photo is shown, or an empty url when there is none
            plantDetailPictureUrl = hasVectorPhoto ? vectorPhotoBeanPhotoOssUrl : "";
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // Runs under the same mask as the user block, so every value here was computed on this
            // pass.
            ImageBindingAdapter.loadCircleAvatar(this.imgAvatar, shareInfoUserDataAvatarUrl);
            this.layoutUser.setVisibility(shareInfoEmpty);
            TextViewBindingAdapter.setText(this.tvCompanyName, shareInfoUserDataCompanyName);
            TextViewBindingAdapter.setText(this.tvFullName, shareInfoUserDataFullName);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The picture url goes to displayImage together with the ic_share_picture drawable.
            // Price formatting gets the fixed scheme string SCHEME_PLANT plus the rental intent,
            // price and unit, and any of these may be null when no detail is loaded.
            ImageBindingAdapter.displayImage(this.imgPicture, plantDetailPictureUrl, AppCompatResources.getDrawable(this.imgPicture.getContext(), R.drawable.ic_share_picture));
            SpanTextBindingAdapter.setSpanPriceUnit(this.tvPrice, "SCHEME_PLANT",plantDetailDataRentalIntent, plantDetailDataPrice, plantDetailDataPriceUnit);
            SpanTextBindingAdapter.setSpanSpaceUnit(this.tvSpace, "SCHEME_PLANT",plantDetailDataPlantSpace);
            TextViewBindingAdapter.setText(this.tvArea, plantDetailDataAddressBOAreaName);
            TextViewBindingAdapter.setText(this.tvTitle, plantDetailDataTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user info LiveData
        flag 1 (0x2L): plant detail LiveData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): user info present
        flag 5 (0x20L): user info missing
        flag 6 (0x40L): vector photo list empty
        flag 7 (0x80L): vector photo list not empty
    flag mapping end*/
}
