package com.velriro.ccsk.ui.me.bean

import java.io.Serializable
import java.math.BigDecimal

/**
 * describe：厂房信息填充类
 */
data class PlantBean(
    var addressBO: AddressBean?,
    var avatarPhoto: String?,
    var id: String?,
    var pageUrl: String?,
    var parkId: String?,
    var parkName: String?,
    var plantCanteen: String?,
    var plantFeature: String?,
    var plantFireproof: String?,
    var plantFloor: String?,
    var plantNewOld: String?,
    var plantPower: String?,
    var plantSpace: BigDecimal?,
    var plantStruct: String?,
    var plantType: String?,
    var price: BigDecimal?,
    var priceUnit: String?,
    var rentalIntent: String?,
    var title: String?,
    var vectorCode: String?,
    var hadDataExist: Boolean?
) : Serializable
