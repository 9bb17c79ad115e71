/*
 * Holds a title, two Int values and a have flag, all non-null.
 */
package com.velriro.ccsk.ui.park.bean

import java.io.Serializable

data class ParkFacilitiesBean(var title: String, var black: Int, var gray: Int, var have: Boolean) :
    Serializable
