/*
 * Holds one office listing as a serializable value object whose public fields are filled directly
 * and partly exposed through read-only getters. equals, hashCode and toString each cover all
 * fifteen fields in declaration order, so two instances match only when every field matches. The
 * fields stay mutable and feed hashCode, so an instance used as a hash key must not change
 * afterwards.
 */
package app.bean3;

import com.velriro.ccsk.ui.me.bean.AddressBean;
import util.ObjectUtils;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Being final, no subclass can add state, so the instanceof test in equals acts as an exact class
 * check.
 */
public final class OfficeBean2 implements Serializable {
    public AddressBean addressBO;
    public String avatarPhoto;
    public String id;
    /**
     * BigDecimal keeps its scale, so 12.5 (unscaled 125, scale 1) and 12.50 (1250, scale 2)
     * produce different hashCode values.
     */
    public BigDecimal landSpace;
    public String officeDecor;
    public String officeFeature;
    public String pageUrl;
    public String parkId;
    public String parkName;
    public BigDecimal price;
    public String priceUnit;
    public String rentalIntent;
    public String title;
    public String vectorCode;
    /**
     * Boxed, so it can be null as well as true or false; in hashCode null adds 0, true 1231 and
     * false 1237.
     */
    public Boolean hadDataExist;

    /**
     * Only ten fields have getters; officeDecor, pageUrl, parkId, parkName and vectorCode are read
     * through the public fields.
     */
    public final AddressBean getAddressBO() { return addressBO; }
    public final String getAvatarPhoto() { return avatarPhoto; }
    public final Boolean getHadDataExist() { return hadDataExist; }
    public final String getId() { return id; }
    public final BigDecimal getLandSpace() { return landSpace; }
    public final String getOfficeFeature() { return officeFeature; }
    public final BigDecimal getPrice() { return price; }
    public final String getPriceUnit() { return priceUnit; }
    public final String getRentalIntent() { return rentalIntent; }
    public final String getTitle() { return title; }

    /**
     * Returns false at the first mismatching field, so the order of checks changes only the speed,
     * never the result.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false before the cast.
        if (!(other instanceof OfficeBean2)) return false;
        OfficeBean2 o = (OfficeBean2) other;
        if (!ObjectUtils.areEqual(addressBO, o.addressBO)) return false;
        if (!ObjectUtils.areEqual(avatarPhoto, o.avatarPhoto)) return false;
        if (!ObjectUtils.areEqual(id, o.id)) return false;
        if (!ObjectUtils.areEqual(landSpace, o.landSpace)) return false;
        if (!ObjectUtils.areEqual(officeDecor, o.officeDecor)) return false;
        if (!ObjectUtils.areEqual(officeFeature, o.officeFeature)) return false;
        if (!ObjectUtils.areEqual(pageUrl, o.pageUrl)) return false;
        if (!ObjectUtils.areEqual(parkId, o.parkId)) return false;
        if (!ObjectUtils.areEqual(parkName, o.parkName)) return false;
        if (!ObjectUtils.areEqual(price, o.price)) return false;
        if (!ObjectUtils.areEqual(priceUnit, o.priceUnit)) return false;
        if (!ObjectUtils.areEqual(rentalIntent, o.rentalIntent)) return false;
        if (!ObjectUtils.areEqual(title, o.title)) return false;
        if (!ObjectUtils.areEqual(vectorCode, o.vectorCode)) return false;
        if (!ObjectUtils.areEqual(hadDataExist, o.hadDataExist)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field in with result * 31 + hash, counting null as 0; int overflow wraps
        // silently. A null field still shifts the running value, so swapping two field values
        // changes the result.
        int result = addressBO == null ? 0 : addressBO.hashCode();
        result = result * 31 + (avatarPhoto == null ? 0 : avatarPhoto.hashCode());
        result = result * 31 + (id == null ? 0 : id.hashCode());
        result = result * 31 + (landSpace == null ? 0 : landSpace.hashCode());
        result = result * 31 + (officeDecor == null ? 0 : officeDecor.hashCode());
        result = result * 31 + (officeFeature == null ? 0 : officeFeature.hashCode());
        result = result * 31 + (pageUrl == null ? 0 : pageUrl.hashCode());
        result = result * 31 + (parkId == null ? 0 : parkId.hashCode());
        result = result * 31 + (parkName == null ? 0 : parkName.hashCode());
        result = result * 31 + (price == null ? 0 : price.hashCode());
        result = result * 31 + (priceUnit == null ? 0 : priceUnit.hashCode());
        result = result * 31 + (rentalIntent == null ? 0 : rentalIntent.hashCode());
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + (vectorCode == null ? 0 : vectorCode.hashCode());
        result = result * 31 + (hadDataExist == null ? 0 : hadDataExist.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // A null field prints as "null", and addressBO prints through its own toString.
        return "OfficeBean(addressBO=" + addressBO + ", avatarPhoto=" + avatarPhoto + ", id=" + id + ", landSpace=" + landSpace +
                ", officeDecor=" + officeDecor + ", officeFeature=" + officeFeature + ", pageUrl=" + pageUrl + ", parkId=" + parkId +
                ", parkName=" + parkName + ", price=" + price + ", priceUnit=" + priceUnit + ", rentalIntent=" + rentalIntent +
                ", title=" + title + ", vectorCode=" + vectorCode + ", hadDataExist=" + hadDataExist + ")";
    }
}
