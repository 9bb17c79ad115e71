/*
 * Holds one entrust record as a mutable data class whose properties are all nullable, and
 * implements java.io.Serializable so it can be passed wherever a Serializable is accepted.
 */
package com.velriro.ccsk.ui.me.bean

import java.io.Serializable

/**
 * No property has a default, so every caller must pass all thirteen, even as null; the generated
 * equals, hashCode and copy cover all of them.
 */
data class MyEntrustBean(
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
    var userName: String?
) : Serializable
