/*
 * Holds three nullable, mutable Int counts in one Serializable data class.
 */
package com.velriro.ccsk.ui.me.bean

import java.io.Serializable

data class SummaryCountBean(
    var guestBookNum: Int?,
    var userFootprintNum: Int?,
    var vectorFavorNum: Int?
) : Serializable
