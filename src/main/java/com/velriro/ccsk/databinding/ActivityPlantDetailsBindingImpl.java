/*
 * Binds the plant details screen by finding views and three included layouts in the inflated root.
 * It attaches six click dispatchers that send every click to the activity's onClickView, and it
 * fills the company name, subtitle, avatar and two visibilities from the user value held in the
 * view model's LiveData. Setters and change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose bits are set. The activity and view model are also passed to the included bindings,
 * which are then bound in the same pass.
 */
package com.velriro.ccsk.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ImageBindingAdapter;

import callback.ClickDispatcher;

import app.bean2.VectorUserBean;

public class ActivityPlantDetailsBindingImpl extends ActivityPlantDetailsBinding implements ClickDispatcher.ClickCallback {

    /**
     * Describes the three included layouts that sit inside the view at slot 3, and the slots 12,
     * 13 and 14 that receive their bindings. The size 25 matches the slot count given to
     * mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(3, 
            new String[] {"include_plant_basic_info", "include_plant_map", "include_plant_recommend"},
            new int[] {12, 13, 14},
            new int[] {com.velriro.ccsk.R.layout.include_plant_basic_info, com.velriro.ccsk.R.layout.include_plant_map, com.velriro.ccsk.R.layout.include_plant_recommend});
        // Maps these view ids to slots 15 to 24 of the same array, so mapBindings stores each view
        // it finds there for the constructor to cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velriro.ccsk.R.id.coordinator_layout, 15);
        sViewsWithIds.put(com.velriro.ccsk.R.id.app_bar, 16);
        sViewsWithIds.put(com.velriro.ccsk.R.id.collapsing_toolbar, 17);
        sViewsWithIds.put(com.velriro.ccsk.R.id.convenientBanner, 18);
        sViewsWithIds.put(com.velriro.ccsk.R.id.tv_banner_index, 19);
        sViewsWithIds.put(com.velriro.ccsk.R.id.img_banner_default, 20);
        sViewsWithIds.put(com.velriro.ccsk.R.id.toolbar, 21);
        sViewsWithIds.put(com.velriro.ccsk.R.id.iv_back, 22);
        sViewsWithIds.put(com.velriro.ccsk.R.id.tabLayout, 23);
        sViewsWithIds.put(com.velriro.ccsk.R.id.nestedScrollView, 24);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final android.widget.LinearLayout llBottom;
    @NonNull
    public final android.widget.TextView tvCompanyName;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener5;
    @Nullable
    public final android.view.View.OnClickListener clickListener3;
    @Nullable
    public final android.view.View.OnClickListener clickListener1;
    @Nullable
    public final android.view.View.OnClickListener clickListener6;
    @Nullable
    public final android.view.View.OnClickListener clickListener4;
    @Nullable
    public final android.view.View.OnClickListener clickListener2;

    /**
     * mapBindings walks the root once and fills a 25-slot array, using sIncludes and sViewsWithIds
     * to place included bindings and id-mapped views. The main constructor then casts each slot.
     */
    public ActivityPlantDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ActivityPlantDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The local field count of 4 covers slots 0 to 3, whose changes arrive through
        // onFieldChange: the three included bindings and the user LiveData registered in
        // executeBindings.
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
            , (com.velriro.ccsk.databinding.IncludePlantBasicInfoBinding) bindings[12]
            , (com.velriro.ccsk.databinding.IncludePlantMapBinding) bindings[13]
            , (com.velriro.ccsk.databinding.IncludePlantRecommendBinding) bindings[14]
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
        // Clears the layout tag that mapBindings matched on, so the view's tag no longer holds
        // that marker.
        this.avatarImage.setTag(null);
        this.ivShare.setTag(null);
        this.ivLike.setTag(null);
        // Marks each included binding as a child of this one, so a rebind the child requests is
        // routed through this binding.
        setContainedBinding(this.includeBasicInfo);
        setContainedBinding(this.layoutVectorUser);
        setContainedBinding(this.layoutRecommend);
        this.tvMessage.setTag(null);
        this.vectorUserView.setTag(null);
        // llRoot, llBottom and tvCompanyName are fields of this class rather than the superclass,
        // so they are assigned here after super() returns.
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.llBottom = (android.widget.LinearLayout) bindings[3];
        this.llBottom.setTag(null);
        this.tvCompanyName = (android.widget.TextView) bindings[7];
        this.tvCompanyName.setTag(null);
        this.vectorUserBar.setTag(null);
        this.tvDial.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvChat.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        clickListener5 = new ClickDispatcher(this, 5);
        // Each dispatcher carries the number that _internalCallbackOnClick later receives as
        // sourceId. They are built once here, before invalidateAll, so the first executeBindings
        // can attach them.
        clickListener3 = new ClickDispatcher(this, 3);
        clickListener1 = new ClickDispatcher(this, 1);
        clickListener6 = new ClickDispatcher(this, 6);
        clickListener4 = new ClickDispatcher(this, 4);
        clickListener2 = new ClickDispatcher(this, 2);
        // Schedules the first bind. 0x40 is part of every mask executeBindings tests, so the first
        // pass sets listeners, texts, visibilities and the include variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone satisfies every mask in
                // executeBindings (0x64, 0x40, 0x50, 0x60). During construction this also replaces
                // the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x40L;
        }
        // Each included binding is invalidated too, so the next pass rebinds it fully after it
        // receives the forwarded variables.
        includeBasicInfo.invalidateAll();
        layoutVectorUser.invalidateAll();
        layoutRecommend.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding or any included binding has unbound changes. Its
        // own flags are read under the same lock the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBasicInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutVectorUser.hasPendingBindings()) {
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
        // Variable id 1 is the activity and id 7 the view model. The cast throws
        // ClassCastException for an object of another type, and any other id returns false so the
        // caller knows nothing was applied here.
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

    @Override
    public void setActivity(@Nullable com.velriro.ccsk.ui.plant.PlantDetailsActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x10 feeds only the 0x50 block that passes the activity to the includes. The
            // click callbacks read the field directly, so they see the new activity even before
            // the rebind runs.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.velriro.ccsk.ui.plant.viewmodel.PlantViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 drives both the LiveData re-read (mask 0x64) and passing the view model to
            // the includes (mask 0x60).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a watched object is handled under: 0 basic info, 1 recommend, 2
        // the user LiveData, 3 the map include. Any other slot returns false, meaning nothing
        // needs rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeBasicInfo((com.velriro.ccsk.databinding.IncludePlantBasicInfoBinding) object, fieldId);
            case 1 :
                return onChangeRecommend((com.velriro.ccsk.databinding.IncludePlantRecommendBinding) object, fieldId);
            case 2 :
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData<VectorUserBean>) object, fieldId);
            case 3 :
                return onChangeMap((com.velriro.ccsk.databinding.IncludePlantMapBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBasicInfo(com.velriro.ccsk.databinding.IncludePlantBasicInfoBinding BasicInfo, int fieldId) {
        // fieldId 0 is the library's id for "all properties". A notice about a single property
        // returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests bit 0x1. It keeps hasPendingBindings true
                    // until the next pass, and the include itself is rebound by executeBindingsOn
                    // in that pass.
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeRecommend(com.velriro.ccsk.databinding.IncludePlantRecommendBinding Recommend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<VectorUserBean> ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 lies inside mask 0x64, so a new user value makes the next pass
                    // re-read the company name, avatar, full name and both visibilities.
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeMap(com.velriro.ccsk.databinding.IncludePlantMapBinding Map, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs during this pass then
        // marks a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velriro.ccsk.ui.plant.PlantDetailsActivity activity = this.activity;
        VectorUserBean viewModelDataGetValue = null;
        java.lang.String viewModelDataGetValueCompanyName = null;
        java.lang.String viewModelDataGetValueAvatarUrl = null;
        androidx.lifecycle.LiveData<VectorUserBean> viewModelUserLiveData = null;
        int tvMessageVisibility = 0;
        com.velriro.ccsk.ui.plant.viewmodel.PlantViewModel viewModel = this.viewModel;
        int vectorUserBarVisibility = 0;
        java.lang.String viewModelDataGetValueFullName = null;

        // Runs when the user LiveData changed (0x4), the view model was replaced (0x20) or
        // everything was invalidated (0x40). Otherwise the locals keep their null and 0 defaults
        // and are never applied.
        if ((dirtyFlags & 0x64L) != 0) {



                if (viewModel != null) {
                    // read viewModel.userLiveData
                    viewModelUserLiveData = viewModel.getUserLiveData();
                }
                // Re-registers local field 2 on the current LiveData on each pass, so later value
                // changes mark bit 0x4. With no view model, null is passed here.
                updateLiveDataRegistration(2, viewModelUserLiveData);


                if (viewModelUserLiveData != null) {
                    // read viewModel.userLiveData.getValue()
                    viewModelDataGetValue = viewModelUserLiveData.getValue();
                }


                // Each string stays null when there is no user value, and those nulls are what the
                // views below receive.
                if (viewModelDataGetValue != null) {
                    // read viewModel.userLiveData.getValue().getCompanyName()
                    viewModelDataGetValueCompanyName = viewModelDataGetValue.getCompanyName();
                    // read viewModel.userLiveData.getValue().getAvatarUrl()
                    viewModelDataGetValueAvatarUrl = viewModelDataGetValue.getAvatarUrl();
                    // read viewModel.userLiveData.getValue().getFullName()
                    viewModelDataGetValueFullName = viewModelDataGetValue.getFullName();
                }

                // read viewModel.userLiveData.getValue() == null
                boolean viewModelDataGetValueIsNull = viewModelDataGetValue == null;
                // read viewModel.userLiveData.getValue() != null
                boolean viewModelDataGetValueNotNull = viewModelDataGetValue != null;
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelDataGetValueIsNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelDataGetValueNotNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // vectorUserBar and tvMessage show in opposite cases. A present user value gives
                // vectorUserBar VISIBLE and tvMessage GONE; a null value gives the reverse.
                vectorUserBarVisibility = (viewModelDataGetValueIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                tvMessageVisibility = (viewModelDataGetValueNotNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }

        // Uses the same mask as the block above, so the values computed there are always the ones
        // applied. Example: with no user value, tvCompanyName and tvSubtitle get null text and the
        // avatar adapter gets a null URL.
        if ((dirtyFlags & 0x64L) != 0) {

                ImageBindingAdapter.loadCircleAvatar(this.avatarImage, viewModelDataGetValueAvatarUrl);
                this.tvMessage.setVisibility(tvMessageVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, viewModelDataGetValueCompanyName);
                this.vectorUserBar.setVisibility(vectorUserBarVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, viewModelDataGetValueFullName);
        }
        // The listener fields are final and never change, so they are set only on a full
        // invalidation: once from the constructor and on any later invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ivShare.setOnClickListener(clickListener1);
            this.ivLike.setOnClickListener(clickListener2);
            this.tvMessage.setOnClickListener(clickListener6);
            this.vectorUserView.setOnClickListener(clickListener3);
            this.tvDial.setOnClickListener(clickListener4);
            this.tvChat.setOnClickListener(clickListener5);
        }
        // Mask 0x50 means the activity changed or everything was invalidated; all three includes
        // receive the same activity.
        if ((dirtyFlags & 0x50L) != 0) {

            this.includeBasicInfo.setActivity(activity);
            this.layoutVectorUser.setActivity(activity);
            this.layoutRecommend.setActivity(activity);
        }
        // Mask 0x60 means the view model changed or everything was invalidated; all three includes
        // receive the same view model.
        if ((dirtyFlags & 0x60L) != 0) {

            this.includeBasicInfo.setViewModel(viewModel);
            this.layoutVectorUser.setViewModel(viewModel);
            this.layoutRecommend.setViewModel(viewModel);
        }
        // Runs after the include variables are set, so each include binds with the activity and
        // view model passed in this same pass.
        executeBindingsOn(includeBasicInfo);
        executeBindingsOn(layoutVectorUser);
        executeBindingsOn(layoutRecommend);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each ClickDispatcher: 1 ivShare, 2 ivLike, 3 vectorUserView,
        // 4 tvDial, 5 tvChat, 6 tvMessage. Every case passes the clicked view to onClickView,
        // which must tell the views apart.
        switch(sourceId) {
            case 1: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.velriro.ccsk.ui.plant.PlantDetailsActivity activity = this.activity;



                // The activity is read when the click arrives, not when binding runs, and while it
                // is null the click is ignored. All six cases follow these same steps.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 2: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.velriro.ccsk.ui.plant.PlantDetailsActivity activity = this.activity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 3: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.velriro.ccsk.ui.plant.PlantDetailsActivity activity = this.activity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 4: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.velriro.ccsk.ui.plant.PlantDetailsActivity activity = this.activity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 5: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.velriro.ccsk.ui.plant.PlantDetailsActivity activity = this.activity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickView(callbackArg_0);
                }
                break;
            }
            case 6: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.velriro.ccsk.ui.plant.PlantDetailsActivity activity = this.activity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickView(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): basicInfo
        flag 1 (0x2L): recommend
        flag 2 (0x4L): viewModel.userLiveData
        flag 3 (0x8L): map
        flag 4 (0x10L): activity
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.userLiveData.getValue() == null
        flag 8 (0x100L): viewModel.userLiveData.getValue() != null
        flag 9 (0x200L): viewModel.userLiveData.getValue() != null
        flag 10 (0x400L): viewModel.userLiveData.getValue() == null
    flag mapping end*/
}
