/*
 * Holds the details of an office listing as a serializable data class whose fields are all
 * nullable and mutable. Its one derived value, defaultPriceUnit, is recomputed on each read. It
 * hands the rental intent, price and price unit to the getPriceUnit extension on the
 * "SCHEME_OFFICE" key, or falls back to EmptyUtil.NO_DATA when any of the three is missing.
 */
package com.velriro.ccsk.ui.office.bean

import com.velriro.ccsk.ui.me.bean.AddressBean
import com.velriro.ccsk.ui.plant.bean.VectorPhotoBean
import com.velriro.ccsk.utils.common.EmptyUtil
import com.velriro.ccsk.utils.common.getPriceUnit
import java.io.Serializable
import java.math.BigDecimal

// 办公室详情bean
data class OfficeDetailBean(
    var addTime: Long?,
    var addressBO: AddressBean?,
    var areaCode: String?,
    var auditId: String?,
    var auditRemark: String?,
    var auditState: String?,
    var avatarPhoto: String?,
    var cityCode: String?,
    var dataCertify: String?,
    var dataCertifyPartnerId: String?,
    var dataCertifyPartnerName: String?,
    var dataCertifyTime: Long?,
    var dataFrom: String?,
    var dataFromDesp: String?,
    var efficiencyRate: BigDecimal?,
    var id: String?,
    var landSpace: BigDecimal?,
    var latitude: Double?,
    var longitude: Double?,
    var modTime: Long?,
    var officeAddress: String?,
    var officeAddressId: String?,
    var officeCategory: String?,
    var officeDecor: String?,
    var officeFeature: String?,
    var officeFloor: String?,
    var officeName: String?,
    var pageUrl: String?,
    var parkId: String?,
    var parkName: String?,
    var price: BigDecimal?,
    var priceUnit: String?,
    var profile: String?,
    var propertyFee: BigDecimal?,
    var provinceCode: String?,
    var publishState: String?,
    var publishTime: Long?,
    var registerCompany: String?,
    var rentalIntent: String?,
    var separate: String?,
    var stationNum: Int?,
    var title: String?,
    var vectorCode: String?,
    var vectorPhotoList: MutableList<VectorPhotoBean>?,
    var viewNum: Int?
) : Serializable {
    /**默认价格单位，数据不全时为 NO_DATA*/
    val defaultPriceUnit: String
        get() {
            // The mutable properties are copied into local vals so that, after the null checks
            // below, Kotlin can smart-cast them to non-null types when passing them to
            // getPriceUnit.
            val rentalIntent = this.rentalIntent
            val price = this.price
            val priceUnit = this.priceUnit

            return when {
                // Empty strings count as missing, so rentalIntent "" with a price of 100 still
                // yields NO_DATA; a zero price is not missing.
                rentalIntent.isNullOrEmpty() || price == null || priceUnit.isNullOrEmpty() -> {
                    EmptyUtil.NO_DATA
                }

                else -> {
                    "SCHEME_OFFICE".getPriceUnit(
                        rentalIntent,
                        price,
                        priceUnit
                    )
                }
            }
        }
}
