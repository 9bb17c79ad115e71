package com.velriro.ccsk.ui.me.viewmodel;

import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;

import app.bean3.PushConfigBean;

import cache.AppCache;

import callback.HttpCallback;

import com.velriro.ccsk.utils.common.CommonUtil;
import com.velriro.ccsk.utils.common.JsonUtil;

import dzq.baselib.lifecycle.BaseViewModel;
import dzq.baselib.net.RHttp;
import dzq.baselib.net.exception.ApiException;

import java.util.Map;
import java.util.TreeMap;

/**
 * Push preferences of this device (the id DeviceRegistrar cached as "deviceId"). The layout's
 * switches write into the bean two-way and then call onCheckedChanged here, which saves it.
 */
public final class PushSettingViewModel extends BaseViewModel implements CompoundButton.OnCheckedChangeListener {
    public MutableLiveData<PushConfigBean> setupLiveData = new MutableLiveData<>();

    public MutableLiveData<PushConfigBean> getSetupLiveData() {
        return setupLiveData;
    }

    public void loadDeviceSetup() {
        showDialog.setValue(true);
        Map<String, Object> param = new TreeMap<>();
        param.put("deviceId", AppCache.getInstance().getString("deviceId"));
        addDisposable(new RHttp.Builder()
                .get()
                .apiUrl("api/comm/device/get-device-setup")
                .addParameter(param)
                .build()
                .execute(new SetupCallback(true)));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PushConfigBean bean = setupLiveData.getValue();
        if (bean == null) {
            return;
        }
        bean.setDeviceId(AppCache.getInstance().getString("deviceId"));
        showDialog.setValue(true);
        addDisposable(new RHttp.Builder()
                .post()
                .apiUrl("api/comm/device/modify-device-setup")
                .setBodyString(JsonUtil.json2String(bean), true)
                .build()
                .execute(new SetupCallback(false)));
    }

    /**
     * Both calls answer with the stored setup; only the load's answer is shown. A save's answer
     * is not set again: the tapped switch already shows it, and a rebind would move the switches
     * and save once more.
     */
    private final class SetupCallback extends HttpCallback<PushConfigBean> {
        private final boolean load;

        SetupCallback(boolean load) {
            this.load = load;
        }

        @Override
        public void onSuccess(PushConfigBean data) {
            showDialog.setValue(false);
            if (load && data != null) {
                setupLiveData.setValue(data);
            }
        }

        @Override
        public void onError(int errorCode, String errorMsg) {
            showDialog.setValue(false);
            apiException.setValue(new ApiException(errorCode, CommonUtil.getNewMsg(errorCode, errorMsg)));
        }
    }
}
