/*
 * Binds a land detail's map section: a map image loaded from the land's coordinates, a park icon
 * row shown only when the land has a park id, four detail rows and an HTML overview, all read from
 * the view model's vectorDetail LiveData. Setting the view model or the activity, or a change in
 * the observed LiveData value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later copies and clears those bits under the lock and updates only the views they mark. Clicks
 * on the map image and the icon row pass through ClickDispatcher instances into onClick, which
 * forwards them to whichever activity is set at that moment.
 */
package com.velriro.ccsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.velriro.ccsk.R;
import com.velriro.ccsk.utils.EnumUtil;
import com.velriro.ccsk.utils.common.EmptyUtil;

import app.binding.ImageBindingAdapter;
import app.binding.TextViewBindingAdapter2;

import callback.ClickDispatcher;

import land.LandBean2;

import adapter.Detail2BindingAdapter;
import adapter.DetailBindingAdapter;
import adapter.IconBindingAdapter;
import adapter.VisibilityBindingAdapter;

/**
 * Implements ClickCallback so that both ClickDispatcher listeners can report clicks back here,
 * each tagged with its own source id.
 */
public class IncludeLandMapBindingImpl extends IncludeLandMapBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have no binding expressions are found by id and placed in slots 8 to 12 of
        // the bindings array; slots 0 to 7 are filled from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_basic_title, 8);
        sViewsWithIds.put(R.id.tv_overview, 9);
        sViewsWithIds.put(R.id.tv_address1, 10);
        sViewsWithIds.put(R.id.ll_broker, 11);
        sViewsWithIds.put(R.id.recyclerView_people, 12);
    }
    // views
    @NonNull
    public final com.velriro.ccsk.widget.detail.Detail2Layout mboundView1;
    /**
     * The land deed row; mboundView1 above is the row that shows the land name with the lifeAge
     * text at its end.
     */
    @NonNull
    public final com.velriro.ccsk.widget.detail.DetailLayout mboundView2;
    /**
     * The industry row.
     */
    @NonNull
    public final com.velriro.ccsk.widget.detail.DetailLayout mboundView3;
    /**
     * The address row.
     */
    @NonNull
    public final com.velriro.ccsk.widget.detail.DetailLayout mboundView6;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Listener for the map image (source id 2); mCallback1 serves the icon row (source id 1).
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public IncludeLandMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 13-slot array (indices 0 to 12) from binding
        // tags and sViewsWithIds, then hands that array to the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public IncludeLandMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observer slot, index 0, for the vectorDetail LiveData; the casts must
        // follow the parent constructor's parameter order and match the slot each view was mapped
        // to.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (com.velriro.ccsk.widget.detail.DetailIconLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Once the array is filled, the binding tags on the views are no longer needed, so they
        // are cleared.
        this.imageView.setTag(null);
        this.iconLayout.setTag(null);
        this.mboundView1 = (com.velriro.ccsk.widget.detail.Detail2Layout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.velriro.ccsk.widget.detail.DetailLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.velriro.ccsk.widget.detail.DetailLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (com.velriro.ccsk.widget.detail.DetailLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.linearLayout.setTag(null);
        this.textView.setTag(null);
        // Marks the root so the library can find this binding again from the root view.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickDispatcher(this, 2);
        mCallback1 = new ClickDispatcher(this, 1);
        // Schedules the first full bind, which reads the data and installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit. It lies inside both the 0xd data mask and the
                // 0x8 listener mask, so a single pass rebinds everything.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, telling the caller that this binding has no such
        // variable.
        boolean variableSet = true;
        // variable ids: 1 = activity, 7 = viewModel
        if (1 == variableId) {
            setActivity((com.velriro.ccsk.ui.land.LandDetailsActivity) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.velriro.ccsk.ui.land.viewmodel.LandViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.velriro.ccsk.ui.land.LandDetailsActivity Activity) {
        // 0x2 is outside the 0xd mask, so a new activity does not rebind any views; onClick reads
        // mActivity only when a click arrives.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.velriro.ccsk.ui.land.viewmodel.LandViewModel viewModel) {
        // 0x4 falls inside 0xd, so a new view model makes the next pass read its vectorDetail
        // again and move the observer to it.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (vectorDetail) is observed; any other id returns false, and no rebind
        // happens.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVectorDetail((androidx.lifecycle.MutableLiveData<LandBean2>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelVectorDetail(androidx.lifecycle.MutableLiveData<LandBean2> ViewModelVectorDetail, int fieldId) {
        // field id 0: the whole value changed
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
        // Taking and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double viewModelVectorDetailLatitude = null;
        int viewModelVectorDetailIconLayoutVISIBLEViewModelVectorDetailIconLayoutGONE = 0;
        LandBean2 viewModelVectorDetail = null;
        java.lang.Double viewModelVectorDetailLongitude = null;
        com.velriro.ccsk.ui.me.bean.AddressBean viewModelVectorDetailAddressBean = null;
        com.velriro.ccsk.ui.land.viewmodel.LandViewModel viewModel = mViewModel;
        java.lang.String viewModelVectorDetailParkName = null;
        java.lang.String viewModelVectorDetailIndustryCode = null;
        java.lang.Integer viewModelVectorDetailArea = null;
        java.lang.String viewModelVectorDetailLandDeedCode = null;
        LiveData<LandBean2> viewModel1Vector = null;
        java.lang.String viewModelVectorDetailLandName = null;
        boolean android0ViewModelVectorDetailNullViewModelVectorDetailParkId = false;
        java.lang.String viewModelVectorDetailAddressBeanAddress = null;
        java.lang.String viewModelVectorDetailOverview = null;
        java.lang.String viewModelVectorDetailParkId = null;
        java.lang.String industryText = null;
        java.lang.String landNameText = null;
        java.lang.String areaText = null;
        java.lang.String landDeedText = null;
        java.lang.String addressDisplayText = null;

        // 0xd is 0x1 (LiveData value), 0x4 (view model) or 0x8 (full invalidation); any of these
        // means the detail must be read again.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.vectorDetail
                    viewModel1Vector = viewModel.getVectorDetail();
                }
                // With no view model this registers null, which drops the old observer. Otherwise
                // it points slot 0 at the current LiveData, so later value changes reach
                // onFieldChange.
                updateLiveDataRegistration(0, viewModel1Vector);


                if (viewModel1Vector != null) {
                    // read viewModel.vectorDetail.getValue()
                    viewModelVectorDetail = viewModel1Vector.getValue();
                }


                // With no view model or no value, every field stays null: each row is bound with
                // null input and the icon row is hidden.
                if (viewModelVectorDetail != null) {
                    // read viewModel.vectorDetail.parkName
                    viewModelVectorDetailParkName = viewModelVectorDetail.getParkName();
                    // read viewModel.vectorDetail.industryCode
                    viewModelVectorDetailIndustryCode = viewModelVectorDetail.getIndustryCode();
                    // read viewModel.vectorDetail.landName
                    viewModelVectorDetailLandName = viewModelVectorDetail.getLandName();
                    // read viewModel.vectorDetail.latitude
                    viewModelVectorDetailLatitude = viewModelVectorDetail.getLatitude();
                    // read viewModel.vectorDetail.parkId
                    viewModelVectorDetailParkId = viewModelVectorDetail.getParkId();
                    // read viewModel.vectorDetail.addressBean
                    viewModelVectorDetailAddressBean = viewModelVectorDetail.getAddressBean();
                    // read viewModel.vectorDetail.overview
                    viewModelVectorDetailOverview = viewModelVectorDetail.getOverview();
                    // read viewModel.vectorDetail.longitude
                    viewModelVectorDetailLongitude = viewModelVectorDetail.getLongitude();
                    // read viewModel.vectorDetail.lifeAge
                    viewModelVectorDetailArea = viewModelVectorDetail.getLifeAge();
                    // read viewModel.vectorDetail.landDeedCode
                    viewModelVectorDetailLandDeedCode = viewModelVectorDetail.getLandDeedCode();
                }
                // The industry code is turned into text by EnumUtil here and then passed through
                // defaultText further down.
                industryText = EnumUtil.INSTANCE.getDT_ApplicableIndustry(viewModelVectorDetailIndustryCode);
            landNameText = EmptyUtil.defaultText(viewModelVectorDetailLandName);
            // read viewModel.vectorDetail.parkId == null
            android0ViewModelVectorDetailNullViewModelVectorDetailParkId = (viewModelVectorDetailParkId) == (null);
                 if((dirtyFlags & 0xdL) != 0) {
                     if(android0ViewModelVectorDetailNullViewModelVectorDetailParkId) {
                             // Records which branch applied in the local copy of the flags only;
                             // mDirtyFlags itself is left alone.
                             dirtyFlags |= 0x20L;
                     }
                     else {
                             dirtyFlags |= 0x10L;
                     }
                 }
                if (viewModelVectorDetailAddressBean != null) {
                    // read viewModel.vectorDetail.addressBean.address
                    viewModelVectorDetailAddressBeanAddress = viewModelVectorDetailAddressBean.getAddress();
                }
                // The lifeAge value is formatted with a fixed suffix string for the end of the
                // name row.
                areaText = EmptyUtil.defaultTextEnd(viewModelVectorDetailArea, "年");
                landDeedText = EnumUtil.INSTANCE.getDT_LandDeed(viewModelVectorDetailLandDeedCode);

                    // read viewModel.vectorDetail.parkId == null ? View.GONE : View.VISIBLE: the
                    // park row shows only for a land inside a park
                    viewModelVectorDetailIconLayoutVISIBLEViewModelVectorDetailIconLayoutGONE = ((android0ViewModelVectorDetailNullViewModelVectorDetailParkId) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                industryText = EmptyUtil.defaultText(industryText);
                landDeedText = EmptyUtil.defaultText(landDeedText);
                // The address is null when addressBean is missing, and defaultText receives that
                // null.
                addressDisplayText = EmptyUtil.defaultText(viewModelVectorDetailAddressBeanAddress);
        }
        // Listeners and container visibility do not depend on data, so they are set only on a full
        // invalidation and not on every LiveData change.
        if ((dirtyFlags & 0x8L) != 0) {
                this.imageView.setOnClickListener(mCallback2);
                this.iconLayout.setOnClickListener(mCallback1);

                VisibilityBindingAdapter.setVisible(this.linearLayout, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Latitude and longitude go to the adapter even when both are null, that is, before
            // any detail has arrived.
            ImageBindingAdapter.loadMapLocation(this.imageView, viewModelVectorDetailLatitude, viewModelVectorDetailLongitude);
            this.iconLayout.setVisibility(viewModelVectorDetailIconLayoutVISIBLEViewModelVectorDetailIconLayoutGONE);
            IconBindingAdapter.setIcon(this.iconLayout, viewModelVectorDetailParkName);
            // The land name and the lifeAge text share one Detail2Layout row, as its main text and
            // end text.
            Detail2BindingAdapter.setDetailText(this.mboundView1, landNameText);
            Detail2BindingAdapter.setDetailTextEnd(this.mboundView1, areaText);
            DetailBindingAdapter.setDetailText(this.mboundView2, landDeedText);
            DetailBindingAdapter.setDetailText(this.mboundView3, industryText);
            DetailBindingAdapter.setDetailText(this.mboundView6, addressDisplayText);
            // The overview goes to textView (slot 5) as HTML, not to the tv_overview label.
            TextViewBindingAdapter2.setHtml(this.textView, viewModelVectorDetailOverview);
        }
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Both sources call the same onClickView with the view that was clicked, so the activity
        // tells the image and the icon row apart by that view.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.velriro.ccsk.ui.land.LandDetailsActivity Activity = mActivity;
                // Activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (Activity) != (null);
                // A click that comes before setActivity, or after setActivity(null), is dropped.
                if (activityJavaLangObjectNull) {



                    Activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.velriro.ccsk.ui.land.LandDetailsActivity Activity = mActivity;
                // Activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (Activity) != (null);
                // Same null guard as case 1, applied to map-image clicks.
                if (activityJavaLangObjectNull) {



                    Activity.onClickView(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
