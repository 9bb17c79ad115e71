/*
 * Carries one plant listing as a serializable record of public, nullable fields: code strings,
 * latitude and longitude, audit, certification, source and publish metadata, three space values
 * and a price as BigDecimal, descriptive strings, an AddressBean and a list of VectorPhotoBean.
 * Most methods are plain getters. The two format methods are the only ones that transform data:
 * they turn a space value into text through SpaceUtils, or return EmptyUtil.NO_DATA when it is
 * missing. equals, hashCode and toString each walk every field in declaration order, so a field
 * added to the class must be added to all three to keep equal objects hashing alike.
 */
package app.bean2;

import com.velriro.ccsk.ui.me.bean.AddressBean;
import com.velriro.ccsk.utils.common.EmptyUtil;
import com.velriro.ccsk.utils.common.SpaceUtils;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Declared final, so equals need not allow for subclasses: the instanceof test can only succeed
 * for PlantDetailBean itself.
 */
public final class PlantDetailBean implements Serializable {

    /**
     * Boxed Long, Double and Integer fields keep a missing value as null instead of 0, so readers
     * must null-check before unboxing or doing arithmetic.
     */
    public Long addTime;
    /**
     * 地址对象
     */
    public AddressBean addressBO;
    public String areaCode;
    public String auditId;
    public String auditRemark;
    public String auditState;
    public String avatarPhoto;
    public String cityCode;
    public String dataCertify;
    public String dataCertifyPartnerId;
    public String dataCertifyPartnerName;
    public Long dataCertifyTime;
    public String dataFrom;
    public String dataFromBizId;
    public String dataFromDesp;
    /**
     * dormitorySpace, officeSpace, plantSpace and price are BigDecimal, whose equals counts scale.
     * A value of 100 in one bean and 100.00 in the other makes the beans unequal even though the
     * numbers match.
     */
    public BigDecimal dormitorySpace;
    public String id;
    /**
     * Double.equals compares bit patterns, so in equals 0.0 and -0.0 differ while two NaN values
     * match.
     */
    public Double latitude;
    public Double longitude;
    public Long modTime;
    public BigDecimal officeSpace;
    public String pageUrl;
    /**
     * parkId and parkName are stored independently; nothing here checks that they agree.
     */
    public String parkId;
    public String parkName;
    /**
     * plantAddressId is a separate string from addressBO; the class does not link or check them
     * against each other.
     */
    public String plantAddressId;
    public String plantCanteen;
    public String plantFeature;
    public String plantFireproof;
    public String plantFloor;
    public String plantNewOld;
    public String plantPower;
    public BigDecimal plantSpace;
    public String plantStruct;
    public String plantType;
    public BigDecimal price;
    public String priceUnit;
    public String profile;
    public String provinceCode;
    public String publishState;
    public Long publishTime;
    public String rentalIntent;
    public String specialIndustry;
    public String title;
    public String vectorCode;
    /**
     * A null list and an empty list are different states here: equals treats them as unequal and
     * hashCode gives them different contributions.
     */
    public List<VectorPhotoBean> vectorPhotoList;
    public Integer viewNum;

    /**
     * Leaves every field null with nothing defaulted, so each getter and the equals, hashCode and
     * toString paths must cope with nulls.
     */
    public PlantDetailBean() {
    }

    /**
     * Returns the stored AddressBean reference itself, so changes made through it alter this bean
     * and its hash.
     */
    public final AddressBean getAddressBO() {
        return this.addressBO;
    }

    /**
     * 宿舍面积
     */
    public final String formatDormitorySpace() {
        // A null dormitorySpace short-circuits to EmptyUtil.NO_DATA. Otherwise the value goes to
        // SpaceUtils.formatSpace with the SCHEME_PLANT key, the same key formatOfficeSpace passes.
        return this.dormitorySpace == null
                ? EmptyUtil.NO_DATA
                : SpaceUtils.formatSpace(this.dormitorySpace, "SCHEME_PLANT");
    }

    /**
     * 办公场地面积
     */
    public final String formatOfficeSpace() {
        // Follows the same pattern as formatDormitorySpace for officeSpace: null gives
        // EmptyUtil.NO_DATA, and any other value is formatted with the SCHEME_PLANT key.
        return this.officeSpace == null
                ? EmptyUtil.NO_DATA
                : SpaceUtils.formatSpace(this.officeSpace, "SCHEME_PLANT");
    }

    /**
     * The getters from here on return fields unchanged, including null; unlike the two format
     * methods, they substitute no placeholder.
     */
    public final String getId() {
        return this.id;
    }

