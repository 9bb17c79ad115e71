/*
 * Holds a favorite flag plus id and vectorType strings as a serializable value object. Its
 * equality, hash and text form are all built from those three fields, each of which may be null.
 */
package app.bean2;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class FavorBean implements Serializable {
    public Boolean hadFavorite;
    public String id;
    public String vectorType;

    public final Boolean getHadFavorite() {
        return this.hadFavorite;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FavorBean)) {
            return false;
        } else {
            FavorBean that = (FavorBean) other;
            if (!Intrinsics.areEqual(this.hadFavorite, that.hadFavorite)) {
                return false;
            } else if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.vectorType, that.vectorType);
            }
        }
    }

    public int hashCode() {
        int result = 0;
        // Fields are folded in declaration order, multiplying by 31 between them. With only
        // hadFavorite=true, 1231 is multiplied by 31 twice to give 1182991; an all-null bean gives
        // 0.
        result = result + (this.hadFavorite == null ? 0 : this.hadFavorite.hashCode());
        result = result * 31;
        result = result + (this.id == null ? 0 : this.id.hashCode());
        result = result * 31;
        result = result + (this.vectorType == null ? 0 : this.vectorType.hashCode());
        return result;
    }

    public String toString() {
        return "FavorBean(hadFavorite=" + this.hadFavorite + ", id=" + this.id + ", vectorType=" + this.vectorType + ")";
    }
}
