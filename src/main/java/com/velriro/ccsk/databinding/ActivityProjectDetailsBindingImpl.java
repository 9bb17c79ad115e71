/*
 * Binds the project details layout to a ProjectDetailsActivity and a ProjectViewModel, including
 * two nested layout bindings. Setters and change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose mask intersects them. The view model's user info LiveData drives the
 * avatar, name, company subtitle and info card visibility, and the four click listeners forward to
 * the activity through onClickCallback. Variables set here are pushed down to the included
 * bindings, whose own pending work runs at the end of each pass.
 */
package com.velriro.ccsk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velriro.ccsk.R;

import app.binding.ImageBindingAdapter;

import app.bean2.VectorUserBean;

import callback.ClickDispatcher;

public class ActivityProjectDetailsBindingImpl extends ActivityProjectDetailsBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 20 binding slots; the two includes sit under the view at index 2
        // (llContent) and fill slots 10 and 11, which the constructor casts to the nested binding
        // types.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(2, 
            new String[] {"include_project_basic_info", "include_project_map"},
            new int[] {10, 11},
            new int[] {R.layout.include_project_basic_info,
                R.layout.include_project_map});
        // Views found by id rather than by binding tag take slots 12 to 19; the constructor's
        // casts depend on these indexes, so moving a view in the layout without updating both
        // sides fails with a ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_layout, 12);
        sViewsWithIds.put(R.id.app_bar, 13);
        sViewsWithIds.put(R.id.collapsing_toolbar, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.iv_back, 16);
        sViewsWithIds.put(R.id.tabLayout, 17);
        sViewsWithIds.put(R.id.nestedScrollView, 18);
        sViewsWithIds.put(R.id.rl_online, 19);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llTop;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final androidx.cardview.widget.CardView cardInfo;
    @NonNull
    public final android.widget.TextView tvSubtitle;
    // listeners
    @Nullable
    public final View.OnClickListener dialClickListener;
    @Nullable
    public final View.OnClickListener vectorUserClickListener;
    @Nullable
    public final View.OnClickListener chatClickListener;
    @Nullable
    public final View.OnClickListener shareClickListener;

    public ActivityProjectDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 20-element array indexed as in the static
        // tables, which the second constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityProjectDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves the local observable slots 0 to 2 that onFieldChange dispatches on: the
        // basic-info include, the user info LiveData and the map include.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.velriro.ccsk.databinding.IncludeProjectBasicInfoBinding) bindings[10]
            , (com.velriro.ccsk.databinding.IncludeProjectMapBinding) bindings[11]
            , (android.view.View) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (dzq.baselib.view.ShapeTextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (dzq.baselib.view.ShapeTextView) bindings[9]
            );
        // Clears the binding tags that were left on the tagged views once they have been mapped.
        this.avatarImage.setTag(null);
        this.ivShare.setTag(null);
        // Registers the included bindings as children of this one.
        setContainedBinding(this.includeBasicInfo);
        setContainedBinding(this.includeMap);
        this.vectorUserView.setTag(null);
        this.llTop = (android.widget.LinearLayout) bindings[0];
        this.llTop.setTag(null);
        this.llContent = (android.widget.LinearLayout) bindings[2];
        this.llContent.setTag(null);
        this.cardInfo = (androidx.cardview.widget.CardView) bindings[3];
        this.cardInfo.setTag(null);
        this.tvSubtitle = (android.widget.TextView) bindings[6];
        this.tvSubtitle.setTag(null);
        this.tvChat.setTag(null);
        this.tvName.setTag(null);
        this.tvDial.setTag(null);
        setRootTag(root);
        // listeners
        dialClickListener = new ClickDispatcher(this, 4);
        vectorUserClickListener = new ClickDispatcher(this, 2);
        chatClickListener = new ClickDispatcher(this, 3);
        shareClickListener = new ClickDispatcher(this, 1);
        // Replaces the all-ones initial flag value with the invalidate-all bit, so the first pass
        // runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 intersects every mask in executeBindings (0x32, 0x20, 0x28, 0x30), so the
                // next pass rebinds user info, listeners and both include variables.
                mDirtyFlags = 0x20L;
        }
        // Includes are invalidated too, since they keep their own dirty flags.
        includeBasicInfo.invalidateAll();
        includeMap.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either include counts as pending for this binding as well.
        if (includeBasicInfo.hasPendingBindings()) {
            return true;
        }
        if (includeMap.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 7 are the ids the setters pass to notifyPropertyChanged; any other id returns
        // false, so the caller knows this layout has no such variable.
        if (1 == variableId) {
            setActivity((com.velriro.ccsk.ui.project.ProjectDetailsActivity) variable);
        }
        else if (7 == variableId) {
            setViewModel((com.velriro.ccsk.ui.project.viewmodel.ProjectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.velriro.ccsk.ui.project.ProjectDetailsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Example: 0x8 alone matches only the 0x28 mask, so the next pass just pushes the
            // activity to the basic-info include; click handling already reads mActivity when the
            // click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.velriro.ccsk.ui.project.viewmodel.ProjectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 matches 0x32 and 0x30, so a new view model has its user info LiveData re-read
            // and is pushed to both includes.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Included bindings get the same lifecycle owner, which LiveData observation in data
        // binding relies on.
        super.setLifecycleOwner(lifecycleOwner);
        includeBasicInfo.setLifecycleOwner(lifecycleOwner);
        includeMap.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case only records a dirty bit and returns true; the views change on the next
        // executeBindings pass.
        switch (localFieldId) {
        case 0 :
            return onChangeIncludeBasicInfo((com.velriro.ccsk.databinding.IncludeProjectBasicInfoBinding) object, fieldId);
        case 1 :
            return onChangeViewModel((MutableLiveData<VectorUserBean>) object, fieldId);
        case 2 :
            return onChangeIncludeMap((com.velriro.ccsk.databinding.IncludeProjectMapBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludeBasicInfo(com.velriro.ccsk.databinding.IncludeProjectBasicInfoBinding IncludeBasicInfo, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModel(MutableLiveData<VectorUserBean> ViewModel, int fieldId) {
        // A change of the user info value sets 0x2, which falls inside the 0x32 mask and so
        // refreshes the avatar, names and card visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludeMap(com.velriro.ccsk.databinding.IncludeProjectMapBinding IncludeMap, int fieldId) {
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
        // Copying and clearing the flags under the lock means a change arriving mid-pass sets
        // fresh bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserInfoLiveDataGetValueCompanyName = null;
        java.lang.String viewModelUserInfoLiveDataGetValueFullName = null;
        int viewModelUserInfoLiveDataValueViewGONEViewVISIBLE = 0;
        com.velriro.ccsk.ui.project.ProjectDetailsActivity activity = mActivity;
        LiveData<VectorUserBean> viewModelUserInfoLiveData = null;
        VectorUserBean viewModelUserInfoLiveDataGetValue = null;
        boolean viewModelUserInfoLiveDataGetValueIsNull = false;
        com.velriro.ccsk.ui.project.viewmodel.ProjectViewModel viewModel = mViewModel;
        java.lang.String viewModelUserInfoLiveDataGetValueAvatarUrl = null;

        // 0x32 covers the user info LiveData, the view model and invalidate-all, the three events
        // that can change what the user views show.
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.userInfoLiveData
                    viewModelUserInfoLiveData = viewModel.getUserInfoLiveData();
                }
                // Registering under local id 1 routes later value changes to onFieldChange case 1;
                // this runs even when viewModel is null, in which case null is passed.
                updateLiveDataRegistration(1, viewModelUserInfoLiveData);


                if (viewModelUserInfoLiveData != null) {
                    // read viewModel.userInfoLiveData.getValue()
                    viewModelUserInfoLiveDataGetValue = viewModelUserInfoLiveData.getValue();
                }


                // With no value, every string and the avatar URL stay null, so the text views and
                // the avatar are bound with null.
                if (viewModelUserInfoLiveDataGetValue != null) {
                    // read viewModel.userInfoLiveData.getValue().companyName
                    viewModelUserInfoLiveDataGetValueCompanyName = viewModelUserInfoLiveDataGetValue.getCompanyName();
                    // read viewModel.userInfoLiveData.getValue().avatarUrl
                    viewModelUserInfoLiveDataGetValueAvatarUrl = viewModelUserInfoLiveDataGetValue.getAvatarUrl();
                    // read viewModel.userInfoLiveData.getValue().fullName
                    viewModelUserInfoLiveDataGetValueFullName = viewModelUserInfoLiveDataGetValue.getFullName();
                }
                viewModelUserInfoLiveDataGetValueIsNull = (viewModelUserInfoLiveDataGetValue) == (null);
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelUserInfoLiveDataGetValueIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // the info card stays hidden while no user info is available
                viewModelUserInfoLiveDataValueViewGONEViewVISIBLE = ((viewModelUserInfoLiveDataGetValueIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ImageBindingAdapter.loadCircleAvatar(this.avatarImage, viewModelUserInfoLiveDataGetValueAvatarUrl);
            this.cardInfo.setVisibility(viewModelUserInfoLiveDataValueViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, viewModelUserInfoLiveDataGetValueCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelUserInfoLiveDataGetValueFullName);
        }
        // Listeners are final and read mActivity when clicked, so they are attached only on
        // invalidate-all and need no re-setting when the activity changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivShare.setOnClickListener(shareClickListener);
            this.vectorUserView.setOnClickListener(vectorUserClickListener);
            this.tvChat.setOnClickListener(chatClickListener);
            this.tvDial.setOnClickListener(dialClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.includeBasicInfo.setActivity(activity);
        }
        // Both includes receive the view model, but only the basic-info include receives the
        // activity.
        if ((dirtyFlags & 0x30L) != 0) {

            this.includeBasicInfo.setViewModel(viewModel);
            this.includeMap.setViewModel(viewModel);
        }
        // Runs after the variables above are set, so the includes bind with the values pushed in
        // this same pass.
        executeBindingsOn(includeBasicInfo);
        executeBindingsOn(includeMap);
    }
    // callback impls
    @Override
    public final void onClickCallback(int sourceId , android.view.View view) {
        // Every case does the same thing, calling onClickView with the clicked view, so the
        // activity tells the four sources apart by view; a null activity turns the click into a
        // no-op.
        switch(sourceId) {
            case 1: {
                // activity
                com.velriro.ccsk.ui.project.ProjectDetailsActivity activity = mActivity;
                // activity != null
                if (activity != null) {
                    activity.onClickView(view);
                }
                break;
            }
            case 2: {
                // activity
                com.velriro.ccsk.ui.project.ProjectDetailsActivity activity = mActivity;
                // activity != null
                if (activity != null) {
                    activity.onClickView(view);
                }
                break;
            }
            case 3: {
                // activity
                com.velriro.ccsk.ui.project.ProjectDetailsActivity activity = mActivity;
                // activity != null
                if (activity != null) {
                    activity.onClickView(view);
                }
                break;
            }
            case 4: {
                // activity
                com.velriro.ccsk.ui.project.ProjectDetailsActivity activity = mActivity;
                // activity != null
                if (activity != null) {
                    activity.onClickView(view);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): includeBasicInfo
        flag 1 (0x2L): viewModel.userInfoLiveData
        flag 2 (0x4L): includeMap
        flag 3 (0x8L): activity
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): all bindings (invalidateAll)
        flag 6 (0x40L): viewModel.userInfoLiveData.getValue() != null
        flag 7 (0x80L): viewModel.userInfoLiveData.getValue() == null
    flag mapping end*/
}