    /**
     * Returns a Double that may be null; assigning it to a primitive double throws
     * NullPointerException when the coordinate is absent.
     */
    public final Double getLatitude() {
        return this.latitude;
    }

    public final Double getLongitude() {
        return this.longitude;
    }

    public final String getParkId() {
        return this.parkId;
    }

    public final String getParkName() {
        return this.parkName;
    }

    /**
     * 饭堂
     */
    public final String getPlantCanteen() {
        return this.plantCanteen;
    }

    /**
     * 特征
     */
    public final String getPlantFeature() {
        return this.plantFeature;
    }

    /**
     * 防火等级
     */
    public final String getPlantFireproof() {
        return this.plantFireproof;
    }

    /**
     * 楼层
     */
    public final String getPlantFloor() {
        return this.plantFloor;
    }

    public final String getPlantNewOld() {
        return this.plantNewOld;
    }

    /**
     * 供电量
     */
    public final String getPlantPower() {
        return this.plantPower;
    }

    /**
     * plantSpace has no format method in this class, so this returns the raw BigDecimal, possibly
     * null, and any display formatting happens outside.
     */
    public final BigDecimal getPlantSpace() {
        return this.plantSpace;
    }

    public final String getPlantStruct() {
        return this.plantStruct;
    }

    public final String getPlantType() {
        return this.plantType;
    }

    public final String getPriceUnit() {
        return this.priceUnit;
    }

    public final String getProfile() {
        return this.profile;
    }

    public final String getRentalIntent() {
        return this.rentalIntent;
    }

