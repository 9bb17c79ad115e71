/*
 * Holds one park's detail record as mutable nullable properties and derives display values from
 * them on demand. The two area getters send a BigDecimal through SpaceUtils.formatSpace with the
 * "SCHEME_PARK" key, then through EmptyUtil.defaultTempText. The facility helpers read
 * internalFacilityList and externalFacilityList and match entries by their code string. One builds
 * a fixed icon list, and the others pull a single remark or a formatted price. Nothing is cached,
 * so each call reflects the lists as they are at that moment, and Java serialization fails at
 * runtime if any non-null property holds an object that is not Serializable.
 */
package com.velriro.ccsk.ui.park.bean

import com.velriro.ccsk.R
import com.velriro.ccsk.ui.me.bean.AddressBean
import com.velriro.ccsk.ui.plant.bean.InternalFacilityBean
import com.velriro.ccsk.ui.plant.bean.VectorPhotoBean
import com.velriro.ccsk.utils.common.EmptyUtil
import com.velriro.ccsk.utils.common.SpaceUtils

import java.io.Serializable
import java.math.BigDecimal

import format.AmountFormat

/**
 * description: 园区详情
 */
data class ParkDetailBean(
    var addTime: Long?,
    var addressBO: AddressBean?,
    var areaCode: String?,
    var auditId: String?,
    var auditRemark: String?,
    var auditState: String?,
    var avatarPhoto: String?,
    var cityCode: String?,
    var claimOssUrl: String?,
    var contactEmail: String?,
    var contactName: String?,
    var contactPhone: String?,
    var dataCertify: String?,
    var dataCertifyPartnerId: String?,
    var dataCertifyPartnerName: String?,
    var partnerName: String?,
    var dataCertifyTime: Long?,
    var dataFrom: String?,
    var dataFromBizId: String?,
    var dataFromDesp: String?,
    var homePhoto: String?,   //封面图片
    var id: String?,
    var latitude: Double?,
    var leadIndustry: String?,
    var industryChain: String?,
    var longitude: Double?,
    var modTime: Long?,
    var pageUrl: String?,
    var parkAddressId: String?,
    var parkLevel: String?,
    var parkName: String?,
    var parkType: String?,
    var planning: String?,
    var profile: String?,
    var provinceCode: String?,
    var publishState: String?,
    var publishTime: Long?,
    var vectorCode: String?,
    var vectorPhotoList: List<VectorPhotoBean>?,
    var viewNum: Int?,
    var companyNum: Int?,
    var planningArea: BigDecimal?,
    var buildArea: BigDecimal?,
    var internalFacilityList: List<InternalFacilityBean>?,
    var externalFacilityList: List<InternalFacilityBean>?,
) : Serializable {
    /**
     * Build area and planning area share getArea, so both are formatted the same way.
     */
    fun getBuildAreaText() = getArea(buildArea)
    fun getPlanningAreaText() = getArea(planningArea)

    /**
     * formatSpace runs before defaultTempText is called, even when value is null, so formatSpace
     * also receives null; the raw value is passed alongside the formatted text.
     */
    fun getArea(value: BigDecimal?): String =
        EmptyUtil.defaultTempText(
            value,
            SpaceUtils.formatSpace(value, "SCHEME_PARK")
        )

    /**
     * Each key is the facility name followed by a full-width colon, and each value is the remark
     * passed through EmptyUtil.defaultText. A null list returns null, while an empty list returns
     * an empty map.
     */
    fun getExternalFacilityMap(): Map<String, String>? {
        val list = externalFacilityList ?: return null
        val map = list.associate {
            // associate keeps the last pair for a repeated key, so two facilities with the same
            // name leave only the later remark; a null name becomes the key "null：" through string
            // concatenation.
            it.name + "：" to EmptyUtil.defaultText(it.remark)
        }
        return map
    }

    /**
     * 转换园区内配置图标列表
     */
    fun getInternalFacilityPicList(): List<ParkFacilitiesBean> {
        // Only the codes are kept, because the list below needs nothing but membership checks;
        // duplicate codes make no difference.
        val internalFacilities = internalFacilityList?.map {
            it.code
        }

        // Always returns eight entries in this fixed order, each with a label, a black and a gray
        // drawable, and a flag that is true only when its code is present. For example, codes
        // [ParkInternalFacility01, ParkInternalFacility05] flag the canteen and basketball court
        // and leave the other six false; a null list leaves all eight false.
        return listOf(
            ParkFacilitiesBean(
                "食堂",
                R.drawable.ic_park_facilities_canteen_black,
                R.drawable.ic_park_facilities_canteen_gray,
                internalFacilities?.contains("ParkInternalFacility01") ?: false
            ),
            ParkFacilitiesBean(
                "酒店",
                R.drawable.ic_park_facilities_hotel_black,
                R.drawable.ic_park_facilities_hotel_gray,
                internalFacilities?.contains("ParkInternalFacility02") ?: false
            ),
            ParkFacilitiesBean(
                "便利店",
                R.drawable.ic_park_facilities_cvs_black,
                R.drawable.ic_park_facilities_cvs_gray,
                internalFacilities?.contains("ParkInternalFacility03") ?: false
            ),
            ParkFacilitiesBean(
                "健身房",
                R.drawable.ic_park_facilities_gym_black,
                R.drawable.ic_park_facilities_gym_gray,
                internalFacilities?.contains("ParkInternalFacility04") ?: false
            ),
            ParkFacilitiesBean(
                "篮球场",
                R.drawable.ic_park_facilities_basketball_black,
                R.drawable.ic_park_facilities_basketball_gray,
                internalFacilities?.contains("ParkInternalFacility05") ?: false
            ),
            ParkFacilitiesBean(
                "咖啡厅",
                R.drawable.ic_park_facilities_cafes_black,
                R.drawable.ic_park_facilities_cafes_gray,
                internalFacilities?.contains("ParkInternalFacility06") ?: false
            ),
            ParkFacilitiesBean(
                "银行/ATM机",
                R.drawable.ic_park_facilities_atm_black,
                R.drawable.ic_park_facilities_atm_gray,
                internalFacilities?.contains("ParkInternalFacility07") ?: false
            ),
            ParkFacilitiesBean(
                "充电桩",
                R.drawable.ic_park_facilities_piles_black,
                R.drawable.ic_park_facilities_piles_gray,
                internalFacilities?.contains("ParkInternalFacility08") ?: false
            )
        )
    }

    /**
     * 按编码取园区外配套的备注
     */
    fun getParkExternalFacility01(): String? {
        // find takes the first match in list order, so with duplicate codes the first entry's
        // remark wins. The result is null for a null list, a missing code, or a null remark.
        return externalFacilityList?.find { it.code == "ParkExternalFacility01" }?.remark
    }

    fun getParkExternalFacility02(): String? {
        // Same first-match lookup, keyed on ParkExternalFacility02.
        return externalFacilityList?.find { it.code == "ParkExternalFacility02" }?.remark
    }

    /**
     * 按编码取园区内配套的价格并格式化
     */
    fun getParkInternalFacility09(): String? {
        // With duplicate codes, the price of the first matching entry in list order is the one
        // formatted.
        val list = internalFacilityList ?: return null
        // A list without this code still reaches AmountFormat.format, but with a null price. Only a null list
        // returns null without calling it.
        return AmountFormat.format(list.find { it.code == "ParkInternalFacility09" }?.price)
    }

    fun getParkInternalFacility10(): String? {
        val list = internalFacilityList ?: return null
        // Same lookup and formatting as ParkInternalFacility09; only the code string differs.
        return AmountFormat.format(list.find { it.code == "ParkInternalFacility10" }?.price)
    }

    fun getParkInternalFacility11(): String? {
        val list = internalFacilityList ?: return null
        // Same lookup and formatting again, keyed on ParkInternalFacility11.
        return AmountFormat.format(list.find { it.code == "ParkInternalFacility11" }?.price)
    }

}
