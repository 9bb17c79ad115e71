package com.velriro.ccsk.utils;

import android.content.res.Configuration;
import android.content.res.Resources;

import com.velriro.ccsk.base.BaseApplication;

import java.util.Locale;

/**
 * The app follows the system language.
 */
public class LanguageUtil {

    public static boolean isChina() {
        return "zh".equals(Locale.getDefault().getLanguage());
    }

    /**
     * Sent to the server as localeLang, e.g. "zh_CN".
     */
    public static String getLanguage() {
        return Locale.getDefault().toString();
    }

    /**
     * Puts the system locale back on the app's resources; creating a WebView can reset it.
     */
    public static void setLocale() {
        Resources res = BaseApplication.getAppContext().getResources();
        Configuration config = res.getConfiguration();
        config.setLocale(Locale.getDefault());
        res.updateConfiguration(config, res.getDisplayMetrics());
    }
}
