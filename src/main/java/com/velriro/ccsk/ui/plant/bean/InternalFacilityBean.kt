package com.velriro.ccsk.ui.plant.bean

import java.io.Serializable
import java.math.BigDecimal

/**
 * 企业内部设施设备
 */
data class InternalFacilityBean(
    var amount: BigDecimal?,
    var area: BigDecimal?,
    var code: String?,
    var name: String?,
    var price: BigDecimal?,
    var remark: String?
)  : Serializable
