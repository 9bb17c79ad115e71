/*
 * Holds one land listing's detail fields as a serializable data class and derives a displayable
 * price-unit label from its rental intent, price and unit.
 */
package com.velriro.ccsk.ui.land.bean

import com.velriro.ccsk.ui.me.bean.AddressBean
import com.velriro.ccsk.ui.plant.bean.VectorPhotoBean
import com.velriro.ccsk.utils.common.EmptyUtil
import com.velriro.ccsk.utils.common.getPriceUnit
import java.io.Serializable
import java.math.BigDecimal

/**
 * Every property is a nullable var with no default, so callers must pass each one, even if only as
 * null.
 */
data class LandDetailBean(
    var addTime: Long?,
    var addressBO: AddressBean?,
    var applicableIndustry: String?,
    var otherIndustryRemark: String?,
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
    var dataFromBizId: String?,
    var dataFromDesp: String?,
    var id: String?,
    var landAddressId: String?,
    var landDeed: String?,
    var landFeature: String?,
    var landNature: String?,
    var landSpace: BigDecimal?,
    var latitude: Double?,
    var lifeAge: Int?,
    var longitude: Double?,
    var modTime: Long?,
    var pageUrl: String?,
    var parkId: String?,
    var parkName: String?,
    var price: BigDecimal?,
    var priceUnit: String?,
    var profile: String?,
    var provinceCode: String?,
    var publishState: String?,
    var publishTime: Long?,
    var rentalIntent: String?,
    var title: String?,
    var vectorCode: String?,
    var vectorPhotoList: MutableList<VectorPhotoBean>?,
    var viewNum: Int?
) : Serializable {
    fun getDefaultPriceUnit(): String {
        // Copying the mutable properties into locals lets the null checks below smart-cast them to
        // non-null types for the call at the end.
        val rentalIntent = this.rentalIntent
        val price = this.price
        // A price of zero is not null, so it still goes on to the unit check.
        if (rentalIntent.isNullOrEmpty() || price == null) return EmptyUtil.NO_DATA
        val priceUnit = this.priceUnit
        if (priceUnit.isNullOrEmpty()) return EmptyUtil.NO_DATA

        // Only reached when the intent and unit are non-empty and the price is present.
        return getPriceUnit("SCHEME_LAND", rentalIntent, price, priceUnit)
    }
}
