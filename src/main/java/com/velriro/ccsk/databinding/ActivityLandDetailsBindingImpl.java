/*
 * Binds the land details layout to a LandDetailsActivity and a LandViewModel. Each setter stores
 * its variable, sets its dirty bit and requests a rebind. executeBindings later snapshots and
 * clears the bits, then updates only the views whose masks match. The view model's user bean
 * LiveData fills the avatar, company name and subtitle, and picks between the message button and
 * the agent bar. The activity and view model are also passed down to three included layouts, and
 * six click listeners built once in the constructor all end in the activity's onClickView.
 */
package com.velriro.ccsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.velriro.ccsk.R;
import com.velriro.ccsk.ui.land.LandDetailsActivity;
import com.velriro.ccsk.ui.land.viewmodel.LandViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import app.binding.ImageBindingAdapter;

import callback.ClickDispatcher;

import dzq.baselib.view.ShapeTextView;

import app.bean2.VectorUserBean;

/**
 * Covers the unchecked cast to MutableLiveData<VectorUserBean> in onFieldChange.
 */
@SuppressWarnings("unchecked")
public class ActivityLandDetailsBindingImpl extends ActivityLandDetailsBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 25 bound slots, so mapBindings fills an array indexed 0 to 24; every
        // index cast in the three-argument constructor must stay below 25.
        ViewDataBinding.IncludedLayouts _includes = new ViewDataBinding.IncludedLayouts(25);
        // The three included layouts sit inside the view at slot 3 and take slots 12, 13 and 14,
        // in the same order as their names and layout ids.
        _includes.setIncludes(3, 
            new String[] {"include_land_basic_info", "include_land_map", "include_land_recommend"},
            new int[] {12, 13, 14},
            new int[] {R.layout.include_land_basic_info, R.layout.include_land_map,
               R.layout.include_land_recommend});
        sIncludes = _includes;
        // Views that have only an id and no expression take slots 15 to 24; this table maps each
        // resource id to its slot.
        SparseIntArray _viewsWithIds = new SparseIntArray();
        _viewsWithIds.put(R.id.coordinator_layout, 15);
        _viewsWithIds.put(R.id.app_bar, 16);
        _viewsWithIds.put(R.id.collapsing_toolbar, 17);
        _viewsWithIds.put(R.id.convenientBanner, 18);
        _viewsWithIds.put(R.id.tv_banner_index, 19);
        _viewsWithIds.put(R.id.img_banner_default, 20);
        _viewsWithIds.put(R.id.toolbar, 21);
        _viewsWithIds.put(R.id.iv_back, 22);
        _viewsWithIds.put(R.id.tabLayout, 23);
        _viewsWithIds.put(R.id.nestedScrollView, 24);
        sViewsWithIds = _viewsWithIds;
    }
    // 0x40 requests a full rebind, 0x10 the activity, 0x20 the view model, 0x04 the user bean data
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Holds slot 3, the LinearLayout that contains the three included layouts.
     */
    @NonNull
    public final LinearLayout mboundView2;
    /**
     * Holds slot 7; executeBindings sets its text to the user's company name, or to null when
     * there is no user.
     */
    @NonNull
    public final TextView tvCompanyName;
    /**
     * The six listeners are created once in the constructor and attached to their views only when
     * executeBindings sees bit 0x40, which invalidateAll sets.
     */
    @Nullable
    public final View.OnClickListener messageClickListener;
    @Nullable
    public final View.OnClickListener dialClickListener;
    @Nullable
    public final View.OnClickListener likeClickListener;
    @Nullable
    public final View.OnClickListener shareClickListener;
    @Nullable
    public final View.OnClickListener vectorUserClickListener;
    @Nullable
    public final View.OnClickListener chatClickListener;

    /**
     * Inflation entry point: mapBindings walks the root view, collects the 25 slots using the
     * include and id tables, and hands the array to the main constructor.
     */
    public ActivityLandDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    /**
     * Every one of the six ids does the same thing: it calls the activity's onClickView with the
     * tapped view, and does nothing while no activity is set. The id only selects a case, and an
     * id outside 1 to 6 falls through the switch and is ignored.
     */
    @Override
    public final void handleClick(int flag, View sourceView) {
        switch(flag) {
                case 1: {
                    // activity && activity.onClickView
                    final LandDetailsActivity activity = mActivity;
                    boolean activityJavaLangObjectNull = false;
                    // activity != null
                    activityJavaLangObjectNull = (activity) != (null);
                    if (activityJavaLangObjectNull) {
                        activity.onClickView(sourceView);
                    }
                    break;
                }
                case 2: {
                    // activity && activity.onClickView
                    final LandDetailsActivity activity = mActivity;
                    boolean activityJavaLangObjectNull = false;
                    // activity != null
                    activityJavaLangObjectNull = (activity) != (null);
                    if (activityJavaLangObjectNull) {
                        activity.onClickView(sourceView);
                    }
                    break;
                }
                case 3: {
                    // activity && activity.onClickView
                    final LandDetailsActivity activity = mActivity;
                    boolean activityJavaLangObjectNull = false;
                    // activity != null
                    activityJavaLangObjectNull = (activity) != (null);
                    if (activityJavaLangObjectNull) {
                        activity.onClickView(sourceView);
                    }
                    break;
                }
                case 4: {
                    // activity && activity.onClickView
                    final LandDetailsActivity activity = mActivity;
                    boolean activityJavaLangObjectNull = false;
                    // activity != null
                    activityJavaLangObjectNull = (activity) != (null);
                    if (activityJavaLangObjectNull) {
                        activity.onClickView(sourceView);
                    }
                    break;
                }
                case 5: {
                    // activity && activity.onClickView
                    final LandDetailsActivity activity = mActivity;
                    boolean activityJavaLangObjectNull = false;
                    // activity != null
                    activityJavaLangObjectNull = (activity) != (null);
                    if (activityJavaLangObjectNull) {
                        activity.onClickView(sourceView);
                    }
                    break;
                }
                case 6: {
                    // activity && activity.onClickView
                    final LandDetailsActivity activity = mActivity;
                    boolean activityJavaLangObjectNull = false;
                    // activity != null
                    activityJavaLangObjectNull = (activity) != (null);
                    if (activityJavaLangObjectNull) {
                        activity.onClickView(sourceView);
                    }
                    break;
                }
        }
    }

    /**
     * Stores the activity, sets bit 0x10 under the lock, announces field id 1 and asks for a
     * rebind. The next executeBindings passes the activity to the three includes because 0x10
     * falls inside mask 0x50.
     */
    @Override
    public void setActivity(@Nullable LandDetailsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Another name for the same variable: it goes through setActivity, so both setters set
     * mActivity and bit 0x10.
     */
    @Override
    public void setClickHandler(@Nullable com.velriro.ccsk.ui.land.LandDetailsActivity clickHandler) {
        setActivity(clickHandler);
    }

    /**
     * Sets bit 0x20 and announces field id 7. Because 0x20 lies in both 0x64 and 0x60, the next
     * pass re-registers the user bean LiveData and hands the new view model to the includes.
     */
    @Override
    public void setViewModel(@Nullable LandViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Runs for local field 0. Only a change with field id 0 sets bit 0x1 and returns true; any
     * other field id is reported as not handled.
     */
    public final boolean onChangeBasicInfo(IncludeLandBasicInfoBinding ViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3; same pattern as onChangeBasicInfo, but it sets bit 0x8.
     */
    public final boolean onChangeMap(IncludeLandMapBinding ViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after setViewModel alone the snapshot is 0x20. The user block and the view model
     * hand-off run, since 0x20 & 0x64 and 0x20 & 0x60 are nonzero, while the listener block (0x40)
     * and the activity hand-off (0x50) are skipped. The first pass after the constructor's
     * invalidateAll has 0x40, which matches every mask.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during binding sets
        // its bit again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LandDetailsActivity activity = mActivity;
        LandViewModel viewModel = mViewModel;
        String companyName = null;
        String avatarUrl = null;
        String fullName = null;
        int tvMessageVisibility = 0;
        int vectorUserBarVisibility = 0;

        // Mask 0x64 covers a new view model (0x20), a change in the user bean LiveData (0x4) and a
        // full rebind (0x40).
        if ((dirtyFlags & 0x64L) != 0) {
            LiveData<VectorUserBean> userBeanData = null;
            if (viewModel != null) {
                userBeanData = viewModel.getUserBean();
            }
            // Registers the LiveData as local field 2, replacing any earlier registration. Its
            // changes come back through onFieldChange to onChangeViewModelData, which sets 0x4 and
            // so reruns this block.
            updateLiveDataRegistration(2, userBeanData);

            VectorUserBean userBean = null;
            if (userBeanData != null) {
                userBean = userBeanData.getValue();
            }
            // When the view model, the LiveData or its value is null, the three strings stay null
            // and the user counts as absent below.
            if (userBean != null) {
                companyName = userBean.getCompanyName();
                avatarUrl = userBean.getAvatarUrl();
                fullName = userBean.getFullName();
            }

            boolean userBeanNull = userBean == null;
            if ((dirtyFlags & 0x64L) != 0) {
                dirtyFlags |= userBeanNull ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                dirtyFlags |= userBeanNull ? 0x80L : 0x100L;
            }

            // With no user, tvMessage shows and the agent bar is hidden. With a
            // user it is the other way round.
            vectorUserBarVisibility = userBeanNull ? View.GONE : View.VISIBLE;
            tvMessageVisibility = userBeanNull ? View.VISIBLE : View.GONE;
        }

        // Uses the values worked out above. When 0x64 is clear those locals still hold their
        // defaults, which is why this write is gated by the same mask.
        if ((dirtyFlags & 0x64L) != 0) {
            ImageBindingAdapter.loadImage(this.avatarImage, avatarUrl);
            this.tvMessage.setVisibility(tvMessageVisibility);
            TextViewBindingAdapter.setText(this.tvCompanyName, companyName);
            this.vectorUserBar.setVisibility(vectorUserBarVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, fullName);
        }
        // The listeners never change after construction, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            this.tvChat.setOnClickListener(chatClickListener);
            this.ivLike.setOnClickListener(likeClickListener);
            this.tvMessage.setOnClickListener(messageClickListener);
            this.vectorUserView.setOnClickListener(vectorUserClickListener);
            this.tvDial.setOnClickListener(dialClickListener);
            this.ivShare.setOnClickListener(shareClickListener);
        }
        // 0x50 means a new activity or a full rebind; the same activity goes to all three included
        // bindings.
        if ((dirtyFlags & 0x50L) != 0) {
            this.includeBasicInfo.setActivity(activity);
            this.layoutUsers.setActivity(activity);
            this.layoutVectors.setActivity(activity);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.includeBasicInfo.setViewModel(viewModel);
            this.layoutUsers.setViewModel(viewModel);
            this.layoutVectors.setViewModel(viewModel);
        }
        // Runs each included binding's pending work now, after it has received the new variables,
        // so the parent and its includes update in one pass.
        executeBindingsOn(includeBasicInfo);
        executeBindingsOn(layoutUsers);
        executeBindingsOn(layoutVectors);
    }

    /**
     * Local field 1; a change with field id 0 sets bit 0x2.
     */
    public final boolean onChangeRecommend(IncludeLandRecommendBinding ViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2 is the user bean LiveData registered in executeBindings. A new value sets 0x4,
     * which lies inside mask 0x64 and so refreshes the user views.
     */
    public final boolean onChangeViewModelData(MutableLiveData<VectorUserBean> ViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Pending if this binding has any dirty bit, or if any of the three includes has work of its
     * own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBasicInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutUsers.hasPendingBindings()) {
            return true;
        }
        if (layoutVectors.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces all bits with 0x40, which every mask in executeBindings matches, and invalidates
     * the includes too before one rebind request.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        includeBasicInfo.invalidateAll();
        layoutUsers.invalidateAll();
        layoutVectors.invalidateAll();
        requestRebind();
    }

    /**
     * Routes a change by the local field id it was registered under; the four ids match the count
     * of 4 given to the superclass constructor. Unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBasicInfo((IncludeLandBasicInfoBinding) object, fieldId);
            case 1 :
                return onChangeRecommend((IncludeLandRecommendBinding) object, fieldId);
            case 2 :
                return onChangeViewModelData((MutableLiveData<VectorUserBean>) object, fieldId);
            case 3 :
                return onChangeMap((IncludeLandMapBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Passes the same owner to the includes, so their LiveData is observed on the same lifecycle
     * as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBasicInfo.setLifecycleOwner(lifecycleOwner);
        layoutUsers.setLifecycleOwner(lifecycleOwner);
        layoutVectors.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only ids 1 (activity) and 7 (view model) are accepted. A value of the wrong type fails the
     * cast with a ClassCastException, and any other id returns false without a change.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((LandDetailsActivity) variable);
        }
        else if (7 == variableId) {
            setViewModel((LandViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The 4 is the number of local field ids used by onFieldChange. The slots passed to the
     * superclass become its fields, while slots 0, 3 and 7 are kept here.
     */
    public ActivityLandDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (AppBarLayout) bindings[16]
            , (CollapsingToolbarLayout) bindings[17]
            , (ConvenientBanner) bindings[18]
            , (CoordinatorLayout) bindings[15]
            , (ImageView) bindings[20]
            , (ImageView) bindings[22]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (IncludeLandBasicInfoBinding) bindings[12]
            , (IncludeLandMapBinding) bindings[13]
            , (IncludeLandRecommendBinding) bindings[14]
            , (ShapeTextView) bindings[11]
            , (View) bindings[8]
            , (NestedScrollView) bindings[24]
            , (RelativeLayout) bindings[4]
            , (TabLayout) bindings[23]
            , (Toolbar) bindings[21]
            , (TextView) bindings[19]
            , (ShapeTextView) bindings[9]
            , (TextView) bindings[6]
            , (ShapeTextView) bindings[10]
            );
        // Clears the tags that mapBindings used to find the bound views, so the binding tags do
        // not stay on them.
        this.avatarImage.setTag(null);
        this.tvChat.setTag(null);
        this.ivLike.setTag(null);
        // Links each included binding to this one as its containing binding.
        setContainedBinding(this.includeBasicInfo);
        setContainedBinding(this.layoutUsers);
        setContainedBinding(this.layoutVectors);
        this.tvMessage.setTag(null);
        this.vectorUserView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[3];
        this.mboundView2.setTag(null);
        this.tvCompanyName = (TextView) bindings[7];
        this.tvCompanyName.setTag(null);
        this.vectorUserBar.setTag(null);
        this.tvDial.setTag(null);
        this.subtitleText.setTag(null);
        this.ivShare.setTag(null);
        // Stores this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        // Click ids are 1 chat, 2 like, 3 vectorUser, 4 dial, 5 share and 6 message. They must match
        // the cases in handleClick.
        this.messageClickListener = new ClickDispatcher(this, 6);
        this.dialClickListener = new ClickDispatcher(this, 4);
        this.likeClickListener = new ClickDispatcher(this, 2);
        this.shareClickListener = new ClickDispatcher(this, 5);
        this.vectorUserClickListener = new ClickDispatcher(this, 3);
        this.chatClickListener = new ClickDispatcher(this, 1);
        // Starts from a full rebind, so the first executeBindings sets every listener and view
        // value.
        invalidateAll();
    }
}
