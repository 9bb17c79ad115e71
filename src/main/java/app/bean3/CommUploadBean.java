/*
 * Carries an uploaded file's code and URL as a serializable value with public, directly set
 * fields; only the URL has a getter. equals compares fileCode then fileUrl through
 * ObjectUtils.areEqual, and hashCode is 31 times the fileCode hash plus the fileUrl hash, with
 * null counting as 0.
 */
package app.bean3;

import java.io.Serializable;

import util.ObjectUtils;

public final class CommUploadBean implements Serializable {
   public String fileCode;
   public String fileUrl;

   public final String getFileUrl() {
      return this.fileUrl;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof CommUploadBean)) {
         return false;
      } else {
         CommUploadBean other = (CommUploadBean)o;
         if (!ObjectUtils.areEqual(this.fileCode, other.fileCode)) {
            return false;
         } else {
            return ObjectUtils.areEqual(this.fileUrl, other.fileUrl);
         }
      }
   }

   /**
    * Example: fileCode "a" with fileUrl null gives 97 * 31 = 3007; the reverse gives 97.
    */
   @Override
   public int hashCode() {
      int lastHash = 0;
      String text = this.fileCode;
      int fieldHash;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      int result = fieldHash * 31;
      text = this.fileUrl;
      if (text != null) {
         lastHash = text.hashCode();
      }

      return result + lastHash;
   }

   @Override
   public String toString() {
      return "CommUploadBean(fileCode=" + this.fileCode + ", fileUrl=" + this.fileUrl + ')';
   }
}
