/*
 * Request body for the map's point and district-count queries, which MapLocationViewModel
 * serializes whole with JsonUtil and posts. Besides the city code and data scheme it carries four
 * nested page requests, one per listing kind. Each holds search filters, sort settings and a map
 * bounding box given by its top-left and bottom-right corners.
 */
package com.velriro.ccsk.ui.map.bean;

import com.velriro.ccsk.base.BaseBean;

import java.math.BigDecimal;
import java.util.List;

public class MapReq extends BaseBean {
    public String cityCode;
    public String dataScheme;
    /**
     * The four nested requests are independent fields, and nothing here ties them to dataScheme or
     * requires exactly one of them to be set.
     */
    public PlantPageReqBean plantPageReq;

    public OfficePageReqBean officePageReq;

    public LandPageReqBean landPageReq;

    public ParkPageReqBean parkPageReq;

    public static class PlantPageReqBean extends BaseBean {
        public String parkId;
        public String searchValue;
        public String provinceCode;
        public String areaCode;
        public String cityCode;
        public String searchKey;
        /**
         * Price and area bounds are strings here, while LandPageReqBean declares the same names as
         * BigDecimal, so the same keys carry different Java types depending on the kind.
         */
        public String minPrice;
        public String maxPrice;
        public String priceUnit;
        public String minLandSpace;
        public String maxLandSpace;
        public String plantStruct;
        public String plantFloor;
        public String plantNewOld;
        public String rentalIntent;
        public String startDate;
        public String endDate;
        public String dataCertify;
        public String ordersSort;
        public String ordersRule;
        /**
         * The box is given by its top-left and bottom-right corners, and the boxed Double type
         * lets an unset corner stay null instead of defaulting to 0.
         */
        public Double bottomRightLon;
        public Double bottomRightLat;
        public Double topLeftLon;
        public Double topLeftLat;
        /**
         * Holds untyped Object entries, so any sort description can be placed here alongside the
         * ordersSort and ordersRule strings.
         */
        public List<Object> orders;
    }

    public static class OfficePageReqBean extends BaseBean {
        public String parkId;
        public String searchValue;
        public String provinceCode;
        public String areaCode;
        public String cityCode;
        public String searchKey;
        public String minPrice;
        public String maxPrice;
        public String priceUnit;
        public String minLandSpace;
        public String maxLandSpace;
        public String officeCategory;
        public String rentalIntent;
        public String startDate;
        public String endDate;
        public String dataCertify;
        public String ordersSort;
        public String ordersRule;
        public Double bottomRightLon;
        public Double bottomRightLat;
        public Double topLeftLon;
        public Double topLeftLat;
        public List<Object> orders;
    }

    public static class LandPageReqBean extends BaseBean {
        public String parkId;
        public String searchValue;
        public String provinceCode;
        public String areaCode;
        public String cityCode;
        public String searchKey;
        /**
         * Unlike the plant and office requests, land price and area bounds are BigDecimal, which
         * keeps decimal values exact.
         */
        public BigDecimal minPrice;
        public BigDecimal maxPrice;
        public String priceUnit;
        public BigDecimal minLandSpace;
        public BigDecimal maxLandSpace;
        public String applicableIndustry;
        public String rentalIntent;
        public String startDate;
        public String endDate;
        public String dataCertify;
        public String ordersSort;
        public String ordersRule;
        public Double bottomRightLon;
        public Double bottomRightLat;
        public Double topLeftLon;
        public Double topLeftLat;
        public List<Object> orders;
    }

    /**
     * Park requests have no parkId, price or area filters, and filter instead by park level, park
     * type and lead industry.
     */
    public static class ParkPageReqBean extends BaseBean {
        public String parkLevel;
        public String parkType;
        public String searchValue;
        public String provinceCode;
        public String areaCode;
        public String cityCode;
        public String searchKey;
        public String leadIndustry;
        public String startDate;
        public String endDate;
        public String dataCertify;
        public String ordersSort;
        public String ordersRule;
        public Double bottomRightLon;
        public Double bottomRightLat;
        public Double topLeftLon;
        public Double topLeftLat;
        public List<Object> orders;
    }
}
