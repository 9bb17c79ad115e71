package com.velriro.ccsk.utils.common;

import android.text.TextUtils;

import com.velriro.ccsk.base.BaseNoModelActivity;

import app.store.ResultCode;

public class CommonUtil {

    /**
     * The server's message when it sent one; otherwise the ResultCode description of the code, or
     * a generic text with the code for an unknown one.
     */
    public static String getNewMsg(int code, String msg) {
        if (!TextUtils.isEmpty(msg) && !TextUtils.isEmpty(msg.trim())) {
            return msg;
        }
        String key = String.valueOf(code);
        for (ResultCode resultCode : ResultCode.values()) {
            if (key.equals(resultCode.getCode())) {
                return resultCode.getDescription();
            }
        }
        return "请求失败(" + code + ")";
    }

    /**
     * Opens an H5 page (agreements and the like) in the app's web view, titled by the page.
     */
    public static void goH5Html(BaseNoModelActivity activity, String url) {
        activity.openWebPage(url, null);
    }
}
