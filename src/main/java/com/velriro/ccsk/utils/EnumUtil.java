/*
 * Turns codes into display labels by looking them up in the enumeration tables held by
 * AllEnumCache. Nearly every method fetches the cache singleton and its table set again on each
 * call, then asks getEnumValue to map one code in one named table. Results therefore follow
 * whatever the cache holds at that moment, and nothing is kept here. Three methods add their own
 * logic: getRentalIntent answers two codes itself, getGuestBookState turns a label into true or
 * false, and getDT_ParkLeadIndustry maps a comma-separated list and joins the labels.
 */
package com.velriro.ccsk.utils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.store.AllEnumCache;

public final class EnumUtil {
    /**
     * A stateless singleton: the private constructor below keeps INSTANCE the only instance.
     */
    public static final EnumUtil INSTANCE = new EnumUtil();

    private EnumUtil() {
    }

    public final String getAddrCateEnum(String code) {
        // What comes back for an unknown or null code is decided by getEnumValue; this class
        // passes its result through unchanged.
        return AllEnumCache.getInstance().getEnumValue(AllEnumCache.getInstance().getAllEnum().addrCateEnum, code);
    }

    public final String getAddrSceneEnum(String code) {
        return AllEnumCache.getInstance().getEnumValue(AllEnumCache.getInstance().getAllEnum().addrSceneEnum, code);
    }

    public final String getDataAuditStateEnum(String dataAuditStateEnum) {
        return AllEnumCache.getInstance().getEnumValue(AllEnumCache.getInstance().getAllEnum().dataAuditStateEnum, dataAuditStateEnum);
    }

    public final String getRentalIntent(String code) {
        // FOR_RENTAL and FOR_SELL get fixed labels, rent and sale price, without reading the
        // cache. Any other code, null included, falls through to the rentalIntentEnum table.
        // Intrinsics.areEqual compares null-safely, so a null code does not throw here.
        return Intrinsics.areEqual(code, "FOR_RENTAL") ? "租金" : (Intrinsics.areEqual(code, "FOR_SELL") ? "售价" : getRentalIntentEnum(code));
    }

    public final String getRentalIntentEnum(String rentalIntent) {
        return AllEnumCache.getInstance().getEnumValue(AllEnumCache.getInstance().getAllEnum().rentalIntentEnum, rentalIntent);
    }

    public final String getGuestBookStateEnum(String guestBookState) {
        return AllEnumCache.getInstance().getEnumValue(AllEnumCache.getInstance().getAllEnum().guestBookStateEnum, guestBookState);
    }

    public final boolean getGuestBookState(String guestBookState) {
        // Repeats the lookup done by getGuestBookStateEnum and is true only when the label is
        // exactly 已接单 (order accepted). The comparison is null-safe, so a null label gives false.
        return Intrinsics.areEqual("已接单", AllEnumCache.getInstance().getEnumValue(AllEnumCache.getInstance().getAllEnum().guestBookStateEnum, guestBookState));
    }

    public final String getPublishStateEnum(String publishState) {
        return AllEnumCache.getInstance().getEnumValue(AllEnumCache.getInstance().getAllEnum().publishStateEnum, publishState);
    }

    public final String getVectorTypeEnum(String vectorType) {
        return AllEnumCache.getInstance().getEnumValue(AllEnumCache.getInstance().getAllEnum().vectorTypeEnum, vectorType);
    }

    public final String getDataFromEnum(String dataFrom) {
        return AllEnumCache.getInstance().getEnumValue(AllEnumCache.getInstance().getAllEnum().dataFromEnum, dataFrom);
    }

    public final String getDataCertifyEnum(String dataCertify) {
        return AllEnumCache.getInstance().getEnumValue(AllEnumCache.getInstance().getAllEnum().dataCertifyEnum, dataCertify);
    }

    /**
     * Each getDT_ method below maps one code against the table of the same name. Only
     * getDT_ParkLeadIndustry treats its argument as a list.
     */
    public final String getDT_ApplicableIndustry(String dT_ApplicableIndustry) {
        return AllEnumCache.getInstance().getEnumValue(AllEnumCache.getInstance().getAllEnum().dT_ApplicableIndustry, dT_ApplicableIndustry);
    }