    public final String getSpecialIndustry() {
        return this.specialIndustry;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getVectorCode() {
        return this.vectorCode;
    }

    /**
     * Hands out the stored list reference, so adding or removing photos through it changes this
     * bean's equality and hash.
     */
    public final List<VectorPhotoBean> getVectorPhotoList() {
        return this.vectorPhotoList;
    }

    /**
     * price and priceUnit are read through separate getters, and nothing here combines them.
     */
    public final BigDecimal getPrice() {
        return this.price;
    }

    /**
     * Short-circuits on identity and rejects values that are not PlantDetailBean. It then compares
     * each field with Kotlin's null-safe Intrinsics.areEqual, where two nulls match and null
     * against non-null does not; the first mismatch returns false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PlantDetailBean)) {
            return false;
        } else {
            // The cast cannot fail after the instanceof check. That check also rejects null,
            // because null instanceof any type is false.
            PlantDetailBean that = (PlantDetailBean) other;
            // Timestamps take part in equality, so two copies of the same listing with a different
            // modTime or addTime are unequal.
            if (!Intrinsics.areEqual(this.addTime, that.addTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.addressBO, that.addressBO)) {
                return false;
            } else if (!Intrinsics.areEqual(this.areaCode, that.areaCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.auditId, that.auditId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.auditRemark, that.auditRemark)) {
                return false;
            } else if (!Intrinsics.areEqual(this.auditState, that.auditState)) {
                return false;
            } else if (!Intrinsics.areEqual(this.avatarPhoto, that.avatarPhoto)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cityCode, that.cityCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dataCertify, that.dataCertify)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dataCertifyPartnerId, that.dataCertifyPartnerId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dataCertifyPartnerName, that.dataCertifyPartnerName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dataCertifyTime, that.dataCertifyTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dataFrom, that.dataFrom)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dataFromBizId, that.dataFromBizId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dataFromDesp, that.dataFromDesp)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dormitorySpace, that.dormitorySpace)) {
                return false;
            } else if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.latitude, that.latitude)) {
                return false;
            } else if (!Intrinsics.areEqual(this.longitude, that.longitude)) {
                return false;
            } else if (!Intrinsics.areEqual(this.modTime, that.modTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.officeSpace, that.officeSpace)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pageUrl, that.pageUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.parkId, that.parkId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.parkName, that.parkName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.plantAddressId, that.plantAddressId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.plantCanteen, that.plantCanteen)) {
                return false;
            } else if (!Intrinsics.areEqual(this.plantFeature, that.plantFeature)) {
                return false;
            } else if (!Intrinsics.areEqual(this.plantFireproof, that.plantFireproof)) {
                return false;
            } else if (!Intrinsics.areEqual(this.plantFloor, that.plantFloor)) {
                return false;
            } else if (!Intrinsics.areEqual(this.plantNewOld, that.plantNewOld)) {
                return false;
            } else if (!Intrinsics.areEqual(this.plantPower, that.plantPower)) {
                return false;
            } else if (!Intrinsics.areEqual(this.plantSpace, that.plantSpace)) {
                return false;
            } else if (!Intrinsics.areEqual(this.plantStruct, that.plantStruct)) {
                return false;
            } else if (!Intrinsics.areEqual(this.plantType, that.plantType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.price, that.price)) {
                return false;
            } else if (!Intrinsics.areEqual(this.priceUnit, that.priceUnit)) {
                return false;
            } else if (!Intrinsics.areEqual(this.profile, that.profile)) {
                return false;
            } else if (!Intrinsics.areEqual(this.provinceCode, that.provinceCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.publishState, that.publishState)) {
                return false;
            } else if (!Intrinsics.areEqual(this.publishTime, that.publishTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.rentalIntent, that.rentalIntent)) {
                return false;
            } else if (!Intrinsics.areEqual(this.specialIndustry, that.specialIndustry)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.vectorCode, that.vectorCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.vectorPhotoList, that.vectorPhotoList)) {
                return false;
            } else {
                // viewNum is compared too, so a change in viewNum alone makes two otherwise
                // identical beans unequal.
                return Intrinsics.areEqual(this.viewNum, that.viewNum);
            }
        }
    }

    /**
     * Folds each field's hash in the same order that equals checks them, multiplying by 31 before
     * each following field. A null field counts as 0, and int overflow wraps silently.
     */
    public int hashCode() {
        // Starting from 0 rather than a seed means an all-null bean hashes to 0.
        int result = 0;
        // Example: with only viewNum set to 5, every earlier step stays 0 and the last multiply
        // happens before viewNum is added, so the result is 5.
        result = result + (this.addTime == null ? 0 : this.addTime.hashCode());
        result = result * 31;
        result = result + (this.addressBO == null ? 0 : this.addressBO.hashCode());
        result = result * 31;
        result = result + (this.areaCode == null ? 0 : this.areaCode.hashCode());
        result = result * 31;
        result = result + (this.auditId == null ? 0 : this.auditId.hashCode());
        result = result * 31;
        result = result + (this.auditRemark == null ? 0 : this.auditRemark.hashCode());
        result = result * 31;
        result = result + (this.auditState == null ? 0 : this.auditState.hashCode());
        result = result * 31;
        result = result + (this.avatarPhoto == null ? 0 : this.avatarPhoto.hashCode());
        result = result * 31;
        result = result + (this.cityCode == null ? 0 : this.cityCode.hashCode());
        result = result * 31;
        result = result + (this.dataCertify == null ? 0 : this.dataCertify.hashCode());
        result = result * 31;
        result = result + (this.dataCertifyPartnerId == null ? 0 : this.dataCertifyPartnerId.hashCode());
        result = result * 31;
        result = result + (this.dataCertifyPartnerName == null ? 0 : this.dataCertifyPartnerName.hashCode());
        result = result * 31;
        result = result + (this.dataCertifyTime == null ? 0 : this.dataCertifyTime.hashCode());
        result = result * 31;
        result = result + (this.dataFrom == null ? 0 : this.dataFrom.hashCode());
        result = result * 31;
        result = result + (this.dataFromBizId == null ? 0 : this.dataFromBizId.hashCode());
        result = result * 31;
        result = result + (this.dataFromDesp == null ? 0 : this.dataFromDesp.hashCode());
        result = result * 31;
        result = result + (this.dormitorySpace == null ? 0 : this.dormitorySpace.hashCode());
        result = result * 31;
        result = result + (this.id == null ? 0 : this.id.hashCode());
        result = result * 31;
        result = result + (this.latitude == null ? 0 : this.latitude.hashCode());
        result = result * 31;
        result = result + (this.longitude == null ? 0 : this.longitude.hashCode());
        result = result * 31;
        result = result + (this.modTime == null ? 0 : this.modTime.hashCode());
        result = result * 31;
        result = result + (this.officeSpace == null ? 0 : this.officeSpace.hashCode());
        result = result * 31;
        result = result + (this.pageUrl == null ? 0 : this.pageUrl.hashCode());
        result = result * 31;
        result = result + (this.parkId == null ? 0 : this.parkId.hashCode());
        result = result * 31;
        result = result + (this.parkName == null ? 0 : this.parkName.hashCode());
        result = result * 31;
        result = result + (this.plantAddressId == null ? 0 : this.plantAddressId.hashCode());
        result = result * 31;
        result = result + (this.plantCanteen == null ? 0 : this.plantCanteen.hashCode());
        result = result * 31;
        result = result + (this.plantFeature == null ? 0 : this.plantFeature.hashCode());
        result = result * 31;
        result = result + (this.plantFireproof == null ? 0 : this.plantFireproof.hashCode());
        result = result * 31;
        result = result + (this.plantFloor == null ? 0 : this.plantFloor.hashCode());
        result = result * 31;
        result = result + (this.plantNewOld == null ? 0 : this.plantNewOld.hashCode());
        result = result * 31;
        result = result + (this.plantPower == null ? 0 : this.plantPower.hashCode());
        result = result * 31;
        result = result + (this.plantSpace == null ? 0 : this.plantSpace.hashCode());
        result = result * 31;
        result = result + (this.plantStruct == null ? 0 : this.plantStruct.hashCode());
        result = result * 31;
        result = result + (this.plantType == null ? 0 : this.plantType.hashCode());
        result = result * 31;
        result = result + (this.price == null ? 0 : this.price.hashCode());
        result = result * 31;
        result = result + (this.priceUnit == null ? 0 : this.priceUnit.hashCode());
        result = result * 31;
        result = result + (this.profile == null ? 0 : this.profile.hashCode());
        result = result * 31;
        result = result + (this.provinceCode == null ? 0 : this.provinceCode.hashCode());
        result = result * 31;
        result = result + (this.publishState == null ? 0 : this.publishState.hashCode());
        result = result * 31;
        result = result + (this.publishTime == null ? 0 : this.publishTime.hashCode());
        result = result * 31;
        result = result + (this.rentalIntent == null ? 0 : this.rentalIntent.hashCode());
        result = result * 31;
        result = result + (this.specialIndustry == null ? 0 : this.specialIndustry.hashCode());
        result = result * 31;
        result = result + (this.title == null ? 0 : this.title.hashCode());
        result = result * 31;
        result = result + (this.vectorCode == null ? 0 : this.vectorCode.hashCode());
        result = result * 31;
        result = result + (this.vectorPhotoList == null ? 0 : this.vectorPhotoList.hashCode());
        result = result * 31;
        // Mutating any field after the bean is placed in a HashSet or used as a HashMap key
        // changes this value, so the entry can no longer be found.
        result = result + (this.viewNum == null ? 0 : this.viewNum.hashCode());
        return result;
    }

    /**
     * Lists every field in declaration order, and null fields print as the text null. addressBO
     * prints through AddressBean.toString; for standard list types, vectorPhotoList prints its
     * elements in square brackets via each VectorPhotoBean.toString.
     */
    public String toString() {
        // BigDecimal fields print through their own toString, so a stored scale shows, for example
        // 100.00 rather than 100.
        return "PlantDetailBean(addTime=" + this.addTime + ", addressBO=" + this.addressBO + ", areaCode=" + this.areaCode
                + ", auditId=" + this.auditId + ", auditRemark=" + this.auditRemark + ", auditState=" + this.auditState + ", avatarPhoto=" + this.avatarPhoto
                + ", cityCode=" + this.cityCode + ", dataCertify=" + this.dataCertify + ", dataCertifyPartnerId=" + this.dataCertifyPartnerId + ", dataCertifyPartnerName=" + this.dataCertifyPartnerName + ", dataCertifyTime=" + this.dataCertifyTime
                + ", dataFrom=" + this.dataFrom + ", dataFromBizId=" + this.dataFromBizId + ", dataFromDesp=" + this.dataFromDesp + ", dormitorySpace=" + this.dormitorySpace
                + ", id=" + this.id + ", latitude=" + this.latitude + ", longitude=" + this.longitude
                + ", modTime=" + this.modTime + ", officeSpace=" + this.officeSpace + ", pageUrl=" + this.pageUrl
                + ", parkId=" + this.parkId + ", parkName=" + this.parkName
                + ", plantAddressId=" + this.plantAddressId
                + ", plantCanteen=" + this.plantCanteen + ", plantFeature=" + this.plantFeature + ", plantFireproof=" + this.plantFireproof
                + ", plantFloor=" + this.plantFloor + ", plantNewOld=" + this.plantNewOld + ", plantPower=" + this.plantPower
                + ", plantSpace=" + this.plantSpace
                + ", plantStruct=" + this.plantStruct + ", plantType=" + this.plantType
                + ", price=" + this.price + ", priceUnit=" + this.priceUnit + ", profile=" + this.profile + ", provinceCode=" + this.provinceCode
                + ", publishState=" + this.publishState
                + ", publishTime=" + this.publishTime
                + ", rentalIntent=" + this.rentalIntent
                + ", specialIndustry=" + this.specialIndustry + ", title=" + this.title + ", vectorCode=" + this.vectorCode
                + ", vectorPhotoList=" + this.vectorPhotoList + ", viewNum=" + this.viewNum + ")";
    }
}
