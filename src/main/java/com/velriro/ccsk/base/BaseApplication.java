package com.velriro.ccsk.base;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.velriro.ccsk.R;

import app.device.DeviceRegistrar;
import cache.AppCache;
import dzq.baselib.net.RHttp;

/**
 * The app's Application: holds the process-wide context that the stores and helpers use.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        initHttp();
        DeviceRegistrar.getInstance().registerDevice();
    }

    /** Points the HTTP client at the app's server, with the token of the current login. */
    public void initHttp() {
        RHttp.init(getString(R.string.api_base_url), AppCache.getInstance().getString("token"));
    }
}
