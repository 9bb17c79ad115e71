/*
 * Holds three boxed counters as a serializable value object. equals, hashCode and toString
 * compare, hash and print them in declaration order.
 */
package app.bean3;

import util.ObjectUtils;

import java.io.Serializable;

public final class SummaryCountBean implements Serializable {
    /**
     * Boxed Integer, so a counter can be null, which hashes to 0 just like a count of 0.
     */
    public Integer guestBookNum;
    public Integer userFootprintNum;
    public Integer vectorFavorNum;

    public final Integer getGuestBookNum() { return guestBookNum; }
    public final Integer getUserFootprintNum() { return userFootprintNum; }
    public final Integer getVectorFavorNum() { return vectorFavorNum; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SummaryCountBean)) return false;
        SummaryCountBean o = (SummaryCountBean) other;
        if (!ObjectUtils.areEqual(guestBookNum, o.guestBookNum)) return false;
        if (!ObjectUtils.areEqual(userFootprintNum, o.userFootprintNum)) return false;
        if (!ObjectUtils.areEqual(vectorFavorNum, o.vectorFavorNum)) return false;
        return true;
    }

    /**
     * Example: counts 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 = 1026.
     */
    @Override
    public int hashCode() {
        int result = guestBookNum == null ? 0 : guestBookNum.hashCode();
        result = result * 31 + (userFootprintNum == null ? 0 : userFootprintNum.hashCode());
        result = result * 31 + (vectorFavorNum == null ? 0 : vectorFavorNum.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SummaryCountBean(guestBookNum=" + guestBookNum + ", userFootprintNum=" + userFootprintNum + ", vectorFavorNum=" + vectorFavorNum + ")";
    }
}
