/*
 * Describes one land listing as a serializable value object with twenty-two public fields that
 * callers set directly, ten of which also have read-only getters. equals checks identity and type,
 * then compares every field in declaration order through ObjectUtils.areEqual, returning false on
 * the first difference. hashCode combines the same twenty-two fields in the same order into a
 * base-31 polynomial, counting null as 0, and toString lists them all as name=value. Nothing
 * validates the fields, so any may be null.
 */
package app.bean3;

import com.velriro.ccsk.ui.me.bean.AddressBean;

import java.io.Serializable;
import java.math.BigDecimal;

import util.ObjectUtils;

public final class LandBean2 implements Serializable {
   /**
    * Compared first in equals; in hashCode its hash is multiplied by 31 twenty-one times, wrapping
    * silently on int overflow.
    */
   public AddressBean addressBO;
   /**
    * Like dataCertify, dataFrom, dataFromDesp, landDeed, landNature, lifeAge, pageUrl, parkId,
    * parkName, publishTime and vectorCode, this field has no getter and is read only through the
    * public field, but it still counts in equals, hashCode and toString.
    */
   public String applicableIndustry;
   public String avatarPhoto;
   public String dataCertify;
   public String dataFrom;
   public String dataFromDesp;
   public String id;
   public String landDeed;
   public String landFeature;
   public String landNature;
   /**
    * BigDecimal hashes depend on scale, so 120.0 and 120.00 give different bean hashes; the same
    * holds for price.
    */
   public BigDecimal landSpace;
   /**
    * Boxed Integer; its hash is its int value, so a lifeAge of 50 contributes 50 and null
    * contributes 0.
    */
   public Integer lifeAge;
   public String pageUrl;
   public String parkId;
   public String parkName;
   public BigDecimal price;
   public String priceUnit;
   /**
    * Boxed Long hashed as (int)(value ^ (value >>> 32)); for values from 0 up to Integer.MAX_VALUE
    * that is the value itself.
    */
   public Long publishTime;
   public String rentalIntent;
   public String title;
   public String vectorCode;
   /**
    * Last field in every method here: compared last in equals and added unmultiplied in hashCode,
    * where true counts 1231, false 1237 and null 0.
    */
   public Boolean hadDataExist;

   /**
    * Returns the stored AddressBean reference itself, not a copy, so whatever a caller does to it
    * is seen by this bean's equals and hashCode.
    */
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
    * The class is final, so instanceof accepts only LandBean2 instances and rejects null; the
    * twenty-two comparisons run in declaration order and stop at the first mismatch.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof LandBean2)) {
         return false;
      } else {
         LandBean2 other = (LandBean2)o;
         if (!ObjectUtils.areEqual(this.addressBO, other.addressBO)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.applicableIndustry, other.applicableIndustry)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.avatarPhoto, other.avatarPhoto)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.dataCertify, other.dataCertify)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.dataFrom, other.dataFrom)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.dataFromDesp, other.dataFromDesp)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.id, other.id)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.landDeed, other.landDeed)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.landFeature, other.landFeature)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.landNature, other.landNature)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.landSpace, other.landSpace)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.lifeAge, other.lifeAge)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.pageUrl, other.pageUrl)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.parkId, other.parkId)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.parkName, other.parkName)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.price, other.price)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.priceUnit, other.priceUnit)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.publishTime, other.publishTime)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.rentalIntent, other.rentalIntent)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.title, other.title)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.vectorCode, other.vectorCode)) {
            return false;
         } else {
            return ObjectUtils.areEqual(this.hadDataExist, other.hadDataExist);
         }
      }
   }

   /**
    * Each field updates result to (result + fieldHash) * 31, with fieldHash 0 for null. Example:
    * with only vectorCode = "a" set, its 97 is multiplied once by the step after it, giving 3007,
    * and hadDataExist adds 0; with only hadDataExist = true the result is 1231.
    */
   @Override
   public int hashCode() {
      AddressBean address = this.addressBO;
      // Stays 0 when hadDataExist is null, so a bean with every field null hashes to 0.
      int lastHash = 0;
      int fieldHash;
      if (address == null) {
         fieldHash = 0;
      } else {
         fieldHash = address.hashCode();
      }

      // result begins as the addressBO hash times 31 because nothing precedes it.
      int result = fieldHash * 31;
      String text = this.applicableIndustry;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.avatarPhoto;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.dataCertify;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.dataFrom;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.dataFromDesp;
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
      text = this.landDeed;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.landFeature;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.landNature;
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
      // lifeAge gets its own Integer local, while text, decimal and time are reused across the
      // fields of their type.
      Integer age = this.lifeAge;
      if (age == null) {
         fieldHash = 0;
      } else {
         fieldHash = age.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.pageUrl;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.parkId;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.parkName;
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
      text = this.priceUnit;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      Long time = this.publishTime;
      if (time == null) {
         fieldHash = 0;
      } else {
         fieldHash = time.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.rentalIntent;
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
      text = this.vectorCode;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      // Last multiply; hadDataExist, added next, is the only term not scaled by 31.
      result = (result + fieldHash) * 31;
      Boolean flag = this.hadDataExist;
      if (flag != null) {
         lastHash = flag.hashCode();
      }

      return result + lastHash;
   }

   /**
    * The printed prefix is LandBean rather than the class name, so anything matching this text
    * must use that prefix; nulls print as the text null.
    */
   @Override
   public String toString() {
      return "LandBean(addressBO=" + this.addressBO + ", applicableIndustry=" + this.applicableIndustry + ", avatarPhoto=" + this.avatarPhoto + ", dataCertify=" + this.dataCertify + ", dataFrom=" + this.dataFrom + ", dataFromDesp=" + this.dataFromDesp + ", id=" + this.id + ", landDeed=" + this.landDeed + ", landFeature=" + this.landFeature + ", landNature=" + this.landNature + ", landSpace=" + this.landSpace + ", lifeAge=" + this.lifeAge + ", pageUrl=" + this.pageUrl + ", parkId=" + this.parkId + ", parkName=" + this.parkName + ", price=" + this.price + ", priceUnit=" + this.priceUnit + ", publishTime=" + this.publishTime + ", rentalIntent=" + this.rentalIntent + ", title=" + this.title + ", vectorCode=" + this.vectorCode + ", hadDataExist=" + this.hadDataExist + ')';
   }
}
