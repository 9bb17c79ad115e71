package com.velriro.ccsk.ui.plant.bean

import java.io.Serializable

/**
 * 收藏状态
 */
data class FavorBean(
    var hadFavorite: Boolean?,
    var id: String?,
    var vectorType: String?

)  : Serializable
