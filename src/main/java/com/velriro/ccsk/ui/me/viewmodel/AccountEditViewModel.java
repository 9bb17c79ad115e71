/*
 * Keeps the signed-in user's profile for an edit screen and sends changes to the server.
 * loadUserInfo fills userInfo. Avatar upload and district lookup first change the UserBean already
 * held in userInfo, then call updateUserInfo, which posts the whole current profile with a key
 * naming the changed attribute. Every request toggles the shared showDialog flag and reports
 * failures through apiException, with the message built by CommonUtil.getNewMsg. userInfo has to
 * be loaded before an edit, otherwise the posted profile carries null for each field.
 */
package com.velriro.ccsk.ui.me.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.bean3.CommUploadBean;
import app.bean3.ModifyUserInfoBean;

import callback.HttpCallback;
import callback.UploadCallback;

import com.velriro.ccsk.ui.me.bean.AddressBean;
import com.velriro.ccsk.ui.me.bean.UserBean;
import com.velriro.ccsk.utils.common.CommonUtil;
import com.velriro.ccsk.utils.common.JsonUtil;
import com.velriro.ccsk.widget.citylist.bean.City;

import dzq.baselib.lifecycle.BaseViewModel;
import dzq.baselib.net.RHttp;
import dzq.baselib.net.exception.ApiException;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class AccountEditViewModel
        extends BaseViewModel {

    
    /**
     * The held profile. Edit methods change this object in place before posting it, rather than
     * building a copy.
     */
    public MutableLiveData<UserBean> userInfo = new MutableLiveData<>();
    
    /**
     * Set to false when an update starts and to true when the server accepts it.
     */
    public MutableLiveData<Boolean> editSuccess = new MutableLiveData<Boolean>();
    
    
    public final MutableLiveData<Boolean> getEditSuccess() {
        return editSuccess;
    }

    public final MutableLiveData<UserBean> getUserInfo() {
        return userInfo;
    }
    
    
    /**
     * A null response leaves the current profile as it is. The dialog is hidden on both success
     * and error.
     */
    public final void loadUserInfo() {
        showDialog.setValue(true);
        String url = "api/get-user-info";
        addDisposable(new RHttp.Builder()
                .get()
                .apiUrl(url)
                .build()
                .execute(new HttpCallback<UserBean>() {
                    @Override
                    public void onSuccess(UserBean data) {
                        if (data != null) {
                            getUserInfo().setValue(data);
                        }
                        showDialog.setValue(false);
                    }
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        String msg = CommonUtil.getNewMsg(errorCode, errorMsg);
                        apiException.setValue(new ApiException(errorCode, msg));
                        showDialog.setValue(false);
                    }
                }));
    }
    
    
    /**
     * The body is built from the fields of the current userInfo plus editAttrKey, e.g. after an
     * avatar upload it carries the new avatarUrl and "ATTR_AVATAR". A null userInfo sends null for
     * every profile field.
     */
    public final void updateUserInfo(String editAttrKey) {
        showDialog.setValue(true);
        // Resetting first means the later true is a real change that observers see for this
        // request.
        editSuccess.setValue(false);
        UserBean value = userInfo.getValue();
        ModifyUserInfoBean info = new ModifyUserInfoBean(value == null ? null : value.getAddress(),
                value == null ? null : value.getAvatarUrl(),
                value == null ? null : value.getContactMobile(),
                editAttrKey, null,
                value == null ? null : value.getNickName(),
                value == null ? null : Long.valueOf(value.getWorkSenior()));
        
        String url = "api/modify-user-info";
        String json = JsonUtil.json2String(info);
        addDisposable(new RHttp.Builder()
                .post()
                .apiUrl(url)
                .setBodyString(json, true)
                .build()
                .execute(new HttpCallback<UserBean>(){
                    @Override
                    public void onSuccess(UserBean data) {
                        // without a returned user, re-emit the current value so observers refresh
                        if (data != null) {
                            getUserInfo().setValue(data);
                        } else {
                            getUserInfo().setValue(getUserInfo().getValue());
                        }
                        getEditSuccess().setValue(true);
                        showDialog.setValue(false);
                    }
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        String msg = CommonUtil.getNewMsg(errorCode, errorMsg);
                        apiException.setValue(new ApiException(errorCode, msg));
                        showDialog.setValue(false);
                    }
                }));
    }
    
    
    /**
     * Requests level-1 districts for districtCode. The first entry's name and code become the
     * province of the held user's address, and the profile is then posted with "ATTR_AREA". A null
     * or empty list, or a user without an address, still triggers the update with the address
     * unchanged.
     */
    public final void loadDistricts(String districtCode) {
        showDialog.setValue(true);
        // The TreeMap keeps the query parameters sorted by key: districtCode, then districtLevel.
        Map hashMap = new TreeMap();
        hashMap.put("districtCode", districtCode);
        hashMap.put("districtLevel", 1);
        
        String url = "api/comm/district/list-for-tree";
        addDisposable(new RHttp.Builder()
                .get()
                .apiUrl(url)
                .addParameter(hashMap)
                .build()
                .execute(new HttpCallback<List<? extends City>>() {
                    @Override
                    public void onSuccess(List<? extends City> data) {
                        if(data != null && !data.isEmpty()) {
                            AddressBean addressBean = getUserInfo().getValue() == null ?
                                    null : getUserInfo().getValue().getAddress();
                            if (addressBean != null) {
                                addressBean.setProvinceName(data.get(0).getDistrictName());
                            }
                            AddressBean bean2 = getUserInfo().getValue() == null ?
                                    null : getUserInfo().getValue().getAddress();
                            if (bean2 != null) {
                                bean2.setProvinceCode(data.get(0).getDistrictCode());
                            }
                        }
                        updateUserInfo("ATTR_AREA");
                        showDialog.setValue(false);
                    }
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        String msg = CommonUtil.getNewMsg(errorCode, errorMsg);
                        apiException.setValue(new ApiException(errorCode, msg));
                        showDialog.setValue(false);
                    }
                }));
    }

    /**
     * Uploads the file under the key "file" with bizType "USER_AVATAR". On success the returned
     * file URL becomes the held user's avatarUrl, and the profile is then posted with
     * "ATTR_AVATAR". A null response sets avatarUrl to null before that update.
     */
    public final void uploadAvatar(File file) {
        showDialog.setValue(true);
        Map param = new TreeMap();
        param.put("bizType", "USER_AVATAR");
        
        Map fileMap = new TreeMap();
        fileMap.put("file", file);
        
        String url = "api/comm/pic-upload-util";
        addDisposable(new RHttp.Builder()
                .post()
                .apiUrl(url)
                .addParameter(param)
                .file(fileMap)
                .build()
                .execute(new UploadCallback<CommUploadBean>(){
                    @Override
                    public void onSuccess(CommUploadBean data) {
                        UserBean userBean = getUserInfo().getValue();
                        if (userBean != null) {
                            userBean.setAvatarUrl(data == null ? null : data.getFileUrl());
                        }
                        updateUserInfo("ATTR_AVATAR");
                        showDialog.setValue(false);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        String msg = CommonUtil.getNewMsg(errorCode, errorMsg);
                        apiException.setValue(new ApiException(errorCode, msg));
                        showDialog.setValue(false);
                    }

                    // Cancelling only hides the dialog. No error is published and the profile is
                    // not posted.
                    @Override
                    public void onCancel() {
                        showDialog.setValue(false);
                    }

                    // Upload progress is ignored, so the screen only shows the dialog, not a
                    // percentage.
                    @Override
                    public void onProgress(
                            File file,
                            long uploadedSize,
                            long totalSize,
                            float progress,
                            int index,
                            int total) {
                    }
                }));
    }

    
}
