/*
 * Binds the account edit screen to an AccountEditViewModel and an AccountEditActivity.
 * executeBindings reads the view model's userInfo LiveData and observes it in slot 0. It turns the
 * user's fields into display texts with placeholders and writes them to six text and image views.
 * Changes reach it as bits in dirtyFlags, set under a lock on this by the setters, by
 * onChangeUserData and by invalidateAll. The row listeners and the title are written only on a
 * full invalidation. All six rows report clicks through onClick to the activity.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velriro.ccsk.R;
import com.velriro.ccsk.ui.me.AccountEditActivity;
import com.velriro.ccsk.ui.me.bean.AddressBean;
import com.velriro.ccsk.ui.me.bean.UserBean;
import com.velriro.ccsk.ui.me.viewmodel.AccountEditViewModel;
import com.velriro.ccsk.utils.PhoneUtil;
import com.velriro.ccsk.utils.common.EmptyUtil;
import com.velriro.ccsk.utils.common.TimeExtKt;

import app.binding.ImageBindingAdapter;

import address.AddressFormatter;

import callback.ClickDispatcher;

public class ActivityAccountEditBindingImpl extends ActivityAccountEditBinding implements ClickDispatcher.ClickCallback {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Fourteen slots; the root includes title_top_back, bound into slot 13. Every view is
        // found by tag, so no id table is needed and sViewsWithIds is null.
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(0,
                new String[]{"title_top_back"}
                , new int[]{13}
                , new int[]{R.layout.title_top_back});
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 userInfo value changed, 0x2 activity set, 0x4 view model set, 0x8 full
     * invalidation. Starting at -1 sets them all until invalidateAll replaces the value.
     */
    public long dirtyFlags = -1L;
    @Nullable
    public final TitleTopBackBinding titleTopBack;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView mobileText;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final TextView nickNameText;
    @NonNull
    public final TextView areaText;
    @NonNull
    public final TextView workSeniorText;
    @NonNull
    public final TextView loginNameText;
    @Nullable
    public final View.OnClickListener avatarClickListener;
    @Nullable
    public final View.OnClickListener nickNameClickListener;
    @Nullable
    public final View.OnClickListener passwordClickListener;
    @Nullable
    public final View.OnClickListener mobileClickListener;
    @Nullable
    public final View.OnClickListener workSeniorClickListener;
    @Nullable
    public final View.OnClickListener areaClickListener;

    public ActivityAccountEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills 14 slots with the views and the included
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ActivityAccountEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observation slot 0 for the userInfo LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[7]
        );
        this.llAvatar.setTag(null);
        this.llNickName.setTag(null);
        this.llPassword.setTag(null);
        this.llWorkSenior.setTag(null);
        this.llArea.setTag(null);
        this.llMobile.setTag(null);
        this.titleTopBack = (TitleTopBackBinding) bindings[13];
        setContainedBinding(this.titleTopBack);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mobileText = (TextView) bindings[11];
        this.mobileText.setTag(null);
        this.ivAvatar = (ImageView) bindings[2];
        this.ivAvatar.setTag(null);
        this.nickNameText = (TextView) bindings[4];
        this.nickNameText.setTag(null);
        this.areaText = (TextView) bindings[6];
        this.areaText.setTag(null);
        this.workSeniorText = (TextView) bindings[8];
        this.workSeniorText.setTag(null);
        this.loginNameText = (TextView) bindings[9];
        this.loginNameText.setTag(null);
        setRootTag(root);
        // listeners
        this.avatarClickListener = new ClickDispatcher(this, 3);
        this.nickNameClickListener = new ClickDispatcher(this, 1);
        this.passwordClickListener = new ClickDispatcher(this, 5);
        this.mobileClickListener = new ClickDispatcher(this, 4);
        this.workSeniorClickListener = new ClickDispatcher(this, 2);
        this.areaClickListener = new ClickDispatcher(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-invalidation bit is assigned, replacing earlier bits; 0x8 is also
            // inside the 0xd mask, so the texts are recomputed too.
            this.dirtyFlags = 0x8L;
        }
        this.titleTopBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while the included title binding still has unflushed work.
        if (this.titleTopBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((AccountEditActivity) variable);
        } else if (7 == variableId) {
            setViewModel((AccountEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable AccountEditActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable com.velriro.ccsk.ui.me.AccountEditActivity clickHandler) {
        setActivity(clickHandler);
    }

    @Override
    public void setViewModel(@Nullable AccountEditViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the userInfo LiveData and the only observed field; other slots are ignored.
        switch (localFieldId) {
            case 0: {
                return onChangeUserData((MutableLiveData<UserBean>) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleTopBack.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field id 0 means the whole value changed. Setting 0x1 and returning true asks for a rebind
     * in which the texts are rebuilt.
     */
    public final boolean onChangeUserData(MutableLiveData<UserBean> UserData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String formattedAddress = null;
        String avatarUrlGet = null;
        String loginName = null;
        String contactMobile = null;
        String workSeniorDate = null;
        String workSeniorOrDash = null;
        UserBean userBeanGet = null;
        AddressBean address = null;
        String nickNameOrDash = null;
        AccountEditViewModel viewModel = this.viewModel;
        // Raw work seniority value given to format_yy_MM_dd; stays 0 when no user is loaded.
        long userBeanGetWorkSeniorLong = 0;
        String starredLoginName = null;
        String viewModelUserInfoGetValueNickNameGet = null;
        String mobileOrDash = null;
        String starredLoginNameText = null;
        String addressText = null;
        LiveData<UserBean> viewModelUserInfo = null;

        // 0xd is 0x1|0x4|0x8, so a new user value, a new view model or a full invalidation
        // rebuilds the texts. A new activity alone (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.userInfo
                    viewModelUserInfo = viewModel.getUserInfo();
                }
                // Called even when the LiveData is null, so a cleared view model also drops the
                // earlier observation in slot 0.
                updateLiveDataRegistration(0, viewModelUserInfo);


                if (viewModelUserInfo != null) {
                    // read viewModel.userInfo.getValue()
                    userBeanGet = viewModelUserInfo.getValue();
                }


                // With no view model, no LiveData or a null value, every field stays null and work
                // seniority stays 0. The texts below are then built from those defaults. The login
                // name is passed through PhoneUtil.star before defaultText, so the "-" placeholder
                // itself is never starred. The address falls back to "暂未选择" (not yet selected) and
                // the other rows to "-".
                if (userBeanGet != null) {
                    // read viewModel.userInfo.getValue().getNickName()
                    viewModelUserInfoGetValueNickNameGet = userBeanGet.getNickName();
                    // read viewModel.userInfo.getValue().getLoginName()
                    loginName = userBeanGet.getLoginName();
                    // read viewModel.userInfo.getValue().getContactMobile()
                    contactMobile = userBeanGet.getContactMobile();
                    // read viewModel.userInfo.getValue().getWorkSenior()
                    userBeanGetWorkSeniorLong = userBeanGet.getWorkSenior();
                    // read viewModel.userInfo.getValue().getAvatarUrl()
                    avatarUrlGet = userBeanGet.getAvatarUrl();
                    // read viewModel.userInfo.getValue().getAddress()
                    address = userBeanGet.getAddress();
                }


            // read EmptyUtil.defaultText(viewModel.userInfo.getValue().getNickName(),"-")
            nickNameOrDash = EmptyUtil.defaultText(viewModelUserInfoGetValueNickNameGet, "-");
            // read PhoneUtil.star(viewModel.userInfo.getValue().getLoginName())
            starredLoginName = PhoneUtil.star(loginName);


            // read EmptyUtil.defaultText(viewModel.userInfo.getValue().getContactMobile(),"-")
            mobileOrDash = EmptyUtil.defaultText(contactMobile, "-");


            // read TimeExtKt.format_yy_MM_dd( viewModel.userInfo.getValue().getWorkSenior())
            workSeniorDate = TimeExtKt.format_yy_MM_dd(userBeanGetWorkSeniorLong);

            // read AddressFormatter.format(viewModel.userInfo.getValue().getAddress())
            formattedAddress = AddressFormatter.format(address);

            // read EmptyUtil.defaultText(PhoneUtil.star(viewModel.userInfo.getValue().getLoginName()),"-")
            starredLoginNameText = EmptyUtil.defaultText(starredLoginName, "-");
            // read EmptyUtil.defaultText(TimeExtKt.format_yy_MM_dd( viewModel.userInfo.getValue().getWorkSenior()),"-")
            workSeniorOrDash = EmptyUtil.defaultText(workSeniorDate, "-");
            // read EmptyUtil.defaultText(AddressFormatter.format(viewModel.userInfo.getValue().getAddress()),"暂未选择")
            addressText = EmptyUtil.defaultText(formattedAddress, "暂未选择");
        }
        // Listeners and the fixed title "个人信息" (personal information) are written only on a full
        // invalidation, which the constructor triggers once.
        if ((dirtyFlags & 0x8L) != 0) {
            this.llAvatar.setOnClickListener(avatarClickListener);
            this.llNickName.setOnClickListener(nickNameClickListener);
            this.llPassword.setOnClickListener(passwordClickListener);
            this.llWorkSenior.setOnClickListener(workSeniorClickListener);
            this.llArea.setOnClickListener(areaClickListener);
            this.llMobile.setOnClickListener(mobileClickListener);
            this.titleTopBack.setTitle("个人信息");
        }
        // Uses the same mask as the compute block, so these writes use exactly the values computed
        // in this pass. The avatar URL is passed on as is, null when no user is present.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mobileText, mobileOrDash);
            ImageBindingAdapter.loadCircleAvatar(this.ivAvatar, avatarUrlGet);
            TextViewBindingAdapter.setText(this.nickNameText, nickNameOrDash);
            TextViewBindingAdapter.setText(this.areaText, addressText);
            TextViewBindingAdapter.setText(this.workSeniorText, workSeniorOrDash);
            TextViewBindingAdapter.setText(this.loginNameText, starredLoginNameText);
        }
        // executeBindings Included layout
        executeBindingsOn(titleTopBack);
    }

    @Override
    public final void onClick(int id, View view) {
        boolean isNotNull = false;
        switch (id) {
            case 1: {
                AccountEditActivity activity = this.activity;
                isNotNull = activity != null;
                if (isNotNull) {
                    activity.onClickView(view);
                }
                break;
            }
            case 2: {
                AccountEditActivity activity = this.activity;
                isNotNull = activity != null;
                if (isNotNull) {
                    activity.onClickView(view);
                }
                break;
            }
            case 3: {
                AccountEditActivity activity = this.activity;
                isNotNull = activity != null;
                if (isNotNull) {
                    activity.onClickView(view);
                }
                break;
            }
            case 4: {
                AccountEditActivity activity = this.activity;
                isNotNull = activity != null;
                if (isNotNull) {
                    activity.onClickView(view);
                }
                break;
            }
            case 5: {
                AccountEditActivity activity = this.activity;
                isNotNull = activity != null;
                if (isNotNull) {
                    activity.onClickView(view);
                }
                break;
            }
            case 6: {
                AccountEditActivity activity = this.activity;
                isNotNull = activity != null;
                if (isNotNull) {
                    activity.onClickView(view);
                }
                break;
            }
        }
    }
}
