/*
 * Fills the park share card from a ParkViewModel. setViewModel, or a change to the observed
 * parkDetail LiveData, sets a dirty bit and requests a rebind. executeBindings then reads the park
 * detail and writes the park name, area name, level and type texts and the first photo into the
 * views. The dirty bits, guarded by synchronizing on this, are the only state shared by the
 * setter, the LiveData callback and the binding pass. Because each pass re-registers the LiveData
 * observer, swapping the view model moves observation to the new LiveData.
 */
package com.velriro.ccsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.velriro.ccsk.R;
import com.velriro.ccsk.utils.EnumUtil;

import app.binding.ImageBindingAdapter;

public class LayoutShareParkBindingImpl extends LayoutShareParkBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the views with no binding expression (slots 6 to 8) get id entries. The bound views in
     * slots 0 to 5 are found by their layout tags, and together they need the 9 slots passed to
     * mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_logo, 6);
        sViewsWithIds.put(R.id.card_content, 7);
        sViewsWithIds.put(R.id.img_qrcode, 8);
    }
    /**
     * The root and the level (slot 2) and type (slot 3) texts have no field in the base class, so
     * they are kept here.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public LayoutShareParkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LayoutShareParkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 is the parkDetail LiveData.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view's tag is cleared once mapBindings has used it to locate that view.
        this.ivPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAreaName.setTag(null);
        this.tvParkName.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit 0x4, which is enough for the first pass to compute every
        // expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting the flags instead of OR-ing them loses nothing, because 0x4 alone
                // makes executeBindings recompute everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true after setViewModel, a LiveData change or invalidateAll, until executeBindings
        // takes and clears the flags.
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
        // 7 is the binding id of the view model variable
        if (7 == variableId) {
            setViewModel((com.velriro.ccsk.ui.park.viewmodel.ParkViewModel) variable);
        }
        else {
            // Any other variable id does not belong to this layout, and returning false tells the
            // caller so.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.velriro.ccsk.ui.park.viewmodel.ParkViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the pass that requestRebind
        // schedules reads the new model. A null model leaves the park name and area name null and
        // the photo url empty.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that variable id 7, the view model, has changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, and executeBindings registers it through
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelParkDetail((androidx.lifecycle.MutableLiveData<app.bean.ParkDetailBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelParkDetail(androidx.lifecycle.MutableLiveData<app.bean.ParkDetailBean> ViewModelParkDetail, int fieldId) {
        // fieldId 0 means the LiveData value changed as a whole. Setting 0x1 and returning true
        // lets the base class schedule a rebind; any other id is ignored.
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
        java.lang.String viewModelParkDetailParkNameGet = null;
        androidx.lifecycle.LiveData<app.bean.ParkDetailBean> viewModelParkDetail = null;
        app.bean.ParkDetailBean viewModelParkDetailValue = null;
        java.util.List<app.bean2.VectorPhotoBean> viewModelParkDetailVectorPhotoList = null;
        java.lang.String viewModelParkDetailParkTypeGet = null;
        com.velriro.ccsk.ui.me.bean.AddressBean viewModelParkDetailAddressBOGet = null;
        app.bean2.VectorPhotoBean viewModelParkDetailVectorPhotoListGet0 = null;
        boolean viewModelParkDetailVectorPhotoListSizeInt0 = false;
        java.lang.String viewModelParkDetailVectorPhotoListGet0PhotoOssUrl = null;
        java.lang.String postPhotoOssUrlViewModelParkDetailVectorPhotoListGet0 = null;
        java.lang.String dtParkTypeViewModelParkDetailParkTypeGet = null;
        java.lang.String dtParkLevelViewModelParkDetailParkLevelGet = null;
        int viewModelParkDetailVectorPhotoListSize = 0;
        java.lang.String viewModelParkDetailAddressBOAreaNameGet = null;
        java.lang.String viewModelParkDetailParkLevelGet = null;

        // Flags are copied and cleared in one locked step. A change that arrives while this pass
        // runs therefore sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velriro.ccsk.ui.park.viewmodel.ParkViewModel viewModel = mViewModel;
        // Any of bits 0x1, 0x2 or 0x4 recomputes the whole chain. Each read is null-guarded, so a
        // missing model, LiveData, value, address or list leaves its result at the null or zero
        // default.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.parkDetail
                    viewModelParkDetail = viewModel.getParkDetail();
                }
                // This runs even when viewModelParkDetail is null, so the old LiveData stops being
                // observed once the model is removed or replaced.
                updateLiveDataRegistration(0, viewModelParkDetail);


                if (viewModelParkDetail != null) {
                    // read viewModel.parkDetail.getValue()
                    viewModelParkDetailValue = viewModelParkDetail.getValue();
                }


                if (viewModelParkDetailValue != null) {
                    // read viewModel.parkDetail.value.parkName
                    viewModelParkDetailParkNameGet = viewModelParkDetailValue.getParkName();
                    // read viewModel.parkDetail.value.parkType
                    viewModelParkDetailParkTypeGet = viewModelParkDetailValue.getParkType();
                    // read viewModel.parkDetail.value.addressBO
                    viewModelParkDetailAddressBOGet = viewModelParkDetailValue.getAddressBO();
                    // read viewModel.parkDetail.value.parkLevel
                    viewModelParkDetailParkLevelGet = viewModelParkDetailValue.getParkLevel();
                    // read viewModel.parkDetail.value.vectorPhotoList
                    viewModelParkDetailVectorPhotoList = viewModelParkDetailValue.getVectorPhotoList();
                }


                // read EnumUtil.INSTANCE.getDT_ParkType(viewModel.parkDetail.value.parkType)
                dtParkTypeViewModelParkDetailParkTypeGet = EnumUtil.INSTANCE.getDT_ParkType(viewModelParkDetailParkTypeGet);
                // read EnumUtil.INSTANCE.getDT_ParkLevel(viewModel.parkDetail.value.parkLevel)
                dtParkLevelViewModelParkDetailParkLevelGet = EnumUtil.INSTANCE.getDT_ParkLevel(viewModelParkDetailParkLevelGet);


                // A detail with no address leaves the area name null, so tvAreaName is given null
                // text.
                if (viewModelParkDetailAddressBOGet != null) {
                    // read viewModel.parkDetail.value.addressBO.areaName
                    viewModelParkDetailAddressBOAreaNameGet = viewModelParkDetailAddressBOGet.getAreaName();
                }


                if (viewModelParkDetailVectorPhotoList != null) {
                    // read viewModel.parkDetail.value.vectorPhotoList.size()
                    viewModelParkDetailVectorPhotoListSize = viewModelParkDetailVectorPhotoList.size();
                }

            // A null photo list keeps the size at 0. For example, a list of 3 photos gives true,
            // while a null or empty list gives false.
            viewModelParkDetailVectorPhotoListSizeInt0 = (viewModelParkDetailVectorPhotoListSize) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                // 0x10: the photo list has entries, 0x8: it has none
                if(viewModelParkDetailVectorPhotoListSizeInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // get(0) is reached only after the size check found entries, so an empty list never causes
        // an index error. With 0x8 set instead, the url stays null and the ternary below uses the
        // empty string.
        if ((dirtyFlags & 0x10L) != 0) {

                if (viewModelParkDetailVectorPhotoList != null) {
                    // read viewModel.parkDetail.value.vectorPhotoList.get(0)
                    viewModelParkDetailVectorPhotoListGet0 = viewModelParkDetailVectorPhotoList.get(0);
                }


                if (viewModelParkDetailVectorPhotoListGet0 != null) {
                    // read viewModel.parkDetail.value.vectorPhotoList.get(0).photoOssUrl
                    viewModelParkDetailVectorPhotoListGet0PhotoOssUrl = viewModelParkDetailVectorPhotoListGet0.getPhotoOssUrl();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // first photo's url if there is one, else an empty string
            postPhotoOssUrlViewModelParkDetailVectorPhotoListGet0 = ((viewModelParkDetailVectorPhotoListSizeInt0) ? (viewModelParkDetailVectorPhotoListGet0PhotoOssUrl) : ("") );
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // ivPhoto is an ImageView that shows the first photo. The ic_share_picture drawable
            // is passed to loadImage with that url.
            ImageBindingAdapter.loadImage(this.ivPhoto, postPhotoOssUrlViewModelParkDetailVectorPhotoListGet0, AppCompatResources.getDrawable(this.ivPhoto.getContext(), R.drawable.ic_share_picture));
            // Level and type are shown after the EnumUtil lookup.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dtParkLevelViewModelParkDetailParkLevelGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dtParkTypeViewModelParkDetailParkTypeGet);
            // The area name and park name go straight from the detail to their views with no
            // lookup.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreaName, viewModelParkDetailAddressBOAreaNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParkName, viewModelParkDetailParkNameGet);
        }
    }
    // dirty flag: 0x1 viewModel.parkDetail, 0x2 viewModel, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
