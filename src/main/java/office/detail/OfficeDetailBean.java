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
 * Serializable value bean for one office listing. Equality and hashing cover every field,
 * including viewNum, modTime and the audit fields, so two snapshots of the same recordId differ as
 * soon as any counter or timestamp changes.
 */
public final class OfficeDetailBean implements Serializable {
    public AddressBean addressBO;
    public BigDecimal efficiencyRate;
    public String recordId;
    public BigDecimal landSpace;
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
    public BigDecimal price;
    public String priceUnit;
    public BigDecimal propertyFee;
    public String registerCompany;
    public String rentalIntent;
    public String separate;
    public Integer stationNum;
    public String title;
    public String vectorCode;
    public List<VectorPhotoBean> vectorPhotoList;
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
    public Integer viewNum;

    // Formatted price, or the no-data placeholder when rental intent, price or unit is missing.
    public final String getPriceText() {
        // Only absence is checked. A price of zero passes through and is formatted as a value,
        // while a null price or an empty rentalIntent or priceUnit returns the placeholder.
        if (rentalIntent == null || rentalIntent.length() == 0 || price == null || priceUnit == null || priceUnit.length() == 0) {
            return EmptyUtil.NO_DATA;
        }
        // The scheme key and rental intent are passed through unchanged. The formatting choice for
        // them lives in the formatter, not in this bean.
        return MoneyFormatExtKt.getPriceUnit("SCHEME_OFFICE", this.rentalIntent, this.price, this.priceUnit);
    }

    // Formatted property fee, or the no-data placeholder when rental intent, fee or unit is missing.
    public final String getPropertyFeeText() {
        // The fee has no unit of its own and is formatted with priceUnit. An empty priceUnit
        // therefore blanks the property fee as well as the price.
        if (rentalIntent == null || rentalIntent.length() == 0||this.propertyFee==null||priceUnit == null || priceUnit.length() == 0) {
            return EmptyUtil.NO_DATA;
        }
        // This uses the same scheme and rental intent as getPriceText, so both texts change
        // together when either of those fields changes.
        return MoneyFormatExtKt.getPriceUnit("SCHEME_OFFICE", this.rentalIntent, this.propertyFee, this.priceUnit);
    }

    // Space with its ㎡ unit, or null without one (the layout shows the placeholder).
    public final String getOfficeArea() {
        return landSpace == null ? null : SpaceUtils.formatSpace(landSpace);
    }

    /** FOR_RENTAL or FOR_SELL, as the share poster reads it. */
    public final String getPriceSuffix() {
        return rentalIntent;
    }