    public final String getDT_LandDeed(String dT_LandDeed) {
        return AllEnumCache.getInstance().getEnumValue(AllEnumCache.getInstance().getAllEnum().dT_LandDeed, dT_LandDeed);
    }

    public final String getDT_LandFeature(String dT_LandFeature) {
        return AllEnumCache.getInstance().getEnumValue(AllEnumCache.getInstance().getAllEnum().dT_LandFeature, dT_LandFeature);
    }

    public final String getDT_LandNature(String dT_LandNature) {
        return AllEnumCache.getInstance().getEnumValue(AllEnumCache.getInstance().getAllEnum().dT_LandNature, dT_LandNature);
    }

    /**
     * The notice lookups from here on each read their own table; a code from one notice table has
     * no meaning in another.
     */
    public final String getDT_NoticeAmountUnit(String dT_NoticeAmountUnit) {
        return AllEnumCache.getInstance().getEnumValue(AllEnumCache.getInstance().getAllEnum().dT_NoticeAmountUnit, dT_NoticeAmountUnit);
    }

    public final String getDT_NoticeInvestWay(String dT_NoticeInvestWay) {
        return AllEnumCache.getInstance().getEnumValue(AllEnumCache.getInstance().getAllEnum().dT_NoticeInvestWay, dT_NoticeInvestWay);
    }

    public final String getDT_NoticeProjectCate(String dT_NoticeProjectCate) {
        return AllEnumCache.getInstance().getEnumValue(AllEnumCache.getInstance().getAllEnum().dT_NoticeProjectCate, dT_NoticeProjectCate);
    }

    public final String getDT_NoticeProjectChain(String dT_NoticeProjectChain) {
        return AllEnumCache.getInstance().getEnumValue(AllEnumCache.getInstance().getAllEnum().dT_NoticeProjectChain, dT_NoticeProjectChain);
    }

    public final String getDT_NoticeProjectMarked(String dT_NoticeProjectMarked) {
        return AllEnumCache.getInstance().getEnumValue(AllEnumCache.getInstance().getAllEnum().dT_NoticeProjectMarked, dT_NoticeProjectMarked);
    }

    public final String getDT_NoticeProjectType(String dT_NoticeProjectType) {
        return AllEnumCache.getInstance().getEnumValue(AllEnumCache.getInstance().getAllEnum().dT_NoticeProjectType, dT_NoticeProjectType);
    }

    public final String getDT_NoticeProjectValid(String dT_NoticeProjectValid) {
        return AllEnumCache.getInstance().getEnumValue(AllEnumCache.getInstance().getAllEnum().dT_NoticeProjectValid, dT_NoticeProjectValid);
    }

    public final String getDT_OfficeCategory(String dT_OfficeCategory) {
        return AllEnumCache.getInstance().getEnumValue(AllEnumCache.getInstance().getAllEnum().dT_OfficeCategory, dT_OfficeCategory);
    }

    public final String getDT_OfficeDecor(String dT_OfficeDecor) {
        return AllEnumCache.getInstance().getEnumValue(AllEnumCache.getInstance().getAllEnum().dT_OfficeDecor, dT_OfficeDecor);
    }

    public final String getDT_OfficeFeature(String dT_OfficeFeature) {
        return AllEnumCache.getInstance().getEnumValue(AllEnumCache.getInstance().getAllEnum().dT_OfficeFeature, dT_OfficeFeature);
    }

    public final String getDT_OfficeFloor(String dT_OfficeFloor) {
        return AllEnumCache.getInstance().getEnumValue(AllEnumCache.getInstance().getAllEnum().dT_OfficeFloor, dT_OfficeFloor);
    }

    public final String getDT_OfficeRegisterCompany(String dT_OfficeRegisterCompany) {
        return AllEnumCache.getInstance().getEnumValue(AllEnumCache.getInstance().getAllEnum().dT_OfficeRegisterCompany, dT_OfficeRegisterCompany);
    }

    public final String getDT_OfficeSeparate(String dT_OfficeSeparate) {
        return AllEnumCache.getInstance().getEnumValue(AllEnumCache.getInstance().getAllEnum().dT_OfficeSeparate, dT_OfficeSeparate);
    }

