// Stand-in for the AMap location SDK (the device; real jars are kept off the class path): only what the app calls.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Reports the fix of the setting (system properties amap.city, amap.adCode, amap.lat, amap.lon;
 * default 广州市, 440100, 23.1291, 113.2644) on the main thread: once, or every interval until
 * stopLocation(), as the option says. An unparsable coordinate gives error code 1.
 */
public class AMapLocationClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            if (option.isOnceLocation()) started = false;
            else main.postDelayed(this, option.getInterval());
            if (listener != null) listener.onLocationChanged(currentFix());
        }
    };

    public AMapLocationClient(Context context) throws Exception {
        if (context == null) throw new Exception("context is null");
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (started) return;
        started = true;
        main.post(report);
    }

    public void stopLocation() {
        started = false;
        main.removeCallbacks(report);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation currentFix() {
        AMapLocation location = new AMapLocation("lbs");
        try {
            location.setLatitude(Double.parseDouble(System.getProperty("amap.lat", "23.1291")));
            location.setLongitude(Double.parseDouble(System.getProperty("amap.lon", "113.2644")));
            location.setCity(System.getProperty("amap.city", "广州市"));
            location.setAdCode(System.getProperty("amap.adCode", "440100"));
            location.setTime(System.currentTimeMillis());
        } catch (NumberFormatException e) {
            location.setErrorCode(1);
            location.setErrorInfo("定位参数错误: " + e.getMessage());
        }
        return location;
    }
}
