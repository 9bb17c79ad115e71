/*
 * Carries one recommended item's fields, with price and space held as exact BigDecimal values;
 * every property is nullable and mutable, and the class is Serializable.
 */
package com.velriro.ccsk.ui.me.bean

import java.io.Serializable
import java.math.BigDecimal

data class RecommendVectorBean(
    var addressBO: AddressBean?,
    var avatarPhoto: String?,
    var id: String?,
    var pageUrl: String?,
    var price: BigDecimal?,
    var space: BigDecimal?,
    var priceUnit: String?,
    var feature: String?,
    var rentalIntent: String?,
    var title: String?,
    var vectorCode: String?,
    var vectorType: String?
) : Serializable
