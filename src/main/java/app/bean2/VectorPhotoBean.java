/*
 * Describes one photo as a serializable trio of photoOssUrl, vectorId and vectorType. Its value
 * equality, hashing and text form are derived from all three nullable fields.
 */
package app.bean2;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class VectorPhotoBean implements Serializable {
    public String photoOssUrl;
    public String vectorId;
    public String vectorType;

    /**
     * Returns the URL string as stored, or null when unset.
     */
    public final String getPhotoOssUrl() {
        return this.photoOssUrl;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VectorPhotoBean)) {
            return false;
        } else {
            VectorPhotoBean that = (VectorPhotoBean) other;
            if (!Intrinsics.areEqual(this.photoOssUrl, that.photoOssUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.vectorId, that.vectorId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.vectorType, that.vectorType);
            }
        }
    }

    /**
     * Example: with only vectorType set to "a", the result is 97, because "a".hashCode() is 97 and
     * it is added after the last multiply. PlantDetailBean's list equality and hash rely on these
     * results.
     */
    public int hashCode() {
        int result = 0;
        result = result + (this.photoOssUrl == null ? 0 : this.photoOssUrl.hashCode());
        result = result * 31;
        result = result + (this.vectorId == null ? 0 : this.vectorId.hashCode());
        result = result * 31;
        result = result + (this.vectorType == null ? 0 : this.vectorType.hashCode());
        return result;
    }

    public String toString() {
        return "VectorPhotoBean(photoOssUrl=" + this.photoOssUrl + ", vectorId=" + this.vectorId + ", vectorType=" + this.vectorType + ")";
    }
}
