/*
 * Holds one office record; every field is mutable and nullable.
 */
package com.velriro.ccsk.ui.me.bean

import java.io.Serializable
import java.math.BigDecimal

/**
 * landSpace and price are BigDecimal for exact decimals; a non-null addressBO must itself be
 * Serializable or serializing fails.
 */
data class OfficeBean(
    var addressBO: AddressBean?,
    var avatarPhoto: String?,
    var id: String?,
    var landSpace:BigDecimal ?,
    var officeDecor: String?,
    var officeFeature: String?,
    var pageUrl: String?,
    var parkId: String?,
    var parkName: String?,
    var price:BigDecimal ?,
    var priceUnit: String?,
    var rentalIntent: String?,
    var title: String?,
    var vectorCode: String?,
    var hadDataExist:Boolean ?
) : Serializable
