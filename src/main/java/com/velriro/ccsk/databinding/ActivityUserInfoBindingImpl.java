/*
 * Turns the screen's variables into view updates through a set of dirty-flag bits. Each setter
 * stores its variable, sets one bit under the instance lock and requests a rebind. Changes to the
 * view model's user-info LiveData set bit 0x1 through onFieldChange. executeBindings then takes a
 * snapshot of the bits, clears them and refreshes only the view groups those bits touch. The
 * included title bar binding is invalidated, queried, given the lifecycle owner and executed
 * together with this one.
 */
package com.velriro.ccsk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velriro.ccsk.R;
import com.velriro.ccsk.ui.me.UserInfoActivity;
import com.velriro.ccsk.ui.me.bean.AddressBean;
import com.velriro.ccsk.ui.me.viewmodel.UserInfoViewModel;
import com.velriro.ccsk.utils.common.EmptyUtil;

import app.binding.ImageBindingAdapter;
import callback.ClickDispatcher;
import address.AddressFormatter;

import app.bean2.VectorUserBean;

/**
 * Binds the user info screen: avatar, name, company, service years, contact and region text. A
 * click on tvCompany is forwarded to the activity.
 */
public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in all; slot 8 holds the title_top_back layout included under the root
        // at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"title_top_back"},
            new int[] {8},
            new int[] {R.layout.title_top_back});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has no binding expression, so it is found by id and placed in slot 9.
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
    // views
    @Nullable
    public final TitleTopBackBinding titleTopBack;
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * mboundView1 shows the avatar as a circle, and mboundView3 to mboundView6 show the company
     * name, service years, contact line and region, as written in executeBindings.
     */
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public ActivityUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views and the included binding
        // as an array indexed by the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: the user-info LiveData, observed in slot 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[9]
            , (TextView) bindings[7]
            );
        this.titleTopBack = (TitleTopBackBinding) bindings[8];
        // Registered as contained so the include's rebind requests are routed through this
        // binding.
        setContainedBinding(this.titleTopBack);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.nameTv = (TextView) bindings[2];
        this.nameTv.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvCompany.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickDispatcher(this, 1);
        // Schedules the first full pass, so every view gets a value even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and falls in all three masks used by
                // executeBindings (0x19, 0x12 and 0x10), so every group is refreshed.
                mDirtyFlags = 0x10L;
        }
        titleTopBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts, since it is executed from here.
        if (titleTopBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData used by the included layout follows the same lifecycle owner.
        titleTopBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. A value of the wrong
        // type fails the cast with a ClassCastException, and unknown ids return false and change
        // nothing.
        if (3 == variableId) {
            setTitle((String) variable);
        }
        else if (1 == variableId) {
            setActivity((UserInfoActivity) variable);
        }
        else if (7 == variableId) {
            setViewModel((UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0x12, so setting the title redraws the contact line
            // alone: 0x2 & 0x19 is 0, while 0x2 & 0x12 is 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable UserInfoActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 is in none of the masks used by executeBindings, so no view is rewritten;
            // onClick reads mActivity at the moment of the click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable UserInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls in mask 0x19, so a new view model makes executeBindings re-register
            // the LiveData and recompute every user-info view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings; other ids are not
                // observed and return false.
                return onChangeViewModelUserInfo((MutableLiveData<VectorUserBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelUserInfo(MutableLiveData<VectorUserBean> ViewModelUserInfo, int fieldId) {
        // LiveData value changes arrive with fieldId 0; setting bit 0x1 refreshes the same views
        // as a new view model.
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
        synchronized(this) {
            // Reading and clearing under the lock means a bit set by a setter on another thread
            // lands either in this snapshot or in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        UserInfoViewModel viewModel = mViewModel;
        String viewModelUserInfoGetValueWorkYearToString = null;
        // read ("联系方式：" + EmptyUtil.defaultText(title))
        String contactText = (dirtyFlags & 0x12L) != 0 ? "联系方式：" + EmptyUtil.defaultText(title) : null;
        int companyNameVisibility = 0;
        String viewModelUserInfoGetValueAvatarUrl = null;
        String viewModelUserInfoGetValueFullName = null;
        String viewModelUserInfoGetValueCompanyName = null;
        String serviceYearText = null;
        String regionText = null;

        // Mask 0x19 covers a new view model, a new LiveData value and a full refresh. With a null
        // view model or a null value, every field below stays null and the company view is hidden.
        if ((dirtyFlags & 0x19L) != 0) {
                LiveData<VectorUserBean> viewModelUserInfo = null;
                if (viewModel != null) {
                    // read viewModel.userInfo
                    viewModelUserInfo = viewModel.getUserInfo();
                }
                // Points slot 0 at the current view model's LiveData, so replacing the view model
                // moves the observation; a null view model passes null here.
                updateLiveDataRegistration(0, viewModelUserInfo);

                VectorUserBean viewModelUserInfoGetValue = null;
                if (viewModelUserInfo != null) {
                    // read viewModel.userInfo.getValue()
                    viewModelUserInfoGetValue = viewModelUserInfo.getValue();
                }

                Integer viewModelUserInfoGetValueWorkYear = null;
                AddressBean viewModelUserInfoGetValueAddress = null;
                if (viewModelUserInfoGetValue != null) {
                    viewModelUserInfoGetValueWorkYear = viewModelUserInfoGetValue.getWorkYear();
                    viewModelUserInfoGetValueCompanyName = viewModelUserInfoGetValue.getCompanyName();
                    viewModelUserInfoGetValueAvatarUrl = viewModelUserInfoGetValue.getAvatarUrl();
                    viewModelUserInfoGetValueAddress = viewModelUserInfoGetValue.getAddress();
                    viewModelUserInfoGetValueFullName = viewModelUserInfoGetValue.getFullName();
                }

                if (viewModelUserInfoGetValueWorkYear != null) {
                    viewModelUserInfoGetValueWorkYearToString = viewModelUserInfoGetValueWorkYear.toString();
                }

                // read viewModel.userInfo.getValue().companyName == null
                boolean viewModelUserInfoGetValueCompanyNameNull = viewModelUserInfoGetValueCompanyName == null;
                // Called even when the user or its address is null, so AddressFormatter receives
                // null in that case.
                String formattedAddress = AddressFormatter.addressFormat(viewModelUserInfoGetValueAddress);
                if ((dirtyFlags & 0x19L) != 0) {
                    // Records the company-name branch in the local copy of the flags: 0x40 when
                    // the name is null, 0x20 otherwise, as in the flag mapping.
                    dirtyFlags |= viewModelUserInfoGetValueCompanyNameNull ? 0x40L : 0x20L;
                }

                // A null work year passes null on to defaultTextEnd along with the year suffix.
                String workYearText = EmptyUtil.defaultTextEnd(viewModelUserInfoGetValueWorkYearToString, "年");
                // hide the company name when it is missing
                if (viewModelUserInfoGetValueCompanyNameNull) {
                    // Only null hides the view; since the visibility starts at 0, which is
                    // View.VISIBLE, an empty company name is still shown.
                    companyNameVisibility = View.GONE;
                }
                String regionValue = EmptyUtil.defaultText(formattedAddress);
                serviceYearText = "服务年限：" + workYearText;
                regionText = "地区：" + regionValue;
        }

        // Null values from a missing view model or user are still passed to the adapters rather
        // than skipped.
        if ((dirtyFlags & 0x19L) != 0) {
            ImageBindingAdapter.loadCircleAvatar(this.mboundView1, viewModelUserInfoGetValueAvatarUrl);
            TextViewBindingAdapter.setText(this.nameTv, viewModelUserInfoGetValueFullName);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelUserInfoGetValueCompanyName);
            this.mboundView3.setVisibility(companyNameVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, serviceYearText);
            TextViewBindingAdapter.setText(this.mboundView6, regionText);
        }
        // For example, after setTitle alone the snapshot is 0x2, so of the three blocks only this
        // one runs.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, contactText);
        }
        // The listener object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            this.tvCompany.setOnClickListener(mCallback1);
        }
        // Runs on every pass, even when no local bit was set, so changes inside the title bar are
        // applied together with this binding.
        executeBindingsOn(titleTopBack);
    }

    @Override
    public final void onClick(int callbackId, View callbackArg0) {
        // activity
        UserInfoActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = (activity) != (null);
        // The callback id is ignored, and clicks made before the activity is set do nothing.
        if (activityJavaLangObjectNull) {
            activity.onClickView(callbackArg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userInfo
        flag 1 (0x2L): title
        flag 2 (0x4L): activity
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.userInfo.getValue().companyName != null
        flag 6 (0x40L): viewModel.userInfo.getValue().companyName == null
    flag mapping end*/
}
