/*
 * Holds one land listing's fields in a serializable data class, all mutable and nullable; price
 * and landSpace are BigDecimal, so decimal amounts stay exact.
 */
package com.velriro.ccsk.ui.me.bean

import java.io.Serializable
import java.math.BigDecimal

/**
 * Equality, hashCode and copy cover all constructor properties, so changing any var changes how
 * two instances compare.
 */
data class LandBean(
    var addressBO: AddressBean?,
    var applicableIndustry: String?,
    var avatarPhoto: String?,
    var dataCertify: String?,
    var dataFrom: String?,
    var dataFromDesp: String?,
    var id: String?,
    var landDeed: String?,
    var landFeature: String?,
    var landNature: String?,
    var landSpace: BigDecimal?,
    var lifeAge: Int?,
    var pageUrl: String?,
    var parkId: String?,
    var parkName: String?,
    var price: BigDecimal?,
    var priceUnit: String?,
    var publishTime: Long?,
    var rentalIntent: String?,
    var title: String?,
    var vectorCode: String?,
    var hadDataExist: Boolean?,
) :Serializable
