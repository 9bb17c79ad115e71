/*
 * Holds one office listing's detail record as a serializable bean whose public fields are filled
 * from outside and read either directly or through getters. Three derived getters turn the price,
 * property fee and space into display text through MoneyFormatExtKt and SpaceUtils. They fall back
 * to EmptyUtil.NO_DATA or null when an input is missing. equals, hashCode and toString each walk
 * every field in the same alphabetical order, so the bean behaves as a value object built from all
 * of its fields.
 */
package office.detail;

import com.velriro.ccsk.ui.me.bean.AddressBean;
import com.velriro.ccsk.utils.common.EmptyUtil;
import com.velriro.ccsk.utils.common.MoneyFormatExtKt;
import com.velriro.ccsk.utils.common.SpaceUtils;

import util.ObjectUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import app.bean2.VectorPhotoBean;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes it and stops older serialized instances from loading. Serializing a
 * populated instance also needs the AddressBean, the VectorPhotoBean elements and the concrete
 * List to be serializable.
 */
public final class OfficeDetailBean implements Serializable {
    /**
     * Nested address object. It takes part in equals and hashCode through its own implementations
     * of those methods.
     */
    public AddressBean addressBO;
    /**
     * BigDecimal fields (this one, landSpace, price and propertyFee) compare and hash by scale as
     * well as value. For example, 12.5 and 12.50 make two beans unequal.
     */
    public BigDecimal efficiencyRate;
    public String recordId;
    public BigDecimal landSpace;
    /**
     * Boxed Double coordinates, so either one may be null when the record has no position.
     * Unboxing one without a check throws NullPointerException.
     */
    public Double latitude;
    public Double longitude;
    public String officeAddress;
    public String officeCategory;
    public String officeDecor;
    public String officeFeature;
    public String officeFloor;
    public String officeName;
    public String parkId;
    public String parkName;
    /**
     * Amount fed to getPriceText. A null here makes that getter return the no-data placeholder
     * rather than a zero price.
     */
    public BigDecimal price;
    /**
     * Unit shared by both formatted amounts. The property fee has no unit field of its own, so it
     * is formatted with this one too.
     */
    public String priceUnit;
    public BigDecimal propertyFee;
    public String registerCompany;
    /**
     * Read by getPriceText, getPropertyFeeText and getPriceSuffix. A null or empty value blanks
     * both formatted amounts at once.
     */
    public String rentalIntent;
    public String separate;
    public Integer stationNum;
    public String title;
    public String vectorCode;
    /**
     * Photo list, used as-is. It may be null, and equals and hashCode depend on its element order.
     */
    public List<VectorPhotoBean> vectorPhotoList;
    /**
     * Boxed Long timestamps (this one, dataCertifyTime, modTime and publishTime), so each may be
     * null. They are not read by any derived getter here.
     */
    public Long addTime;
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
    public String dataFromDesp;
    public Long modTime;
    public String officeAddressId;
    public String pageUrl;
    public String profile;
    public String provinceCode;
    public String publishState;
    public Long publishTime;
    /**
     * Last field in the shared order used by equals, hashCode and toString. A new field must be
     * added to all three of those methods, or equal-looking beans will disagree.
     */
    public Integer viewNum;

    // Formatted price, or the no-data placeholder when rental intent, price or unit is missing.
    public final String getPriceText() {
        // Any single missing input yields the placeholder, checked from left to right with
        // short-circuiting. For example, a price of 3.5 with unit set but rentalIntent "" still
        // returns NO_DATA, and no formatter call is made.
        if (rentalIntent == null || rentalIntent.length() == 0 || price == null || priceUnit == null || priceUnit.length() == 0) {
            return EmptyUtil.NO_DATA;
        }
        // The "SCHEME_OFFICE" tag, the intent, the amount and the unit all go to
        // MoneyFormatExtKt.getPriceUnit. The wording and rounding of the text come entirely from
        // that call.
        return MoneyFormatExtKt.getPriceUnit("SCHEME_OFFICE", this.rentalIntent, this.price, this.priceUnit);
    }

    // Formatted property fee, or the no-data placeholder when rental intent, fee or unit is missing.
    public final String getPropertyFeeText() {
        // This guard matches the price getter's but tests propertyFee instead of price. priceUnit
        // is still required, so a fee of 2 with a null priceUnit returns NO_DATA.
        if (rentalIntent == null || rentalIntent.length() == 0||this.propertyFee==null||priceUnit == null || priceUnit.length() == 0) {
            return EmptyUtil.NO_DATA;
        }
        // The same formatter and scheme tag as the price are used, with the price's unit. The fee
        // text therefore always carries the same unit as the price text.
        return MoneyFormatExtKt.getPriceUnit("SCHEME_OFFICE", this.rentalIntent, this.propertyFee, this.priceUnit);
    }

