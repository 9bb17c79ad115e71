/*
 * Holds one plant listing as a serializable value object with public, mutable fields, ten of which
 * also have read-only getters. equals, hashCode and toString all walk the same twenty-one fields
 * in declaration order. Changing any field changes the hash, so an instance must not be mutated
 * while it sits in a hash-based collection.
 */
package app.bean3;

import com.velriro.ccsk.ui.me.bean.AddressBean;
import util.ObjectUtils;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Final, so the instanceof test in equals matches only this exact class and equality stays
 * symmetric.
 */
public final class PlantBean2 implements Serializable {
    public AddressBean addressBO;
    public String avatarPhoto;
    public String id;
    public String pageUrl;
    public String parkId;
    public String parkName;
    public String plantCanteen;
    public String plantFeature;
    public String plantFireproof;
    /**
     * Kept as text, so values such as "3" and "03" hash and print as different floors.
     */
    public String plantFloor;
    public String plantNewOld;
    public String plantPower;
    /**
     * BigDecimal hashing depends on scale: 500 and 500.0 give different hashCode values.
     */
    public BigDecimal plantSpace;
    public String plantStruct;
    public String plantType;
    public BigDecimal price;
    public String priceUnit;
    public String rentalIntent;
    public String title;
    public String vectorCode;
    /**
     * Boxed Boolean with three states; hashCode adds 0 for null, 1231 for true and 1237 for false.
     */
    public Boolean hadDataExist;

    /**
     * Fields without a getter, such as plantCanteen, plantFloor or vectorCode, are read straight
     * from the public fields.
     */
    public final AddressBean getAddressBO() { return addressBO; }
    public final String getAvatarPhoto() { return avatarPhoto; }
    public final Boolean getHadDataExist() { return hadDataExist; }
    public final String getId() { return id; }
    public final String getPlantFeature() { return plantFeature; }
    public final BigDecimal getPlantSpace() { return plantSpace; }
    public final BigDecimal getPrice() { return price; }
    public final String getPriceUnit() { return priceUnit; }
    public final String getRentalIntent() { return rentalIntent; }
    public final String getTitle() { return title; }

    /**
     * Compares the twenty-one fields one after another and stops at the first difference.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof rejects null and any other type, including the office bean with overlapping
        // fields.
        if (!(other instanceof PlantBean2)) return false;
        PlantBean2 o = (PlantBean2) other;
        if (!ObjectUtils.areEqual(addressBO, o.addressBO)) return false;
        if (!ObjectUtils.areEqual(avatarPhoto, o.avatarPhoto)) return false;
        if (!ObjectUtils.areEqual(id, o.id)) return false;
        if (!ObjectUtils.areEqual(pageUrl, o.pageUrl)) return false;
        if (!ObjectUtils.areEqual(parkId, o.parkId)) return false;
        if (!ObjectUtils.areEqual(parkName, o.parkName)) return false;
        if (!ObjectUtils.areEqual(plantCanteen, o.plantCanteen)) return false;
        if (!ObjectUtils.areEqual(plantFeature, o.plantFeature)) return false;
        if (!ObjectUtils.areEqual(plantFireproof, o.plantFireproof)) return false;
        if (!ObjectUtils.areEqual(plantFloor, o.plantFloor)) return false;
        if (!ObjectUtils.areEqual(plantNewOld, o.plantNewOld)) return false;
        if (!ObjectUtils.areEqual(plantPower, o.plantPower)) return false;
        if (!ObjectUtils.areEqual(plantSpace, o.plantSpace)) return false;
        if (!ObjectUtils.areEqual(plantStruct, o.plantStruct)) return false;
        if (!ObjectUtils.areEqual(plantType, o.plantType)) return false;
        if (!ObjectUtils.areEqual(price, o.price)) return false;
        if (!ObjectUtils.areEqual(priceUnit, o.priceUnit)) return false;
        if (!ObjectUtils.areEqual(rentalIntent, o.rentalIntent)) return false;
        if (!ObjectUtils.areEqual(title, o.title)) return false;
        if (!ObjectUtils.areEqual(vectorCode, o.vectorCode)) return false;
        if (!ObjectUtils.areEqual(hadDataExist, o.hadDataExist)) return false;
        return true;
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, with null
     * counted as 0. Example: if only vectorCode = "b" (hash 98) and hadDataExist = TRUE are set,
     * all earlier steps stay 0, giving 98 * 31 + 1231 = 4269.
     */
    @Override
    public int hashCode() {
        int result = addressBO == null ? 0 : addressBO.hashCode();
        result = result * 31 + (avatarPhoto == null ? 0 : avatarPhoto.hashCode());
        result = result * 31 + (id == null ? 0 : id.hashCode());
        result = result * 31 + (pageUrl == null ? 0 : pageUrl.hashCode());
        result = result * 31 + (parkId == null ? 0 : parkId.hashCode());
        result = result * 31 + (parkName == null ? 0 : parkName.hashCode());
        result = result * 31 + (plantCanteen == null ? 0 : plantCanteen.hashCode());
        result = result * 31 + (plantFeature == null ? 0 : plantFeature.hashCode());
        result = result * 31 + (plantFireproof == null ? 0 : plantFireproof.hashCode());
        result = result * 31 + (plantFloor == null ? 0 : plantFloor.hashCode());
        result = result * 31 + (plantNewOld == null ? 0 : plantNewOld.hashCode());
        result = result * 31 + (plantPower == null ? 0 : plantPower.hashCode());
        result = result * 31 + (plantSpace == null ? 0 : plantSpace.hashCode());
        result = result * 31 + (plantStruct == null ? 0 : plantStruct.hashCode());
        result = result * 31 + (plantType == null ? 0 : plantType.hashCode());
        result = result * 31 + (price == null ? 0 : price.hashCode());
        result = result * 31 + (priceUnit == null ? 0 : priceUnit.hashCode());
        result = result * 31 + (rentalIntent == null ? 0 : rentalIntent.hashCode());
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + (vectorCode == null ? 0 : vectorCode.hashCode());
        result = result * 31 + (hadDataExist == null ? 0 : hadDataExist.hashCode());
        return result;
    }

    /**
     * Null fields print as "null"; addressBO prints through its own toString.
     */
    @Override
    public String toString() {
        return "PlantBean(addressBO=" + addressBO + ", avatarPhoto=" + avatarPhoto + ", id=" + id + ", pageUrl=" + pageUrl +
                ", parkId=" + parkId + ", parkName=" + parkName + ", plantCanteen=" + plantCanteen + ", plantFeature=" + plantFeature +
                ", plantFireproof=" + plantFireproof + ", plantFloor=" + plantFloor + ", plantNewOld=" + plantNewOld +
                ", plantPower=" + plantPower + ", plantSpace=" + plantSpace + ", plantStruct=" + plantStruct + ", plantType=" + plantType +
                ", price=" + price + ", priceUnit=" + priceUnit + ", rentalIntent=" + rentalIntent + ", title=" + title +
                ", vectorCode=" + vectorCode + ", hadDataExist=" + hadDataExist + ")";
    }
}
