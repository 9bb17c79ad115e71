package com.velriro.ccsk.utils.common;

import com.velriro.ccsk.base.AllEnumBean;
import com.velriro.ccsk.utils.EnumUtil;

import app.store.AllEnumCache;

import java.math.BigDecimal;
import java.util.List;

import format.AmountFormat;

public final class MoneyFormatExtKt {
    public static final String getAmountUnit(BigDecimal bigDecimal, String str) {
        // The formatted amount is followed directly by the unit label looked up for str.
        return AmountFormat.format(bigDecimal) + EnumUtil.INSTANCE.getDT_NoticeAmountUnit(str);
    }

    public static final String getPriceUnit(String str, String str2, BigDecimal bigDecimal, String str3) {
        // The unit list depends on both str and str2. str3 picks the entry within it.
        List<AllEnumBean.EnumItemBean> list = AllEnumCache.getInstance().getPriceUnits(str, str2);
        // For "By_Face" only the unit label is returned, with no amount.
        return "By_Face".equals(str3) ?
                AllEnumCache.getInstance().getEnumValue(list, str3) :
                AmountFormat.format(bigDecimal) + AllEnumCache.getInstance().getEnumValue(list, str3);
    }

    public static final String getSpanAmountUnit(BigDecimal bigDecimal, String str) {
        EnumUtil enumUtil = EnumUtil.INSTANCE;
        // The unit is wrapped in '#' so a caller can find it, e.g. "12#unit#".
        return AmountFormat.format(bigDecimal) + "#" + enumUtil.getDT_NoticeAmountUnit(str) + "#";
    }

    public static final String getSpanPriceUnit(String str, String str2, BigDecimal bigDecimal, String str3) {
        List list = AllEnumCache.getInstance().getPriceUnits(str, str2);
        return "By_Face".equals(str3) ?
                AllEnumCache.getInstance().getEnumValue(list, str3) :
                AmountFormat.format(bigDecimal) + "#" + AllEnumCache.getInstance().getEnumValue(list, str3) + "#";
    }
}
