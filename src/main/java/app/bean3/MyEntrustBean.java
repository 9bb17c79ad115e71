/*
 * Represents one entrust message record as a serializable value object with thirteen public fields
 * set directly by callers and read-only getters for five of them. equals tests identity, then
 * type, then every field in declaration order through ObjectUtils.areEqual, stopping at the first
 * difference. hashCode folds the same thirteen fields in the same order into a base-31 polynomial
 * with null as 0, and toString prints each as name=value.
 */
package app.bean3;

import java.io.Serializable;

import util.ObjectUtils;

public final class MyEntrustBean implements Serializable {
   /**
    * addTime, readTime and receiveTime are boxed Longs, hashed as (int)(value ^ (value >>> 32)),
    * so a time of 1000 contributes 1000 and null contributes 0.
    */
   public Long addTime;
   /**
    * No getter exists for the customer fields, readFlag, readTime, receiveTime, requirementType or
    * userId; they are read through the public fields but still count in equals and hashCode.
    */
   public String customerMobile;
   public String customerName;
   public String customerUserId;
   public String id;
   public String messageContent;
   /**
    * Three states: true hashes as 1231, false as 1237, null as 0.
    */
   public Boolean readFlag;
   public Long readTime;
   public Long receiveTime;
   public String requirementType;
   public String state;
   public String userId;
   public String userName;

   public final Long getAddTime() {
      return this.addTime;
   }

   public final String getId() {
      return this.id;
   }

   public final String getMessageContent() {
      return this.messageContent;
   }

   public final String getState() {
      return this.state;
   }

   public final String getUserName() {
      return this.userName;
   }

   /**
    * The class is final, so only MyEntrustBean instances pass the instanceof test; a
    * MyEntrustDetailBean, despite sharing most field names, never compares equal.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof MyEntrustBean)) {
         return false;
      } else {
         MyEntrustBean other = (MyEntrustBean)o;
         if (!ObjectUtils.areEqual(this.addTime, other.addTime)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.customerMobile, other.customerMobile)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.customerName, other.customerName)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.customerUserId, other.customerUserId)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.id, other.id)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.messageContent, other.messageContent)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.readFlag, other.readFlag)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.readTime, other.readTime)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.receiveTime, other.receiveTime)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.requirementType, other.requirementType)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.state, other.state)) {
            return false;
         } else if (!ObjectUtils.areEqual(this.userId, other.userId)) {
            return false;
         } else {
            return ObjectUtils.areEqual(this.userName, other.userName);
         }
      }
   }

   /**
    * Each field updates result to (result + fieldHash) * 31. Example: only userId = "a" set gives
    * 97 * 31 = 3007; only userName = "a" gives 97, since the last field is added without a
    * multiply.
    */
   @Override
   public int hashCode() {
      Long time = this.addTime;
      // Holds the userName hash and stays 0 when it is null, so a bean with every field null
      // hashes to 0.
      int lastHash = 0;
      int fieldHash;
      if (time == null) {
         fieldHash = 0;
      } else {
         fieldHash = time.hashCode();
      }

      int result = fieldHash * 31;
      String text = this.customerMobile;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.customerName;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.customerUserId;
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
      text = this.messageContent;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      Boolean flag = this.readFlag;
      if (flag == null) {
         fieldHash = 0;
      } else {
         fieldHash = flag.hashCode();
      }

      result = (result + fieldHash) * 31;
      // The Long local from addTime is reused for readTime and receiveTime; each branch reassigns
      // fieldHash before it is added.
      time = this.readTime;
      if (time == null) {
         fieldHash = 0;
      } else {
         fieldHash = time.hashCode();
      }

      result = (result + fieldHash) * 31;
      time = this.receiveTime;
      if (time == null) {
         fieldHash = 0;
      } else {
         fieldHash = time.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.requirementType;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.state;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.userId;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.userName;
      if (text != null) {
         lastHash = text.hashCode();
      }

      // int overflow wraps silently across the thirteen steps, so negative results are expected.
      return result + lastHash;
   }

   /**
    * Null fields print as the text null; the field order matches equals and hashCode.
    */
   @Override
   public String toString() {
      return "MyEntrustBean(addTime=" + this.addTime + ", customerMobile=" + this.customerMobile + ", customerName=" + this.customerName + ", customerUserId=" + this.customerUserId + ", id=" + this.id + ", messageContent=" + this.messageContent + ", readFlag=" + this.readFlag + ", readTime=" + this.readTime + ", receiveTime=" + this.receiveTime + ", requirementType=" + this.requirementType + ", state=" + this.state + ", userId=" + this.userId + ", userName=" + this.userName + ')';
   }
}
