/*
 * Holds the account identifiers and tokens from a login, and LoginViewModel's login request hands
 * its success data to observers as this type. The nested AuthenticationInfoBean carries the access
 * token, the refresh token and their expiry values, and is reached through getAuthenticationInfo.
 */
package com.velriro.ccsk.ui.login.bean;

import com.velriro.ccsk.base.BaseBean;

public class LoginInfoBean extends BaseBean {

    /**
     * Stays null until setAuthenticationInfo is called, so callers must check it before reading
     * any token.
     */
    private AuthenticationInfoBean authenticationInfo;
    private String appLineId;
    private String employeeId;
    private String loginAcctId;
    private String loginAppId;
    private String loginName;
    private String orgId;
    private String redirectUrl;
    private String userId;

    public AuthenticationInfoBean getAuthenticationInfo() {
        return authenticationInfo;
    }

    public String getAppLineId() {
        return appLineId;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getLoginAcctId() {
        return loginAcctId;
    }

    public String getLoginAppId() {
        return loginAppId;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getUserId() {
        return userId;
    }

    public void setAuthenticationInfo(AuthenticationInfoBean authenticationInfo) {
        this.authenticationInfo = authenticationInfo;
    }

    public void setAppLineId(String appLineId) {
        this.appLineId = appLineId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public void setLoginAcctId(String loginAcctId) {
        this.loginAcctId = loginAcctId;
    }

    public void setLoginAppId(String loginAppId) {
        this.loginAppId = loginAppId;
    }


    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }


    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Public and static, so it can be created and filled without an enclosing LoginInfoBean
     * instance.
     */
    public static class AuthenticationInfoBean extends BaseBean {

        /**
         * A primitive long reads 0 when no value was ever set, so 0 cannot be told apart from a
         * missing expiry.
         */
        private long expiresIn;
        private String refreshToken;
        /**
         * Typed as Object, so whatever value is stored is kept without conversion, and readers
         * must check its runtime type before using it as a number or a string.
         */
        private Object refreshTokenExpiresIn;
        private String token;

        public long getExpiresIn() {
            return expiresIn;
        }

        public String getRefreshToken() {
            return refreshToken;
        }

        public Object getRefreshTokenExpiresIn() {
            return refreshTokenExpiresIn;
        }

        public String getToken() {
            return token;
        }

        public void setExpiresIn(long expiresIn) {
            this.expiresIn = expiresIn;
        }

        public void setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
        }

        public void setRefreshTokenExpiresIn(Object refreshTokenExpiresIn) {
            this.refreshTokenExpiresIn = refreshTokenExpiresIn;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
