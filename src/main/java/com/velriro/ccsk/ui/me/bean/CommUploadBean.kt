/*
 * Pairs a file code with its URL as a serializable value with nullable fields.
 */
package com.velriro.ccsk.ui.me.bean

import java.io.Serializable

data class CommUploadBean(
    var fileCode: String?,
    var fileUrl: String?
) : Serializable
