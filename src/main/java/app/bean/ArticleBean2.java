/*
 * Holds one article record as a serializable value object whose public fields callers set
 * directly, since it has no constructor or setters. equals, hashCode and toString each cover all
 * nine fields in the same order. Two instances are therefore equal only when every field matches,
 * and a null field matches only another null.
 */
package app.bean;

import java.io.Serializable;
import java.util.Objects;

public final class ArticleBean2 implements Serializable {
    public String belongInstitute;
    public String contentDesp;
    public String coverPhoto;
    public Boolean hotFlag;
    public String id;
    public String pageUrl;
    public Long publishTime;
    public String publishYear;
    public String title;

    public final String getId() {
        return this.id;
    }

    public final Long getPublishTime() {
        return this.publishTime;
    }

    public final String getTitle() {
        return this.title;
    }


    /**
     * Any field added to the class must be added here and in hashCode together, or two equal
     * objects could hash differently.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArticleBean2)) {
            return false;
        }
        ArticleBean2 articleBean = (ArticleBean2) obj;
        return Objects.equals(this.belongInstitute, articleBean.belongInstitute) && Objects.equals(this.contentDesp, articleBean.contentDesp) && Objects.equals(this.coverPhoto, articleBean.coverPhoto) && Objects.equals(this.hotFlag, articleBean.hotFlag) && Objects.equals(this.id, articleBean.id) && Objects.equals(this.pageUrl, articleBean.pageUrl) && Objects.equals(this.publishTime, articleBean.publishTime) && Objects.equals(this.publishYear, articleBean.publishYear) && Objects.equals(this.title, articleBean.title);
    }

    public int hashCode() {
        // Seeds the hash with the first field, using 0 when it is null.
        int hashCode = this.belongInstitute == null ? 0 : this.belongInstitute.hashCode();


        // Folds each later field as result * 31 + fieldHash in declaration order, and int overflow
        // wraps silently. For example, with only id = "a" set (hash 97), id is followed by four
        // more folds, giving 97 * 31^4 = 89581537.
        return (((((((((((hashCode * 31) + (this.contentDesp == null ? 0 : this.contentDesp.hashCode())) * 31) + (this.coverPhoto == null ? 0 : this.coverPhoto.hashCode())) * 31) + (this.hotFlag == null ? 0 : this.hotFlag.hashCode())) * 31) + (this.id == null ? 0 : this.id.hashCode())) * 31 + (this.pageUrl == null ? 0 : this.pageUrl.hashCode())) * 31 + (this.publishTime == null ? 0 : this.publishTime.hashCode())) * 31 + (this.publishYear == null ? 0 : this.publishYear.hashCode())) * 31 + (this.title == null ? 0 : this.title.hashCode());
    }

    public String toString() {
        // Prints every field as name=value in declaration order under the label ArticleBean, with
        // nulls shown as the text null.
        return "ArticleBean(belongInstitute=" + this.belongInstitute + ", contentDesp=" + this.contentDesp + ", coverPhoto=" + this.coverPhoto + ", hotFlag=" + this.hotFlag + ", id=" + this.id + ", pageUrl=" + this.pageUrl + ", publishTime=" + this.publishTime + ", publishYear=" + this.publishYear + ", title=" + this.title + ")";
    }
}
