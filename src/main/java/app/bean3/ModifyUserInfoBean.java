/*
 * Bundles the values of one user-profile edit into a serializable object filled by a single
 * constructor; there are no getters, so readers use the public fields. equals and hashCode cover
 * all seven fields in constructor order, with nulls hashing as 0, and toString prints them in that
 * same order.
 */
package app.bean3;

import java.io.Serializable;

import util.ObjectUtils;

public final class ModifyUserInfoBean implements Serializable {
   /**
    * Typed Object, so its hash and printed text come from whatever runtime class is stored there.
    */
   public Object address;
   public String avatarUrl;
   public String contactMobile;
   public String editAttrKey;
   public String gender;
   public String nickName;
   public Long workSenior;

   /**
    * Stores each argument as given, with no checks or copies and null allowed. Five String
    * parameters sit side by side, so swapping two of them still compiles; keep call sites in the
    * declared order.
    */
   public ModifyUserInfoBean(Object address, String avatarUrl, String contactMobile, String editAttrKey, String gender, String nickName, Long workSenior) {
      this.address = address;
      this.avatarUrl = avatarUrl;
      this.contactMobile = contactMobile;
      this.editAttrKey = editAttrKey;
      this.gender = gender;
      this.nickName = nickName;
      this.workSenior = workSenior;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ModifyUserInfoBean)) {
         return false;
      } else {
         ModifyUserInfoBean other = (ModifyUserInfoBean)o;
         if (!ObjectUtils.areEqual(this.address, other.address)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.avatarUrl, other.avatarUrl)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.contactMobile, other.contactMobile)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.editAttrKey, other.editAttrKey)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.gender, other.gender)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.nickName, other.nickName)) {
            return false;
         } else {
            return ObjectUtils.areEqual(this.workSenior, other.workSenior);
         }
      }
   }

   /**
    * Base-31 fold in field order. Example: with only nickName = "a" set, 97 is multiplied once by
    * the step after it, giving 3007, and a null workSenior adds 0.
    */
   @Override
   public int hashCode() {
      int lastHash = 0;
      Object addressValue = this.address;
      int fieldHash;
      if (addressValue == null) {
         fieldHash = 0;
      } else {
         fieldHash = addressValue.hashCode();
      }

      int result = fieldHash * 31;
      String text = this.avatarUrl;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.contactMobile;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.editAttrKey;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.gender;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.nickName;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      Long seniority = this.workSenior;
      if (seniority != null) {
         lastHash = seniority.hashCode();
      }

      // The fields stay public and writable, so changing one after the bean is stored as a hash
      // key changes this value.
      return result + lastHash;
   }

   @Override
   public String toString() {
      return "ModifyUserInfoBean(address=" + this.address + ", avatarUrl=" + this.avatarUrl + ", contactMobile=" + this.contactMobile + ", editAttrKey=" + this.editAttrKey + ", gender=" + this.gender + ", nickName=" + this.nickName + ", workSenior=" + this.workSenior + ')';
   }
}
