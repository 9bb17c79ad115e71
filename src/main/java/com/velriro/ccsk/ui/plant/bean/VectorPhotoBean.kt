package com.velriro.ccsk.ui.plant.bean

import java.io.Serializable

/**
 * 产品图片
 */
data class VectorPhotoBean(
    var photoOssUrl: String?,
    var vectorId: String?,
    var vectorType: String?

)  : Serializable
