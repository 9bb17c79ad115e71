/*
 * Binds the office details screen. A view model's random-user LiveData fills the avatar, company
 * and full-name views and switches between the message button and the user bar, while six click
 * sources are forwarded to the activity. The constructor takes views from a 25-slot array,
 * including three included layouts at slots 12 to 14 under innerLayout, and builds ClickDispatcher
 * listeners 1 to 6. setActivity and setViewModel set dirty bits. executeBindings reads the
 * LiveData, passes the activity and the view model to the three child bindings and then runs them.
 * mDirtyFlags, guarded by synchronized(this), is the state shared by the setters, the field-change
 * callbacks and executeBindings.
 */
package com.velriro.ccsk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velriro.ccsk.R;

import callback.ClickDispatcher;

import app.bean2.VectorUserBean;
import app.binding.ImageBindingAdapter;

public class ActivityOfficeDetailsBindingImpl extends ActivityOfficeDetailsBinding implements ClickDispatcher.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 slots; slot 3, innerLayout, holds the three includes at slots 12, 13 and 14, each
        // with its own layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(3, 
            new String[] {"include_office_basic_info", "include_office_map", "include_office_recommend"},
            new int[] {12, 13, 14},
            new int[] {com.velriro.ccsk.R.layout.include_office_basic_info,
                com.velriro.ccsk.R.layout.include_office_map,
                com.velriro.ccsk.R.layout.include_office_recommend});
        // Views with an id but no binding expression take slots 15 to 24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_layout, 15);
        sViewsWithIds.put(R.id.app_bar, 16);
        sViewsWithIds.put(R.id.collapsing_toolbar, 17);
        sViewsWithIds.put(R.id.convenientBanner, 18);
        sViewsWithIds.put(R.id.tv_banner_index, 19);
        sViewsWithIds.put(R.id.img_banner_default, 20);
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.iv_back, 22);
        sViewsWithIds.put(R.id.tabLayout, 23);
        sViewsWithIds.put(R.id.nestedScrollView, 24);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout innerLayout;
    @NonNull
    public final android.widget.TextView tvCompanyName;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener listener6;
    @Nullable
    public final android.view.View.OnClickListener listener4;
    @Nullable
    public final android.view.View.OnClickListener listener2;
    @Nullable
    public final android.view.View.OnClickListener listener5;
    @Nullable
    public final android.view.View.OnClickListener listener3;
    @Nullable
    public final android.view.View.OnClickListener listener1;

    public ActivityOfficeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ActivityOfficeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, as onFieldChange shows: 0 basic-info include, 1 recommend
        // include, 2 random-user LiveData, 3 map include.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[17]
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[18]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.velriro.ccsk.databinding.IncludeOfficeBasicInfoBinding) bindings[12]
            , (com.velriro.ccsk.databinding.IncludeOfficeMapBinding) bindings[13]
            , (com.velriro.ccsk.databinding.IncludeOfficeRecommendBinding) bindings[14]
            , (dzq.baselib.view.ShapeTextView) bindings[11]
            , (android.view.View) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (dzq.baselib.view.ShapeTextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (dzq.baselib.view.ShapeTextView) bindings[10]
            );
        this.avatarImage.setTag(null);
        this.ivShare.setTag(null);
        this.ivLike.setTag(null);
        // Registers the three included bindings as children of this binding.
        setContainedBinding(this.includeBasicInfo);
        setContainedBinding(this.layoutUser);
        setContainedBinding(this.layoutRecommend);
        this.tvMessage.setTag(null);
        this.tvDial.setTag(null);
        // Slots 0, 3 and 7 hold views that only this class declares, not the base class.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (android.widget.LinearLayout) bindings[3];
        this.innerLayout.setTag(null);
        this.tvCompanyName = (android.widget.TextView) bindings[7];
        this.tvCompanyName.setTag(null);
        this.vectorUserBar.setTag(null);
        this.tvChat.setTag(null);
        this.fullNameView.setTag(null);
        this.vectorUserView.setTag(null);
        setRootTag(root);
        // listeners
        this.listener6 = new ClickDispatcher(this, 6);
        this.listener4 = new ClickDispatcher(this, 4);
        this.listener2 = new ClickDispatcher(this, 2);
        this.listener5 = new ClickDispatcher(this, 5);
        this.listener3 = new ClickDispatcher(this, 3);
        this.listener1 = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-pass bit, and it falls inside the masks 0x64, 0x50 and 0x60, so
                // the first pass binds the user data, the listeners, and the activity and view
                // model of the children.
                mDirtyFlags = 0x40L;
        }
        // Each child is invalidated too, so it rebinds in full on its next pass.
        includeBasicInfo.invalidateAll();
        layoutUser.invalidateAll();
        layoutRecommend.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are still pending if any of the three children has pending work.
        if (includeBasicInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutUser.hasPendingBindings()) {
            return true;
        }
        if (layoutRecommend.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the activity and 7 the view model; any other id returns false.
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
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.velriro.ccsk.ui.office.OfficeDetailsActivity click) {
        // setClick forwards to setActivity, so both names update the same field and dirty bit
        // 0x10.
        setActivity(click);
    }
    @Override
    public void setViewModel(@Nullable com.velriro.ccsk.ui.office.viewmodel.OfficeViewModel ViewModel) {
        // Nothing is registered here; the view model's LiveData is observed only once
        // executeBindings reads getRandomUser.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBasicInfo.setLifecycleOwner(lifecycleOwner);
        layoutUser.setLifecycleOwner(lifecycleOwner);
        layoutRecommend.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to dirty bits: 0 to 0x1, 1 to 0x2, 2 to 0x4 and 3 to 0x8; an unknown
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBasicInfo((com.velriro.ccsk.databinding.IncludeOfficeBasicInfoBinding) object, fieldId);
            case 1 :
                return onChangeIncludeRecommend((com.velriro.ccsk.databinding.IncludeOfficeRecommendBinding) object, fieldId);
            case 2 :
                return onChangeDetailsData((androidx.lifecycle.MutableLiveData<VectorUserBean>) object, fieldId);
            case 3 :
                return onChangeIncludeMap((com.velriro.ccsk.databinding.IncludeOfficeMapBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludeBasicInfo(com.velriro.ccsk.databinding.IncludeOfficeBasicInfoBinding IncludeBasicInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludeMap(com.velriro.ccsk.databinding.IncludeOfficeMapBinding IncludeMap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludeRecommend(com.velriro.ccsk.databinding.IncludeOfficeRecommendBinding IncludeRecommend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 lies inside the mask 0x64, so a new user value refreshes the avatar, names and
     * visibilities on the next pass.
     */
    public final boolean onChangeDetailsData(androidx.lifecycle.MutableLiveData<VectorUserBean> DetailsData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velriro.ccsk.ui.office.OfficeDetailsActivity activity = mActivity;
        java.lang.String fullName = null;
        com.velriro.ccsk.ui.office.viewmodel.OfficeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<VectorUserBean> viewModelGetRandomUser = null;
        int tvMessageVisibility = 0;
        java.lang.String companyName = null;
        VectorUserBean detailsDataValue = null;
        int vectorUserBarVisibility = 0;
        java.lang.String avatarUrl = null;
        boolean detailsDataValueJavaLangObjectNull = false;

        // 0x64 combines 0x40 (full pass), 0x20 (new view model) and 0x4 (new LiveData value). For
        // example, setViewModel leaves dirtyFlags at 0x20, and 0x20 & 0x64 = 0x20, so the user
        // data is read again.
        if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getRandomUser()
                    viewModelGetRandomUser = viewModel.getRandomUser();
                }
            // Runs even when the LiveData is null: slot 2 then stops observing any earlier
            // LiveData, and a new view model's LiveData replaces the old one in that slot.
            updateLiveDataRegistration(2, viewModelGetRandomUser);

                if(viewModelGetRandomUser != null) {
                    // read viewModel.getRandomUser().getValue()
                    detailsDataValue = viewModelGetRandomUser.getValue();
                }

                // read detailsDataValue == null
                detailsDataValueJavaLangObjectNull = (detailsDataValue) == (null);
                if((dirtyFlags & 0x64L) != 0) {
                    if(detailsDataValueJavaLangObjectNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(detailsDataValueJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read detailsDataValue == null ? View.VISIBLE : View.GONE
                    tvMessageVisibility = ((detailsDataValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read detailsDataValue == null ? View.GONE : View.VISIBLE
                    vectorUserBarVisibility = ((detailsDataValueJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // With no user, companyName, avatarUrl and fullName stay null, so the text views
                // show no text and loadCircleAvatar receives null.
                if (detailsDataValue != null) {
                    // read detailsDataValue.getCompanyName()
                    companyName = detailsDataValue.getCompanyName();
                    // read detailsDataValue.getAvatarUrl()
                    avatarUrl = detailsDataValue.getAvatarUrl();
                    // read detailsDataValue.getFullName()
                    fullName = detailsDataValue.getFullName();
                }
        }
        // With no user, tvMessage is VISIBLE and vectorUserBar is GONE; with a user, the reverse.
        if ((dirtyFlags & 0x64L) != 0) {
            ImageBindingAdapter.loadCircleAvatar(this.avatarImage, avatarUrl);
            this.tvMessage.setVisibility(tvMessageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, companyName);
            this.vectorUserBar.setVisibility(vectorUserBarVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullNameView, fullName);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Source ids by view: ivShare 1, ivLike 2, tvDial 3, tvChat 4,
            // vectorUserView 5, tvMessage 6. All reach the same handler.
            this.ivShare.setOnClickListener(listener1);
            this.ivLike.setOnClickListener(listener2);
            this.tvMessage.setOnClickListener(listener6);
            this.tvDial.setOnClickListener(listener3);
            this.tvChat.setOnClickListener(listener4);
            this.vectorUserView.setOnClickListener(listener5);
        }
        // 0x50 combines the full-pass bit 0x40 and the activity bit 0x10, so the children get the
        // activity on the first pass and whenever it changes.
        if ((dirtyFlags & 0x50L) != 0) {
            this.includeBasicInfo.setActivity(activity);
            this.layoutUser.setActivity(activity);
            this.layoutRecommend.setActivity(activity);
        }
        // 0x60 combines 0x40 and the view-model bit 0x20, so the children follow view-model
        // changes the same way.
        if ((dirtyFlags & 0x60L) != 0) {
            this.includeBasicInfo.setViewModel(viewModel);
            this.layoutUser.setViewModel(viewModel);
            this.layoutRecommend.setViewModel(viewModel);
        }
        // The children run after their activity and view model are set, so they bind with the new
        // values in this same pass.
        executeBindingsOn(includeBasicInfo);
        executeBindingsOn(layoutUser);
        executeBindingsOn(layoutRecommend);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 to 6 share one handler; any other id does nothing.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6: {
                // localize variables for thread safety
                com.velriro.ccsk.ui.office.OfficeDetailsActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // With no activity set, the click is ignored.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBasicInfo
        flag 1 (0x2L): includeRecommend
        flag 2 (0x4L): detailsData
        flag 3 (0x8L): includeMap
        flag 4 (0x10L): activity
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): detailsData.getValue() == null, tvMessage visibility
        flag 8 (0x100L): detailsData.getValue() != null, tvMessage visibility
        flag 9 (0x200L): detailsData.getValue() != null, vectorUserBar visibility
        flag 10 (0x400L): detailsData.getValue() == null, vectorUserBar visibility
    flag mapping end*/
}
