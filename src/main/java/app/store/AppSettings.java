/*
 * Gives one shared place for app-wide settings. It reads the installed version code from the
 * package manager and keeps the auto-login flag, the jump-home flag and arbitrary key/value pairs
 * in AppCache. None of the cache methods use their Context argument.
 */
package app.store;

import android.content.Context;
import android.content.pm.PackageInfo;

import cache.AppCache;

/**
 * App设置相关
 */


public class AppSettings {

    public static AppSettings instance;

    public static AppSettings getInstance() {
        if (instance == null) {
            synchronized (AppSettings.class) {
                if (instance == null) {
                    instance = new AppSettings();
                }
            }
        }
        return instance;
    }


    /**
     * Any failure while reading package info is swallowed and reported as version 0.
     */
    public int getVersionCode(Context context) {
        int localVersion = 0;
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            localVersion = packageInfo.versionCode;
        } catch (Exception e) {
            localVersion = 0;
        }
        return localVersion;
    }



    public String getString(Context context, String key){
        // A missing key comes back as an empty string.
        return AppCache.getInstance().getString(key,"");
    }



    public boolean isAutoLogin(Context context) {
        // Defaults to false until setAutoLogin has stored a value.
        return  AppCache.getInstance().getBoolean("isAutoLogin",false);
    }

    public void setAutoLogin(Context context, boolean isAutoLogin) {
        AppCache.getInstance().put("isAutoLogin",isAutoLogin);
    }

    public void setJumpHomeDirectly(Context context, boolean isJump) {
        AppCache.getInstance().put("isJumpHomeDirectly",isJump);
    }


    public void putValue(Context context, String key, Object value) {
        // Value is handed to AppCache unchanged; UserSession stores the login token through here.
        AppCache.getInstance().put(key,value);
    }


}
