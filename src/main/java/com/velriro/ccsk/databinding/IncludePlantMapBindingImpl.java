/*
 * Binds a plant detail bean held in the view model's LiveData to a map preview, a park icon row,
 * seven detail rows and an HTML title, and routes taps on the map image and the icon row to the
 * activity. Setters and the LiveData observer only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits and refreshes only the views whose inputs
 * changed. Bit 0x1 marks a new LiveData value, 0x2 the activity, 0x4 the view model, and 0x8 a
 * full invalidation that also attaches listeners; the activity is read only when a tap arrives.
 */
package com.velriro.ccsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velriro.ccsk.R;

import app.bean2.PlantDetailBean;
import app.binding.ImageBindingAdapter;
import app.binding.TextViewBindingAdapter2;
import adapter.Detail2BindingAdapter;
import adapter.DetailBindingAdapter;
import adapter.IconBindingAdapter;
import adapter.VisibilityBindingAdapter;
import callback.ClickDispatcher;

/**
 * Implements ClickCallback so the two ClickDispatcher listeners created in the constructor can
 * call back into _internalCallbackOnClick with their source id.
 */
public class IncludePlantMapBindingImpl extends IncludePlantMapBinding implements ClickDispatcher.ClickCallback  {

    /**
     * No included layouts are bound here, so mapBindings receives null for includes.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their slot in the bindings array; these
     * five take slots 12 to 16, after the tagged views in slots 0 to 11, which is why mapBindings
     * is asked for 17 slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_basic_title, 12);
        sViewsWithIds.put(R.id.tv_overview, 13);
        sViewsWithIds.put(R.id.tv_address1, 14);
        sViewsWithIds.put(R.id.ll_broker, 15);
        sViewsWithIds.put(R.id.recyclerView_people, 16);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final android.widget.LinearLayout llContainer;
    /**
     * The views from slots 1 to 7 and 10 are kept as fields of this class; the remaining views are
     * handed to the superclass constructor.
     */
    @NonNull
    public final com.velriro.ccsk.widget.detail.DetailLayout addressLayout;
    @NonNull
    public final com.velriro.ccsk.widget.detail.Detail2Layout vectorCodeLayout;
    @NonNull
    public final com.velriro.ccsk.widget.detail.Detail2Layout structLayout;
    @NonNull
    public final com.velriro.ccsk.widget.detail.Detail2Layout spaceLayout;
    @NonNull
    public final com.velriro.ccsk.widget.detail.Detail2Layout floorLayout;
    @NonNull
    public final com.velriro.ccsk.widget.detail.Detail2Layout powerLayout;
    @NonNull
    public final com.velriro.ccsk.widget.detail.DetailLayout fireproofLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener iconClickListener;
    /**
     * Each listener is a ClickDispatcher carrying a source id, 1 for the icon row and 2 for the
     * map image, which _internalCallbackOnClick receives.
     */
    @Nullable
    public final android.view.View.OnClickListener mapClickListener;