    // Space with its ㎡ unit, or null without one (the layout shows the placeholder).
    public final String getOfficeArea() {
        // The null check keeps formatSpace from receiving null. Unlike the price getters, a
        // missing space gives null rather than EmptyUtil.NO_DATA.
        return landSpace == null ? null : SpaceUtils.formatSpace(landSpace);
    }

    /** FOR_RENTAL or FOR_SELL, as the share poster reads it. */
    public final String getPriceSuffix() {
        // Returns the raw rentalIntent, the same value as getRentalIntent, with no mapping or
        // default. It can therefore be null or empty.
        return rentalIntent;
    }

    /**
     * Plain getters return the stored references themselves, so changes made through a returned
     * AddressBean or list show up in this bean. Fields without a getter, such as addTime or
     * auditState, are read directly.
     */
    public final AddressBean getAddressBO() {
        return this.addressBO;
    }

    public final BigDecimal getEfficiencyRate() {
        return this.efficiencyRate;
    }

    public final String getRecordId() {
        return this.recordId;
    }

    public final BigDecimal getLandSpace() {
        return this.landSpace;
    }

    public final Double getLatitude() {
        return this.latitude;
    }

    public final Double getLongitude() {
        return this.longitude;
    }

    public final String getOfficeAddress() {
        return this.officeAddress;
    }

    public final String getOfficeCategory() {
        return this.officeCategory;
    }

    public final String getOfficeDecor() {
        return this.officeDecor;
    }

    public final String getOfficeFeature() {
        return this.officeFeature;
    }

    public final String getOfficeFloor() {
        return this.officeFloor;
    }

    public final String getOfficeName() {
        return this.officeName;
    }

    public final String getParkId() {
        return this.parkId;
    }

    public final String getParkName() {
        return this.parkName;
    }

    public final BigDecimal getPrice() {
        return this.price;
    }

    public final String getPriceUnit() {
        return this.priceUnit;
    }

    public final String getRegisterCompany() {
        return this.registerCompany;
    }

    public final String getRentalIntent() {
        return this.rentalIntent;
    }

    public final String getSeparate() {
        return this.separate;
    }

