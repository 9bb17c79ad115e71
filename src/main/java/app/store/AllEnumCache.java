/*
 * Holds one shared, lazily loaded set of enum tables and turns stored enum keys into display
 * names. getAllEnum reads the JSON cached under "all_enum" on first use and keeps it in memory,
 * while setAllEnum replaces both the memory copy and the cached JSON. getFeatureList and
 * getPriceUnits choose a table by scheme code, and sale type for prices. getEnumValue and
 * getEnumValues look keys up in the chosen table.
 */
package app.store;

import android.text.TextUtils;

import com.velriro.ccsk.base.AllEnumBean;
import com.velriro.ccsk.utils.Convert;

import cache.AppCache;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局枚举缓存
 */

public class AllEnumCache {
    /**
     * Created by getInstance, so callers should go through that method rather than read this field
     * directly.
     */
    public static AllEnumCache instance;

    /**
     * In-memory copy that getAllEnum fills lazily; setAllEnum replaces it.
     */
    public AllEnumBean allEnum;

    public static AllEnumCache getInstance() {
        if (instance == null) {
            synchronized (AllEnumCache.class) {
                if (instance == null) {
                    instance = new AllEnumCache();
                }
            }
        }
        return instance;
    }

    /**
     * Never returns null: when nothing is cached, or the JSON yields no object, an empty bean is
     * created and kept, so later calls skip the cache read.
     */
    public AllEnumBean getAllEnum() {
        if (allEnum == null) {
            String json = AppCache.getInstance().getString("all_enum");
            if (!TextUtils.isEmpty(json)){
                allEnum = Convert.fromJson(json, AllEnumBean.class);
            }
        }
        if (allEnum == null) {//兜底
            allEnum = new AllEnumBean();
        }
        return allEnum;
    }

    /**
     * Resolves a comma-separated key string against the feature table of the scheme; returns null
     * when the scheme code matches none of the three handled.
     */
    public List<String> getEnumNames(String schemeCode, String enumValue) {
        List<AllEnumBean.EnumItemBean> list = getFeatureList(schemeCode);
        return getEnumValues(list, enumValue);
    }

    /**
     * Only "SCHEME_PLANT", "SCHEME_OFFICE" and "SCHEME_LAND" are matched; any other code,
     * including null, leaves the result null.
     */
    public List<AllEnumBean.EnumItemBean> getFeatureList(String schemeCode) {
        List<AllEnumBean.EnumItemBean> list = null;
        if ("SCHEME_PLANT".equals(schemeCode)) {
            list = AllEnumCache.getInstance().getAllEnum().dT_PlantFeature;

        } else if ("SCHEME_OFFICE".equals(schemeCode)) {
            list = AllEnumCache.getInstance().getAllEnum().dT_OfficeFeature;

        } else if ("SCHEME_LAND".equals(schemeCode)) {
            list = AllEnumCache.getInstance().getAllEnum().dT_LandFeature;

        }
        return list;
    }

    /**
     * Any sale type other than "FOR_RENTAL" selects the sell table, so "FOR_SALE" and "X" give the
     * same list; null comes back if either argument is empty or the scheme is unknown.
     */
    public List<AllEnumBean.EnumItemBean> getPriceUnits(String schemeCode, String saleType) {
        if (!TextUtils.isEmpty(schemeCode) && !TextUtils.isEmpty(saleType)) {
            if ("SCHEME_PLANT".equals(schemeCode)) {
                if ("FOR_RENTAL".equals(saleType)) {
                    return getAllEnum().dT_PlantPriceUnitLease;
                } else {
                    return getAllEnum().dT_PlantPriceUnitSell;
                }
            } else if ("SCHEME_OFFICE".equals(schemeCode)) {
                if ("FOR_RENTAL".equals(saleType)) {
                    return getAllEnum().dT_OfficePriceUnitLease;
                } else {
                    return getAllEnum().dT_OfficePriceUnitSell;
                }
            } else if ("SCHEME_LAND".equals(schemeCode)) {
                if ("FOR_RENTAL".equals(saleType)) {
                    return getAllEnum().dT_LandPriceUnitLease;
                } else {
                    return getAllEnum().dT_LandPriceUnitSell;
                }
            }
        }
        return null;
    }

    /**
     * @describe 获取枚举值，枚举key，转换成枚举name
     */
    public String getEnumValue(List<AllEnumBean.EnumItemBean> list, String enumKey) {
        // A null table yields an empty string, the same result as a key that is not found.
        if (list == null) {
            return "";
        }

        String value = "";
        // The loop does not stop at a match, so with duplicate keys the value of the last matching
        // item wins.
        for (AllEnumBean.EnumItemBean item : list) {
            if (TextUtils.equals(item.key, enumKey)) {
                value = item.value;
            }
        }
        return value;
    }


    /**
     * @describe 获取枚举 在 list中 的值，多个value用逗号分隔
     */
    public List<String> getEnumValues(List<AllEnumBean.EnumItemBean> list, String enumValue) {
        if (list == null || TextUtils.isEmpty(enumValue)) {
            return null;
        }

        // Segments are looked up one by one: "a,,b" splits into "a", "" and "b", and only "a" and
        // "b" are looked up.
        String[] values = enumValue.split(",");
        List<String> featureValueList = new ArrayList<>();

        for (int i = 0; i < values.length; i++) {
            if (values[i].length() != 0) {
                // A key with no match still adds an empty string, so the result keeps one entry
                // per non-empty segment.
                String value = getEnumValue(list, values[i]);
                featureValueList.add(value);
            }
        }

        // Input such as "," leaves no segments to look up, and the result is then null instead of
        // an empty list.
        if (featureValueList.isEmpty()) {
            featureValueList = null;
        }

        return featureValueList;
    }


    public void setAllEnum(AllEnumBean allEnum) {
        this.allEnum = allEnum;
        String json = Convert.toJson(allEnum);
        // Passing null clears the field and stores "", so the next getAllEnum falls back to a new
        // empty bean.
        AppCache.getInstance().put("all_enum", allEnum == null ? "" : json);
    }
}
