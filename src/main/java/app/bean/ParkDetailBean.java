/*
 * Carries one park record as a serializable set of public fields that callers fill directly. The
 * fields cover identity, region codes, coordinates, contact, audit, data-source and publishing
 * data, plus a nested address and a list of photo entries. Thirteen getters expose a subset of the
 * fields for code that reads through accessors. equals and hashCode each walk all 38 fields in
 * declaration order, and toString prints every field. The three methods stay consistent only if
 * any new field is added to all of them.
 */
package app.bean;

import com.velriro.ccsk.ui.me.bean.AddressBean;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import app.bean2.VectorPhotoBean;

public final class ParkDetailBean implements Serializable {
    /**
     * This timestamp and modTime, publishTime and dataCertifyTime are boxed Long values, so each
     * may be null and is compared and hashed as the boxed value.
     */
    public Long addTime;
    /**
     * Equality and hashing of this bean depend on AddressBean's own equals and hashCode. Java
     * serialization of the bean succeeds only if the AddressBean instance held here is
     * serializable too.
     */
    public AddressBean addressBO;
    public String areaCode;
    public String auditId;
    public String auditRemark;
    public String auditState;
    public String avatarPhoto;
    public String cityCode;
    public String claimOssUrl;
    public String contactEmail;
    public String contactName;
    public String contactPhone;
    public String dataCertify;
    public String dataCertifyPartnerId;
    public String dataCertifyPartnerName;
    public Long dataCertifyTime;
    public String dataFrom;
    public String dataFromBizId;
    public String dataFromDesp;
    public String homePhoto;
    public String id;
    /**
     * Coordinates are boxed Doubles compared through Double.equals, so NaN matches NaN while 0.0
     * and -0.0 count as different values.
     */
    public Double latitude;
    public String leadIndustry;
    public Double longitude;
    public Long modTime;
    public String pageUrl;
    public String parkAddressId;
    public String parkLevel;
    public String parkName;
    public String parkType;
    public String planning;
    public String profile;
    public String provinceCode;
    public String publishState;
    public Long publishTime;
    public String vectorCode;
    /**
     * Compared element by element in order through List.equals, so the same photos in a different
     * order make two beans unequal. Each element must be serializable for the bean to serialize.
     */
    public List<VectorPhotoBean> vectorPhotoList;
    /**
     * Boxed so an unset count stays null rather than 0. Null and 0 both hash to 0 but are not
     * equal.
     */
    public Integer viewNum;

    /**
     * Accessors return the public fields as they are, with no copying or defaulting, so any of
     * them can return null.
     */
    public final AddressBean getAddressBO() {
        return addressBO;
    }

    public final String getContactName() {
        return contactName;
    }

    public final String getContactPhone() {
        return contactPhone;
    }

    public final Double getLatitude() {
        return latitude;
    }

    public final String getLeadIndustry() {
        return leadIndustry;
    }

    public final Double getLongitude() {
        return longitude;
    }

    public final String getParkLevel() {
        return parkLevel;
    }

    public final String getParkName() {
        return parkName;
    }

    public final String getParkType() {
        return parkType;
    }

    public final String getPlanning() {
        return planning;
    }

    public final String getProfile() {
        return profile;
    }

