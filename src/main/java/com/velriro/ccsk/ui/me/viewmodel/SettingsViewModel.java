package com.velriro.ccsk.ui.me.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.HttpCallback;

import com.velriro.ccsk.upgrade.VersionBean;

import dzq.baselib.net.RHttp;

/**
 * Settings: the version check asked for by the user and logout.
 */
public final class SettingsViewModel extends UpgradeViewModel {
    public MutableLiveData<Boolean> loggedOut = new MutableLiveData<>();

    public LiveData<VersionBean> getVersionLiveData() {
        return versionInfo;
    }

    public LiveData<Boolean> getLoggedOutLiveData() {
        return loggedOut;
    }

    public void checkUpgrade() {
        loadVersion();
    }

    /**
     * The local session is cleared by the screen even when the server call fails (e.g. the token
     * has expired already), so both paths emit loggedOut.
     */
    public void logout() {
        showDialog.setValue(true);
        addDisposable(new RHttp.Builder()
                .post()
                .apiUrl("api/system/logout")
                .setBodyString("{}", true)
                .build()
                .execute(new HttpCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        showDialog.setValue(false);
                        loggedOut.setValue(true);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        showDialog.setValue(false);
                        loggedOut.setValue(true);
                    }
                }));
    }
}
