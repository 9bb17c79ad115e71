/*
 * Builds display strings of an amount or price followed by its unit label. The span variants put
 * the label between '#' marks. Prices whose unit is "By_Face" show only the label, with no number.
 */
package com.velriro.ccsk.utils.common;

import com.velriro.ccsk.base.AllEnumBean;
import com.velriro.ccsk.utils.EnumUtil;

import app.store.AllEnumCache;

import java.math.BigDecimal;
import java.util.List;

import format.AmountFormat;

public final class MoneyFormatExtKt {
    public static final String getAmountUnit(BigDecimal amount, String unit) {
        // The formatted amount is followed directly by the unit label looked up for unit.
        return AmountFormat.format(amount) + EnumUtil.INSTANCE.getDT_NoticeAmountUnit(unit);
    }

    public static final String getPriceUnit(String scheme, String rentalIntent, BigDecimal price, String priceUnit) {
        // The unit list depends on both scheme and rentalIntent. priceUnit picks the entry within it.
        List<AllEnumBean.EnumItemBean> list = AllEnumCache.getInstance().getPriceUnits(scheme, rentalIntent);
        // Same result as getSpanPriceUnit except that the label is not wrapped in '#'.
        return "By_Face".equals(priceUnit) ?
                AllEnumCache.getInstance().getEnumValue(list, priceUnit) :
                AmountFormat.format(price) + AllEnumCache.getInstance().getEnumValue(list, priceUnit);
    }

    public static final String getSpanAmountUnit(BigDecimal amount, String unit) {
        // Produces the same text as getAmountUnit, but in the form amount text + "#" + label +
        // "#".
        return AmountFormat.format(amount) + "#" + EnumUtil.INSTANCE.getDT_NoticeAmountUnit(unit) + "#";
    }

    public static final String getSpanPriceUnit(String scheme, String rentalIntent, BigDecimal price, String priceUnit) {
        // Uses the same scheme and rentalIntent lookup as getPriceUnit, here through a raw List.
        List list = AllEnumCache.getInstance().getPriceUnits(scheme, rentalIntent);
        return "By_Face".equals(priceUnit) ?
                AllEnumCache.getInstance().getEnumValue(list, priceUnit) :
                AmountFormat.format(price) + "#" + AllEnumCache.getInstance().getEnumValue(list, priceUnit) + "#";
    }
}
