/*
 * Holds one park record in a data class whose fields are all mutable and nullable.
 */
package com.velriro.ccsk.ui.me.bean

import java.io.Serializable

/**
 * Serializable lets Java serialization write the whole record; the time fields are Long values,
 * the rest strings.
 */
data class MyParkBean(
    var addTime: Long?,
    var auditState: String?,
    var auditTime: Long?,
    var authBeginDate: Long?,
    var authEndDate: Long?,
    var avatarPhoto: String?,
    var claimState: String?,
    var commissionRate: String?,
    var cooperationState: String?,
    var dataCertify: String?,
    var dataCertifyPartnerName: String?,
    var industryChain: String?,
    var industryChainCate: String?,
    var needJson: String?,
    var pageUrl: String?,
    var parkId: String?,
    var parkLevel: String?,
    var parkName: String?,
    var parkType: String?,
    var vectorCode: String?
) : Serializable
