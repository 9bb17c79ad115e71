/*
 * Holds one recommended listing as a serializable value object whose public fields are set
 * directly. Most fields have read-only getters; pageUrl and vectorCode do not. equals, hashCode
 * and toString walk all twelve fields in declaration order, so instances match only when every
 * field matches. Mutating a field changes the hash, so instances in hash-based collections must
 * stay unchanged.
 */
package app.bean3;

import com.velriro.ccsk.ui.me.bean.AddressBean;
import util.ObjectUtils;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Final, so the instanceof check in equals matches only this exact class.
 */
public final class RecommendVectorBean implements Serializable {
    public AddressBean addressBO;
    public String avatarPhoto;
    public String id;
    public String pageUrl;
    /**
     * BigDecimal hashing depends on scale, so a price of 99 and 99.00 hash differently; the same
     * holds for space.
     */
    public BigDecimal price;
    public BigDecimal space;
    public String priceUnit;
    public String feature;
    public String rentalIntent;
    public String title;
    public String vectorCode;
    public String vectorType;

    /**
     * Getters only read the fields; nothing here checks or converts values.
     */
    public final AddressBean getAddressBO() { return addressBO; }
    public final String getAvatarPhoto() { return avatarPhoto; }
    public final String getFeature() { return feature; }
    public final String getId() { return id; }
    public final BigDecimal getPrice() { return price; }
    public final String getPriceUnit() { return priceUnit; }
    public final String getRentalIntent() { return rentalIntent; }
    public final BigDecimal getSpace() { return space; }
    public final String getTitle() { return title; }
    public final String getVectorType() { return vectorType; }

    /**
     * Field-by-field comparison that stops at the first mismatch; null or another type fails the
     * instanceof test.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RecommendVectorBean)) return false;
        RecommendVectorBean o = (RecommendVectorBean) other;
        if (!ObjectUtils.areEqual(addressBO, o.addressBO)) return false;
        if (!ObjectUtils.areEqual(avatarPhoto, o.avatarPhoto)) return false;
        if (!ObjectUtils.areEqual(id, o.id)) return false;
        if (!ObjectUtils.areEqual(pageUrl, o.pageUrl)) return false;
        if (!ObjectUtils.areEqual(price, o.price)) return false;
        if (!ObjectUtils.areEqual(space, o.space)) return false;
        if (!ObjectUtils.areEqual(priceUnit, o.priceUnit)) return false;
        if (!ObjectUtils.areEqual(feature, o.feature)) return false;
        if (!ObjectUtils.areEqual(rentalIntent, o.rentalIntent)) return false;
        if (!ObjectUtils.areEqual(title, o.title)) return false;
        if (!ObjectUtils.areEqual(vectorCode, o.vectorCode)) return false;
        if (!ObjectUtils.areEqual(vectorType, o.vectorType)) return false;
        return true;
    }

    /**
     * Each field adds result * 31 + its hash, with null counted as 0, and overflow wraps. Example:
     * only vectorType = "a" (hash 97) set gives 97, since every earlier step is 0.
     */
    @Override
    public int hashCode() {
        int result = addressBO == null ? 0 : addressBO.hashCode();
        result = result * 31 + (avatarPhoto == null ? 0 : avatarPhoto.hashCode());
        result = result * 31 + (id == null ? 0 : id.hashCode());
        result = result * 31 + (pageUrl == null ? 0 : pageUrl.hashCode());
        result = result * 31 + (price == null ? 0 : price.hashCode());
        result = result * 31 + (space == null ? 0 : space.hashCode());
        result = result * 31 + (priceUnit == null ? 0 : priceUnit.hashCode());
        result = result * 31 + (feature == null ? 0 : feature.hashCode());
        result = result * 31 + (rentalIntent == null ? 0 : rentalIntent.hashCode());
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + (vectorCode == null ? 0 : vectorCode.hashCode());
        result = result * 31 + (vectorType == null ? 0 : vectorType.hashCode());
        return result;
    }

    /**
     * addressBO prints through its own toString; null fields print as "null".
     */
    @Override
    public String toString() {
        return "RecommendVectorBean(addressBO=" + addressBO + ", avatarPhoto=" + avatarPhoto + ", id=" + id + ", pageUrl=" + pageUrl +
                ", price=" + price + ", space=" + space + ", priceUnit=" + priceUnit + ", feature=" + feature + ", rentalIntent=" +
                rentalIntent + ", title=" + title + ", vectorCode=" + vectorCode + ", vectorType=" + vectorType + ")";
    }
}