    /**
     * Builds the 17-slot view array from the inflated root, using sViewsWithIds for the untagged
     * views, then delegates to the array constructor.
     */
    public IncludePlantMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public IncludePlantMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because one observable, the plant detail LiveData in
        // slot 0, is tracked; the views follow in the order the superclass constructor declares
        // them.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (com.velriro.ccsk.widget.detail.DetailIconLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        // mapBindings finds bound views by their layout tags; once the array is built those tags
        // are cleared.
        this.imageView2.setTag(null);
        this.iconLayout.setTag(null);
        this.llContainer = (android.widget.LinearLayout) bindings[1];
        this.llContainer.setTag(null);
        this.addressLayout = (com.velriro.ccsk.widget.detail.DetailLayout) bindings[10];
        this.addressLayout.setTag(null);
        this.vectorCodeLayout = (com.velriro.ccsk.widget.detail.Detail2Layout) bindings[2];
        this.vectorCodeLayout.setTag(null);
        this.structLayout = (com.velriro.ccsk.widget.detail.Detail2Layout) bindings[3];
        this.structLayout.setTag(null);
        this.spaceLayout = (com.velriro.ccsk.widget.detail.Detail2Layout) bindings[4];
        this.spaceLayout.setTag(null);
        this.floorLayout = (com.velriro.ccsk.widget.detail.Detail2Layout) bindings[5];
        this.floorLayout.setTag(null);
        this.powerLayout = (com.velriro.ccsk.widget.detail.Detail2Layout) bindings[6];
        this.powerLayout.setTag(null);
        this.fireproofLayout = (com.velriro.ccsk.widget.detail.DetailLayout) bindings[7];
        this.fireproofLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.textView8.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        iconClickListener = new ClickDispatcher(this, 1);
        mapClickListener = new ClickDispatcher(this, 2);
        // The listeners are created before invalidateAll so the first binding pass has them to
        // attach; invalidateAll then replaces the all-ones initial flags with 0x8.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x8, dropping any pending bits; that is enough because 0x8 falls in
     * both masks executeBindings tests, 0xd for data and 0x8 for listeners, so every view is
     * refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including 0x2, which executeBindings
     * clears without updating a view.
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
     * Dispatches by variable id: 1 goes to setActivity and 7 to setViewModel, matching the ids
     * each setter passes to notifyPropertyChanged. Any other id returns false and changes nothing;
     * a value of the wrong class for id 1 or 7 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.velriro.ccsk.ui.plant.PlantDetailsActivity) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.velriro.ccsk.ui.plant.viewmodel.PlantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which lies outside mask 0xd, so a new activity triggers a pass that updates no
     * views; the click handler reads mActivity at tap time instead.
     */
    @Override
    public void setActivity(@Nullable com.velriro.ccsk.ui.plant.PlantDetailsActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x4 lies in mask 0xd, so a new view model makes the next pass re-register the LiveData
     * slot and reload every data-driven view. For example, flags 0x4 give 0x4 & 0xd = 4, so the
     * data block runs, while 0x4 & 0x8 = 0 leaves the listeners untouched.
     */
    @Override
    public void setViewModel(@Nullable com.velriro.ccsk.ui.plant.viewmodel.PlantViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Only slot 0, the LiveData registered in executeBindings, is tracked, so any other slot
     * returns false, meaning no rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlantViewModelVectorDetailLiveData((androidx.lifecycle.MutableLiveData<PlantDetailBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the whole-value change that a LiveData update reports; it sets bit 0x1 and
     * returns true so a rebind is scheduled. Any other field id is ignored.
     */
    public final boolean onChangePlantViewModelVectorDetailLiveData(androidx.lifecycle.MutableLiveData<PlantDetailBean> PlantViewModelVectorDetailLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags inside one lock, so a change that arrives while views are being
     * written sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velriro.ccsk.ui.plant.viewmodel.PlantViewModel plantViewModel = mViewModel;
        java.lang.String PlantTypeString = null;
        java.lang.String vectorCodeString = null;
        java.lang.String specialIndustryString = null;
        java.lang.String PlantFloorString = null;
        int parkIconVisibility = 0;
        java.lang.Double plantDetailBeanLongitude = null;
        java.lang.String dormitorySpaceString = null;
        java.lang.String parkName = null;
        java.lang.String titleText = null;
        java.lang.Double plantDetailBeanLatitude = null;
        java.lang.String PlantNewOldString = null;
        java.lang.String officeSpaceString = null;
        java.lang.String PlantStructString = null;
        java.lang.String PlantCanteenString = null;
        java.lang.String PlantPowerString = null;
        java.lang.String addressBOAddress = null;
        java.lang.String PlantFireproofString = null;

        // Any of bits 0x1, 0x4 or 0x8 means the bean may differ, so the whole bean is reread. Bit
        // 0x2 alone skips this block, leaving every string null, but it also skips the block that
        // writes them to views.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.lifecycle.LiveData<PlantDetailBean> plantViewModelVectorDetailLiveData = null;
            if (plantViewModel != null) {
                // read plantViewModel.vectorDetailLiveData
                plantViewModelVectorDetailLiveData = plantViewModel.getVectorDetailLiveData();
            }
            // Re-registering slot 0 on every pass moves observation to the current view model's
            // LiveData; with a null view model the slot is cleared and no further updates arrive.
            updateLiveDataRegistration(0, plantViewModelVectorDetailLiveData);

            PlantDetailBean plantViewModelVectorDetailLiveDataGetValue = null;
            if (plantViewModelVectorDetailLiveData != null) {
                // read plantViewModel.vectorDetailLiveData.getValue()
                plantViewModelVectorDetailLiveDataGetValue = plantViewModelVectorDetailLiveData.getValue();
            }

            java.lang.String plantDetailBeanPlantType = null;
            java.lang.String plantDetailBeanSpecialIndustry = null;
            java.lang.String plantDetailBeanVectorCode = null;
            java.lang.String plantDetailBeanPlantStruct = null;
            java.lang.String plantViewModelVectorDetailLiveDataGetValueFormatDormitorySpace = null;
            java.lang.String plantDetailBeanPlantFireproof = null;
            java.lang.String plantDetailBeanParkId = null;
            java.lang.String plantDetailBeanPlantFloor = null;
            java.lang.String plantDetailBeanPlantPower = null;
            com.velriro.ccsk.ui.me.bean.AddressBean plantDetailBeanAddressBO = null;
            java.lang.String plantDetailBeanPlantCanteen = null;
            java.lang.String plantDetailBeanPlantNewOld = null;
            java.lang.String plantViewModelVectorDetailLiveDataGetValueFormatOfficeSpace = null;

            // A null bean, from an empty LiveData or a missing view model, leaves every raw field
            // null; the fields still pass through the lookups below, so those lookups decide how
            // missing values are shown.
            if (plantViewModelVectorDetailLiveDataGetValue != null) {
                plantDetailBeanPlantType = plantViewModelVectorDetailLiveDataGetValue.getPlantType();
                plantDetailBeanSpecialIndustry = plantViewModelVectorDetailLiveDataGetValue.getSpecialIndustry();
                plantDetailBeanVectorCode = plantViewModelVectorDetailLiveDataGetValue.getVectorCode();
                titleText = plantViewModelVectorDetailLiveDataGetValue.getTitle();
                parkName = plantViewModelVectorDetailLiveDataGetValue.getParkName();
                plantDetailBeanPlantStruct = plantViewModelVectorDetailLiveDataGetValue.getPlantStruct();
                plantViewModelVectorDetailLiveDataGetValueFormatDormitorySpace = plantViewModelVectorDetailLiveDataGetValue.formatDormitorySpace();
                plantDetailBeanLongitude = plantViewModelVectorDetailLiveDataGetValue.getLongitude();
                plantDetailBeanPlantFireproof = plantViewModelVectorDetailLiveDataGetValue.getPlantFireproof();
                plantDetailBeanParkId = plantViewModelVectorDetailLiveDataGetValue.getParkId();
                plantDetailBeanPlantFloor = plantViewModelVectorDetailLiveDataGetValue.getPlantFloor();
                plantDetailBeanPlantPower = plantViewModelVectorDetailLiveDataGetValue.getPlantPower();
                plantDetailBeanAddressBO = plantViewModelVectorDetailLiveDataGetValue.getAddressBO();
                plantDetailBeanPlantCanteen = plantViewModelVectorDetailLiveDataGetValue.getPlantCanteen();
                plantDetailBeanLatitude = plantViewModelVectorDetailLiveDataGetValue.getLatitude();
                plantDetailBeanPlantNewOld = plantViewModelVectorDetailLiveDataGetValue.getPlantNewOld();
                officeSpaceString = plantViewModelVectorDetailLiveDataGetValue.formatOfficeSpace();
            }

            // Coded fields go through an EnumUtil lookup first, and the resulting text goes
            // through defaultText further down; free-text fields and the two formatted space
            // values go straight to defaultText.
            PlantTypeString = com.velriro.ccsk.utils.EnumUtil.INSTANCE.getDT_PlantType(plantDetailBeanPlantType);
            specialIndustryString = com.velriro.ccsk.utils.common.EmptyUtil.defaultText(plantDetailBeanSpecialIndustry);
            vectorCodeString = com.velriro.ccsk.utils.common.EmptyUtil.defaultText(plantDetailBeanVectorCode);
            PlantStructString = com.velriro.ccsk.utils.EnumUtil.INSTANCE.getDT_PlantStruct(plantDetailBeanPlantStruct);
            dormitorySpaceString = com.velriro.ccsk.utils.common.EmptyUtil.defaultText(plantViewModelVectorDetailLiveDataGetValueFormatDormitorySpace);
            PlantFireproofString = com.velriro.ccsk.utils.EnumUtil.INSTANCE.getDT_PlantFireproof(plantDetailBeanPlantFireproof);
            // Computed once so the same null test drives the park icon visibility below.
            boolean plantDetailBeanParkIdNull = plantDetailBeanParkId == null;
            PlantFloorString = com.velriro.ccsk.utils.EnumUtil.INSTANCE.getDT_PlantFloor(plantDetailBeanPlantFloor);
            PlantPowerString = com.velriro.ccsk.utils.EnumUtil.INSTANCE.getDT_PlantPower(plantDetailBeanPlantPower);
            PlantCanteenString = com.velriro.ccsk.utils.EnumUtil.INSTANCE.getDT_PlantCanteen(plantDetailBeanPlantCanteen);
            PlantNewOldString = com.velriro.ccsk.utils.EnumUtil.INSTANCE.getDT_PlantNewOld(plantDetailBeanPlantNewOld);
            // officeSpaceString held the raw formatOfficeSpace result until here; from now on it
            // holds the defaulted display text.
            officeSpaceString = com.velriro.ccsk.utils.common.EmptyUtil.defaultText(officeSpaceString);

            if((dirtyFlags & 0xdL) != 0) {
                if(plantDetailBeanParkIdNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // The address is read only when the bean carries an address object; otherwise null
            // goes to defaultText.
            if (plantDetailBeanAddressBO != null) {
                // read plantViewModel.vectorDetailLiveData.getValue().addressBO.address
                addressBOAddress = plantDetailBeanAddressBO.getAddress();
            }

            PlantTypeString = com.velriro.ccsk.utils.common.EmptyUtil.defaultText(PlantTypeString);
            PlantStructString = com.velriro.ccsk.utils.common.EmptyUtil.defaultText(PlantStructString);
            PlantFireproofString = com.velriro.ccsk.utils.common.EmptyUtil.defaultText(PlantFireproofString);
            // the park icon is hidden when the plant has no park
            parkIconVisibility = plantDetailBeanParkIdNull ? android.view.View.GONE : android.view.View.VISIBLE;
            PlantFloorString = com.velriro.ccsk.utils.common.EmptyUtil.defaultText(PlantFloorString);
            PlantPowerString = com.velriro.ccsk.utils.common.EmptyUtil.defaultText(PlantPowerString);
            PlantCanteenString = com.velriro.ccsk.utils.common.EmptyUtil.defaultText(PlantCanteenString);
            PlantNewOldString = com.velriro.ccsk.utils.common.EmptyUtil.defaultText(PlantNewOldString);
            addressBOAddress = com.velriro.ccsk.utils.common.EmptyUtil.defaultText(addressBOAddress);
        }

        // Runs only after invalidateAll, since no other path sets bit 0x8; the listeners are
        // attached then and the container is forced visible.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageView2.setOnClickListener(mapClickListener);
            this.iconLayout.setOnClickListener(iconClickListener);
            VisibilityBindingAdapter.setVisible(this.llContainer, java.lang.Boolean.TRUE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The map preview receives the raw longitude and latitude, which are null when there
            // is no bean.
            ImageBindingAdapter.loadMapLocation1(this.imageView2, plantDetailBeanLongitude, plantDetailBeanLatitude);
            this.iconLayout.setVisibility(parkIconVisibility);
            IconBindingAdapter.setIcon(this.iconLayout, parkName);
            DetailBindingAdapter.setValue(this.addressLayout, addressBOAddress);
            // Each two-part row gets one field as its title and another as its value: vector code
            // with new/old status, structure with plant type, office with dormitory space, floor
            // with special industry, and power with canteen.
            Detail2BindingAdapter.setTitle(this.vectorCodeLayout, vectorCodeString);
            Detail2BindingAdapter.setValue(this.vectorCodeLayout, PlantNewOldString);
            Detail2BindingAdapter.setTitle(this.structLayout, PlantStructString);
            Detail2BindingAdapter.setValue(this.structLayout, PlantTypeString);
            Detail2BindingAdapter.setTitle(this.spaceLayout, officeSpaceString);
            Detail2BindingAdapter.setValue(this.spaceLayout, dormitorySpaceString);
            Detail2BindingAdapter.setTitle(this.floorLayout, PlantFloorString);
            Detail2BindingAdapter.setValue(this.floorLayout, specialIndustryString);
            Detail2BindingAdapter.setTitle(this.powerLayout, PlantPowerString);
            Detail2BindingAdapter.setValue(this.powerLayout, PlantCanteenString);
            DetailBindingAdapter.setValue(this.fireproofLayout, PlantFireproofString);
            // The title is passed through the HTML adapter rather than set as plain text.
            TextViewBindingAdapter2.setHtml(this.textView8, titleText);
        }
    }

    /**
     * A null activity makes the tap a no-op. Because mActivity is read here rather than during
     * binding, an activity set later still takes effect without any view update.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // both click sources are handled by the activity
        if (sourceId == 1 || sourceId == 2) {
            com.velriro.ccsk.ui.plant.PlantDetailsActivity plantDetailsActivity = mActivity;
            boolean plantDetailsActivityJavaLangObjectNull = (plantDetailsActivity) != (null);
            if (plantDetailsActivityJavaLangObjectNull) {
                plantDetailsActivity.onClickView(callbackArg_0);
            }
        }
    }
}
