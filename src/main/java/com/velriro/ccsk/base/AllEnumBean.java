package com.velriro.ccsk.base;

import java.util.List;

/**
 * Every dictionary of api/comm/dict/list-all-dict-item, keyed by the field names below; each
 * dictionary is a list of key/value items (key stored on listings, value shown). Cached as JSON by
 * AllEnumCache.
 */
public class AllEnumBean extends BaseBean {

    public List<EnumItemBean> dT_ApplicableIndustry, dT_HOT_CITY_WAP, dT_LandDeed, dT_LandFeature, dT_LandNature, dT_LandPriceUnitLease, dT_LandPriceUnitSell;
    public List<EnumItemBean> dT_NoticeAmountUnit, dT_NoticeInvestWay, dT_NoticeProjectCate, dT_NoticeProjectChain, dT_NoticeProjectMarked, dT_NoticeProjectType, dT_NoticeProjectValid;
    public List<EnumItemBean> dT_OfficeCategory, dT_OfficeDecor, dT_OfficeFeature, dT_OfficeFloor, dT_OfficePriceUnitLease, dT_OfficePriceUnitSell, dT_OfficeRegisterCompany, dT_OfficeSeparate;
    public List<EnumItemBean> dT_ParkLeadIndustry, dT_ParkLevel, dT_ParkType;
    public List<EnumItemBean> dT_PlantCanteen, dT_PlantFeature, dT_PlantFireproof, dT_PlantFloor, dT_PlantNewOld, dT_PlantPower, dT_PlantPriceUnitLease, dT_PlantPriceUnitSell, dT_PlantStruct, dT_PlantType;
    public List<EnumItemBean> dT_PolicyInstitute, dT_WAP_HOT_KEY_LAND, dT_WAP_HOT_KEY_OFFICE, dT_WAP_HOT_KEY_PARK, dT_WAP_HOT_KEY_PLANT, DT_WAP_HOT_KEY_INVEST_NOTICE;
    public List<EnumItemBean> addrCateEnum, addrSceneEnum, dataAuditStateEnum, dataCertifyEnum, dataFromEnum, guestBookStateEnum, publishStateEnum, rentalIntentEnum, vectorTypeEnum;

    /**
     * One dictionary entry, e.g. key "FOR_RENTAL", value "出租".
     */
    public static class EnumItemBean extends BaseBean {
        public String key;
        public String value;
    }
}
