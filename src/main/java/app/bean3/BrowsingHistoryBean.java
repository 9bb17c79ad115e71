/*
 * Holds one browsing-history entry as a serializable value object whose seventeen public fields
 * are set directly by callers, with read-only getters for only some of them. equals checks
 * identity, then type, then compares all seventeen fields in declaration order through
 * ObjectUtils.areEqual, returning false at the first mismatch. hashCode folds the same fields in
 * the same order into a base-31 polynomial in which a null field counts as 0, and toString prints
 * every field as name=value in that order. No field is validated, so any of them may be null.
 */
package app.bean3;

import com.velriro.ccsk.ui.me.bean.AddressBean;

import java.io.Serializable;
import java.math.BigDecimal;

import util.ObjectUtils;

public final class BrowsingHistoryBean implements Serializable {
   /**
    * Hashed through AddressBean's own hashCode and printed through its toString, so changes to
    * that class change this bean's hash and text too.
    */
   public AddressBean addressBO;
   public String avatarPhoto;
   /**
    * Has no getter; it is reached only through the public field, yet it still takes part in
    * equals, hashCode and toString.
    */
   public String footPrintId;
   public String id;
   public Boolean hadDataExist;
   /**
    * Three-state flag: true hashes as 1231, false as 1237 and null as 0.
    */
   public String landFeature;
   /**
    * BigDecimal's hashCode depends on scale, so a landSpace of 5.0 and one of 5.00 give different
    * hashes for this bean; the same holds for plantSpace and price.
    */
   public BigDecimal landSpace;
   /**
    * Boxed Long, hashed as (int)(value ^ (value >>> 32)), so a value of 7 contributes 7 and null
    * contributes 0.
    */
   public Long modTime;
   public String officeFeature;
   /**
    * No getter, like footPrintId; read through the field only.
    */
   public String pageUrl;
   public String plantFeature;
   public BigDecimal plantSpace;
   public String priceUnit;
   public String title;
   public String rentalIntent;
   public BigDecimal price;
   /**
    * Last field compared in equals and the only one added to the hash without a final multiply by
    * 31.
    */
   public String vectorCode;

   public final AddressBean getAddressBO() {
      return this.addressBO;
   }

   public final String getAvatarPhoto() {
      return this.avatarPhoto;
   }

   public final Boolean getHadDataExist() {
      return this.hadDataExist;
   }

   public final String getId() {
      return this.id;
   }

   public final String getLandFeature() {
      return this.landFeature;
   }

   public final BigDecimal getLandSpace() {
      return this.landSpace;
   }

   public final Long getModTime() {
      return this.modTime;
   }

   public final String getOfficeFeature() {
      return this.officeFeature;
   }

   public final String getPlantFeature() {
      return this.plantFeature;
   }

   public final BigDecimal getPlantSpace() {
      return this.plantSpace;
   }

   public final BigDecimal getPrice() {
      return this.price;
   }

   public final String getPriceUnit() {
      return this.priceUnit;
   }

   public final String getRentalIntent() {
      return this.rentalIntent;
   }

   public final String getTitle() {
      return this.title;
   }

   /**
    * Because the class is final, the instanceof test admits only BrowsingHistoryBean instances and
    * rejects null; field order only decides how soon a mismatch returns.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof BrowsingHistoryBean)) {
         return false;
      } else {
         BrowsingHistoryBean other = (BrowsingHistoryBean)o;
         if (!ObjectUtils.areEqual(this.addressBO, other.addressBO)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.avatarPhoto, other.avatarPhoto)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.footPrintId, other.footPrintId)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.id, other.id)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.hadDataExist, other.hadDataExist)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.landFeature, other.landFeature)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.landSpace, other.landSpace)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.modTime, other.modTime)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.officeFeature, other.officeFeature)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.pageUrl, other.pageUrl)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.plantFeature, other.plantFeature)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.plantSpace, other.plantSpace)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.priceUnit, other.priceUnit)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.title, other.title)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.rentalIntent, other.rentalIntent)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.price, other.price)) {
            return false;
         } else {
            return ObjectUtils.areEqual(this.vectorCode, other.vectorCode);
         }
      }
   }

   /**
    * Each step sets result to (result + fieldHash) * 31, so the field at position k of 17 is
    * weighted by 31 to the power 16 - k. Example: with only title = "a" (hash 97) set, three
    * fields follow it, so the result is 97 * 29791 = 2889727. int arithmetic wraps on overflow
    * without error, so large or negative results are normal.
    */
   @Override
   public int hashCode() {
      AddressBean address = this.addressBO;
      // Holds the vectorCode hash and stays 0 when vectorCode is null, so a bean with every field
      // null hashes to 0.
      int lastHash = 0;
      int fieldHash;
      if (address == null) {
         fieldHash = 0;
      } else {
         fieldHash = address.hashCode();
      }

      // result starts from nothing, so the first field is only multiplied, not added to a prior
      // value.
      int result = fieldHash * 31;
      String text = this.avatarPhoto;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.footPrintId;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.id;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      Boolean flag = this.hadDataExist;
      if (flag == null) {
         fieldHash = 0;
      } else {
         fieldHash = flag.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.landFeature;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      BigDecimal decimal = this.landSpace;
      if (decimal == null) {
         fieldHash = 0;
      } else {
         fieldHash = decimal.hashCode();
      }

      result = (result + fieldHash) * 31;
      Long time = this.modTime;
      if (time == null) {
         fieldHash = 0;
      } else {
         fieldHash = time.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.officeFeature;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.pageUrl;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.plantFeature;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      decimal = this.plantSpace;
      if (decimal == null) {
         fieldHash = 0;
      } else {
         fieldHash = decimal.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.priceUnit;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.title;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.rentalIntent;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      decimal = this.price;
      if (decimal == null) {
         fieldHash = 0;
      } else {
         fieldHash = decimal.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.vectorCode;
      if (text != null) {
         lastHash = text.hashCode();
      }

      // vectorCode is added unmultiplied, closing the polynomial; a bean with only vectorCode =
      // "a" hashes to 97.
      return result + lastHash;
   }

   /**
    * String concatenation prints null fields as the text null, and the field order here matches
    * equals and hashCode.
    */
   @Override
   public String toString() {
      return "BrowsingHistoryBean(addressBO=" + this.addressBO + ", avatarPhoto=" + this.avatarPhoto + ", footPrintId=" + this.footPrintId + ", id=" + this.id + ", hadDataExist=" + this.hadDataExist + ", landFeature=" + this.landFeature + ", landSpace=" + this.landSpace + ", modTime=" + this.modTime + ", officeFeature=" + this.officeFeature + ", pageUrl=" + this.pageUrl + ", plantFeature=" + this.plantFeature + ", plantSpace=" + this.plantSpace + ", priceUnit=" + this.priceUnit + ", title=" + this.title + ", rentalIntent=" + this.rentalIntent + ", price=" + this.price + ", vectorCode=" + this.vectorCode + ')';
   }
}