    /**
     * Returns the shared AddressBean instance. Mutating it changes this bean's hash.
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
     * Returns the field itself, not a copy. Changes made by the caller show up in this bean and in
     * its equals and hashCode results.
     */
    public final List<VectorPhotoBean> getVectorPhotoList() {
        return this.vectorPhotoList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so this instanceof test matches exactly the same objects as a
        // getClass comparison would, and symmetry holds.
        if (!(obj instanceof OfficeDetailBean)) {
            return false;
        }
        OfficeDetailBean officeDetailBean = (OfficeDetailBean) obj;
        // Fields are compared in declaration order of the hash, and the first mismatch returns
        // false. All 45 fields must match, so adding a field means adding it here, in hashCode and
        // in toString.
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
        if (!ObjectUtils.areEqual(this.vectorPhotoList, officeDetailBean.vectorPhotoList)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.viewNum, officeDetailBean.viewNum)) {
            return false;
        }
        return true;
    }

    /**
     * Every field that equals compares is folded in here, so equal beans always hash alike. A null
     * field contributes 0, and int overflow wraps silently. For example, with only stationNum = 2
     * and viewNum = 7 set and everything else null, the result is 2 * 31 + 7 = 69. Reordering the
     * fields changes every hash but not equality.
     */
    @Override
    public int hashCode() {
        Long l = this.addTime;
        int iHashCode = (l == null ? 0 : l.hashCode()) * 31;
        AddressBean addressBean = this.addressBO;
        int iHashCode2 = (iHashCode + (addressBean == null ? 0 : addressBean.hashCode())) * 31;
        String str = this.areaCode;
        int iHashCode3 = (iHashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.auditId;
        int iHashCode4 = (iHashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.auditRemark;
        int iHashCode5 = (iHashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.auditState;
        int iHashCode6 = (iHashCode5 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.avatarPhoto;
        int iHashCode7 = (iHashCode6 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.cityCode;
        int iHashCode8 = (iHashCode7 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.dataCertify;
        int iHashCode9 = (iHashCode8 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.dataCertifyPartnerId;
        int iHashCode10 = (iHashCode9 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.dataCertifyPartnerName;
        int iHashCode11 = (iHashCode10 + (str9 == null ? 0 : str9.hashCode())) * 31;
        Long l2 = this.dataCertifyTime;
        int iHashCode12 = (iHashCode11 + (l2 == null ? 0 : l2.hashCode())) * 31;
        String str10 = this.dataFrom;
        int iHashCode13 = (iHashCode12 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.dataFromDesp;
        int iHashCode14 = (iHashCode13 + (str11 == null ? 0 : str11.hashCode())) * 31;
        BigDecimal bigDecimal = this.efficiencyRate;
        // BigDecimal.hashCode depends on scale, so 1.0 and 1.00 hash differently. The same applies
        // to landSpace, price and propertyFee below.
        int iHashCode15 = (iHashCode14 + (bigDecimal == null ? 0 : bigDecimal.hashCode())) * 31;
        String str12 = this.recordId;
        int iHashCode16 = (iHashCode15 + (str12 == null ? 0 : str12.hashCode())) * 31;
        BigDecimal bigDecimal2 = this.landSpace;
        int iHashCode17 = (iHashCode16 + (bigDecimal2 == null ? 0 : bigDecimal2.hashCode())) * 31;
        Double d = this.latitude;
        // Double.hashCode uses the bit pattern, so 0.0 and -0.0 hash differently, and so do the
        // longitude values below.
        int iHashCode18 = (iHashCode17 + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.longitude;
        int iHashCode19 = (iHashCode18 + (d2 == null ? 0 : d2.hashCode())) * 31;
        Long l3 = this.modTime;
        int iHashCode20 = (iHashCode19 + (l3 == null ? 0 : l3.hashCode())) * 31;
        String str13 = this.officeAddress;
        int iHashCode21 = (iHashCode20 + (str13 == null ? 0 : str13.hashCode())) * 31;
        String str14 = this.officeAddressId;
        int iHashCode22 = (iHashCode21 + (str14 == null ? 0 : str14.hashCode())) * 31;
        String str15 = this.officeCategory;
        int iHashCode23 = (iHashCode22 + (str15 == null ? 0 : str15.hashCode())) * 31;
        String str16 = this.officeDecor;
        int iHashCode24 = (iHashCode23 + (str16 == null ? 0 : str16.hashCode())) * 31;
        String str17 = this.officeFeature;
        int iHashCode25 = (iHashCode24 + (str17 == null ? 0 : str17.hashCode())) * 31;
        String str18 = this.officeFloor;
        int iHashCode26 = (iHashCode25 + (str18 == null ? 0 : str18.hashCode())) * 31;
        String str19 = this.officeName;
        int iHashCode27 = (iHashCode26 + (str19 == null ? 0 : str19.hashCode())) * 31;
        String str20 = this.pageUrl;
        int iHashCode28 = (iHashCode27 + (str20 == null ? 0 : str20.hashCode())) * 31;
        String str21 = this.parkId;
        int iHashCode29 = (iHashCode28 + (str21 == null ? 0 : str21.hashCode())) * 31;
        String str22 = this.parkName;
        int iHashCode30 = (iHashCode29 + (str22 == null ? 0 : str22.hashCode())) * 31;
        BigDecimal bigDecimal3 = this.price;
        int iHashCode31 = (iHashCode30 + (bigDecimal3 == null ? 0 : bigDecimal3.hashCode())) * 31;
        String str23 = this.priceUnit;
        int iHashCode32 = (iHashCode31 + (str23 == null ? 0 : str23.hashCode())) * 31;
        String str24 = this.profile;
        int iHashCode33 = (iHashCode32 + (str24 == null ? 0 : str24.hashCode())) * 31;
        BigDecimal bigDecimal4 = this.propertyFee;
        int iHashCode34 = (iHashCode33 + (bigDecimal4 == null ? 0 : bigDecimal4.hashCode())) * 31;
        String str25 = this.provinceCode;
        int iHashCode35 = (iHashCode34 + (str25 == null ? 0 : str25.hashCode())) * 31;
        String str26 = this.publishState;
        int iHashCode36 = (iHashCode35 + (str26 == null ? 0 : str26.hashCode())) * 31;
        Long l4 = this.publishTime;
        int iHashCode37 = (iHashCode36 + (l4 == null ? 0 : l4.hashCode())) * 31;
        String str27 = this.registerCompany;
        int iHashCode38 = (iHashCode37 + (str27 == null ? 0 : str27.hashCode())) * 31;
        String str28 = this.rentalIntent;
        int iHashCode39 = (iHashCode38 + (str28 == null ? 0 : str28.hashCode())) * 31;
        String str29 = this.separate;
        int iHashCode40 = (iHashCode39 + (str29 == null ? 0 : str29.hashCode())) * 31;
        Integer num = this.stationNum;
        int iHashCode41 = (iHashCode40 + (num == null ? 0 : num.hashCode())) * 31;
        String str30 = this.title;
        int iHashCode42 = (iHashCode41 + (str30 == null ? 0 : str30.hashCode())) * 31;
        String str31 = this.vectorCode;
        int iHashCode43 = (iHashCode42 + (str31 == null ? 0 : str31.hashCode())) * 31;
        List<VectorPhotoBean> list = this.vectorPhotoList;
        // List.hashCode is built from the element hashes. Editing a photo inside the list, or the
        // list itself, changes this bean's hash, so a bean held in a HashSet or as a HashMap key
        // must not have its list mutated.
        int iHashCode44 = (iHashCode43 + (list == null ? 0 : list.hashCode())) * 31;
        Integer num2 = this.viewNum;
        return iHashCode44 + (num2 != null ? num2.hashCode() : 0);
    }

    @Override
    public String toString() {
        // recordId is printed under the label "id", so a log search for "recordId=" finds nothing
        // from this method.
        return "OfficeDetailBean(addTime=" + this.addTime + ", addressBO=" + this.addressBO + ", areaCode=" + this.areaCode + ", auditId=" + this.auditId + ", auditRemark=" + this.auditRemark + ", auditState=" + this.auditState + ", avatarPhoto=" + this.avatarPhoto + ", cityCode=" + this.cityCode + ", dataCertify=" + this.dataCertify + ", dataCertifyPartnerId=" + this.dataCertifyPartnerId + ", dataCertifyPartnerName=" + this.dataCertifyPartnerName + ", dataCertifyTime=" + this.dataCertifyTime + ", dataFrom=" + this.dataFrom + ", dataFromDesp=" + this.dataFromDesp + ", efficiencyRate=" + this.efficiencyRate + ", id=" + this.recordId + ", landSpace=" + this.landSpace + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", modTime=" + this.modTime + ", officeAddress=" + this.officeAddress + ", officeAddressId=" + this.officeAddressId + ", officeCategory=" + this.officeCategory + ", officeDecor=" + this.officeDecor + ", officeFeature=" + this.officeFeature + ", officeFloor=" + this.officeFloor + ", officeName=" + this.officeName + ", pageUrl=" + this.pageUrl + ", parkId=" + this.parkId + ", parkName=" + this.parkName + ", price=" + this.price + ", priceUnit=" + this.priceUnit + ", profile=" + this.profile + ", propertyFee=" + this.propertyFee + ", provinceCode=" + this.provinceCode + ", publishState=" + this.publishState + ", publishTime=" + this.publishTime + ", registerCompany=" + this.registerCompany + ", rentalIntent=" + this.rentalIntent + ", separate=" + this.separate + ", stationNum=" + this.stationNum + ", title=" + this.title + ", vectorCode=" + this.vectorCode + ", vectorPhotoList=" + this.vectorPhotoList + ", viewNum=" + this.viewNum + ')';
    }
}
