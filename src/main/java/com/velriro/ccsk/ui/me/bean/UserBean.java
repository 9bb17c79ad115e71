/*
 * Mutable carrier for one user's account and profile fields, each exposed through a plain getter
 * and setter with no checks or conversion. Unset fields read as null, false or 0 depending on
 * their type. The timestamps and gender are kept as raw strings and nothing here parses them.
 */
package com.velriro.ccsk.ui.me.bean;

import com.velriro.ccsk.base.BaseBean;

public class UserBean extends BaseBean {
    private String fullName;
    private String mobile;
    private String nickName;
    private String avatarUrl;
    private String id;
    /**
     * Nested address object; the setter stores the given reference as is.
     */
    private AddressBean address;
    private String contactMobile;
    private String loginName;
    private String loginAcctId;
    /**
     * The field name keeps the is prefix, so its accessors are isBindMobile and setBindMobile
     * rather than isIsBindMobile.
     */
    private boolean isBindMobile;
    private String addTime;
    /**
     * Read through isHadPassword; false when never set.
     */
    private boolean hadPassword;
    /**
     * Stored as a long that defaults to 0, and the getter returns it unchanged.
     */
    private long workSenior; //工作年限
    private String modTime;
    private String gender;

    public String getAddTime() {
        return addTime;
    }

    public AddressBean getAddress() {
        return address;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public String getFullName() {
        return fullName;
    }

    public String getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    public String getLoginAcctId() {
        return loginAcctId;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getModTime() {
        return modTime;
    }

    public String getNickName() {
        return nickName;
    }

    public long getWorkSenior() {
        return workSenior;
    }

    public boolean isBindMobile() {
        return isBindMobile;
    }

    public boolean isHadPassword() {
        return hadPassword;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /**
     * Writes the is-prefixed field, pairing with isBindMobile.
     */
    public void setBindMobile(boolean bindMobile) {
        isBindMobile = bindMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHadPassword(boolean hadPassword) {
        this.hadPassword = hadPassword;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLoginAcctId(String loginAcctId) {
        this.loginAcctId = loginAcctId;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setModTime(String modTime) {
        this.modTime = modTime;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setWorkSenior(long workSenior) {
        this.workSenior = workSenior;
    }
}