    /**
     * A null argument skips all the work and returns an empty string.
     */
    public final String getDT_ParkLeadIndustry(String ParkLeadIndustry) {
        StringBuilder stringBuilder = new StringBuilder();
        if (ParkLeadIndustry != null) {
            // The split is case-sensitive, and limit 0 means no limit on the number of pieces.
            // Empty pieces, for example from ",," or a trailing comma, are kept and looked up like
            // any other code.
            List<String> parts = StringsKt.split(ParkLeadIndustry, new String[]{","}, false, 0);
            List<String> names = new ArrayList<>(parts.size());
            for (String str : parts) {
                names.add(AllEnumCache.getInstance().getEnumValue(AllEnumCache.getInstance().getAllEnum().dT_ParkLeadIndustry, str));
            }
            // 只拼接非空的名称，以顿号分隔
            List<String> nonEmptyNames = new ArrayList<>();
            // Example: "A,B,C" where B maps to an empty label gives the labels [a, "", c].
            // Filtering leaves [a, c], which are then joined as "a、c".
            for (String name : names) {
                if (name.length() > 0) {
                    nonEmptyNames.add(name);
                }
            }
            int index = 0;
            for (String name : nonEmptyNames) {
                // index counts the labels already written, so the separator goes before every
                // label except the first, and a single label gets no separator.
                if (index != 0) {
                    stringBuilder.append('、');
                }
                stringBuilder.append(name);
                index++;
            }
        }
        // If every label was empty, nothing was appended and the result is an empty string, the
        // same as for null input.
        return String.valueOf(stringBuilder);
    }

    /**
     * Park level and park type expect a single code. Unlike getDT_ParkLeadIndustry, a
     * comma-separated value would be looked up here as one code.
     */
    public final String getDT_ParkLevel(String dT_ParkLevel) {
        return AllEnumCache.getInstance().getEnumValue(AllEnumCache.getInstance().getAllEnum().dT_ParkLevel, dT_ParkLevel);
    }

    public final String getDT_ParkType(String dT_ParkType) {
        return AllEnumCache.getInstance().getEnumValue(AllEnumCache.getInstance().getAllEnum().dT_ParkType, dT_ParkType);
    }

    /**
     * The plant lookups from here to the end follow the same single-table pattern, one table per
     * attribute.
     */
    public final String getDT_PlantCanteen(String dT_PlantCanteen) {
        return AllEnumCache.getInstance().getEnumValue(AllEnumCache.getInstance().getAllEnum().dT_PlantCanteen, dT_PlantCanteen);
    }

    public final String getDT_PlantFeature(String dT_PlantFeature) {
        return AllEnumCache.getInstance().getEnumValue(AllEnumCache.getInstance().getAllEnum().dT_PlantFeature, dT_PlantFeature);
    }

    public final String getDT_PlantFireproof(String dT_PlantFireproof) {
        return AllEnumCache.getInstance().getEnumValue(AllEnumCache.getInstance().getAllEnum().dT_PlantFireproof, dT_PlantFireproof);
    }

    public final String getDT_PlantFloor(String dT_PlantFloor) {
        return AllEnumCache.getInstance().getEnumValue(AllEnumCache.getInstance().getAllEnum().dT_PlantFloor, dT_PlantFloor);
    }

    public final String getDT_PlantNewOld(String dT_PlantNewOld) {
        return AllEnumCache.getInstance().getEnumValue(AllEnumCache.getInstance().getAllEnum().dT_PlantNewOld, dT_PlantNewOld);
    }

    public final String getDT_PlantPower(String dT_PlantPower) {
        return AllEnumCache.getInstance().getEnumValue(AllEnumCache.getInstance().getAllEnum().dT_PlantPower, dT_PlantPower);
    }

    public final String getDT_PlantStruct(String dT_PlantStruct) {
        return AllEnumCache.getInstance().getEnumValue(AllEnumCache.getInstance().getAllEnum().dT_PlantStruct, dT_PlantStruct);
    }

    public final String getDT_PlantType(String dT_PlantType) {
        return AllEnumCache.getInstance().getEnumValue(AllEnumCache.getInstance().getAllEnum().dT_PlantType, dT_PlantType);
    }

}
