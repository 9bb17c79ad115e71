/*
 * Represents the detailed view of one entrust message as a serializable value object: the same
 * thirteen public fields as MyEntrustBean plus userMobile, fourteen in all, with read-only getters
 * for seven. equals tests identity, then type, then each field in declaration order through
 * ObjectUtils.areEqual, stopping at the first difference. hashCode folds the fourteen fields in
 * that order into a base-31 polynomial with null as 0, and toString prints each field as
 * name=value in the same order.
 */
package app.bean3;

import java.io.Serializable;

import util.ObjectUtils;

public final class MyEntrustDetailBean implements Serializable {
   /**
    * addTime, readTime and receiveTime are boxed Longs; the hash of each is (int)(value ^ (value
    * >>> 32)), so a value of 1000 contributes 1000 before scaling.
    */
   public Long addTime;
   public String customerMobile;
   public String customerName;
   public String customerUserId;
   public String id;
   public String messageContent;
   /**
    * Three states with a getter: true hashes as 1231, false as 1237, null as 0.
    */
   public Boolean readFlag;
   public Long readTime;
   public Long receiveTime;
   public String requirementType;
   public String state;
   public String userId;
   /**
    * Exists only in this detail class; it sits between userId and userName in equals, hashCode and
    * toString, and has a getter.
    */
   public String userMobile;
   public String userName;

   public final Long getAddTime() {
      return this.addTime;
   }

   public final String getMessageContent() {
      return this.messageContent;
   }

   public final Boolean getReadFlag() {
      return this.readFlag;
   }

   public final Long getReceiveTime() {
      return this.receiveTime;
   }

   public final String getState() {
      return this.state;
   }

   public final String getUserMobile() {
      return this.userMobile;
   }

   public final String getUserName() {
      return this.userName;
   }

   /**
    * Final class, so instanceof admits only MyEntrustDetailBean instances and rejects null and
    * MyEntrustBean objects even when their shared fields match.
    */
   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof MyEntrustDetailBean)) {
         return false;
      } else {
         MyEntrustDetailBean other = (MyEntrustDetailBean)o;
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
         } else if (!ObjectUtils.areEqual(this.userMobile, other.userMobile)) {
            return false;
         } else {
            return ObjectUtils.areEqual(this.userName, other.userName);
         }
      }
   }

   /**
    * Each field sets result to (result + fieldHash) * 31. Example: only userMobile = "a" gives 97
    * * 31 = 3007, only userName = "a" gives 97, and only userId = "a" gives 97 * 961 = 93217, so
    * the same userId hashes differently than in MyEntrustBean.
    */
   @Override
   public int hashCode() {
      Long time = this.addTime;
      // Stays 0 when userName is null; with every field null the method returns 0.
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
      // The addTime local is reused for readTime and receiveTime; fieldHash is reassigned in both
      // branches before it is added.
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
      text = this.userMobile;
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

      // int arithmetic wraps on overflow without error, so negative hashes are normal.
      return result + lastHash;
   }

   /**
    * Null fields print as the text null, in the same order as equals and hashCode.
    */
   @Override
   public String toString() {
      return "MyEntrustDetailBean(addTime=" + this.addTime + ", customerMobile=" + this.customerMobile + ", customerName=" + this.customerName + ", customerUserId=" + this.customerUserId + ", id=" + this.id + ", messageContent=" + this.messageContent + ", readFlag=" + this.readFlag + ", readTime=" + this.readTime + ", receiveTime=" + this.receiveTime + ", requirementType=" + this.requirementType + ", state=" + this.state + ", userId=" + this.userId + ", userMobile=" + this.userMobile + ", userName=" + this.userName + ')';
   }
}