    public final String getVectorCode() {
        return vectorCode;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this bean and its hash
     * code. Avoid such changes while the bean sits in a hash-based set or map.
     */
    public final List<VectorPhotoBean> getVectorPhotoList() {
        return vectorPhotoList;
    }

    /**
     * Checks identity first, then uses instanceof, which also rejects null, then compares every
     * field with the null-tolerant Objects.equals. All 38 fields must match for the beans to be
     * equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParkDetailBean)) {
            return false;
        }
        ParkDetailBean parkDetailBean = (ParkDetailBean) obj;
        return Objects.equals(this.addTime, parkDetailBean.addTime) && Objects.equals(this.addressBO, parkDetailBean.addressBO) && Objects.equals(this.areaCode, parkDetailBean.areaCode) && Objects.equals(this.auditId, parkDetailBean.auditId) && Objects.equals(this.auditRemark, parkDetailBean.auditRemark) && Objects.equals(this.auditState, parkDetailBean.auditState) && Objects.equals(this.avatarPhoto, parkDetailBean.avatarPhoto) && Objects.equals(this.cityCode, parkDetailBean.cityCode) && Objects.equals(this.claimOssUrl, parkDetailBean.claimOssUrl) && Objects.equals(this.contactEmail, parkDetailBean.contactEmail) && Objects.equals(this.contactName, parkDetailBean.contactName) && Objects.equals(this.contactPhone, parkDetailBean.contactPhone) && Objects.equals(this.dataCertify, parkDetailBean.dataCertify) && Objects.equals(this.dataCertifyPartnerId, parkDetailBean.dataCertifyPartnerId) && Objects.equals(this.dataCertifyPartnerName, parkDetailBean.dataCertifyPartnerName) && Objects.equals(this.dataCertifyTime, parkDetailBean.dataCertifyTime) && Objects.equals(this.dataFrom, parkDetailBean.dataFrom) && Objects.equals(this.dataFromBizId, parkDetailBean.dataFromBizId) && Objects.equals(this.dataFromDesp, parkDetailBean.dataFromDesp) && Objects.equals(this.homePhoto, parkDetailBean.homePhoto) && Objects.equals(this.id, parkDetailBean.id) && Objects.equals(this.latitude, parkDetailBean.latitude) && Objects.equals(this.leadIndustry, parkDetailBean.leadIndustry) && Objects.equals(this.longitude, parkDetailBean.longitude) && Objects.equals(this.modTime, parkDetailBean.modTime) && Objects.equals(this.pageUrl, parkDetailBean.pageUrl) && Objects.equals(this.parkAddressId, parkDetailBean.parkAddressId) && Objects.equals(this.parkLevel, parkDetailBean.parkLevel) && Objects.equals(this.parkName, parkDetailBean.parkName) && Objects.equals(this.parkType, parkDetailBean.parkType) && Objects.equals(this.planning, parkDetailBean.planning) && Objects.equals(this.profile, parkDetailBean.profile) && Objects.equals(this.provinceCode, parkDetailBean.provinceCode) && Objects.equals(this.publishState, parkDetailBean.publishState) && Objects.equals(this.publishTime, parkDetailBean.publishTime) && Objects.equals(this.vectorCode, parkDetailBean.vectorCode) && Objects.equals(this.vectorPhotoList, parkDetailBean.vectorPhotoList) && Objects.equals(this.viewNum, parkDetailBean.viewNum);
    }

    /**
     * Starts from the first field's hash, or 0 when it is null, then folds each later field as
     * result * 31 + hash in the same order that equals uses. int overflow wraps.
     */
    public int hashCode() {
        int result = this.addTime == null ? 0 : this.addTime.hashCode();
        // A null address contributes 0; otherwise AddressBean.hashCode is used, so that class must
        // keep its hashCode consistent with its equals.
        result = result * 31 + (this.addressBO == null ? 0 : this.addressBO.hashCode());
        result = result * 31 + (this.areaCode == null ? 0 : this.areaCode.hashCode());
        result = result * 31 + (this.auditId == null ? 0 : this.auditId.hashCode());
        result = result * 31 + (this.auditRemark == null ? 0 : this.auditRemark.hashCode());
        result = result * 31 + (this.auditState == null ? 0 : this.auditState.hashCode());
        result = result * 31 + (this.avatarPhoto == null ? 0 : this.avatarPhoto.hashCode());
        result = result * 31 + (this.cityCode == null ? 0 : this.cityCode.hashCode());
        result = result * 31 + (this.claimOssUrl == null ? 0 : this.claimOssUrl.hashCode());
        result = result * 31 + (this.contactEmail == null ? 0 : this.contactEmail.hashCode());
        result = result * 31 + (this.contactName == null ? 0 : this.contactName.hashCode());
        result = result * 31 + (this.contactPhone == null ? 0 : this.contactPhone.hashCode());
        result = result * 31 + (this.dataCertify == null ? 0 : this.dataCertify.hashCode());
        result = result * 31 + (this.dataCertifyPartnerId == null ? 0 : this.dataCertifyPartnerId.hashCode());
        result = result * 31 + (this.dataCertifyPartnerName == null ? 0 : this.dataCertifyPartnerName.hashCode());
        // A Long hashes as (int)(value ^ (value >>> 32)), so a small non-negative value such as 5L
        // contributes 5.
        result = result * 31 + (this.dataCertifyTime == null ? 0 : this.dataCertifyTime.hashCode());
        result = result * 31 + (this.dataFrom == null ? 0 : this.dataFrom.hashCode());
        result = result * 31 + (this.dataFromBizId == null ? 0 : this.dataFromBizId.hashCode());
        result = result * 31 + (this.dataFromDesp == null ? 0 : this.dataFromDesp.hashCode());
        result = result * 31 + (this.homePhoto == null ? 0 : this.homePhoto.hashCode());
        result = result * 31 + (this.id == null ? 0 : this.id.hashCode());
        result = result * 31 + (this.latitude == null ? 0 : this.latitude.hashCode());
        result = result * 31 + (this.leadIndustry == null ? 0 : this.leadIndustry.hashCode());
        result = result * 31 + (this.longitude == null ? 0 : this.longitude.hashCode());
        result = result * 31 + (this.modTime == null ? 0 : this.modTime.hashCode());
        result = result * 31 + (this.pageUrl == null ? 0 : this.pageUrl.hashCode());
        result = result * 31 + (this.parkAddressId == null ? 0 : this.parkAddressId.hashCode());
        result = result * 31 + (this.parkLevel == null ? 0 : this.parkLevel.hashCode());
        result = result * 31 + (this.parkName == null ? 0 : this.parkName.hashCode());
        result = result * 31 + (this.parkType == null ? 0 : this.parkType.hashCode());
        result = result * 31 + (this.planning == null ? 0 : this.planning.hashCode());
        result = result * 31 + (this.profile == null ? 0 : this.profile.hashCode());
        result = result * 31 + (this.provinceCode == null ? 0 : this.provinceCode.hashCode());
        result = result * 31 + (this.publishState == null ? 0 : this.publishState.hashCode());
        result = result * 31 + (this.publishTime == null ? 0 : this.publishTime.hashCode());
        result = result * 31 + (this.vectorCode == null ? 0 : this.vectorCode.hashCode());
        result = result * 31 + (this.vectorPhotoList == null ? 0 : this.vectorPhotoList.hashCode());
        // The last field is added without a further multiply. Example: with only vectorCode = "a"
        // (hash 97) and viewNum = 5 set, vectorCode gives 0 * 31 + 97 = 97, the null list gives 97
        // * 31 = 3007, and viewNum gives 3007 * 31 + 5 = 93222.
        return result * 31 + (this.viewNum == null ? 0 : this.viewNum.hashCode());
    }

    /**
     * Prints every field as name=value in declaration order. The nested address and the photo list
     * are rendered through their own toString, and nulls appear as the text null.
     */
    public String toString() {
        return "ParkDetailBean(addTime=" + this.addTime + ", addressBO=" + this.addressBO + ", areaCode=" + this.areaCode + ", auditId=" + this.auditId + ", auditRemark=" + this.auditRemark + ", auditState=" + this.auditState + ", avatarPhoto=" + this.avatarPhoto + ", cityCode=" + this.cityCode + ", claimOssUrl=" + this.claimOssUrl + ", contactEmail=" + this.contactEmail + ", contactName=" + this.contactName + ", contactPhone=" + this.contactPhone + ", dataCertify=" + this.dataCertify + ", dataCertifyPartnerId=" + this.dataCertifyPartnerId + ", dataCertifyPartnerName=" + this.dataCertifyPartnerName + ", dataCertifyTime=" + this.dataCertifyTime + ", dataFrom=" + this.dataFrom + ", dataFromBizId=" + this.dataFromBizId + ", dataFromDesp=" + this.dataFromDesp + ", homePhoto=" + this.homePhoto + ", id=" + this.id + ", latitude=" + this.latitude + ", leadIndustry=" + this.leadIndustry + ", longitude=" + this.longitude + ", modTime=" + this.modTime + ", pageUrl=" + this.pageUrl + ", parkAddressId=" + this.parkAddressId + ", parkLevel=" + this.parkLevel + ", parkName=" + this.parkName + ", parkType=" + this.parkType + ", planning=" + this.planning + ", profile=" + this.profile + ", provinceCode=" + this.provinceCode + ", publishState=" + this.publishState + ", publishTime=" + this.publishTime + ", vectorCode=" + this.vectorCode + ", vectorPhotoList=" + this.vectorPhotoList + ", viewNum=" + this.viewNum + ")";
    }
}
