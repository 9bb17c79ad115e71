/*
 * Describes a user profile as a serializable record of nullable public fields, including company,
 * name, job and work-year data plus an AddressBean. Getters cover only some fields; authState,
 * companyOrgId, jobName and nickName are reachable only through the public fields. equals,
 * hashCode and toString all walk the same ten fields in declaration order, so a new field must be
 * added to each.
 */
package app.bean2;

import com.velriro.ccsk.ui.me.bean.AddressBean;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class VectorUserBean implements Serializable {
    public String authState;
    public String avatarUrl;
    //公司信息
    public String companyName;
    public String companyOrgId;
    public String fullName;

    public String jobName;
    public String nickName;

    //客户UID
    public String userId;
    //从业年限
    public Integer workYear;
    //地址信息
    public AddressBean address;

    /**
     * 头像
     */

    public final String getAvatarUrl() {
        return avatarUrl;
    }

    /**
     * 公司名称
     */
    public final String getCompanyName() {

        return this.companyName;
    }


    /**
     * 用户Id
     */

    public final String getUserId() {

        return this.userId;
    }

    /**
     * 从业年限
     */
    public final Integer getWorkYear() {

        // Returns a nullable Integer; unboxing it to int when unset throws NullPointerException.
        return this.workYear;
    }



    public final String getFullName() {

        return this.fullName;
    }

    /**
     * 地址
     */
    public final AddressBean getAddress() {


        // Returns the stored AddressBean reference, so changes made through it also change this
        // bean's equality and hash.
        return this.address;
    }

    /**
     * Checks identity first, then type, then each field through Intrinsics.areEqual, which treats
     * two nulls as equal. The final address comparison depends on AddressBean.equals.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VectorUserBean)) {
            return false;
        } else {
            VectorUserBean that = (VectorUserBean) other;
            // authState takes part in equality even though this class exposes no getter for it.
            if (!Intrinsics.areEqual(this.authState, that.authState)) {
                return false;
            } else if (!Intrinsics.areEqual(this.avatarUrl, that.avatarUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.companyName, that.companyName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.companyOrgId, that.companyOrgId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fullName, that.fullName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.jobName, that.jobName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.nickName, that.nickName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.userId, that.userId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.workYear, that.workYear)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.address, that.address);
            }
        }
    }

    /**
     * Example: with only workYear set to 3, the running sum is 3, one more multiply makes 93, and
     * the null address adds 0, so the result is 93.
     */
    public int hashCode() {
        int result = 0;
        result = result + (this.authState == null ? 0 : this.authState.hashCode());
        result = result * 31;
        result = result + (this.avatarUrl == null ? 0 : this.avatarUrl.hashCode());
        result = result * 31;
        result = result + (this.companyName == null ? 0 : this.companyName.hashCode());
        result = result * 31;
        result = result + (this.companyOrgId == null ? 0 : this.companyOrgId.hashCode());
        result = result * 31;
        result = result + (this.fullName == null ? 0 : this.fullName.hashCode());
        result = result * 31;
        result = result + (this.jobName == null ? 0 : this.jobName.hashCode());
        result = result * 31;
        result = result + (this.nickName == null ? 0 : this.nickName.hashCode());
        result = result * 31;
        result = result + (this.userId == null ? 0 : this.userId.hashCode());
        result = result * 31;
        result = result + (this.workYear == null ? 0 : this.workYear.hashCode());
        result = result * 31;
        result = result + (this.address == null ? 0 : this.address.hashCode());
        return result;
    }

    /**
     * Prints every field, with null shown as the text null and address rendered through
     * AddressBean.toString.
     */
    public String toString() {
        return "VectorUserBean(authState=" + this.authState + ", avatarUrl=" + this.avatarUrl + ", companyName=" +
                this.companyName + ", companyOrgId=" + this.companyOrgId + ", fullName=" + this.fullName + ", jobName=" +
                this.jobName + ", nickName=" + this.nickName + ", userId=" + this.userId + ", workYear=" +
                this.workYear + ", address=" + this.address + ")";
    }
}
