/*
 * Lets the signed-in user edit profile fields: avatar, area, contact mobile, nickname, password
 * and work start date. initView observes the view model's user info and edit-success LiveData,
 * then calls loadUserInfo, and clicks are ignored until a user is loaded. Nickname, contact mobile
 * and work date edits write into the UserBean held by the view model, then call updateUserInfo
 * with a field tag. A picked city sets the address and calls loadDistricts, and the avatar goes
 * pick (1002), crop (1001), then uploadAvatar. On a successful edit the bean becomes the session
 * user and is posted on EventBus.
 */
package com.velriro.ccsk.ui.me;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.velriro.ccsk.R;
import com.velriro.ccsk.base.BaseActivity;
import com.velriro.ccsk.databinding.ActivityAccountEditBinding;
import com.velriro.ccsk.ui.home.SelectCityActivity;
import com.velriro.ccsk.ui.me.bean.AddressBean;
import com.velriro.ccsk.ui.me.bean.UserBean;
import com.velriro.ccsk.ui.me.viewmodel.AccountEditViewModel;
import com.velriro.ccsk.widget.citylist.bean.City;
import com.velriro.ccsk.widget.photo.CropBean;
import com.velriro.ccsk.widget.photo.ImageInfo;
import com.velriro.ccsk.widget.photo.PhotoCropActivity;
import com.velriro.ccsk.widget.photo.PhotoPickActivity;

import com.blankj.utilcode.util.GsonUtils;

import extra.ExtraPair;

import pickerdialog.PickerDialogHelper;

import app.store.UserSession;

import java.io.File;
import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.bigkoo.pickerview.view.TimePickerView;

public final class AccountEditActivity extends BaseActivity<AccountEditViewModel, ActivityAccountEditBinding> {

    @Override
    public void initView() {
        // The emitted bean itself is not read; updateUserInfo re-assigns the view model to the
        // binding so the data-bound layout reads the current values again.
        this.viewModel.getUserInfo().observe(this, userBean -> updateUserInfo(this, userBean));
        this.viewModel.getEditSuccess().observe(this, bool -> onModifyResult(this, bool));
        this.viewModel.loadUserInfo();
    }

    public static final void updateUserInfo(AccountEditActivity accountEditActivity, UserBean userBean) {
        accountEditActivity.binding.setViewModel(accountEditActivity.viewModel);
    }

    /**
     * Acts only on true. The bean is taken from the view model rather than an argument, saved as
     * the session's user details and posted on the default EventBus so its subscribers get the new
     * profile; a null bean does nothing.
     */
    public static final void onModifyResult(AccountEditActivity accountEditActivity, Boolean bool) {
        if (bool.booleanValue()) {
            UserBean userBean = accountEditActivity.viewModel.getUserInfo().getValue();
            if (userBean != null) {
                UserSession.getInstance().setUserDetails(userBean);
                EventBus.getDefault().post(userBean);
            }
        }
    }

    @Override
    public void initData() {
        this.binding.setClickHandler(this);
    }

    @Override
    public AccountEditViewModel createViewModel() {
        return new ViewModelProvider(this).get(AccountEditViewModel.class);
    }