    public final Integer getStationNum() {
        return this.stationNum;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getVectorCode() {
        return this.vectorCode;
    }

    /**
     * Returns the field itself, not a copy, and null when no photos were set.
     */
    public final List<VectorPhotoBean> getVectorPhotoList() {
        return this.vectorPhotoList;
    }

    @Override
    public boolean equals(Object obj) {
        // Same-reference shortcut, which skips the field-by-field walk when a bean is compared
        // with itself.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null. Because the class is final, passing this check means obj
        // has exactly this class, which keeps equals symmetric.
        if (!(obj instanceof OfficeDetailBean)) {
            return false;
        }
        OfficeDetailBean officeDetailBean = (OfficeDetailBean) obj;
        // Fields are compared one by one with ObjectUtils.areEqual, and the first mismatch returns
        // false.
        if (!ObjectUtils.areEqual(this.addTime, officeDetailBean.addTime)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.addressBO, officeDetailBean.addressBO)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.areaCode, officeDetailBean.areaCode)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.auditId, officeDetailBean.auditId)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.auditRemark, officeDetailBean.auditRemark)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.auditState, officeDetailBean.auditState)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.avatarPhoto, officeDetailBean.avatarPhoto)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.cityCode, officeDetailBean.cityCode)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.dataCertify, officeDetailBean.dataCertify)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.dataCertifyPartnerId, officeDetailBean.dataCertifyPartnerId)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.dataCertifyPartnerName, officeDetailBean.dataCertifyPartnerName)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.dataCertifyTime, officeDetailBean.dataCertifyTime)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.dataFrom, officeDetailBean.dataFrom)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.dataFromDesp, officeDetailBean.dataFromDesp)) {
            return false;
        }
        // For this BigDecimal and the others, a difference only in trailing zeros of the scale can
        // make this comparison fail.
        if (!ObjectUtils.areEqual(this.efficiencyRate, officeDetailBean.efficiencyRate)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.recordId, officeDetailBean.recordId)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.landSpace, officeDetailBean.landSpace)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.latitude, officeDetailBean.latitude)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.longitude, officeDetailBean.longitude)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.modTime, officeDetailBean.modTime)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.officeAddress, officeDetailBean.officeAddress)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.officeAddressId, officeDetailBean.officeAddressId)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.officeCategory, officeDetailBean.officeCategory)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.officeDecor, officeDetailBean.officeDecor)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.officeFeature, officeDetailBean.officeFeature)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.officeFloor, officeDetailBean.officeFloor)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.officeName, officeDetailBean.officeName)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.pageUrl, officeDetailBean.pageUrl)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.parkId, officeDetailBean.parkId)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.parkName, officeDetailBean.parkName)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.price, officeDetailBean.price)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.priceUnit, officeDetailBean.priceUnit)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.profile, officeDetailBean.profile)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.propertyFee, officeDetailBean.propertyFee)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.provinceCode, officeDetailBean.provinceCode)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.publishState, officeDetailBean.publishState)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.publishTime, officeDetailBean.publishTime)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.registerCompany, officeDetailBean.registerCompany)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.rentalIntent, officeDetailBean.rentalIntent)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.separate, officeDetailBean.separate)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.stationNum, officeDetailBean.stationNum)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.title, officeDetailBean.title)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.vectorCode, officeDetailBean.vectorCode)) {
            return false;
        }
        // The photo lists are compared through ObjectUtils.areEqual. For List.equals that means
        // the same elements in the same order.
        if (!ObjectUtils.areEqual(this.vectorPhotoList, officeDetailBean.vectorPhotoList)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.viewNum, officeDetailBean.viewNum)) {
            return false;
        }
        // Every field matched, so two beans with identical field values count as equal even if
        // they are different instances.
        return true;
    }

    @Override
    public int hashCode() {
        // Seeds the hash from addTime, with 0 standing in for null. Each later step multiplies by
        // 31 and adds the next field's hash. For example, with addTime null and addressBO hashing
        // to 7, result is 31 * 0 + 7 = 7 after the next line. Int overflow simply wraps.
        int result = this.addTime == null ? 0 : this.addTime.hashCode();
        // Field order matters: swapping two lines here gives different hash values for the same
        // bean. Since the fields are public and mutable, changing one after the bean is stored in
        // a hash-based set or map changes its hash.
        result = 31 * result + (this.addressBO == null ? 0 : this.addressBO.hashCode());
        result = 31 * result + (this.areaCode == null ? 0 : this.areaCode.hashCode());
        result = 31 * result + (this.auditId == null ? 0 : this.auditId.hashCode());
        result = 31 * result + (this.auditRemark == null ? 0 : this.auditRemark.hashCode());
        result = 31 * result + (this.auditState == null ? 0 : this.auditState.hashCode());
        result = 31 * result + (this.avatarPhoto == null ? 0 : this.avatarPhoto.hashCode());
        result = 31 * result + (this.cityCode == null ? 0 : this.cityCode.hashCode());
        result = 31 * result + (this.dataCertify == null ? 0 : this.dataCertify.hashCode());
        result = 31 * result + (this.dataCertifyPartnerId == null ? 0 : this.dataCertifyPartnerId.hashCode());
        result = 31 * result + (this.dataCertifyPartnerName == null ? 0 : this.dataCertifyPartnerName.hashCode());
        result = 31 * result + (this.dataCertifyTime == null ? 0 : this.dataCertifyTime.hashCode());
        result = 31 * result + (this.dataFrom == null ? 0 : this.dataFrom.hashCode());
        result = 31 * result + (this.dataFromDesp == null ? 0 : this.dataFromDesp.hashCode());
        // BigDecimal.hashCode depends on scale, so 1.0 and 1.00 hash differently. This keeps the
        // hash consistent with the scale-sensitive comparison in equals.
        result = 31 * result + (this.efficiencyRate == null ? 0 : this.efficiencyRate.hashCode());
        result = 31 * result + (this.recordId == null ? 0 : this.recordId.hashCode());
        result = 31 * result + (this.landSpace == null ? 0 : this.landSpace.hashCode());
        // Coordinates are hashed with Double.hashCode, which works on the double's bit pattern
        // rather than its printed form.
        result = 31 * result + (this.latitude == null ? 0 : this.latitude.hashCode());
        result = 31 * result + (this.longitude == null ? 0 : this.longitude.hashCode());
        result = 31 * result + (this.modTime == null ? 0 : this.modTime.hashCode());
        result = 31 * result + (this.officeAddress == null ? 0 : this.officeAddress.hashCode());
        result = 31 * result + (this.officeAddressId == null ? 0 : this.officeAddressId.hashCode());
        result = 31 * result + (this.officeCategory == null ? 0 : this.officeCategory.hashCode());
        result = 31 * result + (this.officeDecor == null ? 0 : this.officeDecor.hashCode());
        result = 31 * result + (this.officeFeature == null ? 0 : this.officeFeature.hashCode());
        result = 31 * result + (this.officeFloor == null ? 0 : this.officeFloor.hashCode());
        result = 31 * result + (this.officeName == null ? 0 : this.officeName.hashCode());
        result = 31 * result + (this.pageUrl == null ? 0 : this.pageUrl.hashCode());
        result = 31 * result + (this.parkId == null ? 0 : this.parkId.hashCode());
        result = 31 * result + (this.parkName == null ? 0 : this.parkName.hashCode());
        result = 31 * result + (this.price == null ? 0 : this.price.hashCode());
        result = 31 * result + (this.priceUnit == null ? 0 : this.priceUnit.hashCode());
        result = 31 * result + (this.profile == null ? 0 : this.profile.hashCode());
        result = 31 * result + (this.propertyFee == null ? 0 : this.propertyFee.hashCode());
        result = 31 * result + (this.provinceCode == null ? 0 : this.provinceCode.hashCode());
        result = 31 * result + (this.publishState == null ? 0 : this.publishState.hashCode());
        result = 31 * result + (this.publishTime == null ? 0 : this.publishTime.hashCode());
        result = 31 * result + (this.registerCompany == null ? 0 : this.registerCompany.hashCode());
        result = 31 * result + (this.rentalIntent == null ? 0 : this.rentalIntent.hashCode());
        result = 31 * result + (this.separate == null ? 0 : this.separate.hashCode());
        result = 31 * result + (this.stationNum == null ? 0 : this.stationNum.hashCode());
        result = 31 * result + (this.title == null ? 0 : this.title.hashCode());
        result = 31 * result + (this.vectorCode == null ? 0 : this.vectorCode.hashCode());
        // List.hashCode combines the element hashes in order, so reordering the photos changes the
        // bean's hash.
        result = 31 * result + (this.vectorPhotoList == null ? 0 : this.vectorPhotoList.hashCode());
        result = 31 * result + (this.viewNum == null ? 0 : this.viewNum.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field with string concatenation, and null fields appear as the text null.
        // The recordId value is labelled id in this output, and the nested address and photo list
        // use their own toString.
        return "OfficeDetailBean(addTime=" + this.addTime + ", addressBO=" + this.addressBO + ", areaCode=" + this.areaCode + ", auditId=" + this.auditId + ", auditRemark=" + this.auditRemark + ", auditState=" + this.auditState + ", avatarPhoto=" + this.avatarPhoto + ", cityCode=" + this.cityCode + ", dataCertify=" + this.dataCertify + ", dataCertifyPartnerId=" + this.dataCertifyPartnerId + ", dataCertifyPartnerName=" + this.dataCertifyPartnerName + ", dataCertifyTime=" + this.dataCertifyTime + ", dataFrom=" + this.dataFrom + ", dataFromDesp=" + this.dataFromDesp + ", efficiencyRate=" + this.efficiencyRate + ", id=" + this.recordId + ", landSpace=" + this.landSpace + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", modTime=" + this.modTime + ", officeAddress=" + this.officeAddress + ", officeAddressId=" + this.officeAddressId + ", officeCategory=" + this.officeCategory + ", officeDecor=" + this.officeDecor + ", officeFeature=" + this.officeFeature + ", officeFloor=" + this.officeFloor + ", officeName=" + this.officeName + ", pageUrl=" + this.pageUrl + ", parkId=" + this.parkId + ", parkName=" + this.parkName + ", price=" + this.price + ", priceUnit=" + this.priceUnit + ", profile=" + this.profile + ", propertyFee=" + this.propertyFee + ", provinceCode=" + this.provinceCode + ", publishState=" + this.publishState + ", publishTime=" + this.publishTime + ", registerCompany=" + this.registerCompany + ", rentalIntent=" + this.rentalIntent + ", separate=" + this.separate + ", stationNum=" + this.stationNum + ", title=" + this.title + ", vectorCode=" + this.vectorCode + ", vectorPhotoList=" + this.vectorPhotoList + ", viewNum=" + this.viewNum + ')';
    }
}
