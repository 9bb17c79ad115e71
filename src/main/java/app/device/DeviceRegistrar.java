/*
 * Registers the device by building a request body from the cached push token, a persisted device
 * id and the app language. It posts the body to the register-login-device endpoint and stores the
 * returned id in AppCache under deviceId. Each failure reruns the whole method ten seconds later.
 */
package app.device;

import android.os.Handler;
import android.text.TextUtils;

import com.velriro.ccsk.base.BaseApplication;
import com.velriro.ccsk.bean.DeviceIdBean;
import com.velriro.ccsk.utils.DeviceIdUtil;
import com.velriro.ccsk.utils.LanguageUtil;
import com.velriro.ccsk.utils.MobileInfoUtils;
import com.velriro.ccsk.utils.common.JsonUtil;

import dzq.baselib.net.RHttp;
import com.blankj.utilcode.util.LogUtils;

import callback.HttpCallback;
import cache.AppCache;

import java.util.TreeMap;

public class DeviceRegistrar {

    public static DeviceRegistrar instance = new DeviceRegistrar();

    public static DeviceRegistrar getInstance() {
        return instance;
    }

    public void registerDevice() {
        String brand = MobileInfoUtils.getManufacturer();
        String token = AppCache.getInstance().getString("push_token");
        LogUtils.e(brand + " token " + (TextUtils.isEmpty(token) ? "empty" : "present"));
        String macId = AppCache.getInstance().getString("mac");
        // The id is generated once and cached under mac, so later calls and retries reuse the same
        // value instead of calling DeviceIdUtil again.
        if (TextUtils.isEmpty(macId)) {
            macId = DeviceIdUtil.getDeviceId(BaseApplication.getInstance());
            AppCache.getInstance().put("mac", macId);
        }

        // TreeMap iterates keys in sorted order, so a serializer walking it sees the keys in
        // alphabetical order on every call.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("appId", "202108010005");
        treeMap.put("appLineId", "20210801");
        treeMap.put("macId", macId);
        treeMap.put("deviceName", "");
        treeMap.put("localeLang", LanguageUtil.getLanguage());//语言版本
        // deviceTokenNo is left out entirely when no push token is cached yet; a later retry picks
        // it up if it has been stored by then.
        if (!TextUtils.isEmpty(token))
            treeMap.put("deviceTokenNo", token);//绑定设备token
        treeMap.put("remark", "remark");

        new RHttp.Builder()
                .post()
                .apiUrl("api/comm/register-login-device")
                .setBodyString(JsonUtil.json2String(treeMap), true)
                .build().execute(new HttpCallback<DeviceIdBean>() {
            @Override
            public void onSuccess(DeviceIdBean bean) {
                AppCache.getInstance().put("deviceId", bean.getId());
            }

            @Override
            public void onError(int code, String msg) {
                //请求失败
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        registerDevice();
                    }
                }, 10 * 1000);
            }

        });
    }
}
