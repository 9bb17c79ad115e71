package com.velriro.ccsk.ui.me.viewmodel;

import androidx.lifecycle.MutableLiveData;

import callback.HttpCallback;

import com.velriro.ccsk.upgrade.VersionBean;
import com.velriro.ccsk.utils.common.CommonUtil;

import dzq.baselib.lifecycle.BaseViewModel;
import dzq.baselib.net.RHttp;

/**
 * Asks for the latest app version; the screen compares it with the installed one (AppUpdater).
 */
public class UpgradeViewModel extends BaseViewModel {
    public MutableLiveData<VersionBean> versionInfo = new MutableLiveData<>();

    public MutableLiveData<VersionBean> getVersionInfo() {
        return versionInfo;
    }

    /**
     * Runs in the background (no dialog); a failure only reaches error.
     */
    public void loadVersion() {
        addDisposable(new RHttp.Builder()
                .get()
                .apiUrl("api/comm/app-version/get-latest")
                .build()
                .execute(new HttpCallback<VersionBean>() {
                    @Override
                    public void onSuccess(VersionBean data) {
                        versionInfo.setValue(data);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        error.setValue(CommonUtil.getNewMsg(errorCode, errorMsg));
                    }
                }));
    }
}
