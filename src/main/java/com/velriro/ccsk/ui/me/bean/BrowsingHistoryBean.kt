/*
 * Holds one browsing-history entry as an all-nullable, mutable, Java-serializable record.
 */
package com.velriro.ccsk.ui.me.bean

import java.io.Serializable
import java.math.BigDecimal

/**
 * Serializing succeeds only if addressBO is null or AddressBean is Serializable; spaces and price
 * use BigDecimal to keep decimals exact.
 */
data class BrowsingHistoryBean(
    var addressBO: AddressBean?,
    var avatarPhoto: String?,
    var footPrintId: String?,
    var id: String?,
    var hadDataExist: Boolean?,
    var landFeature: String?,
    var landSpace: java.math.BigDecimal?,
    var modTime: Long?,
    var officeFeature: String?,
    var pageUrl: String?,
    var plantFeature: String?,
    var plantSpace: java.math.BigDecimal?,
    var priceUnit: String?,
    var title: String?,
    var rentalIntent: String?,
    var price: BigDecimal?,
    var vectorCode: String?
) : Serializable
