/*
 * Holds the logged-in user's session: login info and user details, each kept in memory and as JSON
 * in AppCache. Getters load their field lazily from the cache and return an empty bean rather than
 * null. onLoginSuccess saves the login info, stores the token through AppSettings and then
 * reinitialises HTTP, and clear drops both objects from memory and cache.
 */
package app.store;

import android.content.Context;
import android.text.TextUtils;

import com.velriro.ccsk.base.BaseApplication;
import com.velriro.ccsk.ui.login.bean.LoginInfoBean;
import com.velriro.ccsk.ui.me.bean.UserBean;
import com.velriro.ccsk.utils.Convert;

import cache.AppCache;

/**
 * 用户数据
 */

public class UserSession {
    public static UserSession instance;

    /**
     * Loaded lazily from "user_login_info" by getLoginInfo; null means not loaded yet.
     */
    public LoginInfoBean loginInfo;//登录后的相关信息
    /**
     * Loaded lazily from "user_details" by getUserDetails.
     */
    public UserBean userDetails;//用户基本信息

    public static UserSession getInstance() {
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    instance = new UserSession();
                }
            }
        }
        return instance;
    }

    /**
     * After this, both getters return new empty beans, because the cache keys are gone.
     */
    public void clear() {
        loginInfo = null;
        userDetails = null;
        AppCache.getInstance().remove("user_login_info");
        AppCache.getInstance().remove("user_details");
    }

    /**
     * An empty bean created here stays in memory and is returned by later calls until
     * setUserDetails or clear.
     */
    public UserBean getUserDetails() {
        if (userDetails == null) {
            String json = AppCache.getInstance().getString("user_details");
            if (!TextUtils.isEmpty(json)){
                userDetails = Convert.fromJson(json, UserBean.class);
            }
        }
        if (userDetails == null) {//兜底
            userDetails = new UserBean();
        }
        return userDetails;
    }

    public LoginInfoBean getLoginInfo() {
        if (loginInfo == null) {
            String json = AppCache.getInstance().getString("user_login_info");
            if (!TextUtils.isEmpty(json)){
                loginInfo = Convert.fromJson(json, LoginInfoBean.class);
            }
        }
        if (loginInfo == null) {//兜底
            loginInfo = new LoginInfoBean();
        }
        return loginInfo;
    }


    /**
     * The token is written before initHttp runs, so the HTTP setup can read the new token. If data
     * or its authentication info is null, the exception is caught and printed, and setLoginInfo
     * may already have stored data.
     */
    public void onLoginSuccess(Context mContext, LoginInfoBean data) {
        try {
            UserSession.getInstance().setLoginInfo(data);
            String token = data.getAuthenticationInfo().getToken() == null ? "" : data.getAuthenticationInfo().getToken();

            AppSettings.getInstance().putValue(mContext, "token", token);
            BaseApplication.getInstance().initHttp();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setUserDetails(UserBean userDetails) {
        this.userDetails = userDetails;
        String json = Convert.toJson(userDetails);
        // Null clears the field and stores "", so the next getter builds an empty UserBean.
        AppCache.getInstance().put("user_details", userDetails == null ? "" : json);
    }

    public void setLoginInfo(LoginInfoBean loginInfo) {
        this.loginInfo = loginInfo;
        String json = Convert.toJson(loginInfo);
        // The JSON written here is what getLoginInfo reads back once the in-memory field has been
        // cleared.
        AppCache.getInstance().put("user_login_info", loginInfo == null ? "" : json);
    }

}