    @Override
    public void onClickView(View view) {
        // Every branch reads or edits the loaded UserBean, so taps before loadUserInfo has
        // delivered a value are dropped.
        if (this.viewModel.getUserInfo().getValue() == null) {
            return;
        }
        String mobile = null;
        switch (view.getId()) {
            case R.id.layout_area:
                // Request code 2; the returned City is handled in onActivityResult.
                startClassForResult(SelectCityActivity.class, 2);
                return;
            case R.id.layout_avatar:
                Intent intent = new Intent(this, PhotoPickActivity.class);
                // One image at most; its result (1002) is sent on to the crop screen rather than
                // used directly.
                intent.putExtra("EXTRA_MAX", 1);
                startActivityForResult(intent, 1002);
                return;
            case R.id.layout_mobile:
                ExtraPair[] extraPairArr = new ExtraPair[1];
                UserBean userBean = this.viewModel.getUserInfo().getValue();
                // The current contact mobile is passed as the starting value, and the edited one
                // returns under request code 1.
                extraPairArr[0] = new ExtraPair("mobile", userBean == null ? null : userBean.getContactMobile());
                startActivityForResultWithParams(MobileEditActivity.class, 1, extraPairArr);
                return;
            case R.id.layout_nickname:
                ExtraPair[] extraPairArr2 = new ExtraPair[1];
                UserBean userBean2 = this.viewModel.getUserInfo().getValue();
                extraPairArr2[0] = new ExtraPair("nickname", userBean2 == null ? null : userBean2.getNickName());
                startActivityForResultWithParams(NicknameEditActivity.class, 0, extraPairArr2);
                return;
            case R.id.layout_password:
                UserBean userBean3 = this.viewModel.getUserInfo().getValue();
                // A user with a password goes to the change screen, which returns nothing here.
                // Otherwise the set-password screen gets the account mobile from getMobile, not
                // the contact mobile.
                boolean hadPassword = userBean3 != null && userBean3.isHadPassword();
                if (hadPassword) {
                    startActivityWithParams(PasswordEditActivity.class);
                    return;
                }
                ExtraPair[] extraPairArr3 = new ExtraPair[1];
                UserBean userBean4 = this.viewModel.getUserInfo().getValue();
                if (userBean4 != null) {
                    mobile = userBean4.getMobile();
                }
                extraPairArr3[0] = new ExtraPair("mobile", mobile);
                startActivityWithParams(PasswordSetActivity.class, extraPairArr3);
                return;
            case R.id.layout_work_senior:
                // The picker opens at the stored workSenior time, read as epoch milliseconds, and
                // at the current time when no bean is present.
                final Calendar instance = Calendar.getInstance();
                UserBean userBean5 = this.viewModel.getUserInfo().getValue();
                if (userBean5 != null) {
                    long workSenior = userBean5.getWorkSenior();
                    try {
                        Date date = new Date(workSenior);
                        instance.setTime(date);
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }
                final Calendar instance2 = Calendar.getInstance();
                // Calendar months are zero-based, so this is 1 January 1900; with instance3, the
                // current time, it bounds the range so no future date can be picked.
                instance2.set(1900, 0, 1);
                Calendar instance3 = Calendar.getInstance();
                OnTimeSelectListener listener = (pickedDate, pickedView) -> onWorkSeniorPicked(AccountEditActivity.this, pickedDate, pickedView);
                // The boolean flags show only year, month and day wheels, empty labels drop the
                // unit text, and isCyclic(false) stops the wheels from wrapping.
                TimePickerView picker = new TimePickerBuilder(this, listener).setType(new boolean[]{true, true, true, false, false, false}).setDate(instance).setRangDate(instance2, instance3).setLineSpacingMultiplier(1.8f).setItemVisibleCount(4).setTitleText("从业时间").isCyclic(false).setLabel("", "", "", "", "", "").build();
                PickerDialogHelper.asDialog(picker, this).show();

                return;
            default:
                return;
        }
    }

    /**
     * Stores the picked date as epoch milliseconds and calls updateUserInfo with the WORK_SENIOR
     * tag; the call is made even when no bean is loaded.
     */
    public static final void onWorkSeniorPicked(AccountEditActivity accountEditActivity, Date date, View view) {
        UserBean userBean = accountEditActivity.viewModel.getUserInfo().getValue();
        if (userBean != null) {
            userBean.setWorkSenior(date.getTime());
        }
        accountEditActivity.viewModel.updateUserInfo("WORK_SENIOR");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results that carry a data Intent are handled, so a cancelled screen
        // leaves the user untouched. Request codes: 0 nickname, 1 contact mobile, 2 city, 1002
        // photo pick, 1001 crop.
        if (resultCode == RESULT_OK && data != null) {
            List list = null;
            if (requestCode == 0) {
                UserBean userBean2 = this.viewModel.getUserInfo().getValue();
                if (userBean2 != null) {
                    userBean2.setNickName(data.getStringExtra("nickname"));
                }
                // Each branch changes the shared bean before the view model call, so the tag names
                // which attribute was just edited.
                this.viewModel.updateUserInfo("ATTR_NICK_NAME");
            } else if (requestCode == 1) {
                UserBean userBean3 = this.viewModel.getUserInfo().getValue();
                if (userBean3 != null) {
                    userBean3.setContactMobile(data.getStringExtra("mobile"));
                }
                this.viewModel.updateUserInfo("ATTR_CONTRACT");
            } else if (requestCode == 2) {
                // A result without a city ends handling with the profile unchanged.
                City city = (City) data.getSerializableExtra("bean");
                if (city == null) {
                    return;
                }
                System.out.println("已选城市 = " + GsonUtils.toJson(city));
                AddressBean addressBean = new AddressBean();
                // The address takes the chosen city's district code and name, and loadDistricts
                // receives its parent id; this branch makes no updateUserInfo call.
                addressBean.setCityCode(city.getDistrictCode());
                addressBean.setCityName(city.getDistrictName());
                UserBean userBean4 = this.viewModel.getUserInfo().getValue();
                if (userBean4 != null) {
                    userBean4.setAddress(addressBean);
                }
                this.viewModel.loadDistricts(city.getParentId());
            } else if (requestCode == 1001) {
                Serializable serializableExtra2 = data.getSerializableExtra("data");
                if (serializableExtra2 instanceof List) {
                    list = (List) serializableExtra2;
                }
                if (list != null && !list.isEmpty()) {
                    String path = Uri.parse(((ImageInfo) list.get(0)).path).getPath();
                    if (path == null) {
                        return;
                    }
                    System.out.println("裁剪图片 " + path);
                    UserBean userBean5 = this.viewModel.getUserInfo().getValue();
                    if (userBean5 != null) {
                        userBean5.setAvatarUrl(path);
                    }
                    this.viewModel.uploadAvatar(new File(path));
                }
            } else if (requestCode == 1002) {
                Serializable serializableExtra3 = data.getSerializableExtra("data");
                if (serializableExtra3 instanceof List) {
                    list = (List) serializableExtra3;
                }
                System.out.println("选择图片 " + list);
                if (list != null && !list.isEmpty()) {
                    Intent intent2 = new Intent(this, PhotoCropActivity.class);
                    // From API 24 the crop screen needs read permission for the picked content URIs.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    // Crop is asked for at 640 by 640 with crop mode 2, and the result returns
                    // under request code 1001.
                    CropBean cropBean = new CropBean(list, 640, 640);
                    intent2.putExtra("bean", cropBean);
                    cropBean.setCroMode(2);
                    startActivityForResult(intent2, 1001);
                }
            }
        }
    }

    /**
     * Empty, so this hook does nothing for this screen.
     */
    @Override
    public void onBackClick(Object o) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_edit;
    }
}
