/*
 * Holds the same thirteen properties as MyEntrustBean plus userMobile, again as a mutable,
 * all-nullable data class that implements java.io.Serializable.
 */
package com.velriro.ccsk.ui.me.bean

import java.io.Serializable

/**
 * Shares no supertype with MyEntrustBean, so converting between the two means mapping each
 * property; the generated equals and hashCode here include all fourteen properties.
 */
data class MyEntrustDetailBean(
    var addTime: Long?,
    var customerMobile: String?,
    var customerName: String?,
    var customerUserId: String?,
    var id: String?,
    var messageContent: String?,
    var readFlag: Boolean?,
    var readTime: Long?,
    var receiveTime: Long?,
    var requirementType: String?,
    var state: String?,
    var userId: String?,
    var userMobile: String?,
    var userName: String?
) : Serializable
