// Stand-in for the one-key phone login SDK (a sign-in service, never on Maven): only what the app calls.
package com.mobile.auth.gatewayauth.model;

import com.google.gson.Gson;

public class TokenRet {
    private String vendorName;
    private String code;
    private String msg;
    private int requestCode;
    private String token;

    public TokenRet() {
    }

    public TokenRet(String code, String msg, String token) {
        // Fixed in this stub; the real SDK names whichever operator issued the token.
        this.vendorName = "CMCC";
        this.code = code;
        this.msg = msg;
        this.token = token;
    }

    public static TokenRet fromJson(String json) {
        return new Gson().fromJson(json, TokenRet.class);
    }

    public String toJsonString() {
        return new Gson().toJson(this);
    }

    public String getVendorName() {
        return vendorName;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public String getToken() {
        return token;
    }
}
